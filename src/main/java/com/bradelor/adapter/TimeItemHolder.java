/*
 * Caches the time text and the row view of one time row.
 */
package com.bradelor.adapter;

import android.view.View;
import android.widget.TextView;

public class TimeItemHolder {

    public TextView time;

    public View container;
}
