/*
 * A tap listener that holds a MsgFragment_; every tap calls openConsult, and the tapped view is
 * never read.
 */
package com.bradelor.main;

import android.view.View;

class MsgFragmentConsultClickListener implements View.OnClickListener {

    final MsgFragment_ fragment;

    MsgFragmentConsultClickListener(MsgFragment_ fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View v) {
        this.fragment.openConsult();
    }

}
