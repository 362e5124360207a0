/*
 * Binds GuideActivity2 to its layout. onCreate makes this instance's notifier current, sets up
 * prefs and the inflater, and registers this activity as a view-change listener. It then restores
 * the previous notifier and sets the layout. Each setContentView form notifies the listeners, so
 * setting the layout triggers onViewChanged, which looks up the radio group and pager and then
 * runs checkFirstInstall.
 */
package com.bradelor.main;

import android.content.Context;
import android.os.Bundle;
import android.support.v4.view.ViewPager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioGroup;

import com.bradelor.db.MyPrefs_;

import org.androidannotations.api.view.HasViews;
import org.androidannotations.api.view.OnViewChangedListener;
import org.androidannotations.api.view.OnViewChangedNotifier;

public final class GuideActivity2_
    extends GuideActivity2
    implements HasViews, OnViewChangedListener
{

    /**
     * The non-generic form that HasViews declares; the platform's findViewById is generic.
     */
    @Override
    public View findViewById(int id) {
        return super.findViewById(id);
    }


    private final OnViewChangedNotifier onViewChangedNotifier_ = new OnViewChangedNotifier();

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // registerOnViewChangedListener adds to whichever notifier is current, so ours must be
        // swapped in before initComponents runs, or onViewChanged would never fire.
        OnViewChangedNotifier previousNotifier = OnViewChangedNotifier.replaceNotifier(onViewChangedNotifier_);
        initComponents(savedInstanceState);
        super.onCreate(savedInstanceState);
        OnViewChangedNotifier.replaceNotifier(previousNotifier);
        // Setting the layout last, after the parent's onCreate, means the views exist when
        // onViewChanged reaches checkFirstInstall and initPages.
        setContentView(R.layout.activity_flash);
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

    private void initComponents(Bundle savedInstanceState) {
		prefs =new MyPrefs_(this);
		
        // Registration comes after prefs is set, since onViewChanged reads prefs through
        // checkFirstInstall.
        OnViewChangedNotifier.registerOnViewChangedListener(this);
        inflater = ((LayoutInflater) getSystemService(Context.LAYOUT_INFLATER_SERVICE));
    }

    @Override
    public void onViewChanged(HasViews hasViews) {
        flashRadioGroup = ((RadioGroup) hasViews.findViewById(R.id.flash_rg));
        // Must be found before checkFirstInstall, because initPages sets the adapter on this
        // pager.
        viewPager = ((ViewPager) hasViews.findViewById(R.id.guide_viewpages));
        checkFirstInstall();   
    }

}
