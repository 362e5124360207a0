/*
 * A focus listener for LoginActivity_ that calls setPasswordIconEnabled both when the view gains
 * focus and when it loses it, so the method can tell the two apart.
 */
package com.bradelor.main;

import android.view.View;

class LoginPasswordFocusListener implements View.OnFocusChangeListener {
    final LoginActivity_ activity;

    LoginPasswordFocusListener(LoginActivity_ activity) {
        this.activity = activity;
    }

    @Override
    public void onFocusChange(View view, boolean hasFocus) {
        // Updates the password icon from the view and its new focus state.
        activity.setPasswordIconEnabled(view, hasFocus);
    }
}
