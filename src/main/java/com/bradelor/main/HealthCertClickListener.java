/*
 * Holds a UserInfoActivity_ and never reads the tapped view, so any view given this listener calls
 * showHealthPicker.
 */
package com.bradelor.main;

import android.view.View;

/**
 * A click opens the health picker on the activity.
 */
class HealthCertClickListener implements View.OnClickListener {
    final UserInfoActivity_ activity;

    HealthCertClickListener(UserInfoActivity_ activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.showHealthPicker();
    }
}
