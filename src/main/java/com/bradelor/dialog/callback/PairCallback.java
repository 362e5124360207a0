/*
 * Callback with two outcomes, accept or reject.
 */
package com.bradelor.dialog.callback;

public interface PairCallback {
    void onAccept();
    void onReject();
}
