package com.bradelor.main;

import android.view.View;

class ReopenClickListener implements View.OnClickListener {
    final UserInfoActivity_ activity;

    ReopenClickListener(UserInfoActivity_ activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.showEducationPicker();
    }
}
