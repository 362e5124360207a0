package com.bradelor.main;

import android.view.View;

class RegisterActivitySecondClickListener implements View.OnClickListener {

    final RegisterActivity_ activity;

    RegisterActivitySecondClickListener(RegisterActivity_ activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        this.activity.submit();
    }

}
