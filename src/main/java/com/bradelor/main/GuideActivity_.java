/*
 * Fills in GuideActivity's preference, dimension and view fields around its lifecycle. onCreate
 * installs its own view-change notifier and runs init_ to create the preferences, read the dot
 * padding, get the inflater and set fullscreen. It then calls GuideActivity.onCreate. Each
 * setContentView override forwards to the platform and then notifies, which calls onViewChanged to
 * look up the pager and dot group, so those fields are set by the time initViews runs.
 */
package com.bradelor.main;

import android.content.Context;
import android.content.res.Resources;
import android.os.Bundle;
import android.support.v4.view.ViewPager;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.RadioGroup;

import com.bradelor.db.MyPrefs_;

import org.androidannotations.api.SdkVersionHelper;
import org.androidannotations.api.view.HasViews;
import org.androidannotations.api.view.OnViewChangedListener;
import org.androidannotations.api.view.OnViewChangedNotifier;

public final class GuideActivity_ extends GuideActivity implements HasViews, OnViewChangedListener {

    private final OnViewChangedNotifier onViewChangedNotifier_ = new OnViewChangedNotifier();

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // The static notifier is swapped in so that registerOnViewChangedListener in init_
        // attaches this activity to onViewChangedNotifier_; the previous notifier is restored
        // after super.onCreate.
        OnViewChangedNotifier previousNotifier = OnViewChangedNotifier.replaceNotifier(onViewChangedNotifier_);
        // init_ has to run before super.onCreate, because GuideActivity.onCreate reads prefs2 at
        // once.
        init_(savedInstanceState);
        super.onCreate(savedInstanceState);
        OnViewChangedNotifier.replaceNotifier(previousNotifier);
    }

    private void init_(Bundle savedInstanceState) {
        prefs2 = new MyPrefs_(this);
        OnViewChangedNotifier.registerOnViewChangedListener(this);
        Resources resources_ = getResources();
        pagePadding = resources_.getDimensionPixelOffset(R.dimen.pointPadding);
        inflater = ((LayoutInflater) getSystemService(Context.LAYOUT_INFLATER_SERVICE));
        {
            // Fullscreen is requested here, before any content view is set.
            int flag_ = WindowManager.LayoutParams.FLAG_FULLSCREEN;
            getWindow().setFlags(flag_, flag_);
        }
    }

    @Override
    public void setContentView(int layoutResID) {
        super.setContentView(layoutResID);
        onViewChangedNotifier_.notifyViewChanged(this);
    }

    @Override
    public void setContentView(View view) {
        super.setContentView(view);
        onViewChangedNotifier_.notifyViewChanged(this);
    }

    @Override
    public void setContentView(View view, ViewGroup.LayoutParams params) {
        super.setContentView(view, params);
        onViewChangedNotifier_.notifyViewChanged(this);
    }

    @Override
    public void onViewChanged(HasViews hasViews) {
        viewPager = ((ViewPager) hasViews.findViewById(R.id.guide_viewpages));
        indicatorGroup = ((RadioGroup) hasViews.findViewById(R.id.flash_rg));
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if ((SdkVersionHelper.getSdkInt() < 5) && (keyCode == KeyEvent.KEYCODE_BACK) && (event.getRepeatCount() == 0)) {
            onBackPressed();
        }
        return super.onKeyDown(keyCode, event);
    }

}
