/*
 * Lists the messages held in the activity field's messages list. Type 0 is an online-time row
 * shown as relative time, and type 1 is a system message row shown as its content. Each layout's
 * holder is kept in the row's tag and reused when a recycled view comes back. Every list callback
 * reads the activity and inflater fields, so both must be set before the adapter is attached to a
 * list.
 */
package com.bradelor.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.bradelor.db.UserDBHelper;
import com.bradelor.entity.Member;
import com.bradelor.entity.SystemMsg;
import com.bradelor.entity.User;
import com.bradelor.main.R;
import com.bradelor.main.SystemMsgActivity;
import com.bradelor.util.FormatUtils;

public class SystemMsgAdapter extends BaseAdapter {
	SystemMsgActivity activity;

	LayoutInflater inflater;

	User lastUser = null;

	Member member = null;

	/**
	 * Replaces lastUser with the user that UserDBHelper reports as last logged in.
	 */
	void loadLastUser() {
		lastUser = UserDBHelper.getInstance(activity).getLastLoginUser();
	}

	@Override
	public int getCount() {
		return activity.messages.size();
	}

	@Override
	public Object getItem(int position) {
		return activity.messages.get(position);
	}

	@Override
	public long getItemId(int position) {
		return position;
	}

	@Override
	public int getViewTypeCount() {
		return 2;
	}

	@Override
	public int getItemViewType(int position) {
		// A message's type is its view type. It must be 0 or 1, which are the only types getView
		// builds and the range getViewTypeCount allows.
		return activity.messages.get(position).type;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		SystemMsg obj = activity.messages.get(position);
		if (convertView == null) {
			if (obj.type == 0) {// 在线时长
				convertView = inflater.inflate(R.layout.online_time_view, parent, false);

				SystemMsgTimeHolder holder = new SystemMsgTimeHolder(this);
				holder.time = (TextView) convertView.findViewById(R.id.online_type_time);

				convertView.setTag(holder);
			} else if (obj.type == 1) {// 系统消息
				convertView = inflater.inflate(R.layout.system_msg_item, parent, false);

				SystemMsgHolder holder = new SystemMsgHolder(this);
				holder.content = (TextView) convertView.findViewById(R.id.system_msg_content);

				convertView.setTag(holder);

			}
		}

		if (obj.type == 0) {// 在线时长
			SystemMsgTimeHolder holder = (SystemMsgTimeHolder) convertView.getTag();
			String time = FormatUtils.formatRelativeTime(obj.createTime);
			holder.time.setText(time);
		} else if (obj.type == 1) {// 系统消息
			SystemMsgHolder holder = (SystemMsgHolder) convertView.getTag();
			holder.content.setText(obj.content);

		}

		return convertView;
	}

}
