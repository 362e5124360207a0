/*
 * Sends taps on the cancel control to the activity's onBackClick, so cancelling behaves like going
 * back.
 */
package com.bradelor.main;

import android.view.View;

class ModifyPwdCancelClickListener implements View.OnClickListener {

    final ModifyPwdActivity_ activity;

    ModifyPwdCancelClickListener(ModifyPwdActivity_ activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        this.activity.onBackClick();
    }

}
