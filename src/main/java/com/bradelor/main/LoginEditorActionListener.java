/*
 * Treats any editor action on the attached text field as a tap on the login button, and returns
 * true to mark the action consumed.
 */
package com.bradelor.main;

import android.view.KeyEvent;
import android.widget.TextView;

class LoginEditorActionListener implements TextView.OnEditorActionListener {
    final LoginActivity_ activity;

    LoginEditorActionListener(LoginActivity_ activity) {
        this.activity = activity;
    }

    @Override
    public boolean onEditorAction(TextView textView, int id, KeyEvent keyEvent) {
        activity.clickLoginButton();
        return true;
    }
}
