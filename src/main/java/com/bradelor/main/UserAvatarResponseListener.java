package com.bradelor.main;

import android.graphics.Bitmap;

import com.android.volley.Response;
import com.bradelor.util.BitmapUtils;

class UserAvatarResponseListener implements Response.Listener {
	final UserInfoActivity activity;
	
	UserAvatarResponseListener(UserInfoActivity activity){
		this.activity = activity;
	}
	public void saveAvatar(Bitmap response) {
    	BitmapUtils.saveBitmap(response, activity.avatarImgFile());
		activity.refreshAvatar();
	}
	@Override
	public void onResponse(Object arg0) {
		// The response must be a Bitmap. It is written to avatarImgFile before refreshAvatar runs.
		saveAvatar((Bitmap)arg0);
	}
}
