/*
 * Tests the avatar and album flows of the profile screen, with the test itself playing the camera,
 * crop and gallery apps. Before each test a fake media store, Pictures, is registered under the
 * MediaStore authority, a member is signed in, and the profile screen is opened. Its first dialog
 * is dismissed once the four industries are stored. The played apps read the Uris in the app's
 * intents and write PNGs through the ContentResolver, and the test then returns RESULT_OK or
 * RESULT_CANCELED with receiveResult or onActivityResult. Uploads are checked on the server by
 * counting /files/pic/ paths in the QueryMyAlbum answer and by decoding a stored file's centre
 * pixel.
 */
package com.bradelor.main;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.ContentProvider;
import android.content.ContentUris;
import android.content.ContentValues;
import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.os.ParcelFileDescriptor;
import android.provider.MediaStore;
import android.view.View;
import android.widget.GridView;

import com.bradelor.ServerTestBase;
import com.bradelor.db.GalleryDBHelper;
import com.bradelor.util.BitmapUtils;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowContentResolver;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.OutputStream;
import java.util.ArrayList;
import java.util.List;

/**
 * The avatar and the photo album. Camera, crop and gallery are other apps on the phone, played as
 * Android 15 runs them: each writes only where its intent says.
 */
public class PhotoTest extends ServerTestBase {

    /**
     * The server stores the avatar as /files/avatar/ followed by this number and ".png".
     */
    static final String PHONE = "13400000001";
    UserInfoActivity_ info;
    /**
     * Set only by pickBothPictures, so the test that checks the picker finishes can reach it.
     */
    SelectImageActivity_ picker;

    @Before
    public void openProfile() {
        // files is static and outlives a test, so it is reset so that the picker starts with only
        // its camera cell.
        Pictures.files = new File[0];
        // Registers this provider instance for MediaStore.AUTHORITY, so the app's queries, scans
        // and file opens on media Uris reach Pictures.
        ShadowContentResolver.registerProviderInternal(MediaStore.AUTHORITY, Robolectric.buildContentProvider(Pictures.class).create(MediaStore.AUTHORITY).get());
        signedInMember(PHONE, "abc123");
        info = Robolectric.buildActivity(UserInfoActivity_.class).setup().get();
        // The profile screen loads the four industries and shows a dialog; dismissing it makes
        // getLatestDialog return the dialogs the tests open later.
        waitUntil("the industries", () -> com.bradelor.db.IndustryDBHelper.getInstance(info).getAll().size() == 4);
        ShadowDialog.getLatestDialog().dismiss();
    }

    /**
     * One colour fills every pixel, so the centre still tells which image it was after scaling or
     * a PNG round trip.
     */
    static Bitmap solid(int size, int color) {
        Bitmap bitmap = Bitmap.createBitmap(size, size, Bitmap.Config.ARGB_8888);
        bitmap.eraseColor(color);
        return bitmap;
    }

    /**
     * Returns the same file so calls can be written inline in an array.
     */
    static File image(File file, int size, int color) {
        BitmapUtils.saveBitmap(solid(size, color), file);
        return file;
    }

