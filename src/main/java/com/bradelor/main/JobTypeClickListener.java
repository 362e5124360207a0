/*
 * Handles a tap on a row of the job type filter popup. The row carries its index and its checkbox
 * as view tags; the box is checked, filterByRestJob runs with the chosen entry's jobType value,
 * that JobType is marked checked and the others unchecked, and the popup closes.
 */
package com.bradelor.main;

import android.view.View;
import android.widget.CheckBox;

import com.bradelor.dto.JobType;

class JobTypeClickListener implements View.OnClickListener {
	final JobFragment fragment;
    JobTypeClickListener(JobFragment fragment) {
		this.fragment = fragment;
	}

	@Override
    public void onClick(View view) {
        int position = (Integer) view.getTag(R.id.job_type);
        CheckBox cb = (CheckBox) view.getTag(R.id.job_type_ischeck);
        cb.setChecked(true);

        int count = fragment.jobTypes.size();
        for (int i = 0; i < count; i++) {
        	JobType jobType = fragment.jobTypes.get(i);

            if (position == i) {
            	fragment.filterByRestJob(jobType.jobType);
            	jobType.isCheck = true;
            } else {
            	jobType.isCheck = false;
            }
        }
        fragment.popupWindow.dismiss();
    }
}
