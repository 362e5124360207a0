package com.bradelor.adapter;

import android.widget.ImageView;
import android.widget.TextView;

/**
 * Same fields as ImageTextHolder: the owning adapter and a row's image, icon and title views.
 */
class ImageTextHolderAlt {

    final OnlineConsultAdapter adapter;

    ImageView image;
    ImageView icon;
    TextView title;

    ImageTextHolderAlt(OnlineConsultAdapter adapter) {
        this.adapter = adapter;
    }
}
