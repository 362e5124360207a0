/*
 * Caches the title and check box of one education row.
 */
package com.bradelor.adapter;

import android.widget.CheckBox;
import android.widget.TextView;

public class EducationHolder {

    public TextView title;

    public CheckBox checkBox;
}
