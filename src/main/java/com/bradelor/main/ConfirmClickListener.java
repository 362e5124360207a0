package com.bradelor.main;

import android.view.View;

/**
 * A click opens the health picker on the activity.
 */
class ConfirmClickListener implements View.OnClickListener {
    final UserInfoActivity_ activity;

    ConfirmClickListener(UserInfoActivity_ activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.showHealthPicker();
    }
}
