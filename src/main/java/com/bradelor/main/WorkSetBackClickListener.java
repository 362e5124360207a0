/*
 * Holds a WorkSetActivity_ and never reads the tapped view, so any view given this listener calls
 * confirmExit.
 */
package com.bradelor.main;

import android.view.View;

/**
 * A click asks the activity to confirm exiting.
 */
class WorkSetBackClickListener implements View.OnClickListener {
    final WorkSetActivity_ activity;

    WorkSetBackClickListener(WorkSetActivity_ activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.confirmExit();
    }
}
