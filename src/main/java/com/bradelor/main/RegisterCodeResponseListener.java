/*
 * Handles the reply to a verification-code request. It closes the loading dialog, then lets
 * ServiceHelper parse the JSON and report to a RegisterCodeResultCallback tied to this listener.
 */
package com.bradelor.main;

import com.android.volley.Response;
import com.bradelor.service.ServiceHelper;

class RegisterCodeResponseListener implements Response.Listener<String> {

    final RegisterActivity activity;

    RegisterCodeResponseListener(RegisterActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onResponse(String json) {
        this.activity.loadingDialog.cancel();
        ServiceHelper.handleResponse(this.activity.activity, json, new RegisterCodeResultCallback(this));
    }

}
