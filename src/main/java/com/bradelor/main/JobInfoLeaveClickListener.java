/*
 * Holds a JobInfoActivity_ and sends each tap to showLeaveDialog; it keeps no state, so every tap
 * makes the same call.
 */
package com.bradelor.main;

import android.view.View;

class JobInfoLeaveClickListener implements View.OnClickListener {
    final JobInfoActivity_ activity;

    JobInfoLeaveClickListener(JobInfoActivity_ activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        // Forwards any click to showLeaveDialog; the view is ignored.
        activity.showLeaveDialog();
    }
}
