/*
 * Handles a network error on the image request: it dismisses the loading dialog, sends the same
 * gallery_upload_update broadcast as the failure callback, and then passes the error to
 * ServiceHelper.handleError with the activity's activity field.
 */
package com.bradelor.main;

import android.content.Intent;

import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.bradelor.service.ServiceHelper;

class ImageUploadErrorListener implements Response.ErrorListener {
    final ImageViewActivity activity;

    ImageUploadErrorListener(ImageViewActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onErrorResponse(VolleyError error) {
        activity.loadingDialog.dismiss();
        activity.sendBroadcast(new Intent("com.bradelor.main.gallery_upload_update"));

        ServiceHelper.handleError(activity.activity, error);
    }
}
