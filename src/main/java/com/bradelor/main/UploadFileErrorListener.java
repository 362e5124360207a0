/*
 * Volley error listener for one file upload. It adds the failed Entry to failedImages only if it
 * is not already there, then still reports onUploadComplete with the same dialog, position and
 * total, so the batch moves on past this item.
 */
package com.bradelor.main;

import android.app.ProgressDialog;

import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.bradelor.model.Entry;

class UploadFileErrorListener implements Response.ErrorListener {
	final UploadImageActivity activity;
	private final Entry item;
	private final ProgressDialog dialog;
	private final int position;
	private final int total;
	
	UploadFileErrorListener(UploadImageActivity activity, Entry item,ProgressDialog dialog, int position, int total){
		this.activity = activity;
		this.item = item;
		this.dialog = dialog;
		this.position = position;
		this.total = total;
	}

	@Override
	public void onErrorResponse(VolleyError error) {
		if(!activity.failedImages.contains(item)){
			activity.failedImages.add(item);
		}
		activity.onUploadComplete(dialog, position, total);
	}
	
}
