package com.bradelor.main;

import com.android.volley.Response;
import com.bradelor.service.ServiceHelper;

class ForgetResponseListener implements Response.Listener<String> {
    final ForgetActivity activity;

    ForgetResponseListener(ForgetActivity activity) {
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
        handleResponse(s);
    }
}
