/*
 * Lets a UserInfoActivity_ handle birthday clicks without implementing OnClickListener itself; the
 * view is forwarded unchanged.
 */
package com.bradelor.main;

import android.view.View;

/**
 * A click opens the birthday picker with the clicked view.
 */
class BirthdayClickListener implements View.OnClickListener {
    final UserInfoActivity_ activity;

    BirthdayClickListener(UserInfoActivity_ activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.showBirthdayPicker(v);
    }
}
