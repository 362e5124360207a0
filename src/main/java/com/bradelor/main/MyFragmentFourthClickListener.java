package com.bradelor.main;

import android.view.View;

class MyFragmentFourthClickListener implements View.OnClickListener {

    final MyFragment_ fragment;

    MyFragmentFourthClickListener(MyFragment_ fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View v) {
        this.fragment.openWorkSet();
    }

}
