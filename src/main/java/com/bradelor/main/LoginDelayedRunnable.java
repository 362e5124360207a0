/*
 * Holds a text and, when run, passes it to the login activity's directToDetail, so the call can be
 * scheduled to run later.
 */
package com.bradelor.main;

class LoginDelayedRunnable implements Runnable {
    final LoginActivity_ activity;
    private final String text;

    LoginDelayedRunnable(LoginActivity_ activity, String text) {
        this.activity = activity;
        this.text = text;
    }

    @Override
    public void run() {
        activity.directToDetail(text);
    }
}
