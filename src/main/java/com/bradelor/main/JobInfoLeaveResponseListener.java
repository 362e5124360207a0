/*
 * A Volley success listener for a JobInfoActivity request that passes itself to a new
 * JobInfoLeaveCallback so the callback can reach the activity. The dialog is closed before
 * parsing, so a malformed reply leaves it closed too.
 */
package com.bradelor.main;

import com.android.volley.Response;
import com.bradelor.service.ServiceHelper;

class JobInfoLeaveResponseListener implements Response.Listener<String> {
    final JobInfoActivity activity;

    JobInfoLeaveResponseListener(JobInfoActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onResponse(String responseText) {
        // Hides the loading dialog, then ServiceHelper parses the response and calls
        // JobInfoLeaveCallback.
        activity.loadingDialog.cancel();
        ServiceHelper.handleResponse(activity.activity, responseText, new JobInfoLeaveCallback(this));
    }
}
