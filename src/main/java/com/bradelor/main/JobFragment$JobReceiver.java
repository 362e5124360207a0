package com.bradelor.main;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import com.bradelor.db.OrderFormDBHelper;
import com.bradelor.entity.OrderForm;

import java.util.ArrayList;
import java.util.Collections;

/**
 * 兼职列表广播接收
 */
public class JobFragment$JobReceiver extends BroadcastReceiver {

	final JobFragment fragment;

	public JobFragment$JobReceiver(JobFragment jobFragment) {
		fragment = jobFragment;
	}

	@Override public void onReceive(Context context, Intent intent) {
		String action = intent.getAction();
		if ("com.bradelor.main.job_tab_click".equals(action)) {
			fragment.selectedTab = 0;
			fragment.clearChecksExcept();
			fragment.clearSelectedViews();
			fragment.shownOrderForms = (ArrayList<OrderForm>) fragment.orderForms.clone();
			Collections.sort(fragment.shownOrderForms, OrderForm.getPubCompareator());
			fragment.adapter.setOrders(fragment.shownOrderForms);
			fragment.adapter.notifyDataSetChanged();
		} else if ("com.bradelor.main.job_apply_success".equals(action)) {
			int oid = intent.getIntExtra("oid", 0);
			int type = intent.getIntExtra("action", -1);
			String content = intent.getStringExtra("content");
			if (oid != 0) {
				fragment.updateOrderStat(oid, type, content);
			}
		} else if ("com.bradelor.main.job_already_read".equals(action)) {
			int oid = intent.getIntExtra("oid", 0);
			fragment.markAsRead(oid);
			fragment.adapter.notifyDataSetChanged();
			fragment.broadcastNewJob();
		} else if (action.equals("com.bradelor.main.new_notice")) {
			fragment.fetchJobInvites();
		} else if (action.equals("com.bradelor.main.update_job")) {
			fragment.fetchJobInvites();
		}
		else if (action.equals("com.bradelor.main.delete_job")) {
			long oid = intent.getLongExtra("oid", 0L);
			if (oid != 0L) {
				OrderFormDBHelper.getInstance(fragment.activity).deleteJob(oid);
				fragment.orderForms =
						OrderFormDBHelper.getInstance(fragment.activity).getAll(fragment.user.telephone);
				boolean remove = fragment.shownOrderForms.remove(new OrderForm(Long.valueOf(oid)));
				if (remove) {
					fragment.broadcastNewJob();
				}
				fragment.adapter.setOrders(fragment.shownOrderForms);
				fragment.adapter.notifyDataSetChanged();

			}
		}
	}
}
