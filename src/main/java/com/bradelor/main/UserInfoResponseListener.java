/*
 * Volley listener for the member request: each response goes to ServiceHelper.handleResponse with
 * a new MemberFetchCallback, whose success path saves the member and refills the user info.
 */
package com.bradelor.main;

import com.android.volley.Response;
import com.bradelor.service.ServiceHelper;

class UserInfoResponseListener implements Response.Listener<String> {
	final UserInfoActivity activity;
	
	UserInfoResponseListener(UserInfoActivity activity){
		this.activity = activity;
	}
	public void handleMemberResponse(String response) {
		ServiceHelper.handleResponse(activity.activity, response, new MemberFetchCallback(this));
	}

	@Override
	public void onResponse(String response) {
		handleMemberResponse(response);
	}
}
