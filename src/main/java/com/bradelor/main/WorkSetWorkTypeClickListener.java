/*
 * Holds a WorkSetActivity_ and never reads the tapped view, so any view given this listener calls
 * showWorkTypeDialog.
 */
package com.bradelor.main;

import android.view.View;

/**
 * A click opens the work type dialog on the activity.
 */
class WorkSetWorkTypeClickListener implements View.OnClickListener {
    final WorkSetActivity_ activity;

    WorkSetWorkTypeClickListener(WorkSetActivity_ activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.showWorkTypeDialog();
    }
}
