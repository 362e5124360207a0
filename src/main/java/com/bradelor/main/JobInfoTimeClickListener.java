/*
 * A tap listener for JobInfoActivity that calls showTimeDialog with false on every tap; that
 * method decides what the flag means, and the tapped view is unused.
 */
package com.bradelor.main;

import android.view.View;

class JobInfoTimeClickListener implements View.OnClickListener {
    final JobInfoActivity activity;

    JobInfoTimeClickListener(JobInfoActivity activity) {
        this.activity = activity;
    }

    /**
     * Opens the cancel dialog through showCancelDialog, passing false.
     */
    @Override
    public void onClick(View view) {
        activity.showTimeDialog(false);
    }
}
