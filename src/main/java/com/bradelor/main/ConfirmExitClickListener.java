/*
 * Holds a UserInfoActivity_ and calls confirmExit on every click; the clicked view is ignored, so
 * any view can share one instance.
 */
package com.bradelor.main;

import android.view.View;

/**
 * A click asks the activity to confirm exiting.
 */
class ConfirmExitClickListener implements View.OnClickListener {
    final UserInfoActivity_ activity;

    ConfirmExitClickListener(UserInfoActivity_ activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.confirmExit();
    }
}
