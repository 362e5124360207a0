/*
 * A tap listener that holds a JobInfoActivity_; each tap calls close on it, and no state is kept
 * between taps.
 */
package com.bradelor.main;

import android.view.View;

class JobInfoBackClickListener implements View.OnClickListener {
    final JobInfoActivity_ activity;

    JobInfoBackClickListener(JobInfoActivity_ activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        // Forwards any click to close; the view is ignored.
        activity.close();
    }
}
