package com.bradelor.main;

import android.view.View;

/**
 * A click opens the birthday picker with the clicked view.
 */
class ShowDialogClickListener implements View.OnClickListener {
    final UserInfoActivity_ activity;

    ShowDialogClickListener(UserInfoActivity_ activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.showBirthdayPicker(v);
    }
}
