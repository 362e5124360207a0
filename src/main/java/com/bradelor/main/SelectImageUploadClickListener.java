/*
 * Holds the SelectImageActivity_ it was built with; openUploadActivity is the only call, and no
 * state is kept between taps.
 */
package com.bradelor.main;

import android.view.View;

/**
 * Forwards every click to openUploadActivity on the owner; the clicked view is ignored.
 */
class SelectImageUploadClickListener implements View.OnClickListener {
	final SelectImageActivity_ owner;
	
	SelectImageUploadClickListener(SelectImageActivity_ owner){
		this.owner = owner;
	}
	@Override
	public void onClick(View v) {
		owner.openUploadActivity();
	}
}
