/*
 * Static helpers shared by the Volley listeners. handleResponse parses a reply body into Result
 * with fastjson and calls exactly one ResultCallback method. handleError picks one fixed toast
 * from the error's cause, and every message shows briefly on the application context.
 */
package com.bradelor.service;

import android.content.Context;
import android.widget.Toast;

import com.alibaba.fastjson.JSON;
import com.android.volley.TimeoutError;
import com.android.volley.VolleyError;
import com.bradelor.dto.Result;

import org.json.JSONException;

import java.io.IOException;
import java.io.UnsupportedEncodingException;
import java.net.MalformedURLException;

/**
 * Turns the server's replies and Volley's errors into results and toasts.
 */
public class ServiceHelper {

    /**
     * Parses the reply and hands it to onSuccess. A reply that does not parse shows a toast and
     * goes to onFailure.
     */
    public static void handleResponse(Context context, String response, ResultCallback callback) {
        Result result;
        try {
            result = JSON.parseObject(response, Result.class);
            // A null result or head counts as a parse error, so callbacks may read result.head
            // without checking it.
            if (result == null || result.head == null) {
                throw new JSONException("no head in reply");
            }
        } catch (Exception e) {
            showToast(context, "\u6570\u636e\u89e3\u6790\u9519\u8bef");
            callback.onFailure(e);
            return;
        }
        // This call sits outside the try, so an exception thrown inside onSuccess is not caught
        // here or reported as a parse error.
        callback.onSuccess(result);
    }

    public static void handleError(Context context, VolleyError error) {
        // The cause is tested in order. IOException comes after its subclasses
        // UnsupportedEncodingException and MalformedURLException, so those two keep their shared
        // message.
        Throwable err = error.getCause();
        if (err instanceof UnsupportedEncodingException) {
            showToast(context, "\u6570\u636e\u8bf7\u6c42\u4e0d\u6b63\u786e");
        } else if (err instanceof MalformedURLException) {
            showToast(context, "\u6570\u636e\u8bf7\u6c42\u4e0d\u6b63\u786e");
        } else if (err instanceof IOException) {
            showToast(context, "\u7f51\u7edc\u8fde\u63a5\u5931\u8d25");
        } else if (err instanceof JSONException) {
            // This is the same message as a reply that handleResponse cannot parse.
            showToast(context, "\u6570\u636e\u89e3\u6790\u9519\u8bef");
        } else if (error instanceof TimeoutError) {
            showToast(context, "\u7f51\u7edc\u8fde\u63a5\u8d85\u65f6\uff0c\u518d\u8bd5\u8bd5");
        } else {
            showToast(context, "\u8fde\u63a5\u5931\u8d25,\u518d\u8bd5\u8bd5");
        }
        error.printStackTrace();
    }

    private static void showToast(Context context, String text) {
        Toast.makeText(context.getApplicationContext(), text, Toast.LENGTH_SHORT).show();
    }
}
