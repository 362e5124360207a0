/*
 * Calls onPositive on the health-certificate dialog's callback when the "have" view is clicked,
 * and skips the call if no callback was set.
 */
package com.bradelor.dialog;

import android.view.View;

class HealthCertHaveClickListener implements android.view.View.OnClickListener {
	final HealthCertDialog dialog;

	HealthCertHaveClickListener(final HealthCertDialog dialog) {
		this.dialog = dialog;
	}

	@Override
	public void onClick(View view) {
		if (dialog.listener != null) {
			dialog.listener.onPositive();
		}
	}
}
