/*
 * Holds a BasicInfoSettingActivity_ and forwards every click to showBirthdayPicker, whichever view
 * it came from; the clicked view is not passed on.
 */
package com.bradelor.main;

import android.view.View;

/**
 * A click opens the birthday picker on the activity.
 */
class BasicInfoBirthdayClickListener implements View.OnClickListener {
    final BasicInfoSettingActivity_ activity;

    BasicInfoBirthdayClickListener(BasicInfoSettingActivity_ activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.showBirthdayPicker();
    }
}
