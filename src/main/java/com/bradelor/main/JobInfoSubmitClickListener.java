package com.bradelor.main;

import android.view.View;

class JobInfoSubmitClickListener implements View.OnClickListener {
    final JobInfoActivity_ activity;

    JobInfoSubmitClickListener(JobInfoActivity_ activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        // Forwards any click to toggleApplyDetail; the view is ignored.
        activity.toggleApplyDetail();
    }
}
