/*
 * Handles the reply to a JobInfoActivity request whose success moves the screen to showFinalStage.
 * After closing the loading dialog it reads the reply's head: only errorcode 0 changes the order
 * status, and any other code leaves everything unchanged and shows errormsg.
 */
package com.bradelor.main;

import com.alibaba.fastjson.JSON;
import com.android.volley.Response;
import com.bradelor.db.OrderFormDBHelper;
import com.bradelor.dto.Result;
import com.bradelor.util.Toasts;

class JobInfoOfferResponseListener implements Response.Listener<String> {
    final JobInfoActivity activity;

    JobInfoOfferResponseListener(JobInfoActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onResponse(String responseText) {
        // Unlike the other response listeners, this one parses Result itself instead of going
        // through ServiceHelper.handleResponse. On success it broadcasts and stores status 1, then
        // shows the final stage.
        activity.loadingDialog.cancel();
        // fastjson maps the whole body onto Result, but only head.errorcode and head.errormsg are
        // read from it.
        Result result = JSON.parseObject(responseText, Result.class);
        if (result.head.errorcode == 0) {
            activity.sendActionBroadcast("com.bradelor.main.job_apply_success",
                    activity.orderForm.oid.intValue(),
                    1,
                    "\u5df2\u786e\u8ba4");
            // The database gets the same status code and label as the broadcast, keyed by the
            // order form's oid, so stored and broadcast status agree.
            OrderFormDBHelper.getInstance(activity).changeJobStatus(activity.orderForm.oid,
                    1,
                    "\u5df2\u786e\u8ba4");
            activity.showFinalStage();
        } else {
            // A short toast on the activity's context; the dialog is already closed at this point.
            Toasts.showShort(activity.activity, result.head.errormsg);
        }
    }
}
