/*
 * Holds a BasicInfoSettingActivity_ and passes every clicked view on, so one instance can be set
 * on several views and the activity tells them apart.
 */
package com.bradelor.main;

import android.view.View;

/**
 * A click forwards to onSexChecked with the clicked view.
 */
class BasicInfoSexClickListener implements View.OnClickListener {
    final BasicInfoSettingActivity_ activity;

    BasicInfoSexClickListener(BasicInfoSettingActivity_ activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.onSexChecked(v);
    }
}
