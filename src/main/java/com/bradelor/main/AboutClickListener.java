/*
 * Forwards every click on the view it is attached to into the about activity's goBack method,
 * whichever view was clicked.
 */
package com.bradelor.main;

import android.view.View;

class AboutClickListener implements View.OnClickListener {
    final AboutMyActivity_ activity;

    AboutClickListener(AboutMyActivity_ activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        activity.goBack();
    }
}
