package com.bradelor.db;

import android.content.Context;

import org.androidannotations.api.sharedpreferences.BooleanPrefField;
import org.androidannotations.api.sharedpreferences.LongPrefField;
import org.androidannotations.api.sharedpreferences.SharedPreferencesHelper;
import org.androidannotations.api.sharedpreferences.StringPrefField;

/**
 * Reads the "MyPrefs" file in private mode (0). Each method name doubles as the stored key, so
 * renaming one loses values already saved.
 */
public final class MyPrefs_ extends SharedPreferencesHelper {
    public MyPrefs_(Context context) {
        super(context.getSharedPreferences("MyPrefs", 0));
    }

    public BooleanPrefField autoLogin() {
        return this.booleanField("autoLogin", false);
    }

    public LongPrefField intervalTime_chat() {
        // Reads 0 until a value has been written.
        return this.longField("intervalTime_chat", 0L);
    }

    public BooleanPrefField isFistInstall() {
        // Defaults to true, so a missing key is read as the first launch.
        return this.booleanField("isFistInstall", true);
    }

    public LongPrefField intervalTime_msg() {
        return this.longField("intervalTime_msg", 0L);
    }

    public BooleanPrefField isShowedresumeTips() {
        return this.booleanField("isShowedresumeTips", false);
    }

    public StringPrefField jobType() {
        return this.stringField("jobType", "");
    }

    public MyPrefs_$MyPrefsEditor_ edit() {
        return new MyPrefs_$MyPrefsEditor_(this.getSharedPreferences());
    }
}
