/*
 * A View.OnClickListener that holds a JobInfoActivity_ and sends each tap to onApplyClick; it
 * keeps no state between taps.
 */
package com.bradelor.main;

import android.view.View;

class JobInfoApplyClickListener implements View.OnClickListener {
    final JobInfoActivity_ activity;

    JobInfoApplyClickListener(JobInfoActivity_ activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        // Forwards any click to onApplyClick; the view is ignored.
        activity.onApplyClick();
    }
}
