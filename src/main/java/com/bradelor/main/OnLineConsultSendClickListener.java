/*
 * A tap listener that holds an OnLineConsultActivity_; every tap calls sendMessage, and the tapped
 * view is never read.
 */
package com.bradelor.main;

import android.view.View;

class OnLineConsultSendClickListener implements View.OnClickListener {

    final OnLineConsultActivity_ activity;

    OnLineConsultSendClickListener(OnLineConsultActivity_ activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        this.activity.sendMessage();
    }

}
