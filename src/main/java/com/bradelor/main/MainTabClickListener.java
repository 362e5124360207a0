/*
 * Holds a MainTabActivity_ and passes each tapped view to onTabClick, so one listener can serve
 * several tab views and the method tells them apart.
 */
package com.bradelor.main;

import android.view.View;

class MainTabClickListener implements View.OnClickListener {
    final MainTabActivity_ activity;

    MainTabClickListener(MainTabActivity_ activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        // All three tab listeners share onTabClick, which receives the tapped view.
        activity.onTabClick(view);
    }
}
