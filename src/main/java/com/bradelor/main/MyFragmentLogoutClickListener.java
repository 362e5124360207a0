/*
 * A tap listener that holds a MyFragment_; every tap calls confirmLogout, and logout is left to
 * that method.
 */
package com.bradelor.main;

import android.view.View;

class MyFragmentLogoutClickListener implements View.OnClickListener {

    final MyFragment_ fragment;

    MyFragmentLogoutClickListener(MyFragment_ fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View v) {
        this.fragment.confirmLogout();
    }

}
