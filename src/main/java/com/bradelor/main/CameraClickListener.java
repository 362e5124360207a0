package com.bradelor.main;

import android.view.View;

class CameraClickListener implements View.OnClickListener {
    final UserInfoActivity_ activity;

    CameraClickListener(UserInfoActivity_ activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.onGalleryClick(v);
    }
}
