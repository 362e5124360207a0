/*
 * Holds a WorkSetActivity_ and never reads the tapped view, so any view given this listener calls
 * showAreaDialog.
 */
package com.bradelor.main;

import android.view.View;

/**
 * A click opens the area dialog on the activity.
 */
class WorkSetAreaClickListener implements View.OnClickListener {
    final WorkSetActivity_ activity;

    WorkSetAreaClickListener(WorkSetActivity_ activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.showAreaDialog();
    }
}
