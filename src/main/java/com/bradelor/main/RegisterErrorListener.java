/*
 * Handles a failed registration request. It closes the loading dialog first, then lets
 * ServiceHelper report the Volley error.
 */
package com.bradelor.main;

import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.bradelor.service.ServiceHelper;

class RegisterErrorListener implements Response.ErrorListener {

    final RegisterActivity activity;

    RegisterErrorListener(RegisterActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onErrorResponse(VolleyError error) {
        this.activity.loadingDialog.cancel();
        ServiceHelper.handleError(this.activity.activity, error);
    }

}
