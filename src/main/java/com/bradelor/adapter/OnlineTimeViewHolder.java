/*
 * Holds the time TextView for type-0 rows of OnlineConsultAdapter, plus its owning adapter.
 */
package com.bradelor.adapter;

import android.widget.TextView;

class OnlineTimeViewHolder {
	final OnlineConsultAdapter owner;
	OnlineTimeViewHolder(OnlineConsultAdapter owner)
	{
		this.owner=owner;
	}
	
	TextView timeText;
}
