/*
 * Caches a job-type row's label and checkbox for JobTypeAdapter.
 */
package com.bradelor.adapter;

import android.widget.CheckBox;
import android.widget.TextView;

public class JobTypeViewHolder {
	public TextView typeText;
	public CheckBox checkBox;
}
