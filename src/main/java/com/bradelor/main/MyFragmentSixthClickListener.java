package com.bradelor.main;

import android.view.View;

class MyFragmentSixthClickListener implements View.OnClickListener {

    final MyFragment_ fragment;

    MyFragmentSixthClickListener(MyFragment_ fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View v) {
        this.fragment.confirmLogout();
    }

}
