/*
 * Confirm button handler for LogoutDialog: when a callback is set, it cancels the dialog and then
 * calls onAction.
 */
package com.bradelor.dialog;

import android.view.View;

class LogoutConfirmClickListener implements android.view.View.OnClickListener {
	final LogoutDialog dialog;

	LogoutConfirmClickListener(final LogoutDialog dialog) {
		this.dialog = dialog;
	}

	@Override
	public void onClick(View view) {
		if (dialog.listener != null) {
			// This uses cancel rather than dismiss, so any cancel listener on the dialog also runs
			// before onAction.
			dialog.cancel();
			dialog.listener.onAction();
		}
	}
}
