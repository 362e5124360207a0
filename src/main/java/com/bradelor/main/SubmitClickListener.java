package com.bradelor.main;

import android.view.View;

class SubmitClickListener implements View.OnClickListener {
    final UserInfoActivity_ activity;

    SubmitClickListener(UserInfoActivity_ activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.showSexPicker();
    }
}
