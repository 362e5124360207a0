/*
 * Loads one avatar image off the UI thread and shows it in an ImageView. doInBackground takes the
 * activity's shared lock and reuses the cached picture file for the URL, downloading and saving it
 * first if the file is absent. It then decodes a bitmap sampled to activity.imageSize.
 * onPostExecute releases the lock on the UI thread and sets the bitmap only if the view still
 * belongs to this task's id.
 */
package com.bradelor.main;

import android.graphics.Bitmap;
import android.os.AsyncTask;
import android.widget.ImageView;

import com.bradelor.util.BitmapUtils;

import java.io.File;

public class AvatarLoadTask extends AsyncTask<String, Void, Bitmap> {
    private ImageView imageView;
    /**
     * Id the ImageView's tag must still hold when the result arrives; recycled views carry a
     * different id.
     */
    private int expectedId;
    final UserInfoActivity activity;
    private String url;

    public AvatarLoadTask(UserInfoActivity activity,
                          ImageView imageView, int id) {
        this.activity = activity;
        this.imageView = imageView;
        this.expectedId = id;
    }

    protected Bitmap loadBitmap(String... urls) {
        try {
            // The lock stays held from here until showBitmap releases it, so it spans download,
            // save and decode.
            activity.lock.acquire();
        } catch (InterruptedException e) {
            e.printStackTrace();
        }
        // Kept for showBitmap, which compares it with the URL the view last displayed.
        url = urls[0];
        String imgName = activity.toImgName(urls[0]);
        File imgFile = activity.pictureFile(imgName);
        if (!imgFile.exists()) {
            Bitmap bitmap = BitmapUtils.downloadBitmap(urls[0]);
            activity.saveOriginalPicture(imgName, bitmap);
            // Only the sampled decode of the saved file is returned, so the full-size downloaded
            // bitmap is recycled right after saving.
            bitmap.recycle();
        }
        return BitmapUtils.decodeSampled(imgFile, activity.imageSize);
    }

    protected void showBitmap(Bitmap bitmap) {
        super.onPostExecute(bitmap);
        activity.lock.release();
        if (imageView != null && bitmap != null) {
            // The tag must be a numeric string; for example, a tag of "7" matches an expectedId of
            // 7.
            long actualId = Long.parseLong(imageView.getTag().toString());
            Object oid = imageView.getTag(R.id.oid);

            // Only apply if the view still expects this image and has not shown it yet
            if(!url.equals(oid) && actualId == expectedId) {
                // Records this URL so a later task for the same image skips setting it again.
                imageView.setTag(R.id.oid, url);
                imageView.setImageBitmap(bitmap);
            }
        }
    }

    @Override
    protected Bitmap doInBackground(String... params) {
        return loadBitmap(params);
    }

    @Override
    protected void onPostExecute(Bitmap param) {
        showBitmap(param);
    }

    @Override
    protected void onPreExecute() {
        super.onPreExecute();
    }
}
