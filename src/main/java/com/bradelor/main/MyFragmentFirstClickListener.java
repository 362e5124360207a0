package com.bradelor.main;

import android.view.View;

class MyFragmentFirstClickListener implements View.OnClickListener {

    final MyFragment_ fragment;

    MyFragmentFirstClickListener(MyFragment_ fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View v) {
        this.fragment.openAbout();
    }

}
