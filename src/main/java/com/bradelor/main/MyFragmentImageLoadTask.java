/*
 * Downloads the avatar image off the main thread and saves it to the fragment's avatar file. Back
 * on the main thread, the fragment loads the avatar from that file if it exists.
 */
package com.bradelor.main;

import android.graphics.Bitmap;
import android.os.AsyncTask;

import com.bradelor.util.BitmapUtils;

class MyFragmentImageLoadTask extends AsyncTask<String, Void, Bitmap> {

    final MyFragment fragment;

    MyFragmentImageLoadTask(MyFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    protected Bitmap doInBackground(String... params) {
        return loadImage(params);
    }

    @Override
    protected void onPostExecute(Bitmap result) {
        onImageLoaded(result);
    }

    /**
     * Only params[0] is used as the URL. The return value is always null, so onImageLoaded reads
     * the saved file rather than its argument.
     */
    protected Bitmap loadImage(String... params) {
        String url = params[0];
        Bitmap bitmap = BitmapUtils.downloadBitmap(url);
        BitmapUtils.saveBitmap(bitmap, this.fragment.avatarFile());
        return null;
    }

    protected void onImageLoaded(Bitmap bitmap) {
        // Only a saved avatar is shown; a failed download does not start another one.
        if (this.fragment.avatarFile().exists()) {
            this.fragment.loadAvatar();
        }
    }

}
