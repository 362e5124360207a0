package com.bradelor.main;

import android.view.View;

class JobInfoCallClickListener implements View.OnClickListener {
    final JobInfoActivity_ activity;

    JobInfoCallClickListener(JobInfoActivity_ activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        // Forwards any click to close; the view is ignored.
        activity.close();
    }
}
