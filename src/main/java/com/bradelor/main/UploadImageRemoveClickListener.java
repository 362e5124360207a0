/*
 * Removes the entry at the clicked button's R.id.oid position from selectedImages and flags
 * selectionChanged. If the selection is now empty it calls onSelectionEmpty; otherwise the adapter
 * redraws.
 */
package com.bradelor.main;

import android.view.View;

import com.bradelor.model.Entry;

class UploadImageRemoveClickListener implements View.OnClickListener {
	final UploadImageAdapter adapter;
	
	UploadImageRemoveClickListener(UploadImageAdapter adapter){
		this.adapter = adapter;
	}
	@Override
	public void onClick(View v) {
		int position = (Integer) v.getTag(R.id.oid);
		Entry entry = (Entry) adapter.activity.selectedImages.get(position);
		boolean removed = adapter.activity.selectedImages.remove(entry);
		// selectionChanged is only ever set to true here, never cleared.
		if (removed) {
			adapter.activity.selectionChanged = removed;
		}
		if (adapter.activity.selectedImages.isEmpty()) {
			adapter.activity.onSelectionEmpty();
		}else {
			adapter.notifyDataSetChanged();
		}
	}
}
