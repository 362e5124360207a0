/*
 * Holds a WorkSetActivity_ and never reads the tapped view, so any view given this listener calls
 * showPayTypeDialog.
 */
package com.bradelor.main;

import android.view.View;

/**
 * A click opens the pay type dialog on the activity.
 */
class WorkSetPayTypeClickListener implements View.OnClickListener {
    final WorkSetActivity_ activity;

    WorkSetPayTypeClickListener(WorkSetActivity_ activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.showPayTypeDialog();
    }
}
