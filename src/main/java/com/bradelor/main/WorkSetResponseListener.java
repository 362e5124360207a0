/*
 * Volley listener for saving work settings. It cancels the loading dialog, then hands the response
 * to ServiceHelper.handleResponse with a WorkSetSaveCallback that carries the submitted params.
 */
package com.bradelor.main;

import com.android.volley.Response;
import com.bradelor.service.ServiceHelper;

import java.util.Map;

class WorkSetResponseListener implements Response.Listener<String> {
    final WorkSetActivity activity;
    private final Map params;

    WorkSetResponseListener(WorkSetActivity activity, Map params) {
        this.activity = activity;
        this.params = params;
    }

    public void handleResponse(String response) {
        activity.loadingDialog.cancel();
        ServiceHelper.handleResponse(activity.activity, response, new WorkSetSaveCallback(this, params));
    }

    @Override
    public void onResponse(String s) {
        handleResponse(s);
    }
}
