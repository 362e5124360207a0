/*
 * Subclass of LoginValidationActivity that supplies the prefs field and view-change notifications
 * through the androidannotations API. onCreate installs its own OnViewChangedNotifier, builds
 * prefs, runs the parent onCreate and then restores the earlier notifier. As a result, prefs is
 * already set before any parent code runs. Each setContentView variant then notifies listeners
 * once the content exists.
 */
package com.bradelor.base.activity;

import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;

import com.bradelor.db.MyPrefs_;

import org.androidannotations.api.view.OnViewChangedNotifier;
import org.androidannotations.api.SdkVersionHelper;

public final class LoginValidationActivity_ extends LoginValidationActivity implements org.androidannotations.api.view.HasViews {

    private final OnViewChangedNotifier onViewChangedNotifier_ = new OnViewChangedNotifier();

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // The swap must surround super.onCreate so that listener registrations made during it go
        // to this activity's notifier; the previous notifier is put back afterwards.
        OnViewChangedNotifier previousNotifier = OnViewChangedNotifier.replaceNotifier(onViewChangedNotifier_);
        // Building prefs before super.onCreate means the parent chain and any later code find it
        // ready.
        initPrefs(savedInstanceState);
        super.onCreate(savedInstanceState);
        OnViewChangedNotifier.replaceNotifier(previousNotifier);
    }

    /**
     * All three setContentView variants call onViewChangedNotifier_.notifyViewChanged(this) only
     * after the content is in place.
     */
    @Override
    public void setContentView(int layoutResID) {
        super.setContentView(layoutResID);
        onViewChangedNotifier_.notifyViewChanged(this);
    }

    @Override
    public void setContentView(View view, ViewGroup.LayoutParams params) {
        super.setContentView(view , params);
        onViewChangedNotifier_.notifyViewChanged(this);
    }

    @Override
    public void setContentView(View view) {
        super.setContentView(view);
        onViewChangedNotifier_.notifyViewChanged(this);
    }

    /**
     * When SdkVersionHelper.getSdkInt() is below 5 the first press of the back key (repeat count
     * 0) calls onBackPressed, and the key still goes on to super.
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
     * savedInstanceState is not read; a fresh MyPrefs_ is built on each onCreate.
     */
    private void initPrefs(Bundle savedInstanceState) {
        this.prefs = new MyPrefs_(this);
    }

}
