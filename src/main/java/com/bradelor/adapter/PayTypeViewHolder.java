/*
 * Caches a pay-type row's label and checkbox for PayTypeAdapter.
 */
package com.bradelor.adapter;

import android.widget.CheckBox;
import android.widget.TextView;

public class PayTypeViewHolder {
	public TextView typeText;
	public CheckBox checkBox;
}
