/*
 * Binds the about screen's views and clicks for AboutMyActivity. During onCreate this activity's
 * own notifier is swapped in, so init_ can register it as a view-changed listener and load the
 * icon drawable. After super.onCreate the previous notifier is restored and the layout is set.
 * Every setContentView overload then notifies the listener, so onViewChanged looks up versionText
 * and the back view, wires the back view's click to goBack, and calls afterViews.
 */
package com.bradelor.main;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.ViewGroup;
import android.widget.TextView;

import org.androidannotations.api.view.HasViews;
import org.androidannotations.api.view.OnViewChangedListener;
import org.androidannotations.api.view.OnViewChangedNotifier;

public final class AboutMyActivity_
    extends AboutMyActivity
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
        // The swap must come before init_, because registerOnViewChangedListener adds to whichever
        // notifier is current at that moment.
        OnViewChangedNotifier previousNotifier = OnViewChangedNotifier.replaceNotifier(onViewChangedNotifier_);
        init_(savedInstanceState);
        super.onCreate(savedInstanceState);
        OnViewChangedNotifier.replaceNotifier(previousNotifier);
        setContentView(R.layout.acitivity_about_my);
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

    private void init_(Bundle savedInstanceState) {
        OnViewChangedNotifier.registerOnViewChangedListener(this);
        icon = getResources().getDrawable(R.drawable.my_icon_about_my);
    }

    @Override
    public void onViewChanged(HasViews hasViews) {
        // versionText must be assigned before afterViews runs, because updateVersionText writes
        // into it.
        versionText = ((TextView) hasViews.findViewById(R.id.about_app_name_version));
        View view_back_activity = hasViews.findViewById(R.id.back_activity);
        // A layout may lack the back view, so the click is wired only when that view was found.
        if (view_back_activity!= null) {
            view_back_activity.setOnClickListener(new OnClickListener() {


                @Override
                public void onClick(View view) {
                    AboutMyActivity_.this.goBack();
                }

            }
            );
        }
        afterViews();
    }

    /**
     * Starts an intent builder bound to a support fragment.
     */
    public static AboutMyActivityIntentBuilder intent(Fragment fragment) {
        return new AboutMyActivityIntentBuilder(fragment);
    }

}
