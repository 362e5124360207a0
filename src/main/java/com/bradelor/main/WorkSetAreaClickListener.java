package com.bradelor.main;

import android.view.View;

/**
 * A click opens the area dialog on the activity.
 */
class WorkSetPickClickListener implements View.OnClickListener {
    final WorkSetActivity_ activity;

    WorkSetPickClickListener(WorkSetActivity_ activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.showAreaDialog();
    }
}
