/*
 * Prepares SystemMsgActivity around its onCreate. init_ creates the adapter before the parent
 * onCreate. Setting the layout afterwards triggers onViewChanged, which binds the list view and
 * back button and then calls initMessageList, so both the list and the adapter exist when the
 * messages load.
 */
package com.bradelor.main;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;

import com.bradelor.adapter.SystemMsgAdapter_;

import org.androidannotations.api.view.HasViews;
import org.androidannotations.api.view.OnViewChangedListener;
import org.androidannotations.api.view.OnViewChangedNotifier;

public final class SystemMsgActivity_ extends SystemMsgActivity implements HasViews, OnViewChangedListener {

    /**
     * The non-generic form that HasViews declares; the platform's findViewById is generic.
     */
    @Override
    public View findViewById(int id) {
        return super.findViewById(id);
    }


    private final OnViewChangedNotifier onViewChangedNotifier = new OnViewChangedNotifier();

    /**
     * The builder takes a Fragment rather than a Context.
     */
    public static SystemMsgActivityIntentBuilder builder(Fragment fragment) {
        return new SystemMsgActivityIntentBuilder(fragment);
    }

    private void init_(Bundle savedInstanceState) {
        OnViewChangedNotifier.registerOnViewChangedListener(this);
        // Created here because loadMessages sets this adapter on the list view.
        adapter = SystemMsgAdapter_.create(this);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // This activity's notifier is current only while init_ registers the listener and the
        // parent onCreate runs; the previous notifier is restored afterwards.
        OnViewChangedNotifier previousNotifier = OnViewChangedNotifier.replaceNotifier(onViewChangedNotifier);
        init_(savedInstanceState);
        super.onCreate(savedInstanceState);
        OnViewChangedNotifier.replaceNotifier(previousNotifier);
        // setContentView notifies listeners, which runs onViewChanged.
        setContentView(R.layout.activity_system_msg);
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
    public void onViewChanged(HasViews hasViews) {
        listView = ((ListView) hasViews.findViewById(R.id.onLine_content_listview));
        View back_activity = hasViews.findViewById(R.id.back_activity);
        // The back listener is set only if the layout has that view; initMessageList runs either
        // way.
        if (back_activity != null) {
            back_activity.setOnClickListener(new SystemMsgBackClickListener(this));
        }
        initMessageList();
    }
}
