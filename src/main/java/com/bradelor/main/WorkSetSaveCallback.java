/*
 * Result callback for saving work settings. When errorcode is 0, it stores the submitted params
 * under the current user's telephone, shows a success toast and finishes the activity. Otherwise
 * it shows the server's errormsg.
 */
package com.bradelor.main;

import com.bradelor.db.MemberDBHelper;
import com.bradelor.dto.Result;
import com.bradelor.service.ResultCallback;
import com.bradelor.util.Toasts;

import java.util.Map;

class WorkSetSaveCallback implements ResultCallback {
    final WorkSetResponseListener listener;
    private final Map params;

    WorkSetSaveCallback(WorkSetResponseListener listener, Map params) {
        this.listener = listener;
        this.params = params;
    }

    @Override
    public void onSuccess(Result result) {
        if(result.head.errorcode == 0) {
            MemberDBHelper.getInstance(listener.activity).saveMapMember(listener.activity.currentUser.getTelephone(), params);
            Toasts.showShort(listener.activity.activity, "保存成功");
            listener.activity.finish();
        } else {
            Toasts.showShort(listener.activity.activity, result.head.errormsg);
        }
    }

    /**
     * This cancels the loading dialog only if it is still showing.
     */
    @Override
    public void onFailure(Exception e) {
        if(listener.activity.loadingDialog.isShowing()) {
            listener.activity.loadingDialog.cancel();
        }
    }
}
