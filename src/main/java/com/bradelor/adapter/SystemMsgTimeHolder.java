package com.bradelor.adapter;

import android.widget.TextView;

/**
 * Holds the time view of a type 0 row and the adapter that created it.
 */
class OnlineTimeHolder {

    final SystemMsgAdapter owner;

    TextView time;

    OnlineTimeHolder(SystemMsgAdapter adapter) {
        this.owner = adapter;
    }

}
