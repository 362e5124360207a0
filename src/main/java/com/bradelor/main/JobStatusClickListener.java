/*
 * Handles a tap on a row of the job status filter popup. The row carries its index and its
 * checkbox as view tags; the box is checked, the JobStatus at that index is marked checked and all
 * others unchecked, filterByStatus runs, and the popup closes.
 */
package com.bradelor.main;

import android.view.View;
import android.widget.CheckBox;

import com.bradelor.dto.JobStatus;

class JobStatusClickListener implements View.OnClickListener {
	final JobFragment fragment;
    JobStatusClickListener(JobFragment fragment) {
		this.fragment = fragment;
	}

	@Override
    public void onClick(View view) {
        int position = (Integer) view.getTag(R.id.job_status);
        CheckBox cb = (CheckBox) view.getTag(R.id.job_status_ischeck);
        cb.setChecked(true);

        int count = fragment.jobStatuses.size();
        for (int i = 0; i < count; i++) {
        	JobStatus jobStatus = fragment.jobStatuses.get(i);

            if (position == i) {
            	jobStatus.isCheck = true;

            	// Unlike the price filter, this passes the entry's jobStatus value rather than the
            	// row index.
            	fragment.filterByStatus(jobStatus.jobStatus);
            } else {
            	jobStatus.isCheck = false;
            }
        }
        fragment.popupWindow.dismiss();
    }
}
