/*
 * A tap listener that holds an OnLineConsultActivity_; every tap calls closePage, and the tapped
 * view is never read.
 */
package com.bradelor.main;

import android.view.View;

class OnLineConsultBackClickListener implements View.OnClickListener {

    final OnLineConsultActivity_ activity;

    OnLineConsultBackClickListener(OnLineConsultActivity_ activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        this.activity.closePage();
    }

}
