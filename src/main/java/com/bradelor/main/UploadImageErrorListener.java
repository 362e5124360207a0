/*
 * Volley error listener that cancels UploadImageActivity's loading dialog, then passes the error
 * to ServiceHelper.handleError.
 */
package com.bradelor.main;

import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.bradelor.service.ServiceHelper;

class UploadImageErrorListener implements Response.ErrorListener {
	final UploadImageActivity activity;
	
	UploadImageErrorListener(UploadImageActivity activity){
		this.activity = activity;
	}
	@Override
	public void onErrorResponse(VolleyError error) {
		activity.loadingDialog.cancel();
		ServiceHelper.handleError(activity, error);
	}
}
