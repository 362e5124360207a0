/*
 * Adds androidannotations support to NetWorkActivity. A private OnViewChangedNotifier is made
 * current only while onCreate runs, and prefs is built before the parent chain's onCreate. Each
 * setContentView overload notifies view-change listeners after the content is set.
 */
package com.bradelor.base.activity;

import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;

import com.bradelor.db.MyPrefs_;

import org.androidannotations.api.view.OnViewChangedNotifier;
import org.androidannotations.api.SdkVersionHelper;

public final class NetWorkActivity_ extends NetWorkActivity implements org.androidannotations.api.view.HasViews {

    private final OnViewChangedNotifier viewHelper = new OnViewChangedNotifier();

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // contextAwareHelper holds whatever notifier was current before, so it can be put back
        // once super.onCreate returns and the swap stays limited to this onCreate.
        OnViewChangedNotifier contextAwareHelper = OnViewChangedNotifier.replaceNotifier(viewHelper);
        initPrefs(savedInstanceState);
        // This reaches NetWorkActivity and LoginValidationActivity, which load the user and then
        // create the request queue and the loading dialog.
        super.onCreate(savedInstanceState);
        OnViewChangedNotifier.replaceNotifier(contextAwareHelper);
    }

    @Override
    public void setContentView(int layoutResID) {
        super.setContentView (layoutResID);
        viewHelper.notifyViewChanged(this);
    }

    @Override
    public void setContentView(View view, ViewGroup.LayoutParams params) {
        super.setContentView(view, params);
        viewHelper.notifyViewChanged(this);
    }

    @Override
    public void setContentView(View view) {
        super.setContentView(view);
        viewHelper.notifyViewChanged(this);
    }

    /**
     * With SdkVersionHelper.getSdkInt() under 5 the first press of the back key calls
     * onBackPressed, and super.onKeyDown still runs.
     */
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (SdkVersionHelper.getSdkInt() < 5) {
            switch (keyCode) {
                case KeyEvent.KEYCODE_BACK:
                    if (event.getRepeatCount() == 0) {
                        this.onBackPressed();
                    }
                    break;
                default:
                    break;
            }
        }
        return super.onKeyDown(keyCode, event);
    }

    /**
     * Each call builds a new MyPrefs_ from this activity; savedInstanceState is ignored.
     */
    private void initPrefs(Bundle savedInstanceState) {
        this.prefs = new MyPrefs_(this);
    }

}
