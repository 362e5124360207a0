/*
 * Reacts to the parsed verification-code result. An errorcode of 0 only shows a toast that the
 * code was sent; any other code resets the countdown and shows the server's errormsg.
 */
package com.bradelor.main;

import com.bradelor.dto.Result;
import com.bradelor.service.ResultCallback;
import com.bradelor.util.Toasts;

class RegisterCodeResultCallback implements ResultCallback {

    final RegisterCodeResponseListener parent;

    RegisterCodeResultCallback(RegisterCodeResponseListener parent) {
        this.parent = parent;
    }

    @Override
    public void onSuccess(Result result) {
        if (result.head.errorcode == 0) {
            Toasts.showShort(this.parent.activity.activity, "验证码发送成功，请注意查收");
        } else {
            // CountDownTimer.cancel does not call onFinish, so onFinish is called by hand to
            // restore the send button at once and let the user ask again.
            this.parent.activity.countDown.cancel();
            this.parent.activity.countDown.onFinish();
            this.parent.activity.loadingDialog.cancel();
            Toasts.showShort(this.parent.activity.activity, result.head.errormsg);
        }
    }

    @Override
    public void onFailure(Exception e) {
        if (this.parent.activity.loadingDialog.isShowing()) {
            this.parent.activity.loadingDialog.cancel();
        }
    }

}
