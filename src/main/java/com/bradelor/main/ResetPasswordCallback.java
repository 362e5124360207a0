/*
 * Handles the server reply to a password reset. A zero error code shows a success toast, opens the
 * login screen and finishes the current one; any other code shows the server's error message.
 */
package com.bradelor.main;

import android.content.Intent;

import com.bradelor.dto.Result;
import com.bradelor.service.ResultCallback;
import com.bradelor.util.Toasts;

class ResetPasswordCallback  implements ResultCallback {

	final ForgetResetResponseListener parent;

	ResetPasswordCallback(ForgetResetResponseListener parent) {
		this.parent = parent;
	}

	public void onSuccess(Result result) {

		if (result.head.errorcode == 0) {
			Toasts.showShort(parent.activity.activity, "修改密码成功");
			
			Intent intent = LoginActivity_.intentBuilder(parent.activity).get();
			parent.activity.startActivity(intent);
			// Finishing removes the reset screen from the back stack, so pressing Back on the
			// login screen does not return to it.
			parent.activity.finish();
		} else {
			Toasts.showShort(parent.activity.activity, result.head.errormsg);
		}
	}

	@Override
	public void onFailure(Exception e) {
		if (parent.activity.loadingDialog.isShowing()) {
			parent.activity.loadingDialog.cancel();
		}
	}

}
