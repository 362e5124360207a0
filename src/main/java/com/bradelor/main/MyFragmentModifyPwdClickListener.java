/*
 * A tap listener that holds a MyFragment_; every tap calls openModifyPwd, and the tapped view is
 * never read.
 */
package com.bradelor.main;

import android.view.View;

class MyFragmentModifyPwdClickListener implements View.OnClickListener {

    final MyFragment_ fragment;

    MyFragmentModifyPwdClickListener(MyFragment_ fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View v) {
        this.fragment.openModifyPwd();
    }

}
