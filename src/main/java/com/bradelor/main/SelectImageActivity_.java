/*
 * Binds SelectImageActivity's views, wires its click listeners and moves its picture scan off the
 * main thread. onCreate loads the margins, the loading drawable and the inflater before the parent
 * onCreate. Setting the layout then triggers onViewChanged, which finds the views and calls
 * initViews. loadPictureList runs on BackgroundExecutor and refreshPictureList is posted to the
 * main looper, so the scan runs in the background while list and dialog updates run on the UI
 * thread.
 */
package com.bradelor.main;

import android.content.Context;
import android.content.res.Resources;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.GridView;
import android.widget.TextView;

import org.androidannotations.api.BackgroundExecutor;
import org.androidannotations.api.view.HasViews;
import org.androidannotations.api.view.OnViewChangedListener;
import org.androidannotations.api.view.OnViewChangedNotifier;

public final class SelectImageActivity_ extends SelectImageActivity implements HasViews, OnViewChangedListener {

    /**
     * The non-generic form that HasViews declares; the platform's findViewById is generic.
     */
    @Override
    public View findViewById(int id) {
        return super.findViewById(id);
    }


    private final OnViewChangedNotifier onViewChangedNotifier = new OnViewChangedNotifier();

    private Handler uiHandler;

    {
        // Tied to the main looper, so posted Runnables run on the UI thread even when they come
        // from the scan's background thread.
        uiHandler = new Handler(Looper.getMainLooper());
    }

    public static SelectImageActivityIntentBuilder builder(Context context) {
        return new SelectImageActivityIntentBuilder(context);
    }

    private void init_(Bundle savedInstanceState) {
        // Registers on whichever notifier is current. onCreate has just installed this activity's
        // own notifier, so this call must stay between the two replaceNotifier calls.
        OnViewChangedNotifier.registerOnViewChangedListener(this);
        Resources resources = getResources();
        // Read here, before initViews, because initData uses both margins to compute itemWidth.
        gridMargin = resources.getDimensionPixelOffset(R.dimen.select_grideview_margin);
        itemMargin = resources.getDimensionPixelOffset(R.dimen.select_image_item_margin);
        loadingDrawable = resources.getDrawable(R.drawable.picture_load_selector);
        layoutInflater = ((LayoutInflater) getSystemService(Context.LAYOUT_INFLATER_SERVICE));
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // This activity's notifier is current only while init_ and the parent onCreate run; the
        // previous notifier is restored afterwards.
        OnViewChangedNotifier previousNotifier = OnViewChangedNotifier.replaceNotifier(onViewChangedNotifier);
        init_(savedInstanceState);
        super.onCreate(savedInstanceState);
        OnViewChangedNotifier.replaceNotifier(previousNotifier);
        // Setting the layout fires onViewChanged, so view binding and initViews happen here, after
        // the parent onCreate.
        setContentView(R.layout.activity_gellay);
    }

    @Override
    public void setContentView(int resId) {
        super.setContentView(resId);
        // Each setContentView overload notifies listeners, so replacing the layout rebinds the
        // views and runs initViews again.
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
        backView = ((TextView) hasViews.findViewById(R.id.back_activity));
        finishView = ((TextView) hasViews.findViewById(R.id.picture_finish));
        gridView = ((GridView) hasViews.findViewById(R.id.select_gridview));
        selectView = ((TextView) hasViews.findViewById(R.id.picture_select_view));
        // Listeners are attached only to views the layout contains; initViews runs either way.
        if (backView != null) {
            backView.setOnClickListener(new SelectImageBackClickListener(this));
        }
        if (selectView != null) {
            selectView.setOnClickListener(new SelectImagePreviewClickListener(this));
        }
        if (finishView != null) {
            finishView.setOnClickListener(new SelectImageUploadClickListener(this));
        }
        initViews();
    }

    @Override
    public void loadPictureList() {
        // Runs the parent scan on a BackgroundExecutor thread with an empty id, no delay and an
        // empty serial.
        BackgroundExecutor.execute(new BackgroundExecutor.Task("", 0, "") {

            @Override
            public void execute() {
                SelectImageActivity_.super.loadPictureList();
            }
        });
    }

    @Override
    public void refreshPictureList() {
        // The background scan calls this method, and posting to uiHandler moves the adapter update
        // and the dialog dismissal onto the main thread.
        uiHandler.post(new Runnable() {

            @Override
            public void run() {
                SelectImageActivity_.super.refreshPictureList();
            }
        }
        );
    }
}
