/*
 * Holds a JobInfoActivity_ and sends each tap to toggleNotice; it keeps no state, so every tap
 * makes the same call.
 */
package com.bradelor.main;

import android.view.View;

class JobInfoNoticeClickListener implements View.OnClickListener {
    final JobInfoActivity_ activity;

    JobInfoNoticeClickListener(JobInfoActivity_ activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        // Forwards any click to toggleNotice; the view is ignored.
        activity.toggleNotice();
    }
}
