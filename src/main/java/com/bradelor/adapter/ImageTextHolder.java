/*
 * Holds an image, an icon and a title view for one row, plus the OnlineConsultAdapter it belongs
 * to.
 */
package com.bradelor.adapter;

import android.widget.ImageView;
import android.widget.TextView;

class ImageTextHolder {

    final OnlineConsultAdapter adapter;

    ImageView image;
    ImageView icon;
    TextView title;

    ImageTextHolder(OnlineConsultAdapter adapter) {
        this.adapter = adapter;
    }
}
