/*
 * Shows a short or long toast with the given text, building and showing a new Toast on each call.
 */
package com.bradelor.util;

import android.content.Context;
import android.widget.Toast;

/**
 * Toast工具类
 */
public class Toasts {
    public static void showShort(Context context, CharSequence message){
        Toast.makeText(context,message,Toast.LENGTH_SHORT).show();
    }

    public static void showLong(Context context, CharSequence message){
        Toast.makeText(context,message,Toast.LENGTH_LONG).show();
    }
}
