/*
 * Callbacks for PerfectInfoDialog's confirm and cancel buttons.
 */
package com.bradelor.dialog;

public interface PerfectInfoListener {
    void onConfirm();
    void onCancel();
}
