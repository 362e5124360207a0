/*
 * Result callback for a feedback submission. An errorcode of 0 shows a thank-you toast and
 * finishes the activity; any other code shows the server's errormsg.
 */
package com.bradelor.main;

import android.widget.Toast;

import com.bradelor.dto.Result;
import com.bradelor.service.ResultCallback;

class FeedbackCallback implements ResultCallback {
    final FeedbackResponseListener listener;

    FeedbackCallback(FeedbackResponseListener listener) {
        this.listener = listener;
    }

    /**
     * The loading dialog is not touched here, because FeedbackResponseListener cancels it before
     * this runs.
     */
    @Override
    public void onSuccess(Result result) {
        if(result.head.errorcode == 0) {
            Toast.makeText(listener.activity.activity, "感谢你提供的宝贵意见", Toast.LENGTH_SHORT).show();
            listener.activity.finish();
        } else {
            Toast.makeText(listener.activity.activity, result.head.errormsg, Toast.LENGTH_SHORT).show();
        }
    }

    @Override
    public void onFailure(Exception e) {
        // This checks first so the cancel only happens while the dialog is still showing.
        if(listener.activity.loadingDialog.isShowing()) {
            listener.activity.loadingDialog.cancel();
        }
    }
}
