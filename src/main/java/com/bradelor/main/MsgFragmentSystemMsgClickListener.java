/*
 * A tap listener that holds a MsgFragment_; every tap calls openSystemMsg, and the tapped view is
 * never read.
 */
package com.bradelor.main;

import android.view.View;

class MsgFragmentSystemMsgClickListener implements View.OnClickListener {

    final MsgFragment_ fragment;

    MsgFragmentSystemMsgClickListener(MsgFragment_ fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View v) {
        this.fragment.openSystemMsg();
    }

}
