/*
 * Handles a failed password-change request. It closes the loading dialog first, then lets
 * ServiceHelper report the Volley error.
 */
package com.bradelor.main;

import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.bradelor.service.ServiceHelper;

class ModifyPwdErrorListener implements Response.ErrorListener {

    final ModifyPwdActivity activity;

    ModifyPwdErrorListener(ModifyPwdActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onErrorResponse(VolleyError error) {
        this.activity.loadingDialog.cancel();
        ServiceHelper.handleError(this.activity.activity, error);
    }

}
