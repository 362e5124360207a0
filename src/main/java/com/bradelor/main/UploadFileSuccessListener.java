/*
 * Second step of a picture upload. The Volley response is parsed as a Result. With error code 0
 * and a non-empty Gallery list, the original file is saved under a derived .img name and the
 * galleries are stored. Any other error code adds the item to failedImages once. Each response
 * then reaches onUploadComplete.
 */
package com.bradelor.main;

import android.app.ProgressDialog;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.TypeReference;
import com.android.volley.Response;
import com.bradelor.db.GalleryDBHelper;
import com.bradelor.dto.Result;
import com.bradelor.entity.Gallery;
import com.bradelor.model.Entry;

import java.io.File;
import java.util.List;

class UploadFileSuccessListener implements Response.Listener<String>{
	final UploadImageActivity activity;
	private final String filePath;
	private final String imagePath;
	private final Entry item;
	private final ProgressDialog dialog;
	private final int position;
	private final int total;

	UploadFileSuccessListener(UploadImageActivity activity, String filePath,
			String imagePath, Entry item, ProgressDialog dialog, int position,
			int total) {
		this.activity = activity;
		this.filePath = filePath;
		this.imagePath = imagePath;
		this.item = item;
		this.dialog = dialog;
		this.position = position;
		this.total = total;
	}
	
	public void handleFileUploaded(String response) {
		Result resultResp = JSON.parseObject(response,
				Result.class);
		if (resultResp.head.errorcode == 0) {
			TypeReference<List<Gallery>> galleryReference = new UploadFileGalleryTypeReference(
					this);
			List<Gallery> galleries = JSON.parseObject(
					resultResp.body.table1, galleryReference);
			if (galleries.size() != 0) {
				// The name runs from the last slash up to the last dot, with the slash kept. For
				// example, /sdcard/DCIM/pic01.jpg gives /pic01.img.
				activity.saveOriginalPicture(new File(filePath),
						imagePath.substring(
								imagePath.lastIndexOf("/"),
								imagePath.lastIndexOf("."))
								+ ".img");
				GalleryDBHelper.getInstance(activity).saveList(
						galleries);
			}
		} else if (!activity.failedImages
				.contains(item)) {
			activity.failedImages.add(item);
		}
		// This runs for success, for an empty gallery list and for an error code alike, so the
		// batch counts this item either way.
		activity.onUploadComplete(dialog, position,
				total);
	}

	@Override
	public void onResponse(String response) {
		handleFileUploaded(response);
	}
}
