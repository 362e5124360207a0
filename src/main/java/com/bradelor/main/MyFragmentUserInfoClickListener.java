/*
 * A tap listener that holds a MyFragment_; every tap calls openUserInfo, and the tapped view is
 * never read.
 */
package com.bradelor.main;

import android.view.View;

class MyFragmentUserInfoClickListener implements View.OnClickListener {

    final MyFragment_ fragment;

    MyFragmentUserInfoClickListener(MyFragment_ fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View v) {
        this.fragment.openUserInfo();
    }

}
