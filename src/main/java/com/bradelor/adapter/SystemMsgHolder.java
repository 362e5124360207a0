/*
 * Caches the content text view of a system message row, together with its adapter.
 */
package com.bradelor.adapter;

import android.widget.TextView;

class SystemMsgHolder {

    final SystemMsgAdapter owner;

    TextView content;

    SystemMsgHolder(SystemMsgAdapter adapter) {
        this.owner = adapter;
    }

}
