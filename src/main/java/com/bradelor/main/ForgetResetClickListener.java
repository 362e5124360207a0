/*
 * Holds a ForgetActivity_ and calls onResetClicked for each click, ignoring the clicked view, so
 * views can share one instance.
 */
package com.bradelor.main;

import android.view.View;

/**
 * Sends clicks to the activity's onResetClicked.
 */
class ForgetResetClickListener implements View.OnClickListener {
    final ForgetActivity_ activity;

    ForgetResetClickListener(ForgetActivity_ activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        activity.onResetClicked();
    }
}
