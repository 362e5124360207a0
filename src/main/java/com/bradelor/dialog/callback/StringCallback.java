/*
 * Single-method callback that hands one string to onResult.
 */
package com.bradelor.dialog.callback;

/**
 * 返回字符串
 * 
 * */
public interface StringCallback {
    void onResult(String data);
}
