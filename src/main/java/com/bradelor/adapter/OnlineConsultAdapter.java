/*
 * Supplies the rows of an online consultation screen from the activity's records list, read live
 * on every call, so the adapter holds no copy. Each record's type picks one of three layouts: 0 a
 * time divider, 1 a message from the user, 2 a message from the service side. The constructor
 * loads the last logged-in user and avatar once; getView then inflates per type and binds text,
 * status icon and, for user rows, that avatar.
 */
package com.bradelor.adapter;

import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.bradelor.db.MemberDBHelper;
import com.bradelor.db.UserDBHelper;
import com.bradelor.entity.ConsultRecord;
import com.bradelor.entity.Member;
import com.bradelor.entity.User;
import com.bradelor.main.OnLineConsultActivity;
import com.bradelor.main.R;
import com.bradelor.util.FormatUtils;
import com.bradelor.util.StorageUtils;

import java.io.File;

public class OnlineConsultAdapter extends BaseAdapter {
	LayoutInflater inflater;
	OnLineConsultActivity activity;
	
	/**
	 * Leaves activity and inflater null; only the public constructor sets up a usable adapter.
	 */
	OnlineConsultAdapter() {
	}

	public OnlineConsultAdapter(OnLineConsultActivity activity) {
		this.activity = activity;
		this.inflater = this.activity.getLayoutInflater();
		
		loadLoginUser();
	}
	
	User lastLoginUser = null;
	Member member = null;
	
	/**
	 * Null when no cached avatar file exists.
	 */
	Drawable avatarDrawable;
	
	/**
	 * The last logged-in user must exist, because its telephone is read at once. The avatar is
	 * read from the avatar cache that the profile screens write; if that file is absent, user rows
	 * keep the layout's default image.
	 */
	void loadLoginUser() {
		lastLoginUser = UserDBHelper.getInstance(activity)
		.getLastLoginUser();
		member = MemberDBHelper.getInstance(activity)
	            .getMemberByTelephone(lastLoginUser.telephone);
		
		File file = new File(StorageUtils.getCacheDirectory(activity, "avatar"),
				lastLoginUser.telephone + ".img");
		if (file.exists())
			avatarDrawable = Drawable.createFromPath(file.getAbsolutePath());
	}
	
	@Override
	public int getCount() {
		return activity.records.size();
	}

	@Override
	public Object getItem(int position) {
		return activity.records.get(position);
	}

	@Override
	public long getItemId(int position) {
		return position;
	}
	
	@Override
	public int getViewTypeCount() {
		// Must match the record types below, since ListView needs getItemViewType to lie between 0
		// and 2 and recycles views only within one type.
		return 3;
	}
	
	@Override
	public int getItemViewType(int position) {
		// The record's own type is used directly, so a recycled view always has the layout for
		// this type.
		return activity.records.get(position).type;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		ConsultRecord record = activity.records.get(position);
		if (convertView == null) {
			if (record.type == 0) {
				// Passing the parent with attachToRoot false keeps the layout's own parameters
				// without adding the row to the list.
				convertView = inflater.inflate(R.layout.online_time_view, parent, false);
				
				// Holder records this adapter as its owner.
				OnlineTimeViewHolder holder = new OnlineTimeViewHolder(this);
				holder.timeText = (TextView)convertView.findViewById(R.id.online_type_time);
				convertView.setTag(holder);
			} else if (record.type == 1) {
				convertView = inflater.inflate(R.layout.online_user_view, parent, false);
				
				ImageTextHolder holder = new ImageTextHolder(this);
				holder.title = (TextView)convertView.findViewById(R.id.online_user_content);
				holder.image = (ImageView)convertView.findViewById(R.id.online_user_image);
				holder.icon = (ImageView)convertView.findViewById(R.id.online_user_status);
				
				convertView.setTag(holder);
			} else if (record.type == 2) {
				convertView = inflater.inflate(R.layout.online_service_view, parent, false);
				
				ImageTextHolder holder = new ImageTextHolder(this);
				holder.title = (TextView)convertView.findViewById(R.id.online_service_content);
				holder.image = (ImageView)convertView.findViewById(R.id.online_service_image);
				holder.icon = (ImageView)convertView.findViewById(R.id.online_service_status);
				
				convertView.setTag(holder);
			}
		}
		
		if (record.type == 0) {
			OnlineTimeViewHolder holder = (OnlineTimeViewHolder)convertView.getTag();
			// The record's creation time is shown as text relative to now, formatted by
			// FormatUtils.
			String time = FormatUtils.formatRelativeTime(record.createTime);
            holder.timeText.setText(time);
		} else if (record.type == 1) {
			ImageTextHolder holder = (ImageTextHolder)convertView.getTag();
			
			holder.title.setText(record.content);
			// A true status hides the icon and false shows it; both cases are set so recycled rows
			// don't keep a stale icon.
			if (record.status)
				holder.icon.setVisibility(View.GONE);
			else
				holder.icon.setVisibility(View.VISIBLE);
			
			// Only applied when loaded; otherwise the layout's default image stays.
			if (avatarDrawable != null)
				holder.image.setImageDrawable(avatarDrawable);
		} else if (record.type == 2) {
			// Service rows show no avatar; only the text and status icon are bound.
			ImageTextHolder holder = (ImageTextHolder)convertView.getTag();
			
			holder.title.setText(record.content);
			if (record.status)
				holder.icon.setVisibility(View.GONE);
			else
				holder.icon.setVisibility(View.VISIBLE);
		}
		
		return convertView;
	}
}
