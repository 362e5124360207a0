/*
 * Handles the server reply to the basic-info submission. It closes the loading dialog, then passes
 * the JSON to ServiceHelper with a BasicInfoSubmitCallback that carries this listener and the
 * submitted params.
 */
package com.bradelor.main;

import com.android.volley.Response;
import com.bradelor.service.ServiceHelper;

import java.util.Map;

class BasicInfoSubmitResponseListener implements Response.Listener<String> {

    final BasicInfoSettingActivity activity;

    /**
     * Submitted form values, handed on unchanged to the result callback.
     */
    private final Map params;

    BasicInfoSubmitResponseListener(BasicInfoSettingActivity activity,
            Map params) {
        this.activity = activity;
        this.params = params;
    }

    @Override
    public void onResponse(String json) {
        onSubmitResponse(json);
    }

    public void onSubmitResponse(String json) {
        this.activity.loadingDialog.cancel();
        ServiceHelper.handleResponse(this.activity, json, new BasicInfoSubmitCallback(this, this.params));
    }

}
