/*
 * After a photo update response, rewrites the stored member's photo URL to point at photoName
 * while keeping the part up to the last slash, then saves the member.
 */
package com.bradelor.main;

import com.android.volley.Response;
import com.bradelor.db.MemberDBHelper;
import com.bradelor.entity.Member;

class UserPhotoUpdateListener implements Response.Listener<String> {
	final UserInfoActivity activity;
	private final String telephone;
	private final String photoName;
	
	UserPhotoUpdateListener(UserInfoActivity activity, String telephone, String photoName){
		this.activity = activity;
		this.telephone = telephone;
		this.photoName = photoName;
	}
	public void updateMemberPhoto(String response) {
		Member member = MemberDBHelper.getInstance(activity).getMemberByTelephone(telephone);
		// Nothing is saved when no member matches the telephone or its photo is null.
		if (member != null && member.photo != null) {
			String url = member.photo;
			int index = url.lastIndexOf("/");
			// For example, a/b/old.jpg with photoName new.jpg becomes a/b/new.jpg. A URL without a
			// slash is saved unchanged.
			url = index != -1 ? url.substring(0, index + 1) + photoName : url;
			member.setPhoto(url);
			MemberDBHelper.getInstance(activity).save(member);
		}
	}
	@Override
	public void onResponse(String response) {
		updateMemberPhoto(response);
	}
}
