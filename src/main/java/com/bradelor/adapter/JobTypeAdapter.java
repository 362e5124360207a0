/*
 * Supplies the rows of a job-type list, each showing the type name and a checkbox driven by the
 * JobType's isCheck flag. New rows are inflated only when the list offers no recycled view; a
 * JobTypeViewHolder set as the tag keeps the looked-up views for later binds.
 */
package com.bradelor.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.CheckBox;
import android.widget.TextView;

import com.bradelor.dto.JobType;
import com.bradelor.main.R;

import java.util.ArrayList;
import java.util.List;

public class JobTypeAdapter extends BaseAdapter {
	LayoutInflater inflater;

	Context context;
	/**
	 * The constructor swaps in the caller's list reference, so the adapter and caller share the
	 * same JobType objects.
	 */
	List<JobType> jobTypes = new ArrayList<JobType>();

	public JobTypeAdapter(Context context, List<JobType> jobTypes) {
		this.context = context;
		this.jobTypes = jobTypes;

		inflater = (LayoutInflater) context
				.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
	}

	@Override
	public int getCount() {
		return jobTypes.size();
	}

	@Override
	public Object getItem(int position) {
		return jobTypes.get(position);
	}

	@Override
	public long getItemId(int position) {
		return position;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		JobType jobType = jobTypes.get(position);
		JobTypeViewHolder jobTypeViewHolder;

		if (convertView == null) {
			convertView = inflater.inflate(R.layout.dialog_job_type_list_item,
					null);

			jobTypeViewHolder = new JobTypeViewHolder();

			jobTypeViewHolder.typeText = (TextView) convertView
					.findViewById(R.id.job_type);
			jobTypeViewHolder.checkBox = (CheckBox) convertView
					.findViewById(R.id.job_type_ischeck);
			// Stores the checkbox under its own id so it can be reached from the row view alone.
			convertView.setTag(R.id.job_type_ischeck,
					jobTypeViewHolder.checkBox);

			convertView.setTag(jobTypeViewHolder);
		} else {
			jobTypeViewHolder = (JobTypeViewHolder) convertView.getTag();
		}

		jobTypeViewHolder.typeText.setText(jobType.jobType);
		// Rewritten on each bind, so a reused row shows this item's state, not the previous one's.
		jobTypeViewHolder.checkBox.setChecked(jobType.isCheck);

		return convertView;
	}
}
