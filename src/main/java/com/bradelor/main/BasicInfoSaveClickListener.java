/*
 * Click listener for the save button that runs validateAndSubmit on the basic-info activity.
 */
package com.bradelor.main;

import android.view.View;

class BasicInfoSaveClickListener implements View.OnClickListener {
    final BasicInfoSettingActivity_ activity;

    BasicInfoSaveClickListener(BasicInfoSettingActivity_ activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.validateAndSubmit();
    }
}
