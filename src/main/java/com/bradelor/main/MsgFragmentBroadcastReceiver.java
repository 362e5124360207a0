/*
 * Refreshes the message fragment's badges on broadcasts. A new-notice action refreshes the notice
 * badge and a system-message action refreshes the system badge, each only while the fragment's
 * tabIndex is greater than the broadcast's level.
 */
package com.bradelor.main;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

class MsgFragmentBroadcastReceiver extends BroadcastReceiver {

    final MsgFragment fragment;

    MsgFragmentBroadcastReceiver(MsgFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        String action = intent.getAction();
        // A missing level extra reads as 0. So with tabIndex 2, a broadcast without a level
        // refreshes the badge, while level 2 or more does not.
        int messageLevel = intent.getIntExtra("level", 0);

        if (action.equals("com.bradelor.main.new_notice") && this.fragment.tabIndex > messageLevel) {
            this.fragment.refreshNoticeBadge(context);
        }
        if (action.equals("com.bradelor.main.system_msg") && this.fragment.tabIndex > messageLevel) {
            this.fragment.refreshSystemBadge(context);
        }
    }

}
