/*
 * Receives the raw login reply and has ServiceHelper.handleResponse parse it into LoginCallback,
 * passing along the telephone and password used by the request. The loading dialog is not
 * cancelled here; LoginCallback dismisses it itself.
 */
package com.bradelor.main;

import com.android.volley.Response;
import com.bradelor.service.ServiceHelper;

class LoginResponseListener implements Response.Listener<String> {
    final LoginActivity activity;
    private final String telephone;
    private final String password;

    LoginResponseListener(LoginActivity activity, String telephone, String password) {
        this.activity = activity;
        this.telephone = telephone;
        this.password = password;
    }

    @Override
    public void onResponse(String responseText) {
        ServiceHelper.handleResponse(activity.activity, responseText, new LoginCallback(this, telephone, password));
    }
}
