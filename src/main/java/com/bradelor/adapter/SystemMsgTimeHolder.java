/*
 * Row holder whose owner is fixed at construction and whose time view is assigned later.
 */
package com.bradelor.adapter;

import android.widget.TextView;

/**
 * Holds the time view of a type 0 row and the adapter that created it.
 */
class SystemMsgTimeHolder {

    final SystemMsgAdapter owner;

    TextView time;

    SystemMsgTimeHolder(SystemMsgAdapter adapter) {
        this.owner = adapter;
    }

}
