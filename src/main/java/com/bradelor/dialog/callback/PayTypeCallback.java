/*
 * Receives PayTypeDialog's selection as a comma-separated string, or "不限" on its own.
 */
package com.bradelor.dialog.callback;

public interface PayTypeCallback {
    void onPayTypesSelected(String payTypes);
}
