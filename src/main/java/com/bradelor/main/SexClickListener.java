/*
 * A tap listener that holds a UserInfoActivity_; each tap calls showSexPicker, and the tapped view
 * is unused.
 */
package com.bradelor.main;

import android.view.View;

class SexClickListener implements View.OnClickListener {
    final UserInfoActivity_ activity;

    SexClickListener(UserInfoActivity_ activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.showSexPicker();
    }
}
