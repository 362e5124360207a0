/*
 * Base activity that loads the last logged-in user from UserDBHelper during onCreate, and lets
 * subclasses send the user to the login screen when none was found.
 */
package com.bradelor.base.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import com.bradelor.db.MyPrefs_;
import com.bradelor.db.UserDBHelper;
import com.bradelor.entity.User;
import com.bradelor.main.LoginActivity_;

public class LoginValidationActivity extends JPushActivity {

    public Activity activity;
    public String className = null;
    public User currentUser = null;

    protected MyPrefs_ prefs;

    /**
     * Meaningful only after onCreate has filled currentUser. When it is null the login screen
     * starts and this activity finishes, and the true result tells the caller to stop its own
     * setup.
     */
    protected boolean redirectIfNotLoggedIn() {
        boolean redirect = (currentUser == null);
        if (redirect) {
            Intent intent = new Intent(this, LoginActivity_.class);
            startActivity(intent);
            finish();
        }
        return redirect;
    }

    public User getCurrentUser() {
        return currentUser;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        UserDBHelper dbhelper = UserDBHelper.getInstance(this);
        currentUser = dbhelper.getLastLoginUser();

        className = this.getClass().getSimpleName();
        activity = this;
    }
}
