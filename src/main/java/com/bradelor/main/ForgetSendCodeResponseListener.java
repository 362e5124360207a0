/*
 * Takes the Volley string reply for a ForgetActivity request. It closes that activity's loading
 * dialog, then lets ServiceHelper parse the body and call a new SendCodeCallback that holds this
 * listener.
 */
package com.bradelor.main;

import com.android.volley.Response;
import com.bradelor.service.ServiceHelper;

class ForgetSendCodeResponseListener implements Response.Listener<String> {
    final ForgetActivity activity;

    ForgetSendCodeResponseListener(ForgetActivity activity) {
        this.activity = activity;
    }

    public void handleResponse(String response) {
        // Closed before handling, so the dialog is gone on every path.
        activity.loadingDialog.cancel();
        // SendCodeCallback decides what success and failure do.
        ServiceHelper.handleResponse(activity.activity, response, new SendCodeCallback(this));
    }

    @Override
    public void onResponse(String s) {
        // onResponse only delegates, so a direct call to handleResponse has the same effect.
        handleResponse(s);
    }
}
