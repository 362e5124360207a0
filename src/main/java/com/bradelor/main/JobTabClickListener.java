package com.bradelor.main;

import android.view.View;

/**
 * Opens the job type popup, passing it the clicked view.
 */
class JobTabClickListener implements View.OnClickListener {
	final JobFragment_ fragment;
	JobTabClickListener(JobFragment_ fragment) {
		this.fragment = fragment;
	}

	@Override
	public void onClick(View paramView)
	{
		fragment.showJobTypePopup(paramView);
	}
}