    /** How a played app writes its image: to the Uri its intent gives, through the ContentResolver. */
    static void writePng(Uri output, Bitmap image) throws Exception {
        // try-with-resources closes the stream, so the whole PNG is written before the app reads
        // the Uri; PNG is lossless, so the quality 100 has no effect.
        try (OutputStream out = RuntimeEnvironment.getApplication().getContentResolver().openOutputStream(output)) {
            image.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
    }

    /** The camera app: it writes its photo only to the EXTRA_OUTPUT it is handed. */
    static void takePicture(Intent camera, int color) throws Exception {
        // A wrong intent fails here instead of at the later reads of its extras.
        assertEquals(MediaStore.ACTION_IMAGE_CAPTURE, camera.getAction());
        Uri output = camera.getParcelableExtra(MediaStore.EXTRA_OUTPUT);
        assertNotNull("the camera is told where to write", output);
        writePng(output, solid(800, color));
    }

    /**
     * Decodes the server's PNG bytes and reads the middle pixel; for a solid image it equals the
     * fill colour.
     */
    static int centreColour(byte[] png) {
        Bitmap bitmap = BitmapFactory.decodeByteArray(png, 0, png.length);
        return bitmap.getPixel(bitmap.getWidth() / 2, bitmap.getHeight() / 2);
    }

    @Test
    public void newAvatarFromTheCameraIsCroppedAndUploaded() throws Exception {
        // user_info_picture opens a choice dialog; its xiangji button starts the camera for a
        // result.
        info.findViewById(R.id.user_info_picture).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.xiangji).performClick();
        ShadowActivity.IntentForResult camera = shadowOf(info).getNextStartedActivityForResult();
        takePicture(camera.intent, Color.BLUE);
        // The result's data intent is empty, so the app has to find the photo at the EXTRA_OUTPUT
        // it gave.
        shadowOf(info).receiveResult(camera.intent, Activity.RESULT_OK, new Intent());

        // The crop app reads the photo it is given and writes only to its own EXTRA_OUTPUT.
        Intent crop = shadowOf(info).getNextStartedActivityForResult().intent;
        // The crop app reads the Uri in getData and scales to outputX by outputY; if either extra
        // is missing, the 0 default makes createScaledBitmap throw.
        assertEquals("com.android.camera.action.CROP", crop.getAction());
        Bitmap photo = BitmapFactory.decodeStream(info.getContentResolver().openInputStream(crop.getData()));
        writePng((Uri) crop.getParcelableExtra(MediaStore.EXTRA_OUTPUT),
                Bitmap.createScaledBitmap(photo, crop.getIntExtra("outputX", 0), crop.getIntExtra("outputY", 0), true));
        shadowOf(info).receiveResult(crop, Activity.RESULT_OK, new Intent());

        // The upload is asynchronous; the member's photo field on the server is set once it is
        // done.
        waitUntil("the new avatar", () -> server.member(PHONE).getString("photo") != null);
        assertTrue(server.member(PHONE).getString("photo").endsWith("/files/avatar/" + PHONE + ".png"));
        // A blue centre shows the camera photo, after cropping, is what reached the server.
        assertEquals(Color.BLUE, centreColour(server.files.get("/files/avatar/" + PHONE + ".png")));
        assertTrue(info.avatarImgFile().exists());
    }

    @Test
    public void albumPhotoFromTheCameraCellIsUploadedButACancelledOneIsNot() throws Exception {
        // With no phone pictures the grid has only the camera cell, so pictures.size() == 1.
        info.findViewById(R.id.user_picture_0).performClick();
        org.robolectric.android.controller.ActivityController<SelectImageActivity_> selectScreen =
                Robolectric.buildActivity(SelectImageActivity_.class, shadowOf(info).getNextStartedActivity()).setup();
        SelectImageActivity_ select = selectScreen.get();
        waitUntil("the camera cell", () -> select.pictures.size() == 1);
        GridView grid = (GridView) select.findViewById(R.id.select_gridview);
        // The platform made the empty output file before the camera ran; the user goes back.
        grid.performItemClick(grid.getAdapter().getView(0, null, grid), 0, 0);
        // A cancelled camera returns null data, as the platform does when the user backs out.
        ShadowActivity.IntentForResult camera = shadowOf(select).getNextStartedActivityForResult();
        shadowOf(select).receiveResult(camera.intent, Activity.RESULT_CANCELED, null);
        // The only started intent left is the capture itself, so a cancel neither opens the upload
        // screen nor closes the picker.
        assertEquals("nothing opens after the camera", MediaStore.ACTION_IMAGE_CAPTURE,
                shadowOf(select).getNextStartedActivity().getAction());
        assertFalse(select.isFinishing());

        grid.performItemClick(grid.getAdapter().getView(0, null, grid), 0, 0);
        camera = shadowOf(select).getNextStartedActivityForResult();
        takePicture(camera.intent, Color.MAGENTA);
        // The phone recreated the picker while the camera was in front.
        SelectImageActivity_ recreated = selectScreen.recreate().get();
        // The request code from the original start is passed on, as the platform would after
        // recreation.
        recreated.onActivityResult(camera.requestCode, Activity.RESULT_OK, new Intent());

        UploadImageActivity upload = Robolectric.buildActivity(UploadImageActivity.class,
                shadowOf(recreated).getNextStartedActivity()).setup().get();
        upload.findViewById(R.id.picture_finish).performClick();
        waitUntil("the upload", upload::isFinishing);
        String album = server.answer("QueryMyAlbum", params(PHONE));
        // The split count minus one is how often /files/pic/ occurs; 1 means the empty file from
        // the cancelled attempt was not uploaded.
        assertEquals(1, album.split("/files/pic/").length - 1);
        // Takes the name after the first /files/pic/ up to the next quote or backslash; for
        // ".../files/pic/x.png\"" that gives x.png.
        String name = album.split("/files/pic/")[1].split("[\"\\\\]")[0];
        assertEquals(Color.MAGENTA, centreColour(server.files.get("/files/pic/" + name)));
    }

