/*
 * Supplies the rows of a job-area list, each showing the area text and a checkbox that mirrors the
 * JobArea's isCheck flag. Rows are inflated only when no recycled view is given; the holder stored
 * as the tag then skips repeated findViewById calls. getJobAreas exposes the same list the rows
 * are drawn from.
 */
package com.bradelor.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.CheckBox;
import android.widget.TextView;

import com.bradelor.dto.JobArea;
import com.bradelor.main.R;

import java.util.ArrayList;
import java.util.List;

public class JobAreaAdapter extends BaseAdapter {
	LayoutInflater inflater;

	Context context;
	/**
	 * The constructor replaces this with the caller's list itself, so flag changes made through
	 * getJobAreas and the caller's list are one and the same.
	 */
	List<JobArea> jobAreas = new ArrayList<JobArea>();

	public JobAreaAdapter(Context context, List<JobArea> jobAreas) {
		this.context = context;
		this.jobAreas = jobAreas;

		inflater = (LayoutInflater) context
				.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
	}
	
	public List<JobArea> getJobAreas() {
		return jobAreas;
	}

	@Override
	public int getCount() {
		return jobAreas.size();
	}

	@Override
	public Object getItem(int position) {
		return jobAreas.get(position);
	}

	@Override
	public long getItemId(int position) {
		return position;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		JobArea jobArea = jobAreas.get(position);
		JobAreaViewHolder jobAreaViewHolder;

		if (convertView == null) {
			convertView = inflater.inflate(R.layout.dialog_job_area_list_item,
					null);

			jobAreaViewHolder = new JobAreaViewHolder();

			jobAreaViewHolder.areaText = (TextView) convertView
					.findViewById(R.id.job_area);
			jobAreaViewHolder.checkBox = (CheckBox) convertView
					.findViewById(R.id.job_area_ischeck);
			// Keyed tag lets code with only the row view fetch its checkbox by this id.
			convertView
					.setTag(R.id.job_area_ischeck, jobAreaViewHolder.checkBox);

			convertView.setTag(jobAreaViewHolder);
		} else {
			jobAreaViewHolder = (JobAreaViewHolder) convertView.getTag();
		}

		jobAreaViewHolder.areaText.setText(jobArea.area);
		// Set on every bind from the data, so recycled rows always reflect the current flag.
		jobAreaViewHolder.checkBox.setChecked(jobArea.isCheck);

		return convertView;
	}
}
