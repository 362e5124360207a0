/*
 * Holds a JobInfoActivity_ and sends each tap to toggleApplyDetail; it keeps no state, so every
 * tap makes the same call.
 */
package com.bradelor.main;

import android.view.View;

class JobInfoApplyDetailClickListener implements View.OnClickListener {
    final JobInfoActivity_ activity;

    JobInfoApplyDetailClickListener(JobInfoActivity_ activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        // Forwards any click to toggleApplyDetail; the view is ignored.
        activity.toggleApplyDetail();
    }
}
