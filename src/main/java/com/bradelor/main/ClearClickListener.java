package com.bradelor.main;

import android.view.View;

class ClearClickListener implements View.OnClickListener {
    final UserInfoActivity_ activity;

    ClearClickListener(UserInfoActivity_ activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.onGalleryClick(v);
    }
}
