package com.bradelor.main;

import android.view.View;

class OnLineConsultSecondClickListener implements View.OnClickListener {

    final OnLineConsultActivity_ activity;

    OnLineConsultSecondClickListener(OnLineConsultActivity_ activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        this.activity.sendMessage();
    }

}
