package com.bradelor.main;

import android.view.View;

class MsgFragmentSecondClickListener implements View.OnClickListener {

    final MsgFragment_ fragment;

    MsgFragmentSecondClickListener(MsgFragment_ fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View v) {
        this.fragment.openSystemMsg();
    }

}
