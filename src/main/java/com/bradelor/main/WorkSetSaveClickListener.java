/*
 * Click listener for the save button that calls saveWorkSet on the work-settings activity.
 */
package com.bradelor.main;

import android.view.View;

class WorkSetSaveClickListener implements View.OnClickListener {
    final WorkSetActivity_ activity;

    WorkSetSaveClickListener(WorkSetActivity_ activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.saveWorkSet();
    }
}
