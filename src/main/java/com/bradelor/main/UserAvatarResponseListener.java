/*
 * Receives the downloaded avatar Bitmap, writes it to the activity's avatarImgFile through
 * BitmapUtils.saveBitmap, and then calls refreshAvatar on UserInfoActivity.
 */
package com.bradelor.main;

import android.graphics.Bitmap;

import com.android.volley.Response;
import com.bradelor.util.BitmapUtils;

class UserAvatarResponseListener implements Response.Listener<Bitmap> {
	final UserInfoActivity activity;
	
	UserAvatarResponseListener(UserInfoActivity activity){
		this.activity = activity;
	}
	public void saveAvatar(Bitmap response) {
    	BitmapUtils.saveBitmap(response, activity.avatarImgFile());
		activity.refreshAvatar();
	}
	@Override
	public void onResponse(Bitmap response) {
		// The bitmap is written to avatarImgFile before refreshAvatar runs.
		saveAvatar(response);
	}
}
