/*
 * Volley error listener that cancels UserInfoActivity's loading dialog and passes the error, with
 * the activity's activity field, to ServiceHelper.handleError.
 */
package com.bradelor.main;

import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.bradelor.service.ServiceHelper;

class UserInfoErrorListener implements Response.ErrorListener {
	final UserInfoActivity activity;
	
	UserInfoErrorListener(UserInfoActivity activity){
		this.activity = activity;
	}
	@Override
	public void onErrorResponse(VolleyError error) {
		activity.loadingDialog.cancel();
		ServiceHelper.handleError(activity.activity, error);
	}
}
