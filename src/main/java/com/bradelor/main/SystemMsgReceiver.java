/*
 * On a system message broadcast, reloads SystemMsgActivity's messages for its telephone, notifies
 * the adapter, scrolls to the end and marks the badge read.
 */
package com.bradelor.main;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import com.bradelor.db.SystemMsgDBHelper;

class SystemMsgReceiver extends BroadcastReceiver {
	final SystemMsgActivity activity;
	
	SystemMsgReceiver(SystemMsgActivity activity){
		this.activity = activity;
	}
	@Override
	public void onReceive(Context context, Intent intent) {
		String action = intent.getAction();
		int notifyLevel = intent.getIntExtra("level", 0);
		// Only a level extra (default 0) below the activity's level triggers this. For example,
		// level 2 reacts to 0 or 1 but not to 2.
		if (action.equals("com.bradelor.main.system_msg") && activity.level > notifyLevel) {
			activity.messages = SystemMsgDBHelper.getInstance(context).getMsgByTelephone(activity.telephone);
			activity.adapter.notifyDataSetChanged();
			activity.listView.setSelection(activity.messages.size());
			activity.markBadgeRead();
		}
	}
}
