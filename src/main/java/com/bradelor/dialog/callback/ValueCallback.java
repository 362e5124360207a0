/*
 * Single-method callback that passes one string through onValue.
 */
package com.bradelor.dialog.callback;

public interface ValueCallback {
    void onValue(String content);
}
