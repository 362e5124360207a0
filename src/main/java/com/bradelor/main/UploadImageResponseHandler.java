/*
 * AsyncHttpResponseHandler for uploading picture number index out of total, driving a shared
 * ProgressDialog. onStart resets progress and names the picture, and onProgress shows a percent.
 * Failure records the entry and completes it. Success either hands off to uploadFile or records a
 * failure.
 */
package com.bradelor.main;

import android.app.ProgressDialog;

import com.bradelor.model.Entry;
import com.bradelor.util.Logger;

import java.io.File;

import org.apache.http.Header;

class UploadImageResponseHandler extends com.loopj.android.http.AsyncHttpResponseHandler {
	final UploadImageActivity activity;
	private final ProgressDialog dialog;
	private final int index;
	private final File file;
	private final Entry item;
	private final int total;
	
	UploadImageResponseHandler(UploadImageActivity activity, ProgressDialog dialog, int index, File file, Entry item, int total){
		this.activity = activity;
		this.dialog = dialog;
		this.index = index;
		this.file = file;
		this.item = item;
		this.total = total;
	}
	@Override
	public void onFinish() {
		super.onFinish();
	}
	@Override
	public void onStart() {
		dialog.setProgress(0);
		// index is zero-based, so the message uses index + 1 and the first picture shows as 1.
		dialog.setMessage(activity.getString(R.string.upload_img_position, index + 1));
		Logger.error(activity.getClass().getName(), "onStart=,index=" + index);
	}
	
	@Override
	public void onProgress(int bytesWritten, int totalSize) {
		// Multiplying by 100L keeps the product in long, so large byte counts cannot overflow int.
		// For example, 512 of 2048 bytes gives 25.
		int percent = (int) ((bytesWritten * 100L)/ totalSize);
		dialog.setProgress(percent);
		Logger.error(activity.getClass().getName(), "bytesWritten=" + bytesWritten+ ",totalSize=" + totalSize+ ",index=" + index);
	}
	
	@Override
	public void onFailure(int statusCode, Header[] headers, byte[] responseBody,
			Throwable error) {
		// This is the same record-once-then-complete step as the other failure listeners, so the
		// batch keeps counting.
		if(!activity.failedImages.contains(item)){
			activity.failedImages.add(item);
		}
		activity.onUploadComplete(dialog, index, total);
	}
	
	@Override
	public void onSuccess(int statusCode, String responseText) {
		boolean uploadFileComplete = false;
		dialog.setProgress(100);
		// Success needs both status 200 and "pic" in the body. Then uploadFile takes over
		// completion. Any other outcome calls onUploadComplete below, so each upload completes
		// through exactly one path.
		if (statusCode == 200 && responseText.contains("pic")) {
			// galleryChanged is set only when an upload is accepted.
			activity.galleryChanged = true;
			uploadFileComplete = true;
			activity.uploadFile(file.getPath(), responseText,dialog, item, index, total);
		}else if(!activity.failedImages.contains(item)){
			activity.failedImages.add(item);
		}
		if (!uploadFileComplete) {
			activity.onUploadComplete(dialog, index, total);
		}
	}
}
