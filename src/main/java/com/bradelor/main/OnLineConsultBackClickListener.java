package com.bradelor.main;

import android.view.View;

class OnLineConsultFirstClickListener implements View.OnClickListener {

    final OnLineConsultActivity_ activity;

    OnLineConsultFirstClickListener(OnLineConsultActivity_ activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        this.activity.closePage();
    }

}
