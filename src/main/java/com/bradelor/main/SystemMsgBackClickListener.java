/*
 * A tap listener that holds a SystemMsgActivity_; each tap calls closeActivity, ignoring the
 * tapped view.
 */
package com.bradelor.main;

import android.view.View;

class SystemMsgBackClickListener implements View.OnClickListener {
	final SystemMsgActivity_ owner;
	
	SystemMsgBackClickListener(SystemMsgActivity_ owner){
		this.owner = owner;
	}
	@Override
	public void onClick(View v) {
		owner.closeActivity();
	}
}
