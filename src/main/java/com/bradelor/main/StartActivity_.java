/*
 * Creates the preferences object and makes the window fullscreen before the parent onCreate runs.
 * routeUser is moved onto a BackgroundExecutor task delayed by 2500 ms. When the parent onCreate
 * routes the last user, the start layout therefore stays on screen for that delay before the next
 * activity opens.
 */
package com.bradelor.main;

import android.content.Context;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;

import com.bradelor.db.MyPrefs_;
import com.bradelor.entity.User;

import org.androidannotations.api.BackgroundExecutor;
import org.androidannotations.api.SdkVersionHelper;
import org.androidannotations.api.view.HasViews;
import org.androidannotations.api.view.OnViewChangedNotifier;

public final class StartActivity_ extends StartActivity implements HasViews {

    private final OnViewChangedNotifier onViewChangedNotifier = new OnViewChangedNotifier();

    public static StartActivityIntentBuilder builder(Context context) {
        return new StartActivityIntentBuilder(context);
    }

    private void init_(Bundle savedInstanceState) {
        // Must come before super.onCreate, which reads prefs4 immediately.
        prefs4 = new MyPrefs_(this);
        // The window flags are set before any content view is attached.
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        OnViewChangedNotifier previousNotifier = OnViewChangedNotifier.replaceNotifier(onViewChangedNotifier);
        init_(savedInstanceState);
        super.onCreate(savedInstanceState);
        OnViewChangedNotifier.replaceNotifier(previousNotifier);
    }

    @Override
    public void setContentView(int layoutResID) {
        super.setContentView(layoutResID);
        onViewChangedNotifier.notifyViewChanged(this);
    }

    @Override
    public void setContentView(View view) {
        super.setContentView(view);
        onViewChangedNotifier.notifyViewChanged(this);
    }

    @Override
    public void setContentView(View view, ViewGroup.LayoutParams params) {
        super.setContentView(view, params);
        onViewChangedNotifier.notifyViewChanged(this);
    }

    @Override
    public void routeUser(final User user) {
        // After the 2500 ms delay, the parent routeUser starts the next activity and calls finish
        // from the background task.
        BackgroundExecutor.execute(new BackgroundExecutor.Task("", 2500, "") {

            @Override
            public void execute() {
                StartActivity_.super.routeUser(user);
            }
        });
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Platforms below API level 5 don't call onBackPressed themselves, so it is called here
        // for a first, non-repeated back press. The default key handling still follows.
        if (SdkVersionHelper.getSdkInt() < 5 && keyCode == KeyEvent.KEYCODE_BACK && event.getRepeatCount() == 0) {
            onBackPressed();
        }
        return super.onKeyDown(keyCode, event);
    }
}
