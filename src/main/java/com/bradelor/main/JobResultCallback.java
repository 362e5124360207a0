/*
 * Decides what a parsed job response does: errorcode 0 hands the result to loadInvitations, any
 * other code shows errormsg in a short toast, and a handling failure only cancels the loading
 * dialog if it is showing.
 */
package com.bradelor.main;

import com.bradelor.dto.Result;
import com.bradelor.service.ResultCallback;
import com.bradelor.util.Toasts;

class JobResultCallback implements ResultCallback {
	final JobResponseListener listener;
	JobResultCallback(JobResponseListener listener) {
		this.listener = listener;
	}
	@Override
	public void onSuccess(Result result) {
		if (result.head.errorcode == 0) {
			this.listener.fragment.loadInvitations(result);
		} else {
			Toasts.showShort(this.listener.fragment.activity,result.head.errormsg);
		}
	}

	@Override
	public void onFailure(Exception e) {
		if (this.listener.fragment.loadingDialog.isShowing()) {
			this.listener.fragment.loadingDialog.cancel();
		}
	}
}
