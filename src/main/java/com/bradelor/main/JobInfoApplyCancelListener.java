/*
 * A CancelListener for a JobInfoActivity dialog that undoes what the address and time select
 * callbacks stored, so an abandoned attempt leaves no values behind.
 */
package com.bradelor.main;

import android.content.DialogInterface;

import com.bradelor.dialog.CancelListener;

class JobInfoApplyCancelListener implements CancelListener {
    final JobInfoActivity activity;

    JobInfoApplyCancelListener(JobInfoActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onCancel(DialogInterface dialog) {
        // Cancelling clears both selections and needsSelection, so the next attempt starts empty.
        activity.workAddress = null;
        activity.workTime = null;
        activity.needsSelection = false;
    }
}
