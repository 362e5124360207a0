/*
 * Volley error listener for the basic-info screen: passes the error to ServiceHelper.handleError
 * with the activity as context, then prints its stack trace.
 */
package com.bradelor.main;

import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.bradelor.service.ServiceHelper;

class BasicInfoErrorListener implements Response.ErrorListener {
    final BasicInfoSettingActivity activity;

    BasicInfoErrorListener(BasicInfoSettingActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onErrorResponse(VolleyError error) {
        ServiceHelper.handleError(activity, error);
        error.printStackTrace();
    }
}
