/*
 * A tap listener that holds a MsgFragment_; every tap calls openFeedback, and the tapped view is
 * never read.
 */
package com.bradelor.main;

import android.view.View;

class MsgFragmentFeedbackClickListener implements View.OnClickListener {

    final MsgFragment_ fragment;

    MsgFragmentFeedbackClickListener(MsgFragment_ fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View v) {
        this.fragment.openFeedback();
    }

}
