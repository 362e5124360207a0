package com.bradelor.main;

import android.view.View;

class JobInfoClickListener implements View.OnClickListener {
    final JobInfoActivity activity;

    JobInfoClickListener(JobInfoActivity activity) {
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
