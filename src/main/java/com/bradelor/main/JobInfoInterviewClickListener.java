/*
 * Holds a JobInfoActivity_ and sends each tap to toggleInterview; it keeps no state, so every tap
 * makes the same call.
 */
package com.bradelor.main;

import android.view.View;

class JobInfoInterviewClickListener implements View.OnClickListener {
    final JobInfoActivity_ activity;

    JobInfoInterviewClickListener(JobInfoActivity_ activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        // Forwards any click to toggleInterview; the view is ignored.
        activity.toggleInterview();
    }
}
