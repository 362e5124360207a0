/*
 * Forwards every click on the view it is attached to into onSendCodeClicked of the forget
 * activity.
 */
package com.bradelor.main;

import android.view.View;

class ForgetSendCodeClickListener implements View.OnClickListener {
    final ForgetActivity_ activity;

    ForgetSendCodeClickListener(ForgetActivity_ activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        activity.onSendCodeClicked();
    }
}
