/*
 * Handles the parsed login reply. On errorcode 0 it stores the user with the login time and saves
 * the first returned member under the telephone. It then dismisses the loading dialog and either
 * opens basic-info setup or completes login. Any other code dismisses the dialog and shows
 * errormsg. onFailure only dismisses the dialog if it is still showing.
 */
package com.bradelor.main;

import android.content.Intent;

import com.alibaba.fastjson.JSONArray;
import com.bradelor.db.MemberDBHelper;
import com.bradelor.db.UserDBHelper;
import com.bradelor.dto.Result;
import com.bradelor.entity.Member;
import com.bradelor.entity.User;
import com.bradelor.service.ResultCallback;
import com.bradelor.util.Toasts;

import java.util.List;

class LoginCallback implements ResultCallback {
    final LoginResponseListener listener;
    private final String telephone;
    private final String password;

    LoginCallback(LoginResponseListener listener, String telephone, String password) {
        this.listener = listener;
        this.telephone = telephone;
        this.password = password;
    }

    @Override
    public void onSuccess(Result result) {
        if (result.head.errorcode == 0) {
            long now = System.currentTimeMillis();
            // The user is saved with the current time and the false flag before the member is
            // read, so it is stored even when basic-info setup follows.
            User user = new User(telephone, password, now, false);
            UserDBHelper.getInstance(listener.activity).save(user);
            List<Member> list = JSONArray.parseArray(result.body.table1, Member.class);
            // Assumes table1 holds at least one member; only the first is used.
            Member member = list.get(0);
            MemberDBHelper.getInstance(listener.activity).saveMember(telephone, member);
            listener.activity.loadingDialog.cancel();
            // When the member's basic info is incomplete, basic-info setup opens with the telephone
            // extra and login finishes without UserDBHelper.login. Otherwise the user is marked
            // logged in and finishLogin runs.
            if (listener.activity.isMemberInfoIncomplete(member, telephone)) {
                Intent intent = BasicInfoSettingActivity_.intent(listener.activity).get();
                // FLAG_ACTIVITY_CLEAR_TOP reuses a setup screen already in the task and closes the
                // activities above it, rather than stacking another copy.
                intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                intent.putExtra("telephone", telephone);
                listener.activity.startActivity(intent);
                listener.activity.finish();
            } else {
                UserDBHelper.getInstance(listener.activity).login(telephone);
                listener.activity.finishLogin(user, member);
            }
        } else {
            listener.activity.loadingDialog.cancel();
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
