/*
 * A PerfectInfoListener for JobInfoActivity's perfectInfoDialog. Either answer cancels that
 * dialog, and confirming then starts UserInfoActivity_ from the intent its builder makes.
 */
package com.bradelor.main;

import android.content.Intent;

import com.bradelor.dialog.PerfectInfoListener;

class JobInfoPerfectInfoListener implements PerfectInfoListener {
    final JobInfoActivity activity;

    JobInfoPerfectInfoListener(JobInfoActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onCancel() {
        activity.perfectInfoDialog.cancel();
    }

    /**
     * Both choices close profileDialog. Confirming also opens UserInfoActivity_ with CLEAR_TOP,
     * which finishes the activities above an existing instance.
     */
    @Override
    public void onConfirm() {
        activity.perfectInfoDialog.cancel();
        Intent intent = UserInfoActivity_.builder(activity).get();
        // setFlags overwrites rather than adds, so CLEAR_TOP is the only flag on the intent when
        // it starts.
        intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        activity.startActivity(intent);
    }
}
