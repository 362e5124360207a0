/*
 * Holds the SelectImageActivity_ it was built with; closeActivity is the only call, and no other
 * state is kept.
 */
package com.bradelor.main;

import android.view.View;

/**
 * Forwards every click to closeActivity on the owner; the clicked view is ignored.
 */
class SelectImageBackClickListener implements View.OnClickListener {
	final SelectImageActivity_ owner;
	
	SelectImageBackClickListener(SelectImageActivity_ owner){
		this.owner = owner;
	}
	@Override
	public void onClick(View v) {
		owner.closeActivity();
	}
}