    /** The phone's media store, holding the images the test made and the files it scans. */
    public static class Pictures extends ContentProvider {
        /**
         * Static so a test sets the listed images before the app queries; with files a.png and
         * b.png, rows get ids 1 and 2 and values 1000 and 999.
         */
        static File[] files = new File[0];
        /**
         * One per provider instance; a file's position plus one is the id in the Uri call returns,
         * and openFile maps it back.
         */
        final List<File> scanned = new ArrayList<>();

        @Override
        public boolean onCreate() {
            return true;
        }

        @Override
        public Cursor query(Uri uri, String[] projection, String selection, String[] args, String sortOrder) {
            // Values are added in a fixed order of four, so the caller's projection must name four
            // columns in that order; addRow throws on a count mismatch.
            MatrixCursor cursor = new MatrixCursor(projection);
            for (int i = 0; i < files.length; i++) {
                cursor.addRow(new Object[] {i + 1, files[i].getAbsolutePath(), 1000 - i, files[i].getName()});
            }
            return cursor;
        }

        /** Scans a file on shared storage into the store; the app's own external folders are never indexed. */
        @Override
        public Bundle call(String method, String arg, Bundle extras) {
            Bundle out = new Bundle();
            Context context = getContext();
            // Only shared storage outside the app's external cache and files folders is scanned;
            // the trailing "/" stops a sibling folder sharing the prefix from matching. Other
            // paths get an empty Bundle with no EXTRA_STREAM.
            if ("scan_file".equals(method) && arg.startsWith(Environment.getExternalStorageDirectory() + "/")
                    && !arg.startsWith(context.getExternalCacheDir() + "/")
                    && !arg.startsWith(context.getExternalFilesDir(null) + "/")) {
                scanned.add(new File(arg));
                // The id is the list size after adding, so the first scan gets 1 and the second
                // gets 2.
                out.putParcelable(Intent.EXTRA_STREAM, ContentUris.withAppendedId(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, scanned.size()));
            }
            return out;
        }

        @Override
        public ParcelFileDescriptor openFile(Uri uri, String mode) throws FileNotFoundException {
            // Subtracts one to index scanned; a Uri whose id call never returned throws
            // IndexOutOfBoundsException.
            return ParcelFileDescriptor.open(scanned.get((int) ContentUris.parseId(uri) - 1), ParcelFileDescriptor.parseMode(mode));
        }

        @Override
        public String getType(Uri uri) {
            // Every Uri reports image/png, whatever file it maps to.
            return "image/png";
        }

        @Override
        public Uri insert(Uri uri, ContentValues values) {
            // Nothing is ever inserted, deleted or updated; these calls leave the store unchanged.
            return null;
        }

        @Override
        public int delete(Uri uri, String selection, String[] args) {
            return 0;
        }

        @Override
        public int update(Uri uri, ContentValues values, String selection, String[] args) {
            return 0;
        }
    }

