/*
 * Sends taps on the submit control to the activity's submit method; this class adds no checks of
 * its own.
 */
package com.bradelor.main;

import android.view.View;

class ModifyPwdSubmitClickListener implements View.OnClickListener {

    final ModifyPwdActivity_ activity;

    ModifyPwdSubmitClickListener(ModifyPwdActivity_ activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        this.activity.submit();
    }

}
