/*
 * Thin wrappers that forward a tag and message to Android's info and error log levels.
 */
package com.bradelor.util;

import android.util.Log;

/**
 * 日志类
 */
public class Logger {
    public static void info(String tag,String message){
        Log.i(tag,message);
    }

    public static void error(String tag,String message){
        Log.e(tag,message);
    }
}
