package com.bradelor.main;

import android.view.View;

class RemoveClickListener implements View.OnClickListener {
    final UserInfoActivity_ activity;

    RemoveClickListener(UserInfoActivity_ activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.onGalleryClick(v);
    }
}
