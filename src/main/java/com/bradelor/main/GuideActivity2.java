/*
 * Shows a three-page swipe guide on a first install and otherwise forwards to StartActivity_. The
 * subclass GuideActivity2_ sets prefs, inflater and viewPager, then calls checkFirstInstall, so
 * initPages can rely on all three being set. The last page's start button gets a
 * GuideStartClickListener bound to this activity, and JPush is told of each pause and resume.
 */
package com.bradelor.main;

import android.app.Activity;
import android.support.v4.view.ViewPager;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.RadioGroup;

import cn.jpush.android.api.JPushInterface;

import com.bradelor.db.MyPrefs_;

import java.util.ArrayList;
import java.util.List;

public class GuideActivity2 extends Activity {
	
    RadioGroup flashRadioGroup;
    ViewPager viewPager;
    
    LayoutInflater inflater;
    /**
     * Stays null until initPages fills it with the three inflated pages in display order.
     */
    List<View> views = null;
    
    MyPrefs_ prefs;
 
    GuidePagerAdapter pagerAdapter;
 
    boolean isStarted = false;
    
    private void  initPages() {
        views = new ArrayList<View>();
        View view = inflater.inflate(R.layout.activity_guide_1, null);
        View view2 = inflater.inflate(R.layout.activity_guide_2, null);
        View view3 = inflater.inflate(R.layout.activity_guide_3, null);
        
        // Only the third page gets a listener, so the guide can be left only from its last page.
        view3.findViewById(R.id.flash_start).setOnClickListener(
        		new GuideStartClickListener(this));
 
        views.add(view);
        views.add(view2);
        views.add(view3);
        
        // The adapter is built only after views holds all three pages, and is attached to the
        // pager that GuideActivity2_ looked up.
        pagerAdapter = new GuidePagerAdapter(this, this);
        viewPager.setAdapter(pagerAdapter);
    }
    
    /**
     * The guide is shown only while isFistInstall().get() is true. Otherwise it opens StartActivity_
     * and finishes, so this screen does not stay on the back stack.
     */
    void checkFirstInstall() {
        if (prefs.isFistInstall().get()) {
			initPages();
        } else {
        	StartActivity_.builder(this).start();
        	finish();
        }
	}
	
    /**
     * Finishing removes the guide from the back stack, so pressing back on the login screen does
     * not return here.
     */
    void goToLogin() {
    	LoginActivity_.intentBuilder(this).start();
    	finish();
    }
 
    @Override
    protected void onPause() {
        super.onPause();
        JPushInterface.onPause(this);
    }
    @Override
    protected void onResume() {
        super.onResume();
        JPushInterface.onResume(this);
    }
    
}
