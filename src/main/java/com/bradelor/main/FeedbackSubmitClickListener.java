/*
 * Click listener for the submit button that calls onSubmitClicked on the feedback activity.
 */
package com.bradelor.main;

import android.view.View;

class FeedbackSubmitClickListener implements View.OnClickListener {
    final FeedbackActivity_ activity;

    FeedbackSubmitClickListener(FeedbackActivity_ activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.onSubmitClicked();
    }
}
