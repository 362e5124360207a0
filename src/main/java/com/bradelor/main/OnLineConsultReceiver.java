/*
 * Reloads the consult conversation when a new-notice broadcast arrives and the activity's level is
 * greater than the broadcast's level. A missing level counts as 0.
 */
package com.bradelor.main;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import com.bradelor.db.RecordDBHelper;

class OnLineConsultReceiver extends BroadcastReceiver {

    final OnLineConsultActivity activity;

    OnLineConsultReceiver(OnLineConsultActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        String action = intent.getAction();
        int messageLevel = intent.getIntExtra("level", 0);

        if (action.equals("com.bradelor.main.new_notice") && this.activity.level > messageLevel) {
            // The record list is replaced with a fresh database read of this telephone's records
            // before the adapter is told to redraw.
            this.activity.records = RecordDBHelper.getInstance(context).getRecordByTelephone(
                    this.activity.telephone);
            this.activity.adapter.notifyDataSetChanged();
            // Selecting the position equal to the list size scrolls to the end, so the newest
            // record is in view; the badge is then marked read.
            this.activity.listView.setSelection(this.activity.records.size());
            this.activity.markBadgeRead();
        }
    }

}
