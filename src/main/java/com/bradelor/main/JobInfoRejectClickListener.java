package com.bradelor.main;

import android.view.View;

class JobInfoRejectClickListener implements View.OnClickListener {
    final JobInfoActivity_ activity;

    JobInfoRejectClickListener(JobInfoActivity_ activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        // Forwards any click to showLoading; the view is ignored.
        activity.showLoading();
    }
}
