/*
 * Receives the raw response body of the image request, logs it at error level under the activity's
 * className, and passes it to ServiceHelper.handleResponse together with an ImageUploadCallback
 * bound to the same entry, which then runs onSuccess or onFailure.
 */
package com.bradelor.main;

import com.android.volley.Response;
import com.bradelor.model.Entry;
import com.bradelor.service.ServiceHelper;
import com.bradelor.util.Logger;

class ImageUploadResponseListener implements Response.Listener<String> {

    /**
     * Package-visible so ImageUploadCallback can reach the activity through this listener.
     */
    final ImageViewActivity activity;
    private final Entry item;

    ImageUploadResponseListener(ImageViewActivity activity, Entry item) {
        this.activity = activity;
        this.item = item;
    }

    public void onUploadResponse(String json) {
        Logger.error(activity.className, json);

        ServiceHelper.handleResponse(activity.activity, json,
                new ImageUploadCallback(this, item));
    }

    @Override
    public void onResponse(String json) {
        onUploadResponse(json);
    }
}
