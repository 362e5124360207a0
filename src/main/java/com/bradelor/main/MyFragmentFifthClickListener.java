package com.bradelor.main;

import android.view.View;

class MyFragmentFifthClickListener implements View.OnClickListener {

    final MyFragment_ fragment;

    MyFragmentFifthClickListener(MyFragment_ fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View v) {
        this.fragment.openModifyPwd();
    }

}
