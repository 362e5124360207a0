package com.bradelor.main;

import android.view.View;

/**
 * Forwards every click to closeActivity on the owner; the clicked view is ignored.
 */
class SelectImageFirstClickListener implements View.OnClickListener {
	final SelectImageActivity_ owner;
	
	SelectImageFirstClickListener(SelectImageActivity_ owner){
		this.owner = owner;
	}
	@Override
	public void onClick(View v) {
		owner.closeActivity();
	}
}
