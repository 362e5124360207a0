/*
 * A tap listener that holds a RegisterActivity_; every tap calls sendValidateCode, and the tapped
 * view is never read.
 */
package com.bradelor.main;

import android.view.View;

class RegisterSendCodeClickListener implements View.OnClickListener {

    final RegisterActivity_ activity;

    RegisterSendCodeClickListener(RegisterActivity_ activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        this.activity.sendValidateCode();
    }

}
