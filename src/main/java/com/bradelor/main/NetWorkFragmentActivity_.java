/*
 * Extends NetWorkFragmentActivity so that prefs is set before the parent's onCreate runs. It sends
 * a back key press with no repeats to onBackPressed on API levels below 5, and notifies listeners
 * after every setContentView form. The notifier is current only during onCreate, and the previous
 * one is restored afterwards.
 */
package com.bradelor.main;

import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;

import com.bradelor.db.MyPrefs_;

import org.androidannotations.api.SdkVersionHelper;
import org.androidannotations.api.view.HasViews;
import org.androidannotations.api.view.OnViewChangedNotifier;

public final class NetWorkFragmentActivity_
    extends NetWorkFragmentActivity
    implements HasViews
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
        // This notifier is made current so that any listener registered while the parent's
        // onCreate runs is attached to it.
        OnViewChangedNotifier previousNotifier = OnViewChangedNotifier.replaceNotifier(onViewChangedNotifier_);
        initPrefs(savedInstanceState);
        super.onCreate(savedInstanceState);
        OnViewChangedNotifier.replaceNotifier(previousNotifier);
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Before API 5 the back key is not routed to onBackPressed()
        if ((SdkVersionHelper.getSdkInt()< 5)&&keyCode == KeyEvent.KEYCODE_BACK && event.getRepeatCount() == 0) {
            // A held-down back key, with a repeat count above 0, does not call onBackPressed
            // again.
            onBackPressed();
        }
        // The event still reaches super after onBackPressed, so default key handling also runs on
        // those old levels.
        return super.onKeyDown(keyCode, event);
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

    private void initPrefs(Bundle savedInstanceState) {
		prefs = new MyPrefs_(this);
    }

}
