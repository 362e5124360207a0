/*
 * Receives the dialog when OrderApplyDialog is cancelled, forwarded from its onCancel.
 */
package com.bradelor.dialog;

import android.content.DialogInterface;

public interface CancelListener {
	void onCancel(DialogInterface dialog);
}
