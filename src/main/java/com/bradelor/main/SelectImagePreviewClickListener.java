/*
 * Holds the SelectImageActivity_ it was built with; openImageView is the only call, and no state
 * is kept between taps.
 */
package com.bradelor.main;

import android.view.View;

/**
 * Forwards every click to openImageView on the owner; the clicked view is ignored.
 */
class SelectImagePreviewClickListener implements View.OnClickListener {
	final SelectImageActivity_ owner;
	
	SelectImagePreviewClickListener(SelectImageActivity_ owner){
		this.owner = owner;
	}
	@Override
	public void onClick(View v) {
		owner.openImageView();
	}
}
