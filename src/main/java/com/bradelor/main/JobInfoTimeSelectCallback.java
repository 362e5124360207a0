/*
 * Takes the string picked in a time dialog and stores it as workTime; JobInfoApplyCancelListener
 * sets that field back to null on cancel.
 */
package com.bradelor.main;

import com.bradelor.dialog.callback.StringCallback;

class JobInfoTimeSelectCallback implements StringCallback {
    final JobInfoActivity activity;

    JobInfoTimeSelectCallback(JobInfoActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onResult(String result) {
        // Stores the chosen work time, then re-clicks headerAction so its handler runs again with
        // the selection set.
        activity.workTime = result;
        activity.headerAction.performClick();
    }
}
