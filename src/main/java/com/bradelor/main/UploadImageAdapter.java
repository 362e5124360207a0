/*
 * Adapter over UploadImageActivity.selectedImages. Each row shows the entry's picture as an
 * itemWidth square with a remove button, and views are recycled through an UploadImageViewHolder
 * kept as the view tag.
 */
package com.bradelor.main;

import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import com.bradelor.api.ImageLoader;
import com.bradelor.model.Entry;

class UploadImageAdapter extends BaseAdapter {
	final UploadImageActivity activity;
	
	UploadImageAdapter(UploadImageActivity activity){
		this.activity = activity;
	}
	@Override
	public int getCount() {
		return activity.selectedImages.size();
	}
	@Override
	public Object getItem(int position) {
		return activity.selectedImages.get(position);
	}
	@Override
	public long getItemId(int position) {
		return position;
	}
	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		UploadImageViewHolder viewHolder;
		Entry entry = (Entry) getItem(position);
		// A new row gets its touch listener, remove listener and square size once. A recycled row
		// reuses the holder from getTag.
		if (convertView == null) {
			convertView = activity.layoutInflater.inflate(R.layout.select_image_edit_item, parent, false);
			convertView.setOnTouchListener(new UploadImageTouchListener(this));
			viewHolder = new UploadImageViewHolder(this,convertView);
			viewHolder.selectButton.setOnClickListener(new UploadImageRemoveClickListener(this));
			viewHolder.image.setLayoutParams(new RelativeLayout.LayoutParams(activity.itemWidth,activity.itemWidth));
			convertView.setTag(viewHolder);
			convertView.setTag(R.id.position, position);
		}else {
			viewHolder = (UploadImageViewHolder) convertView.getTag();
		}
		viewHolder.image.setScaleType(ImageView.ScaleType.CENTER_CROP);
		// The view is reset to the default drawable before displayImage, so a recycled row does
		// not keep its previous picture.
		viewHolder.image.setImageResource(R.drawable.aio_image_default);
		ImageLoader.getInstance().displayImage(entry.key, viewHolder.image);
		viewHolder.selectButton.setVisibility(View.VISIBLE);
		// The position is stored on the button on every bind, because the remove listener reads
		// R.id.oid to know which entry to drop.
		viewHolder.selectButton.setTag(R.id.oid, position);
		return convertView;
	}
}
