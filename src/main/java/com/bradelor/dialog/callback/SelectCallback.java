/*
 * Single-method callback that passes a piece of text through onSelect.
 */
package com.bradelor.dialog.callback;

public interface SelectCallback {
    void onSelect(String text);
}
