/*
 * Volley error listener for the avatar request: it shows a short failure toast on UserInfoActivity
 * and prints the error's stack trace.
 */
package com.bradelor.main;

import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.bradelor.util.Toasts;

class UserAvatarErrorListener implements Response.ErrorListener {
	final UserInfoActivity activity;
	
	UserAvatarErrorListener(UserInfoActivity activity){
		this.activity = activity;
	}
	@Override
	public void onErrorResponse(VolleyError error) {
		Toasts.showShort(activity, "加载头像失败");
		error.printStackTrace();
	}
}
