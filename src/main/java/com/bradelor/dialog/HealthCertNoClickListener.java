/*
 * Calls onNegative on the health-certificate dialog's callback for the "no have" view; the
 * callback must be non-null.
 */
package com.bradelor.dialog;

import android.view.View;

class HealthCertNoClickListener implements android.view.View.OnClickListener {
	final HealthCertDialog dialog;

	HealthCertNoClickListener(final HealthCertDialog dialog) {
		this.dialog = dialog;
	}

	@Override
	public void onClick(View view) {
		dialog.listener.onNegative();
	}
}
