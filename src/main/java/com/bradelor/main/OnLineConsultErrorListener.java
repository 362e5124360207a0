/*
 * Handles a failed message send on the consult screen. It shows a fixed short toast, then passes
 * the Volley error to ServiceHelper.handleError.
 */
package com.bradelor.main;

import android.widget.Toast;

import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.bradelor.service.ServiceHelper;

class OnLineConsultErrorListener implements Response.ErrorListener {

    final OnLineConsultActivity activity;

    OnLineConsultErrorListener(OnLineConsultActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onErrorResponse(VolleyError error) {
        Toast.makeText(this.activity, "发送消息失败", Toast.LENGTH_SHORT).show();
        ServiceHelper.handleError(this.activity.activity, error);
    }

}
