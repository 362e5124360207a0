/*
 * Forwards a click on the attached view to the job-info activity's acceptOffer, which accepts the
 * offer.
 */
package com.bradelor.main;

import android.view.View;

class JobInfoAcceptClickListener implements View.OnClickListener {
    final JobInfoActivity_ activity;

    JobInfoAcceptClickListener(JobInfoActivity_ activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        activity.acceptOffer();
    }
}
