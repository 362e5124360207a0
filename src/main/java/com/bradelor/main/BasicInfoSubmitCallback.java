/*
 * Handles the parsed server reply for a submit and reaches the activity through owner.activity.
 * The field map given at construction is kept until success, when it is saved as the member record
 * for the activity's telephone.
 */
package com.bradelor.main;

import android.widget.Toast;

import com.bradelor.db.MemberDBHelper;
import com.bradelor.db.UserDBHelper;
import com.bradelor.dto.Result;
import com.bradelor.service.ResultCallback;

import java.util.Map;

class BasicInfoSubmitCallback implements ResultCallback {
	final BasicInfoSubmitResponseListener owner;
	private final Map map;
	
	BasicInfoSubmitCallback(BasicInfoSubmitResponseListener owner, Map map){
		this.owner = owner;
		this.map = map;
	}
	@Override
	public void onSuccess(Result resultDto) {
		// Order on success: alias, cached member, greeting broadcast, local login, then main tab,
		// then finish this screen.
		if (resultDto.head.errorcode == 0) {
			owner.activity.setAlias(owner.activity.telephone);
			// The member record is stored before login and before the main tab starts, so it
			// already exists when that tab opens.
			MemberDBHelper.getInstance(owner.activity).saveMapMember(owner.activity.telephone, map);
			owner.activity.sendGreetingBroadcast();
			UserDBHelper.getInstance(owner.activity).login(owner.activity.telephone);
			MainTabActivity_.intentBuilder(owner.activity).start();
			owner.activity.finish();
		}else {
			// A non-zero code only shows errormsg: nothing is saved and this screen stays open.
			Toast.makeText(owner.activity, resultDto.head.errormsg, Toast.LENGTH_SHORT).show();
		}
	}
	@Override
	public void onFailure(Exception e) {
		// Failure only dismisses the dialog; isShowing avoids cancelling one that is already
		// closed.
		if (owner.activity.loadingDialog.isShowing()) {
			owner.activity.loadingDialog.cancel();
		}
	}
}
