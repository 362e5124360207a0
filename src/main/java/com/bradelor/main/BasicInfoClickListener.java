package com.bradelor.main;

import android.view.View;

/**
 * A click forwards to onSexChecked with the clicked view.
 */
class BasicInfoClickListener implements View.OnClickListener {
    final BasicInfoSettingActivity_ activity;

    BasicInfoClickListener(BasicInfoSettingActivity_ activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.onSexChecked(v);
    }
}
