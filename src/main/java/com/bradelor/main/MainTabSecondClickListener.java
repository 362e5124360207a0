package com.bradelor.main;

import android.view.View;

class MainTabSecondClickListener implements View.OnClickListener {
    final MainTabActivity_ activity;

    MainTabSecondClickListener(MainTabActivity_ activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        // Same as the first tab listener: onTabClick receives the tapped view.
        activity.onTabClick(view);
    }
}
