package com.bradelor.main;

import com.android.volley.Response;
import com.bradelor.service.ServiceHelper;

class ModifyPwdResponseListener implements Response.Listener<String> {
    final ModifyPwdActivity activity;
    private final String telephone;
    private final String password;

    /**
     * Keeps the telephone and the new password so ChangePwdResultCallback can use them once the server answers.
     */
    ModifyPwdResponseListener(ModifyPwdActivity activity, String telephone, String password) {
        this.activity = activity;
        this.telephone = telephone;
        this.password = password;
    }

    @Override
    public void onResponse(String responseText) {
        // Hides the loading dialog before ServiceHelper handles the response.
        activity.loadingDialog.cancel();
        ServiceHelper.handleResponse(activity.activity, responseText, new ChangePwdResultCallback(this, telephone, password));
    }
}
