/*
 * Receives the raw order-flow reply and dismisses the loading dialog. ServiceHelper.handleResponse
 * then parses the text and calls JobInfoOrderFlowCallback, which handles success and error codes.
 */
package com.bradelor.main;

import com.android.volley.Response;
import com.bradelor.service.ServiceHelper;

class JobInfoOrderFlowResponseListener implements Response.Listener<String> {
    final JobInfoActivity activity;

    JobInfoOrderFlowResponseListener(JobInfoActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onResponse(String responseText) {
        activity.loadingDialog.cancel();
        ServiceHelper.handleResponse(activity.activity, responseText, new JobInfoOrderFlowCallback(this));
    }
}
