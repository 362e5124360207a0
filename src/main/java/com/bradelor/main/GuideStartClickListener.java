/*
 * A View.OnClickListener that holds one GuideActivity2 and never reads the tapped view, so the
 * same instance can serve several views.
 */
package com.bradelor.main;

import android.view.View;

/**
 * Sends clicks to the activity's goToLogin.
 */
class GuideStartClickListener implements View.OnClickListener {

    final GuideActivity2 activity;

    GuideStartClickListener(GuideActivity2 activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        activity.goToLogin();
    }
}
