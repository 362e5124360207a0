/*
 * Supplies the rows of an Android list of Industry entries, each showing the industry's name
 * beside a checkbox. getView inflates a row only when no recycled view is passed in, caches its
 * views in an IndustryViewHolder set as the row's tag, and reuses that holder for recycled rows.
 */
package com.bradelor.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.CheckBox;
import android.widget.TextView;

import com.bradelor.entity.Industry;
import com.bradelor.main.R;

import java.util.ArrayList;
import java.util.List;

public class IndustryAdapter extends BaseAdapter {
	LayoutInflater inflater;

	Context context;
	/**
	 * The constructor replaces this empty list with the caller's list reference, not a copy, so
	 * later edits to that list show after notifyDataSetChanged.
	 */
	List<Industry> industries = new ArrayList<Industry>();

	public IndustryAdapter(Context context, List<Industry> industries) {
		this.context = context;
		this.industries = industries;

		inflater = (LayoutInflater) context
				.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
	}

	@Override
	public int getCount() {
		return industries.size();
	}

	@Override
	public Object getItem(int position) {
		return industries.get(position);
	}

	@Override
	public long getItemId(int position) {
		return position;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		Industry industry = industries.get(position);
		IndustryViewHolder industryViewHolder;
		if (convertView == null) {
			convertView = inflater.inflate(R.layout.common_list_item, null);

			industryViewHolder = new IndustryViewHolder();
			industryViewHolder.nameText = (TextView) convertView
					.findViewById(R.id.text);
			industryViewHolder.checkBox = (CheckBox) convertView
					.findViewById(R.id.isCheck);
			// The keyed tag lets code holding only the row view reach its checkbox via
			// getTag(R.id.isCheck), apart from the holder tag.
			convertView
					.setTag(R.id.isCheck, industryViewHolder.checkBox);

			convertView.setTag(industryViewHolder);
		} else {
			industryViewHolder = (IndustryViewHolder) convertView.getTag();
		}

		industryViewHolder.nameText.setText(industry.name);
		// Cleared on every bind, so a recycled row never carries over a checked state.
		industryViewHolder.checkBox.setChecked(false);

		return convertView;
	}
}
