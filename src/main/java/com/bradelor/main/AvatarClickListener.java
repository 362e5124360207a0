package com.bradelor.main;

import android.view.View;

/**
 * A click forwards to onGalleryClick with the clicked view.
 */
class AvatarClickListener implements View.OnClickListener {
    final UserInfoActivity_ activity;

    AvatarClickListener(UserInfoActivity_ activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.onGalleryClick(v);
    }
}
