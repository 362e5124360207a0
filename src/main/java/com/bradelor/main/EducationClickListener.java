/*
 * Forwards every click to the held UserInfoActivity_'s showEducationPicker, ignoring which view
 * was clicked.
 */
package com.bradelor.main;

import android.view.View;

class EducationClickListener implements View.OnClickListener {
    final UserInfoActivity_ activity;

    EducationClickListener(UserInfoActivity_ activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.showEducationPicker();
    }
}
