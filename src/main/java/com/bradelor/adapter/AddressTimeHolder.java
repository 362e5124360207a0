/*
 * Caches the text view and row view of a child address row.
 */
package com.bradelor.adapter;

import android.view.View;
import android.widget.TextView;

public class AddressTimeHolder {

    public TextView time;

    public View container;
}
