package com.bradelor.main;

import android.view.View;

class AlbumClickListener implements View.OnClickListener {
    final UserInfoActivity_ activity;

    AlbumClickListener(UserInfoActivity_ activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.onGalleryClick(v);
    }
}
