/*
 * Holds the container, picture and remove button of one select_image_edit_item row, found once by
 * id, so getView and the touch listener can reuse them without looking them up again.
 */
package com.bradelor.main;

import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.RelativeLayout;

class UploadImageViewHolder {
	final UploadImageAdapter adapter;
	RelativeLayout container;
	ImageView image;
	ImageButton selectButton;

	public UploadImageViewHolder(UploadImageAdapter adapter,View view) {
		this.adapter = adapter;
		container = (RelativeLayout) view.findViewById(R.id.select_image_rt);
		image = (ImageView) view.findViewById(R.id.select_image_imageview);
		selectButton = (ImageButton) view.findViewById(R.id.select_image_select_view);
	}
}
