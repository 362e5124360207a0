/*
 * A Volley ErrorListener for a JobInfoActivity request. ServiceHelper.handleError picks the toast
 * from the error's cause, or a timeout message for a TimeoutError, after the shared loadingDialog
 * is closed.
 */
package com.bradelor.main;

import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.bradelor.service.ServiceHelper;

class JobInfoLeaveErrorListener implements Response.ErrorListener {
    final JobInfoActivity activity;

    JobInfoLeaveErrorListener(JobInfoActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onErrorResponse(VolleyError error) {
        // On a network failure, hide the loading dialog, then ServiceHelper reports the error.
        activity.loadingDialog.cancel();
        ServiceHelper.handleError(activity.activity, error);
    }
}
