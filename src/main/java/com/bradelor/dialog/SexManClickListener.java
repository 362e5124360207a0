/*
 * Man click handler: calls onAccept on the gender dialog's callback, and skips the call when none
 * was set.
 */
package com.bradelor.dialog;

import android.view.View;

class SexManClickListener implements android.view.View.OnClickListener {
	final SexDialog sexDialog;

	SexManClickListener(final SexDialog sexDialog) {
		this.sexDialog = sexDialog;
	}

	@Override
	public void onClick(View view) {
		if (sexDialog.listener != null) {
			sexDialog.listener.onAccept();
		}
	}
}
