/*
 * On a network error for the job list request, it ends the list's pull-to-refresh state and then
 * passes the error to ServiceHelper.handleError with the fragment's activity.
 */
package com.bradelor.main;

import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.bradelor.service.ServiceHelper;

class JobErrorListener implements Response.ErrorListener {
	final JobFragment fragment;
	JobErrorListener(JobFragment fragment) {
		this.fragment = fragment;
	}

	@Override
	public void onErrorResponse(VolleyError error) {
		fragment.listView.refreshComplete();
		ServiceHelper.handleError(fragment.activity, error);
	}
}
