/*
 * Receives LeaveDialog's send and cancel clicks, after the dialog has dismissed itself.
 */
package com.bradelor.dialog.callback;

public interface LeaveActionListener {
    void onSend();
    void onCancel();
}
