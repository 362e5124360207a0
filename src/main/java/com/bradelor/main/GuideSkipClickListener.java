/*
 * Forwards every click on the skip view into the guide activity's goToLogin.
 */
package com.bradelor.main;

import android.view.View;

class GuideSkipClickListener implements View.OnClickListener {

    final GuideActivity activity;

    GuideSkipClickListener(GuideActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
    	activity.goToLogin();
    }
}
