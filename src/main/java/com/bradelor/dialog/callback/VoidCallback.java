/*
 * Single-method callback whose onAction takes no arguments.
 */
package com.bradelor.dialog.callback;

/**
 * 无参数的回调
 * 
 * */
public interface VoidCallback {
    void onAction();
}
