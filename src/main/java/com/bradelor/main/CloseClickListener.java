package com.bradelor.main;

import android.view.View;

class CloseClickListener implements View.OnClickListener {
    final UserInfoActivity_ activity;

    CloseClickListener(UserInfoActivity_ activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.showEducationPicker();
    }
}
