/*
 * Handles the parsed result of the image request, reaching the activity through the response
 * listener that created it. Both paths close the loading dialog; success removes the entry locally
 * via deleteImage, while failure sends the gallery_upload_update broadcast instead.
 */
package com.bradelor.main;

import android.content.Intent;

import com.bradelor.dto.Result;
import com.bradelor.model.Entry;
import com.bradelor.service.ResultCallback;

class ImageUploadCallback implements ResultCallback {
    final ImageUploadResponseListener uploadResponse;
    private final Entry item;

    ImageUploadCallback(ImageUploadResponseListener uploadResponse, Entry item) {
        this.uploadResponse = uploadResponse;
        this.item = item;
    }

    @Override
    public void onSuccess(Result result) {
        this.uploadResponse.activity.loadingDialog.cancel();
        this.uploadResponse.activity.deleteImage(item);
    }

    @Override
    public void onFailure(Exception e) {
        this.uploadResponse.activity.loadingDialog.cancel();
        this.uploadResponse.activity.sendBroadcast(new Intent("com.bradelor.main.gallery_upload_update"));
    }
}
