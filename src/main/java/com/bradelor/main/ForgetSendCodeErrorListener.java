/*
 * Volley error listener for the send-code request on ForgetActivity. It resets the activity's
 * countdown and loading dialog before reporting the error through ServiceHelper. It reads
 * countDownTimer and loadingDialog straight from the activity, so both must exist before the
 * request is sent.
 */
package com.bradelor.main;

import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.bradelor.service.ServiceHelper;

class ForgetSendCodeErrorListener implements Response.ErrorListener {
	final ForgetActivity activity;

	ForgetSendCodeErrorListener(ForgetActivity activity) {
		this.activity = activity;
	}

	/**
	 * Stops the countdown and runs onFinish directly, because cancel skips it, then closes the
	 * dialog before reporting the error.
	 */
	@Override
	public void onErrorResponse(VolleyError error) {

		activity.countDownTimer.cancel();
		activity.countDownTimer.onFinish();
		activity.loadingDialog.cancel();
		ServiceHelper.handleError(activity.activity, error);

	}
}
