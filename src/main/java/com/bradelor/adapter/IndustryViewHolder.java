/*
 * Holds a list row's name TextView and CheckBox so IndustryAdapter looks them up once.
 */
package com.bradelor.adapter;

import android.widget.CheckBox;
import android.widget.TextView;

public class IndustryViewHolder {
	public TextView nameText;
	public CheckBox checkBox;
}
