/*
 * Holds the UserAgreementActivity_ it was built with; closePage is its only call, and no state is
 * kept between taps.
 */
package com.bradelor.main;

import android.view.View;

/**
 * Forwards every click to closePage on the owner; the clicked view is ignored.
 */
class UserAgreementBackClickListener implements View.OnClickListener {
	final UserAgreementActivity_ owner;
	
	UserAgreementBackClickListener(UserAgreementActivity_ owner){
		this.owner = owner;
	}
	@Override
	public void onClick(View v) {
		owner.closePage();
	}
}
