package com.bradelor.main;

import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.bradelor.service.ServiceHelper;

class ForgetErrorListener implements Response.ErrorListener {
	final ForgetActivity activity;

	ForgetErrorListener(ForgetActivity activity) {
		this.activity = activity;
	}

	// Error Listener
	@Override
	public void onErrorResponse(VolleyError error) {
		activity.loadingDialog.cancel();
		ServiceHelper.handleError(activity.activity, error);
	}
}
