package com.bradelor.main;

import android.view.View;

class MyFragmentThirdClickListener implements View.OnClickListener {

    final MyFragment_ fragment;

    MyFragmentThirdClickListener(MyFragment_ fragment) {
        this.fragment = fragment;
    }

    @Override public void onClick(View v) {
        this.fragment.openUserInfo();
    }

}
