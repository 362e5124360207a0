/*
 * Click listener for the back button that forwards the click to onBackClicked on the feedback
 * activity.
 */
package com.bradelor.main;

import android.view.View;

class FeedbackBackClickListener implements View.OnClickListener {
    final FeedbackActivity_ activity;

    FeedbackBackClickListener(FeedbackActivity_ activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.onBackClicked();
    }
}
