/*
 * Callback run by the apply button after OrderApplyDialog has been dismissed.
 */
package com.bradelor.dialog;

public interface ApplyListener {
	void onApply();
}
