package com.bradelor.main;

import android.view.View;

/**
 * A click asks the activity to confirm exiting.
 */
class WorkSetAddClickListener implements View.OnClickListener {
    final WorkSetActivity_ activity;

    WorkSetAddClickListener(WorkSetActivity_ activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.confirmExit();
    }
}
