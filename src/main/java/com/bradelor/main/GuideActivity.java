/*
 * Shows a three-page swipe guide on first install, and otherwise skips straight to StartActivity_.
 * onCreate checks the first-install preference. When it holds, onCreate sets the layout, and
 * initViews builds the pages, one indicator dot per page, the pager adapter and the listeners.
 * GuideActivity_ fills in the preferences, inflater and dot padding before this onCreate runs, and
 * the pager and dot group during setContentView, so initViews must come after setContentView.
 */
package com.bradelor.main;

import android.os.Bundle;
import android.support.v4.view.ViewPager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import com.bradelor.base.activity.NetWorkActivity;
import com.bradelor.db.MyPrefs_;

import java.util.ArrayList;
import java.util.List;

/**
 * 程序欢迎页面，设置viewpages<br />
 */
public class GuideActivity extends NetWorkActivity {
    MyPrefs_ prefs2;

    List<View> pages = null;
    ViewPager viewPager;
    RadioGroup indicatorGroup;
    GuidePagerAdapter adapter;
    LayoutInflater inflater;
    int pagePadding;
    boolean initialized = false;


    void initViews() {
        pages = new ArrayList<View>();
        //导航页面布局
        View page1 = inflater.inflate(R.layout.activity_guide_1, null);
        View page2 = inflater.inflate(R.layout.activity_guide_2, null);
        View page3 = inflater.inflate(R.layout.activity_guide_3, null);
        // Only the last page carries the start button, and its GuideSkipClickListener receives
        // this activity.
        View startButton = page3.findViewById(R.id.flash_start);
        startButton.setOnClickListener(new GuideSkipClickListener(this));
        pages.add(page1);
        pages.add(page2);
        pages.add(page3);
        //添加指示点
        int len = pages.size();
        for (int i = 0; i < len; i++) {
            RadioButton rb = new RadioButton(this);
            RadioGroup.LayoutParams params = new RadioGroup.LayoutParams(WindowManager.LayoutParams.WRAP_CONTENT,
                    WindowManager.LayoutParams.WRAP_CONTENT);
            // Left and right margins of pagePadding space the dots apart horizontally.
            params.setMargins(pagePadding, 0, pagePadding, 0);
            rb.setLayoutParams(params);
            rb.setButtonDrawable(R.drawable.flash_point_selector);
            // The dots are display-only: taps are ignored, so only code changes which one is
            // checked.
            rb.setClickable(false);
            rb.setFocusable(false);
            indicatorGroup.addView(rb);
        }
        adapter = new GuidePagerAdapter(this, this);
        viewPager.setAdapter(adapter);
        // performClick checks the first dot so it matches page 0 at start; it still works although
        // the button is not clickable.
        indicatorGroup.getChildAt(0).performClick();
        viewPager.setOnPageChangeListener(new GuidePageChangeListener(this));
    }

    void goToLogin() {
        LoginActivity_.intentBuilder(this).start();
        finish();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // A false first-install flag means the guide is skipped, so this activity hands off and
        // finishes without setting any layout.
        if (!prefs2.isFistInstall().get()) {
            StartActivity_.builder(this).start();
            finish();
        } else {
            setContentView(R.layout.activity_flash);
            initViews();
        }
    }


}
