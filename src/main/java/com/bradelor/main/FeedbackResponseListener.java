/*
 * Volley listener for the feedback request. It cancels the loading dialog, then hands the raw
 * response to ServiceHelper.handleResponse with a FeedbackCallback.
 */
package com.bradelor.main;

import com.android.volley.Response;
import com.bradelor.service.ServiceHelper;

class FeedbackResponseListener implements Response.Listener<String> {
    final FeedbackActivity activity;

    FeedbackResponseListener(FeedbackActivity activity) {
        this.activity = activity;
    }

    public void handleResponse(String response) {
        activity.loadingDialog.cancel();
        ServiceHelper.handleResponse(activity, response, new FeedbackCallback(this));
    }

    @Override
    public void onResponse(String s) {
        handleResponse(s);
    }
}
