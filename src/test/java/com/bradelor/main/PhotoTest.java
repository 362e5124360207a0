package com.bradelor.main;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.ContentProvider;
import android.content.ContentValues;
import android.content.Intent;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.net.Uri;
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

/**
 * The avatar and the photo album. Camera, crop and gallery are other apps on the phone: the test
 * answers their results with image files it made.
 */
public class PhotoTest extends ServerTestBase {

    static final String PHONE = "13400000001";
    UserInfoActivity_ info;

    @Before
    public void openProfile() {
        Pictures.files = new File[0];
        ShadowContentResolver.registerProviderInternal(MediaStore.AUTHORITY, Robolectric.buildContentProvider(Pictures.class).create(MediaStore.AUTHORITY).get());
        signedInMember(PHONE, "abc123");
        info = Robolectric.buildActivity(UserInfoActivity_.class).setup().get();
        waitUntil("the industries", () -> com.bradelor.db.IndustryDBHelper.getInstance(info).getAll().size() == 4);
        ShadowDialog.getLatestDialog().dismiss();
    }

    static File image(File file, int size, int color) {
        Bitmap bitmap = Bitmap.createBitmap(size, size, Bitmap.Config.ARGB_8888);
        bitmap.eraseColor(color);
        BitmapUtils.saveBitmap(bitmap, file);
        return file;
    }

    @Test
    public void newAvatarFromTheCameraIsCroppedAndUploaded() {
        info.findViewById(R.id.user_info_picture).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.xiangji).performClick();
        ShadowActivity.IntentForResult camera = shadowOf(info).getNextStartedActivityForResult();
        assertEquals(MediaStore.ACTION_IMAGE_CAPTURE, camera.intent.getAction());
        // The camera app writes where it is told: the app's external cache.
        image(new File(info.getExternalCacheDir(), "image.png"), 800, Color.BLUE);
        shadowOf(info).receiveResult(camera.intent, Activity.RESULT_OK, new Intent());

        ShadowActivity.IntentForResult crop = shadowOf(info).getNextStartedActivityForResult();
        assertEquals("com.android.camera.action.CROP", crop.intent.getAction());
        image(new File(com.bradelor.util.StorageUtils.getExternalOrCacheDir(info, "chob/avatar"), PHONE + "_orig.png"), 500, Color.GREEN);
        shadowOf(info).receiveResult(crop.intent, Activity.RESULT_OK, new Intent());

        waitUntil("the new avatar", () -> server.member(PHONE).getString("photo") != null);
        assertTrue(server.member(PHONE).getString("photo").endsWith("/files/avatar/" + PHONE + ".png"));
        assertTrue(server.files.containsKey("/files/avatar/" + PHONE + ".png"));
        assertTrue(info.avatarImgFile().exists());
    }

    /** The phone's picture store, holding the images the test made. */
    public static class Pictures extends ContentProvider {
        static File[] files = new File[0];

        @Override
        public boolean onCreate() {
            return true;
        }

        @Override
        public Cursor query(Uri uri, String[] projection, String selection, String[] args, String sortOrder) {
            MatrixCursor cursor = new MatrixCursor(projection);
            for (int i = 0; i < files.length; i++) {
                cursor.addRow(new Object[] {i + 1, files[i].getAbsolutePath(), 1000 - i, files[i].getName()});
            }
            return cursor;
        }

        @Override
        public android.os.Bundle call(String method, String arg, android.os.Bundle extras) {
            return new android.os.Bundle();
        }

        @Override
        public String getType(Uri uri) {
            return "image/png";
        }

        @Override
        public Uri insert(Uri uri, ContentValues values) {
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

    @Test
    public void albumPhotosArePickedUploadedShownAndDeleted() {
        File dir = RuntimeEnvironment.getApplication().getFilesDir();
        Pictures.files = new File[] {image(new File(dir, "a.png"), 64, Color.RED), image(new File(dir, "b.png"), 64, Color.YELLOW)};

        info.findViewById(R.id.user_picture_0).performClick();
        SelectImageActivity_ select = Robolectric.buildActivity(SelectImageActivity_.class,
                shadowOf(info).getNextStartedActivity()).setup().get();
        waitUntil("the phone's pictures", () -> select.pictures.size() == 3);
        GridView grid = (GridView) select.findViewById(R.id.select_gridview);
        for (int position = 1; position <= 2; position++) {
            View cell = grid.getAdapter().getView(position, null, grid);
            cell.findViewById(R.id.select_image_select_view).performClick();
        }
        select.findViewById(R.id.picture_finish).performClick();

        org.robolectric.android.controller.ActivityController<UploadImageActivity> uploadScreen =
                Robolectric.buildActivity(UploadImageActivity.class, shadowOf(select).getNextStartedActivity()).setup();
        UploadImageActivity upload = uploadScreen.get();
        upload.findViewById(R.id.picture_finish).performClick();
        waitUntil("the uploads", upload::isFinishing);
        assertEquals(2, server.answer("QueryMyAlbum", params(PHONE)).split("/files/pic/").length - 1);
        assertTrue(select.isFinishing());
        uploadScreen.pause();

        waitUntil("the album strip", () -> GalleryDBHelper.getInstance(info).getAll().size() == 2
                && info.findViewById(R.id.user_picture_2).getVisibility() == View.VISIBLE);

        info.findViewById(R.id.user_picture_1).performClick();
        ImageViewActivity_ viewer = Robolectric.buildActivity(ImageViewActivity_.class,
                shadowOf(info).getNextStartedActivity()).setup().get();
        viewer.findViewById(R.id.image_view_delete).performClick();
        android.app.AlertDialog ask = (android.app.AlertDialog) ShadowDialog.getLatestDialog();
        ask.getButton(android.content.DialogInterface.BUTTON_POSITIVE).performClick();
        ShadowLooper.idleMainLooper();
        waitUntil("the deletion", () -> GalleryDBHelper.getInstance(info).getAll().size() == 1);
        assertEquals(1, server.answer("QueryMyAlbum", params(PHONE)).split("/files/pic/").length - 1);
    }
}
