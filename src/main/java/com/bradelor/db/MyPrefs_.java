/*
 * Wraps the MyPrefs SharedPreferences file in typed fields for reading and a separate editor for
 * writing. Reads go through the field objects returned by the getters, each of which carries its
 * default. Writes start with edit(), chain field setters on the returned editor and take effect
 * when the editor is applied. The getter and editor key strings must stay identical, or a value
 * written through one is not seen by the other.
 */
package com.bradelor.db;

import android.content.Context;
import android.content.SharedPreferences;

import org.androidannotations.api.sharedpreferences.BooleanPrefEditorField;
import org.androidannotations.api.sharedpreferences.BooleanPrefField;
import org.androidannotations.api.sharedpreferences.EditorHelper;
import org.androidannotations.api.sharedpreferences.LongPrefEditorField;
import org.androidannotations.api.sharedpreferences.LongPrefField;
import org.androidannotations.api.sharedpreferences.SharedPreferencesHelper;
import org.androidannotations.api.sharedpreferences.StringPrefEditorField;
import org.androidannotations.api.sharedpreferences.StringPrefField;

/**
 * Reads the "MyPrefs" file in private mode. Each method name doubles as the stored key, so
 * renaming one loses values already saved.
 */
public final class MyPrefs_ extends SharedPreferencesHelper {
    public MyPrefs_(Context context) {
        super(context.getSharedPreferences("MyPrefs", Context.MODE_PRIVATE));
    }

    /**
     * Reads false when nothing has been stored.
     */
    public BooleanPrefField autoLogin() {
        return this.booleanField("autoLogin", false);
    }

    /**
     * Long fields read 0 when nothing has been stored.
     */
    public LongPrefField intervalTime_chat() {
        return this.longField("intervalTime_chat", 0L);
    }

    /**
     * Defaults to true, so it reads true until something stores false.
     */
    public BooleanPrefField isFistInstall() {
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

    /**
     * Each call builds a new editor over the same preferences. The editor's constructor is
     * package-private, so this method is how callers get one.
     */
    public MyPrefsEditor_ edit() {
        return new MyPrefsEditor_(this.getSharedPreferences());
    }

    public final static class MyPrefsEditor_ extends EditorHelper<MyPrefsEditor_> {
        MyPrefsEditor_(SharedPreferences sharedPreferences) {
            super(sharedPreferences);
        }

        public BooleanPrefEditorField<MyPrefsEditor_> autoLogin() {
            return this.booleanField("autoLogin");
        }

        public LongPrefEditorField<MyPrefsEditor_> intervalTime_chat() {
            return this.longField("intervalTime_chat");
        }

        public LongPrefEditorField<MyPrefsEditor_> intervalTime_msg() {
            return this.longField("intervalTime_msg");
        }

        public BooleanPrefEditorField<MyPrefsEditor_> isFistInstall() {
            return this.booleanField("isFistInstall");
        }

        public BooleanPrefEditorField<MyPrefsEditor_> isShowedresumeTips() {
            return this.booleanField("isShowedresumeTips");
        }

        public StringPrefEditorField<MyPrefsEditor_> jobType() {
            return this.stringField("jobType");
        }
    }
}
