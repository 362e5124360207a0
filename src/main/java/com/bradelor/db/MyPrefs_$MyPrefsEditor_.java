package com.bradelor.db;

import android.content.SharedPreferences;

import org.androidannotations.api.sharedpreferences.BooleanPrefEditorField;
import org.androidannotations.api.sharedpreferences.EditorHelper;
import org.androidannotations.api.sharedpreferences.LongPrefEditorField;
import org.androidannotations.api.sharedpreferences.StringPrefEditorField;

/**
 * Writes are staged on this editor and reach the file only once the chain is applied. Each key
 * string must match the one read in MyPrefs_, or the value is written where nothing reads it.
 */
public final class MyPrefs_$MyPrefsEditor_ extends EditorHelper<MyPrefs_$MyPrefsEditor_> {
    /**
     * Package-private; instances come only from MyPrefs_.edit().
     */
    MyPrefs_$MyPrefsEditor_(SharedPreferences sharedPreferences) {
        super(sharedPreferences);
    }

    public BooleanPrefEditorField<MyPrefs_$MyPrefsEditor_> autoLogin() {
        return this.booleanField("autoLogin");
    }

    public LongPrefEditorField<MyPrefs_$MyPrefsEditor_> intervalTime_chat() {
        return this.longField("intervalTime_chat");
    }

    public LongPrefEditorField<MyPrefs_$MyPrefsEditor_> intervalTime_msg() {
        return this.longField("intervalTime_msg");
    }

    public BooleanPrefEditorField<MyPrefs_$MyPrefsEditor_> isFistInstall() {
        return this.booleanField("isFistInstall");
    }

    public BooleanPrefEditorField<MyPrefs_$MyPrefsEditor_> isShowedresumeTips() {
        return this.booleanField("isShowedresumeTips");
    }

    public StringPrefEditorField<MyPrefs_$MyPrefsEditor_> jobType() {
        return this.stringField("jobType");
    }
}
