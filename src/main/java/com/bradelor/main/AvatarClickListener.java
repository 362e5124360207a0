/*
 * Click listener that opens the avatar dialog by calling showAvatarDialog on the activity.
 */
package com.bradelor.main;

import android.view.View;

class AvatarClickListener implements View.OnClickListener {
    final UserInfoActivity_ activity;

    AvatarClickListener(UserInfoActivity_ activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.showAvatarDialog();
    }
}
