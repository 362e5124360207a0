/*
 * Extends NetWorkActivity so that prefs is set before the parent's onCreate runs, and so that
 * listeners are notified after each of the three setContentView forms. Its own notifier is current
 * only while onCreate runs, and the previous one is put back afterwards.
 */
package com.bradelor.main;

import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;

import com.bradelor.db.MyPrefs_;

import org.androidannotations.api.view.HasViews;
import org.androidannotations.api.view.OnViewChangedNotifier;

public final class NetWorkActivity_
    extends NetWorkActivity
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
        OnViewChangedNotifier previousNotifier = OnViewChangedNotifier.replaceNotifier(onViewChangedNotifier_);
        // Runs before super.onCreate, so any code the parent runs during onCreate can already read
        // prefs.
        initPrefs(savedInstanceState);
        super.onCreate(savedInstanceState);
        OnViewChangedNotifier.replaceNotifier(previousNotifier);
    }

    @Override
    public void setContentView(int layoutResID) {
        super.setContentView(layoutResID);
        // Listeners on this notifier learn that the content views now exist and can look them up
        // through findViewById.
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
        prefs= new MyPrefs_(this);
    }

}
