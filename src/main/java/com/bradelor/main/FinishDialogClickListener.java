/*
 * Dialog button listener that finishes the user-info activity, whichever button was pressed.
 */
package com.bradelor.main;

import android.content.DialogInterface;

class FinishDialogClickListener implements DialogInterface.OnClickListener {
    final UserInfoActivity activity;

    FinishDialogClickListener(UserInfoActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        activity.finish();
    }
}
