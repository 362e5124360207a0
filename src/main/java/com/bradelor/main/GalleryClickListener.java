/*
 * Click listener that passes the clicked view to the activity's onGalleryClick.
 */
package com.bradelor.main;

import android.view.View;

class GalleryClickListener implements View.OnClickListener {
    final UserInfoActivity_ activity;

    GalleryClickListener(UserInfoActivity_ activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.onGalleryClick(v);
    }
}
