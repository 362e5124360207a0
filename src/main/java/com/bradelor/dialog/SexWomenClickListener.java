/*
 * Women click handler: calls onReject on the gender dialog's callback, which must be non-null.
 */
package com.bradelor.dialog;

import android.view.View;

class SexWomenClickListener implements android.view.View.OnClickListener {
	final SexDialog sexDialog;
	SexWomenClickListener(final SexDialog sexDialog) {
		this.sexDialog = sexDialog;
	}

	@Override
	public void onClick(View view) {
		sexDialog.listener.onReject();
	}
}
