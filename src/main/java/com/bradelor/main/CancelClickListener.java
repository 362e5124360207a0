package com.bradelor.main;

import android.view.View;

/**
 * A click asks the activity to confirm exiting.
 */
class CancelClickListener implements View.OnClickListener {
    final UserInfoActivity_ activity;

    CancelClickListener(UserInfoActivity_ activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.confirmExit();
    }
}
