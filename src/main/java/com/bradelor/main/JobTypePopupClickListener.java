/*
 * Holds a JobFragment_ and passes the touched view on to showJobTypePopup unchanged.
 */
package com.bradelor.main;

import android.view.View;

/**
 * Opens the job type popup, passing it the clicked view.
 */
class JobTypePopupClickListener implements View.OnClickListener {
	final JobFragment_ fragment;
	JobTypePopupClickListener(JobFragment_ fragment) {
		this.fragment = fragment;
	}

	@Override
	public void onClick(View view)
	{
		fragment.showJobTypePopup(view);
	}
}
