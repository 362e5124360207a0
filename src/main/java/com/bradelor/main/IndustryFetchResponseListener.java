/*
 * Volley listener for the industry request: each raw string response goes to
 * ServiceHelper.handleResponse, together with a new IndustryFetchCallback tied to this listener's
 * UserInfoActivity.
 */
package com.bradelor.main;

import com.android.volley.Response;
import com.bradelor.service.ServiceHelper;

class IndustryFetchResponseListener implements Response.Listener<String> {
	final UserInfoActivity activity;
	
	IndustryFetchResponseListener(UserInfoActivity activity){
		this.activity = activity;
	}
	public void handleIndustryResponse(String response) {
		ServiceHelper.handleResponse(activity.activity, response, new IndustryFetchCallback(this));
	}

	@Override
	public void onResponse(String response) {
		handleIndustryResponse(response);
	}
}
