/*
 * Handles the job list response: it logs the body, cancels every notification from the fragment's
 * notification manager, ends pull-to-refresh, and then passes the body to
 * ServiceHelper.handleResponse with a JobResultCallback.
 */
package com.bradelor.main;

import com.android.volley.Response;
import com.bradelor.service.ServiceHelper;
import com.bradelor.util.Logger;

class JobResponseListener implements Response.Listener<String> {
	final JobFragment fragment;
	JobResponseListener(JobFragment fragment) {
		this.fragment = fragment;
	}

	public void onJobResponse(String response) {
		Logger.error(fragment.className, response);

		fragment.notificationManager.cancelAll();
		// Runs before parsing, so the refresh indicator stops even when handleResponse goes down
		// its failure path.
		fragment.listView.refreshComplete();
		ServiceHelper.handleResponse(fragment.activity, response,
				new JobResultCallback(this));
	}

	@Override
	public void onResponse(String response) {
		this.onJobResponse(response);
	}
}
