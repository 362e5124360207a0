/*
 * Caches a job-area row's text and checkbox views for JobAreaAdapter.
 */
package com.bradelor.adapter;

import android.widget.CheckBox;
import android.widget.TextView;

public class JobAreaViewHolder {
	public TextView areaText;
	public CheckBox checkBox;
}
