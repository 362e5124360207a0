/*
 * Handles the parsed reply to an order-flow request. On errorcode 0 the first row of body.table1
 * becomes the activity's orderFlow. That row is then saved against the order's oid, announced as
 * read and used to refresh the displayed status. Any other code shows errormsg as a toast.
 */
package com.bradelor.main;

import com.alibaba.fastjson.JSON;
import com.bradelor.db.OrderFormDBHelper;
import com.bradelor.dto.Result;
import com.bradelor.entity.OrderFlow;
import com.bradelor.service.ResultCallback;
import com.bradelor.util.Toasts;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

class JobInfoOrderFlowCallback implements ResultCallback {
    final JobInfoOrderFlowResponseListener listener;

    JobInfoOrderFlowCallback(JobInfoOrderFlowResponseListener listener) {
        this.listener = listener;
    }

    @Override
    public void onSuccess(Result result) {
        if (result.head.errorcode == 0) {
            JSONObject json = null;
            try {
                // Only the first row is used; an empty array or malformed text throws
                // JSONException and goes to the catch.
                json = new JSONArray(result.body.table1).getJSONObject(0);
                // The row's id field is removed before mapping, so the server row's id is not
                // copied into OrderFlow.
                json.remove("id");
            } catch (JSONException ex) {
                // A reply without a flow row is handled as a failed request.
                ex.printStackTrace();
                onFailure(ex);
                return;
            }
            listener.activity.orderFlow = JSON.parseObject(json.toString(), OrderFlow.class);
            OrderFormDBHelper.getInstance(listener.activity).saveOrderFlow(
                    listener.activity.orderFlow, listener.activity.orderForm.oid);
            listener.activity.broadcastJobRead(listener.activity.orderForm.oid);
            listener.activity.refreshStatus(listener.activity.orderFlow);
        } else {
            Toasts.showShort(listener.activity.activity, result.head.errormsg);
        }
    }

    @Override
    public void onFailure(Exception e) {
        if (listener.activity.loadingDialog.isShowing()) {
            listener.activity.loadingDialog.cancel();
        }
    }
}
