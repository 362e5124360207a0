/*
 * Volley listener for loading work settings. It logs the raw response at error level under the
 * activity's className, then hands the response to ServiceHelper.handleResponse with a
 * WorkSetLoadCallback.
 */
package com.bradelor.main;

import com.android.volley.Response;
import com.bradelor.service.ServiceHelper;
import com.bradelor.util.Logger;

class WorkSetLoadListener implements Response.Listener<String> {
    final WorkSetActivity activity;

    WorkSetLoadListener(WorkSetActivity activity) {
        this.activity = activity;
    }

    public void handleResponse(String response) {
        Logger.error(activity.className, response);
        ServiceHelper.handleResponse(activity.activity, response, new WorkSetLoadCallback(this));
    }

    @Override
    public void onResponse(String s) {
        handleResponse(s);
    }
}
