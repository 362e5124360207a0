/*
 * Dialog button listener that finishes the work-settings activity, whichever button was pressed.
 */
package com.bradelor.main;

import android.content.DialogInterface;

class WorkSetFinishClickListener implements DialogInterface.OnClickListener {
    final WorkSetActivity activity;

    WorkSetFinishClickListener(WorkSetActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        activity.finish();
    }
}
