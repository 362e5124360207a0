/*
 * Completes registration from the parsed result. An errorcode of 0 saves the telephone and
 * password as the last-login user, then opens basic-info setting for that telephone; other codes
 * show the server's errormsg.
 */
package com.bradelor.main;

import com.bradelor.dto.Result;
import com.bradelor.service.ResultCallback;
import com.bradelor.util.Toasts;

class RegisterLoginResultCallback implements ResultCallback {

    final RegisterResponseListener parent;

    RegisterLoginResultCallback(RegisterResponseListener parent, String telephone, String password) {
        this.parent = parent;
        this.telephone = telephone;
        this.password = password;
    }

    private final String telephone;

    private final String password;

    @Override
    public void onSuccess(Result result) {
        if (result.head.errorcode == 0) {
            parent.saveUser(this.telephone, this.password);
            parent.openBasicInfoSetting(this.telephone);
        } else {
            Toasts.showShort(this.parent.activity.activity, result.head.errormsg);
        }
    }

    @Override
    public void onFailure(Exception e) {
        // RegisterResponseListener cancels the dialog before parsing, so it is cancelled here only
        // if it is still showing.
        if (this.parent.activity.loadingDialog.isShowing()) {
            this.parent.activity.loadingDialog.cancel();
        }
    }

}
