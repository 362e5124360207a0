/*
 * Holds a UserInfoActivity_ and never reads the tapped view, so any view given this listener calls
 * showIndustryPicker.
 */
package com.bradelor.main;

import android.view.View;

/**
 * A click opens the industry picker on the activity.
 */
class IndustryClickListener implements View.OnClickListener {
    final UserInfoActivity_ activity;

    IndustryClickListener(UserInfoActivity_ activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.showIndustryPicker();
    }
}
