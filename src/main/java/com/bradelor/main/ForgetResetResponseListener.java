/*
 * Volley success listener for the reset request. It passes the raw response text to
 * ServiceHelper.handleResponse along with a ResetPasswordCallback built around this listener, so
 * that the callback can reach the activity through it.
 */
package com.bradelor.main;

import com.android.volley.Response;
import com.bradelor.service.ServiceHelper;

class ForgetResetResponseListener implements Response.Listener<String> {
	final ForgetActivity activity;

	ForgetResetResponseListener(ForgetActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onResponse(String string) {

		// The dialog is closed before the result is parsed, so both the success and error-code
		// paths find it dismissed.
		activity.loadingDialog.cancel();
		ServiceHelper.handleResponse(activity.activity, string, new ResetPasswordCallback(this));

	}
}
