/*
 * Receives the raw job application reply, dismisses the loading dialog, and lets
 * ServiceHelper.handleResponse parse the text and call JobInfoApplyCallback.
 */
package com.bradelor.main;

import com.android.volley.Response;
import com.bradelor.service.ServiceHelper;

class JobInfoApplyResponseListener implements Response.Listener<String> {
    final JobInfoActivity activity;

    JobInfoApplyResponseListener(JobInfoActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onResponse(String responseText) {
        activity.loadingDialog.cancel();
        ServiceHelper.handleResponse(activity.activity, responseText, new JobInfoApplyCallback(this));
    }
}
