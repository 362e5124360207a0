/*
 * A tap listener that holds a RegisterActivity_; every tap calls submit, and the tapped view is
 * never read.
 */
package com.bradelor.main;

import android.view.View;

class RegisterSubmitClickListener implements View.OnClickListener {

    final RegisterActivity_ activity;

    RegisterSubmitClickListener(RegisterActivity_ activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        this.activity.submit();
    }

}
