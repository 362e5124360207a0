/*
 * Select callback that closes industryDialog and writes the selected value into majorText.
 */
package com.bradelor.main;

import com.bradelor.dialog.callback.SelectCallback;

class TitleUpdateCallback implements SelectCallback {
    final UserInfoActivity activity;

    TitleUpdateCallback(UserInfoActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSelect(String value) {
        activity.industryDialog.cancel();
        activity.majorText.setText(value);
    }
}
