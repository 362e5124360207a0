/*
 * Handles the server reply to a request for a verification code, showing a toast either way and
 * rolling back the resend countdown when the server reports an error.
 */
package com.bradelor.main;

import com.bradelor.dto.Result;
import com.bradelor.service.ResultCallback;
import com.bradelor.util.Toasts;

class SendCodeCallback  implements ResultCallback {

	final ForgetSendCodeResponseListener controller;

	SendCodeCallback(ForgetSendCodeResponseListener controller) {
		this.controller = controller;
	}

	public void onSuccess(Result result) {

		if (result.head.errorcode == 0) {
			Toasts.showShort(controller.activity.activity, "验证码发送成功，请注意查收");
		} else{
			controller.activity.countDownTimer.cancel();
			// CountDownTimer.cancel does not call onFinish, so it is called by hand to run the
			// timer's end-of-count reset at once.
			controller.activity.countDownTimer.onFinish();
			Toasts.showShort(controller.activity.activity, result.head.errormsg);
		}

	}

	@Override
	public void onFailure(Exception e) {
		if (controller.activity.loadingDialog.isShowing()) {
			controller.activity.loadingDialog.cancel();
		}
	}

}
