package com.bradelor.main;

import android.view.View;

class SystemMsgClickListener implements View.OnClickListener {
	final SystemMsgActivity_ owner;
	
	SystemMsgClickListener(SystemMsgActivity_ owner){
		this.owner = owner;
	}
	@Override
	public void onClick(View v) {
		owner.closeActivity();
	}
}
