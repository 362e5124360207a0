/*
 * Single-method callback that passes one string value through onInput.
 */
package com.bradelor.dialog.callback;

public interface InputCallback {
    void onInput(String value);
}
