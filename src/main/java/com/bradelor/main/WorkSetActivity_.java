/*
 * Subclass in the AndroidAnnotations pattern that supplies WorkSetActivity's injected state.
 * Before the parent's onCreate runs, init_ sets prefs, registers this instance for view callbacks
 * and loads the string and array resources. Every setContentView override then fires
 * onViewChanged, which looks up the views by id and attaches the click listeners. Because the
 * parent's onCreate calls setContentView before fillFromMember, the text fields are bound by the
 * time they are read.
 */
package com.bradelor.main;

import android.content.res.Resources;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.text.Html;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.bradelor.db.MyPrefs_;

import org.androidannotations.api.SdkVersionHelper;
import org.androidannotations.api.view.HasViews;
import org.androidannotations.api.view.OnViewChangedListener;
import org.androidannotations.api.view.OnViewChangedNotifier;

public final class WorkSetActivity_ extends WorkSetActivity 
    implements HasViews, OnViewChangedListener {

    private final OnViewChangedNotifier onViewChangedNotifier_ = new OnViewChangedNotifier();

    /**
     * Entry point for launching this screen from a fragment.
     */
    public static WorkSetIntentBuilder intentBuilder(Fragment fragment) {
        return new WorkSetIntentBuilder(fragment);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Swaps in this instance's notifier so the registration inside init_ attaches to it, and
        // restores the previous notifier after super.onCreate so this registration does not leak
        // to other screens.
        OnViewChangedNotifier previousNotifier = OnViewChangedNotifier.replaceNotifier(onViewChangedNotifier_);
        // Must come before super.onCreate, because that call runs setContentView, which notifies
        // the listener registered here and needs the resource fields already loaded.
        init_(savedInstanceState);
        super.onCreate(savedInstanceState);
        OnViewChangedNotifier.replaceNotifier(previousNotifier);
    }

    private void init_(Bundle savedInstanceState) {
        prefs = new MyPrefs_(this);
        OnViewChangedNotifier.registerOnViewChangedListener(this);
        Resources resources_ = this.getResources();
        unlimitedText = resources_.getString(R.string.unlimit);
        payTypeNames = resources_.getStringArray(R.array.jieSuanArray);
        areaNames = resources_.getStringArray(R.array.areaArray);
        workTypeNames = resources_.getStringArray(R.array.jobTypeArray);
        // workTypeNames and workTypeLabels receive separate arrays read from the same resource.
        workTypeLabels = resources_.getStringArray(R.array.jobTypeArray);
    }

    @Override
    public void onViewChanged(HasViews hasViews) {
        workTypeText = ((TextView) hasViews.findViewById(R.id.workset_work_type));
        backButton = ((View) hasViews.findViewById(R.id.back_activity));
        payTypeText = ((TextView) hasViews.findViewById(R.id.workset_pay_type));
        hourSalaryText = ((TextView) hasViews.findViewById(R.id.workset_salary_hour));
        daySalaryText = ((TextView) hasViews.findViewById(R.id.workset_salary_day));
        saveButton = ((TextView) hasViews.findViewById(R.id.header_action));
        areaText = ((TextView) hasViews.findViewById(R.id.workset_area));
        // Each lookup is null-checked, so a layout without one of these ids skips that step
        // instead of failing.
        if (saveButton!= null){
            // The save label goes through Html.fromHtml, so markup in the string resource is
            // rendered rather than shown literally.
            saveButton.setText(Html.fromHtml(getString(R.string.save)));
        }
        if (backButton!= null){
            backButton.setOnClickListener(new WorkSetBackClickListener(this));
        }
        if (saveButton!= null){
            saveButton.setOnClickListener(new WorkSetSaveClickListener(this));
        }
        {
            View view = hasViews.findViewById(R.id.workset_work_type_lt);
            if (view!= null){
                view.setOnClickListener(new WorkSetWorkTypeClickListener(this));
            }
        }
        {
            View view = hasViews.findViewById(R.id.workset_area_lt);
            if (view!= null){
                view.setOnClickListener(new WorkSetAreaClickListener(this));
            }
        }
        {
            View view = hasViews.findViewById(R.id.workset_pay_type_lt);
            if (view!= null){
                view.setOnClickListener(new WorkSetPayTypeClickListener(this));
            }
        }
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Only on SDK versions below 5 does a first back press call onBackPressed here. The key
        // event still falls through to super.onKeyDown, which is WorkSetActivity's back-button
        // routing.
        if ((SdkVersionHelper.getSdkInt() < 5)&&((keyCode == KeyEvent.KEYCODE_BACK))&&(event.getRepeatCount() == 0)) {
            onBackPressed(); 
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    public void setContentView(int layoutResID) {
        super.setContentView(layoutResID);
        // Notifies after the new view tree is in place, so the findViewById calls in onViewChanged
        // see this layout; the other two variants do the same.
        onViewChangedNotifier_.notifyViewChanged(this);
    }

    @Override
    public void setContentView(View view, ViewGroup.LayoutParams params) {
        super.setContentView(view, params);
        onViewChangedNotifier_.notifyViewChanged(this);
    }

    @Override
    public void setContentView(View view) {
        super.setContentView(view);
        onViewChangedNotifier_.notifyViewChanged(this);
    }

}
