/*
 * Cancel button handler for LogoutDialog: it cancels the dialog, but only when a confirm callback
 * has been set.
 */
package com.bradelor.dialog;

import android.view.View;

class LogoutCancelClickListener implements android.view.View.OnClickListener {
	final LogoutDialog dialog;

	LogoutCancelClickListener(final LogoutDialog dialog) {
				this.dialog = dialog;
			}

	@Override
	public void onClick(View view) {
		if (dialog.listener != null) {
			dialog.cancel();
		}
	}
}
