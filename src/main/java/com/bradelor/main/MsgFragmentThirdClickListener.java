package com.bradelor.main;

import android.view.View;

class MsgFragmentThirdClickListener implements View.OnClickListener {

    final MsgFragment_ fragment;

    MsgFragmentThirdClickListener(MsgFragment_ fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View v) {
        this.fragment.openConsult();
    }

}
