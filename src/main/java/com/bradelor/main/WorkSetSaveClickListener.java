package com.bradelor.main;

import android.view.View;

/**
 * A click saves the work settings through the activity.
 */
class WorkSetEditClickListener implements View.OnClickListener {
    final WorkSetActivity_ activity;

    WorkSetEditClickListener(WorkSetActivity_ activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.saveWorkSet();
    }
}
