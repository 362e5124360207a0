/*
 * Volley error listener for the work-settings screen that cancels the loading dialog, then passes
 * the error to ServiceHelper.handleError.
 */
package com.bradelor.main;

import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.bradelor.service.ServiceHelper;

class WorkSetErrorListener implements Response.ErrorListener {
    final WorkSetActivity activity;

    WorkSetErrorListener(WorkSetActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onErrorResponse(VolleyError volleyError) {
        activity.loadingDialog.cancel();
        ServiceHelper.handleError(activity.activity, volleyError);
    }
}
