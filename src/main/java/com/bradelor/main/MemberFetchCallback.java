/*
 * Handles the member lookup for UserInfoActivity. With error code 0 and at least one parsed
 * Member, it saves the first one, reads it back from the database into activity.member and redraws
 * the user info. Failure only cancels the loading dialog if it is showing.
 */
package com.bradelor.main;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.TypeReference;
import com.bradelor.db.MemberDBHelper;
import com.bradelor.dto.Result;
import com.bradelor.entity.Member;
import com.bradelor.service.ResultCallback;

import java.util.List;

class MemberFetchCallback implements ResultCallback {
	final UserInfoResponseListener owner;
	
	MemberFetchCallback(UserInfoResponseListener owner){
		this.owner = owner;
	}
	@Override
	public void onSuccess(Result resultDto) {
		if (resultDto.head.errorcode == 0) {
			TypeReference<List<Member>> reference = new MemberListTypeReference(this);
			List<Member> members = JSON.parseObject(resultDto.body.table1, reference);
			if (members.size() != 0) {
				Member member = members.get(0);
				// The member is stamped with the current user's telephone, the same value that
				// getMemberByTelephone uses two lines down.
				member.setReceivePhone(owner.activity.currentUser.telephone);
				MemberDBHelper.getInstance(owner.activity).save(member);
				owner.activity.member = MemberDBHelper.getInstance(owner.activity).getMemberByTelephone(owner.activity.currentUser.telephone);
				owner.activity.fillUserInfo();
			}
		}
	}
	@Override
	public void onFailure(Exception e) {
		if (owner.activity.loadingDialog.isShowing()) {
			owner.activity.loadingDialog.cancel();
		}
	}
}
