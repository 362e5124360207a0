package com.bradelor.main;

import android.view.View;

class RegisterActivityFirstClickListener implements View.OnClickListener {

    final RegisterActivity_ activity;

    RegisterActivityFirstClickListener(RegisterActivity_ activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        this.activity.sendValidateCode();
    }

}
