/*
 * An ApplyListener for JobInfoActivity that calls applyJob, with the loading dialog already
 * visible; the response and error listeners later cancel that dialog.
 */
package com.bradelor.main;

import com.bradelor.dialog.ApplyListener;

class JobInfoApplyListener implements ApplyListener {
    final JobInfoActivity activity;

    JobInfoApplyListener(JobInfoActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onApply() {
        // Shows the loading dialog before checkJobApply starts the check.
        activity.loadingDialog.show();
        activity.applyJob();
    }
}
