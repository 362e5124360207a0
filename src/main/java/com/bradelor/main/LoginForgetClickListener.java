/*
 * Forwards a click on the attached view to the login activity's goToForget.
 */
package com.bradelor.main;

import android.view.View;

class LoginForgetClickListener implements View.OnClickListener {
    final LoginActivity_ activity;

    LoginForgetClickListener(LoginActivity_ activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        activity.goToForget();
    }
}
