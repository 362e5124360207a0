/*
 * Holds the UserInfoActivity_ it was built with; saveUserInfo is the only call, and no state is
 * kept between taps.
 */
package com.bradelor.main;

import android.view.View;

/**
 * A click saves the user info through the activity.
 */
class SaveUserInfoClickListener implements View.OnClickListener {
    final UserInfoActivity_ activity;

    SaveUserInfoClickListener(UserInfoActivity_ activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.saveUserInfo();
    }
}
