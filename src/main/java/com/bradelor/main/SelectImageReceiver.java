/*
 * Keeps SelectImageActivity's selection in step with three broadcasts. A select-image update
 * replaces the selection with the sent path list. A delete update re-marks each picture by whether
 * its key is in the sent list. Upload success closes the activity. Both update actions end by
 * refreshing the picture list.
 */
package com.bradelor.main;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import com.bradelor.model.Entry;

import java.util.ArrayList;
import java.util.List;

class SelectImageReceiver extends BroadcastReceiver {
	final SelectImageActivity activity;
	
	SelectImageReceiver(SelectImageActivity activity){
		this.activity = activity;
	}
	@Override
	@SuppressWarnings("unchecked")
	public void onReceive(Context context, Intent intent) {
		String action = intent.getAction();
		if ("com.bradelor.main.select_image_update".equals(action)) {
			List<String> favorites = (ArrayList<String>) intent.getSerializableExtra("selectImagePath");
			intent.getIntExtra("currentPosition", 0);
			activity.clearSelection();
			activity.markSelected(favorites);
			activity.updateSelectionState(activity.getSelectedPictures().size());
			activity.refreshPictureList();
		}else if("com.bradelor.main.picture_select_delete_update".equals(action)){
			ArrayList<String> selectedPath = intent.getStringArrayListExtra("selectImage");
			int count = activity.pictures.size();
			for(int i = 0; i < count; i ++){
				Entry pic = activity.pictures.get(i);
				// Every entry is reassigned, so a picture whose key is missing from selectedPath
				// becomes unselected.
				pic.selected = selectedPath.contains(pic.key);
			}
			activity.refreshPictureList();
		}else if("com.bradelor.main.picture_upload_success".equals(action)){
			activity.finish();
		}
	}
}
