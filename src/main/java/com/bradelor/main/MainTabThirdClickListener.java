package com.bradelor.main;

import android.view.View;

class MainTabThirdClickListener implements View.OnClickListener {
    final MainTabActivity_ activity;

    MainTabThirdClickListener(MainTabActivity_ activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        // Same as the first tab listener: onTabClick receives the tapped view.
        activity.onTabClick(view);
    }
}
