package com.bradelor.main;

import android.view.View;

class MyFragmentSecondClickListener implements View.OnClickListener {

    final MyFragment_ fragment;

    MyFragmentSecondClickListener(MyFragment_ fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View v) {
        this.fragment.openUserInfo();
    }

}
