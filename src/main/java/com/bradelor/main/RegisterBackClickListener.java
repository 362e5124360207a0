package com.bradelor.main;

import android.view.View;

class RegisterActivityThirdClickListener implements View.OnClickListener {

    final RegisterActivity_ activity;

    RegisterActivityThirdClickListener(RegisterActivity_ activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        this.activity.closePage();
    }

}
