package com.bradelor.main;

import android.view.View;

class MsgFragmentOpenClickListener implements View.OnClickListener {

    final MsgFragment_ fragment;

    MsgFragmentOpenClickListener(MsgFragment_ fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View v) {
        this.fragment.openFeedback();
    }

}
