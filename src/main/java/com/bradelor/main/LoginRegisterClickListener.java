/*
 * Forwards a click on the attached view to the login activity's goToRegister.
 */
package com.bradelor.main;

import android.view.View;

class LoginRegisterClickListener implements View.OnClickListener {
    final LoginActivity_ activity;

    LoginRegisterClickListener(LoginActivity_ activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        activity.goToRegister();
    }
}
