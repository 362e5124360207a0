/*
 * Reacts to the main screen's broadcasts. change_tab clicks the tab layout at the given position,
 * and the notice, job and system-message actions refresh a badge when their level extra is below
 * 3.
 */
package com.bradelor.main;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.widget.LinearLayout;

class MainTabBroadcastReceiver extends BroadcastReceiver {
    final MainTabActivity activity;

    MainTabBroadcastReceiver(MainTabActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        String action = intent.getAction();
        if (action.equals("com.bradelor.main.change_tab")) {
            // A missing position extra defaults to 0, which clicks the first tab layout.
            int index = intent.getIntExtra("position", 0);
            LinearLayout layout = activity.tabLayouts.get(index);
            layout.performClick();
        } else if (action.equals("com.bradelor.main.new_notice")) {
            // A missing level reads as 0, which is below 3, so the badge still refreshes; levels 3
            // and up are ignored.
            int level = intent.getIntExtra("level", 0);
            if (3 > level) {
                activity.refreshJobBadge(context);
            }
        } else if (action.equals("com.bradelor.main.new_job")) {
            // new_job refreshes the message badge, while new_notice and system_msg refresh the job
            // badge.
            int level = intent.getIntExtra("level", 0);
            if (3 > level) {
                activity.refreshMsgBadge(context);
            }
        } else if (action.equals("com.bradelor.main.system_msg")) {
            int level = intent.getIntExtra("level", 0);
            if (3 > level) {
                activity.refreshJobBadge(context);
            }
        }
    }
}
