/*
 * Handles the parsed reply to a job application. On errorcode 0 it broadcasts and stores the
 * confirmed status for the order's oid, sets the activity's stage to 2 and updates the screen. Any
 * other code shows the server's errormsg as a short toast. onFailure only dismisses the loading
 * dialog.
 */
package com.bradelor.main;

import com.bradelor.db.OrderFormDBHelper;
import com.bradelor.dto.Result;
import com.bradelor.service.ResultCallback;
import com.bradelor.util.Toasts;

class JobInfoApplyCallback implements ResultCallback {
    final JobInfoApplyResponseListener listener;

    JobInfoApplyCallback(JobInfoApplyResponseListener listener) {
        this.listener = listener;
    }

    @Override
    public void onSuccess(Result result) {
        if (result.head.errorcode == 0) {
            // Same broadcast-then-store order as JobInfoLeaveCallback, but with status code 0 and
            // its own label. After that, stage becomes 2, the confirmed stage shows, and a toast
            // follows.
            listener.activity.sendActionBroadcast("com.bradelor.main.job_apply_success",
                    listener.activity.orderForm.oid.intValue(),
                    0,
                    "\u5df2\u786e\u8ba4");
            OrderFormDBHelper.getInstance(listener.activity).changeJobStatus(listener.activity.orderForm.oid,
                    0,
                    "\u5df2\u786e\u8ba4");
            listener.activity.stage = 2;
            listener.activity.showConfirmedStage();
            listener.activity.showConfirmToast();
        } else {
            Toasts.showShort(listener.activity.activity, result.head.errormsg);
        }
    }

    @Override
    public void onFailure(Exception e) {
        // The response listener already cancels the dialog before parsing, so this check makes the
        // cancel a no-op when the dialog is gone.
        if (listener.activity.loadingDialog.isShowing()) {
            listener.activity.loadingDialog.cancel();
        }
    }
}
