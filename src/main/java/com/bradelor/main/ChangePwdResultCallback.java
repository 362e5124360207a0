/*
 * Handles the parsed result of a password change. An errorcode of 0 stores the user with the new
 * password as the last login, shows a toast, closes the screen and broadcasts the logout action.
 * Any other code shows the server's errormsg. A failure only dismisses the loading dialog if it is
 * still visible.
 */
package com.bradelor.main;

import android.content.Intent;

import com.bradelor.db.UserDBHelper;
import com.bradelor.dto.Result;
import com.bradelor.entity.User;
import com.bradelor.service.ResultCallback;
import com.bradelor.util.Toasts;

class ChangePwdResultCallback implements ResultCallback {

    final ModifyPwdResponseListener listener;

    private final String telephone;

    private final String password;

    ChangePwdResultCallback(ModifyPwdResponseListener listener, String telephone, String password) {
        this.listener = listener;
        this.telephone = telephone;
        this.password = password;
    }

    @Override
    public void onSuccess(Result result) {
        if (result.head.errorcode == 0) {
            long lastLoginTime = System.currentTimeMillis();
            // The final true marks this account as the last one logged in, with the current time
            // as its login time.
            User user = new User(telephone, password, lastLoginTime, true);
            UserDBHelper.getInstance(this.listener.activity).save(user);

            Toasts.showShort(this.listener.activity.activity, "修改密码成功，请重新登录");
            this.listener.activity.finish();
            // The logout action is broadcast after finish, so its receivers end the session once
            // this screen is closed.
            this.listener.activity.sendBroadcast(new Intent("com.bradelor.main.logout"));

        } else {
            Toasts.showShort(this.listener.activity.activity, result.head.errormsg);
        }
    }

    @Override
    public void onFailure(Exception e) {
        // The dialog is cancelled only while showing, which skips a repeat cancel.
        if (this.listener.activity.loadingDialog.isShowing()) {
            this.listener.activity.loadingDialog.cancel();
        }
    }

}
