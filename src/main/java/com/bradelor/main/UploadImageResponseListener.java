/*
 * Handles the gallery listing before uploading, and cancels the loading dialog first whatever the
 * error code. With error code 0, it replaces all stored Gallery rows with the fetched list. It
 * then starts uploadImages if the gallery count plus the new upload items fits the limit;
 * otherwise it shows a toast.
 */
package com.bradelor.main;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.TypeReference;
import com.android.volley.Response;
import com.bradelor.db.GalleryDBHelper;
import com.bradelor.dto.Result;
import com.bradelor.entity.Gallery;
import com.bradelor.model.Entry;
import com.bradelor.util.Toasts;

import java.util.List;

class UploadImageResponseListener implements Response.Listener<String> {
	final UploadImageActivity activity;
	
	UploadImageResponseListener(UploadImageActivity activity){
		this.activity = activity;
	}
	public void handleGalleryResponse(String result) {
		activity.loadingDialog.cancel();
		Result resultResp = JSON.parseObject(result, Result.class);
		if (resultResp.head.errorcode == 0) {
			TypeReference<List<Gallery>> galleryReference = new UploadImageGalleryTypeReference(this);
			List<Gallery> galleries = JSON.parseObject(resultResp.body.table1, galleryReference);
			GalleryDBHelper.getInstance(activity).deleteAll();
			GalleryDBHelper.getInstance(activity).saveList(galleries);
			List<Entry> uploads = activity.buildUploadItems();
			int imageCount = galleries.size();
			// At most five pictures in the gallery, counting those already uploaded
			if (imageCount + uploads.size() <= 5) {
				activity.uploadImages();
			}else {
				// The toast gives the room left. For example, 3 existing plus 3 new makes 6, which
				// is over 5, and reports 5 - 3 = 2.
				Toasts.showShort(activity, "最多只能上传" + (5 - galleries.size()) + "图片哦！");
			}
		}
	}
	@Override
	public void onResponse(String response) {
		handleGalleryResponse(response);
	}
}
