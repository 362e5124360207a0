/*
 * Acts on a parsed server reply that JobInfoLeaveResponseListener passes in, and reaches
 * JobInfoActivity through that listener's activity field. A zero errorcode sets the order form to
 * status 1 in both the broadcast and OrderFormDBHelper, then calls showLeaveState; any other code
 * is shown as a short toast.
 */
package com.bradelor.main;

import com.bradelor.db.OrderFormDBHelper;
import com.bradelor.dto.Result;
import com.bradelor.service.ResultCallback;
import com.bradelor.util.Toasts;

class JobInfoLeaveCallback implements ResultCallback {
    final JobInfoLeaveResponseListener listener;

    JobInfoLeaveCallback(JobInfoLeaveResponseListener listener) {
        this.listener = listener;
    }

    @Override
    public void onSuccess(Result result) {
        if (result.head.errorcode == 0) {
            // Broadcasts status 1 with its label, then writes the same code and label to the local
            // DB so other screens and storage agree. Then it shows the leave state.
            listener.activity.sendActionBroadcast("com.bradelor.main.job_apply_success",
                    listener.activity.orderForm.oid.intValue(),
                    1,
                    "\u8bf7\u5047");
            OrderFormDBHelper.getInstance(listener.activity).changeJobStatus(listener.activity.orderForm.oid,
                    1,
                    "\u8bf7\u5047");
            listener.activity.showLeaveState();
        } else {
            // The server's errormsg is shown as sent; no status or local record changes, so the
            // screen stays as it was.
            Toasts.showShort(listener.activity.activity, result.head.errormsg);
        }
    }

    @Override
    public void onFailure(Exception e) {
        // Only a failed parse reaches this method. The response listener has usually cancelled the
        // dialog already, so the isShowing check makes this a no-op in that case.
        if (listener.activity.loadingDialog.isShowing()) {
            listener.activity.loadingDialog.cancel();
        }
    }
}
