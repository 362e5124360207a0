/*
 * Handles the response to saving member info. The loading dialog is cancelled whatever the
 * outcome. When errorcode is 0, it stores the submitted params locally, broadcasts a
 * user-info-update intent and shows a toast. It then finishes the activity; otherwise it shows the
 * server's errormsg.
 */
package com.bradelor.main;

import android.content.Intent;
import android.widget.Toast;

import com.alibaba.fastjson.JSON;
import com.android.volley.Response;
import com.bradelor.db.MemberDBHelper;
import com.bradelor.dto.Result;
import com.bradelor.util.Toasts;

import java.util.Map;

class MemberSaveResponseListener implements Response.Listener<String> {
    final UserInfoActivity activity;
    private final Map params;

    MemberSaveResponseListener(UserInfoActivity activity, Map params) {
        this.activity = activity;
        this.params = params;
    }

    public void handleResponse(String response) {
        activity.loadingDialog.cancel();
        Result result = JSON.parseObject(response, Result.class);
        if(result.head.errorcode == 0) {
            // Keyed by the current user's telephone, the stored record mirrors the params that
            // were sent, not data read back from the server.
            MemberDBHelper.getInstance(activity).saveMapMember(activity.currentUser.telephone, params);

            activity.sendBroadcast(new Intent("com.bradelor.main.user_info_update"));
            Toast.makeText(activity.getApplicationContext(), "保存信息成功", Toast.LENGTH_SHORT).show();
            activity.finish();
        } else {
            Toasts.showShort(activity.activity, result.head.errormsg);
        }
    }

    @Override
    public void onResponse(String response) {
        handleResponse(response);
    }
}
