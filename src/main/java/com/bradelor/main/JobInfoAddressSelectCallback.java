/*
 * Takes the string picked in an address dialog and feeds it back into JobInfoActivity;
 * JobInfoApplyCancelListener resets the same workAddress field to null.
 */
package com.bradelor.main;

import com.bradelor.dialog.callback.StringCallback;

class JobInfoAddressSelectCallback implements StringCallback {
    final JobInfoActivity activity;

    JobInfoAddressSelectCallback(JobInfoActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onResult(String result) {
        // Stores the chosen work address, then re-clicks headerAction so its handler runs again
        // with the selection set.
        activity.workAddress = result;
        activity.headerAction.performClick();
    }
}
