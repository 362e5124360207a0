package com.bradelor.main;

import android.view.View;

class JobInfoPayClickListener implements View.OnClickListener {
    final JobInfoActivity_ activity;

    JobInfoPayClickListener(JobInfoActivity_ activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        // Forwards any click to onApplyClick; the view is ignored.
        activity.onApplyClick();
    }
}