    /** Picks the phone's two pictures in the album picker and opens the upload screen with them. */
    org.robolectric.android.controller.ActivityController<UploadImageActivity> pickBothPictures() {
        // The app's internal files folder; the picker gets these paths from query, not by
        // scanning.
        File dir = RuntimeEnvironment.getApplication().getFilesDir();
        Pictures.files = new File[] {image(new File(dir, "a.png"), 64, Color.RED), image(new File(dir, "b.png"), 64, Color.YELLOW)};

        info.findViewById(R.id.user_picture_0).performClick();
        SelectImageActivity_ select = Robolectric.buildActivity(SelectImageActivity_.class,
                shadowOf(info).getNextStartedActivity()).setup().get();
        // The camera cell plus the two listed pictures gives 3.
        waitUntil("the phone's pictures", () -> select.pictures.size() == 3);
        GridView grid = (GridView) select.findViewById(R.id.select_gridview);
        // Positions 1 and 2 skip the camera cell at 0 and tick both pictures.
        for (int position = 1; position <= 2; position++) {
            View cell = grid.getAdapter().getView(position, null, grid);
            cell.findViewById(R.id.select_image_select_view).performClick();
        }
        select.findViewById(R.id.picture_finish).performClick();
        // Kept in the field because only the upload controller is returned.
        picker = select;
        // Only built and set up; nothing uploads until the caller clicks picture_finish on the
        // upload screen.
        return Robolectric.buildActivity(UploadImageActivity.class, shadowOf(select).getNextStartedActivity()).setup();
    }

    @Test
    public void aPictureGoneFromThePhoneIsReportedAsFailedAndTheOtherIsUploaded() {
        UploadImageActivity upload = pickBothPictures().get();
        // b.png is deleted after it was picked but before the upload, so one upload fails: the
        // toast reports one failure, the screen stays open, and the server gets only the other.
        assertTrue(Pictures.files[1].delete());
        upload.findViewById(R.id.picture_finish).performClick();
        waitUntil("the report", () -> "您有1图片上传失败".equals(org.robolectric.shadows.ShadowToast.getTextOfLatestToast()));
        assertFalse(upload.isFinishing());
        assertEquals(1, server.answer("QueryMyAlbum", params(PHONE)).split("/files/pic/").length - 1);
    }

    @Test
    public void albumPhotosArePickedUploadedShownAndDeleted() {
        org.robolectric.android.controller.ActivityController<UploadImageActivity> uploadScreen = pickBothPictures();
        SelectImageActivity_ select = picker;
        UploadImageActivity upload = uploadScreen.get();
        // The upload screen uses the same picture_finish id as the picker to start its uploads.
        upload.findViewById(R.id.picture_finish).performClick();
        waitUntil("the uploads", upload::isFinishing);
        assertEquals(2, server.answer("QueryMyAlbum", params(PHONE)).split("/files/pic/").length - 1);
        // The picker is also closed once both uploads are done.
        assertTrue(select.isFinishing());
        uploadScreen.pause();

        // Two stored photos fill strip cells 1 and 2, so cell 2 becomes visible.
        waitUntil("the album strip", () -> GalleryDBHelper.getInstance(info).getAll().size() == 2
                && info.findViewById(R.id.user_picture_2).getVisibility() == View.VISIBLE);

        info.findViewById(R.id.user_picture_1).performClick();
        ImageViewActivity_ viewer = Robolectric.buildActivity(ImageViewActivity_.class,
                shadowOf(info).getNextStartedActivity()).setup().get();
        viewer.findViewById(R.id.image_view_delete).performClick();
        android.app.AlertDialog ask = (android.app.AlertDialog) ShadowDialog.getLatestDialog();
        // The positive button confirms the delete; idling runs what the click posted before the
        // wait.
        ask.getButton(android.content.DialogInterface.BUTTON_POSITIVE).performClick();
        ShadowLooper.idleMainLooper();
        waitUntil("the deletion", () -> GalleryDBHelper.getInstance(info).getAll().size() == 1);
        // The server album drops from two photos to one along with the local row.
        assertEquals(1, server.answer("QueryMyAlbum", params(PHONE)).split("/files/pic/").length - 1);
    }
}
