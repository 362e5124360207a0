/*
 * Callback with two outcomes, a positive or a negative choice.
 */
package com.bradelor.dialog.callback;

public interface ActionCallback {
    void onPositive();

    void onNegative();
}
