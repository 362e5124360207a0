package com.bradelor.main;

import com.android.volley.Response;
import com.bradelor.service.ServiceHelper;

class ModifyPwdResponseListener implements Response.Listener<String> {
    final ModifyPwdActivity activity;
    private final String oldPassword;
    private final String newPassword;

    /**
     * Keeps both passwords so ChangePwdResultCallback can use them once the server answers.
     */
    ModifyPwdResponseListener(ModifyPwdActivity activity, String oldPassword, String newPassword) {
        this.activity = activity;
        this.oldPassword = oldPassword;
        this.newPassword = newPassword;
    }

    @Override
    public void onResponse(String responseText) {
        // Hides the loading dialog before ServiceHelper handles the response.
        activity.loadingDialog.cancel();
        ServiceHelper.handleResponse(activity.activity, responseText, new ChangePwdResultCallback(this, oldPassword, newPassword));
    }
}
