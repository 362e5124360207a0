/*
 * A tap listener that holds a RegisterActivity_; every tap calls closePage, and the tapped view is
 * never read.
 */
package com.bradelor.main;

import android.view.View;

class RegisterBackClickListener implements View.OnClickListener {

    final RegisterActivity_ activity;

    RegisterBackClickListener(RegisterActivity_ activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        this.activity.closePage();
    }

}
