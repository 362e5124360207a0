/*
 * Volley error listener for the reset request. It cancels the activity's loading dialog first,
 * then hands the error to ServiceHelper.handleError together with activity.activity.
 */
package com.bradelor.main;

import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.bradelor.service.ServiceHelper;

class ForgetResetErrorListener implements Response.ErrorListener {
	final ForgetActivity activity;

	ForgetResetErrorListener(ForgetActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onErrorResponse(VolleyError error) {
		activity.loadingDialog.cancel();
		ServiceHelper.handleError(activity.activity, error);
	}
}
