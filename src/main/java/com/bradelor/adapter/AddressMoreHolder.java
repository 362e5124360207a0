/*
 * Caches the title, arrow and row view of an expandable address row.
 */
package com.bradelor.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

public class AddressMoreHolder {

    public TextView title;

    public ImageView arrow;

    public View container;
}
