/*
 * Caches the container, image view and checkbox of one picker cell. The adapter looks them up once
 * per inflated view instead of on every bind, and the holder also keeps the adapter that made it.
 */
package com.bradelor.main;

import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.RelativeLayout;

class SelectImageViewHolder {

    public SelectImageViewHolder(SelectImageAdapter adapter, View view) {
        this.adapter = adapter;
        this.container = (RelativeLayout) view.findViewById(R.id.select_image_rt);
        this.imageView = (ImageView) view.findViewById(R.id.select_image_imageview);
        this.checkBox = (CheckBox) view.findViewById(R.id.select_image_select_view);
    }

    final SelectImageAdapter adapter;

    RelativeLayout container;

    ImageView imageView;

    CheckBox checkBox;

}
