/*
 * Apply button handler for OrderApplyDialog: closes the dialog, then notifies the apply listener
 * if one was given.
 */
package com.bradelor.dialog;

import android.view.View;

class ApplyClickListener implements android.view.View.OnClickListener {
	final OrderApplyDialog dialog;
	ApplyClickListener(final OrderApplyDialog dialog) {
		this.dialog = dialog;
	}

	@Override
	public void onClick(View view) {
		// This uses dismiss, not cancel, so the dialog's cancel listener does not fire on apply.
		dialog.dismiss();
		if (dialog.applyListener != null) {
			dialog.applyListener.onApply();
			
		}
		
	}
}
