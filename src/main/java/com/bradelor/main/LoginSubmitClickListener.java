/*
 * Forwards a click on the attached view to the login activity's attemptLogin, which starts a login
 * attempt.
 */
package com.bradelor.main;

import android.view.View;

class LoginSubmitClickListener implements View.OnClickListener {
    final LoginActivity_ activity;

    LoginSubmitClickListener(LoginActivity_ activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        activity.attemptLogin();
    }
}
