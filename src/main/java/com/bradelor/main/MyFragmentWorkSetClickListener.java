/*
 * A tap listener that holds a MyFragment_; every tap calls openWorkSet, and the tapped view is
 * never read.
 */
package com.bradelor.main;

import android.view.View;

class MyFragmentWorkSetClickListener implements View.OnClickListener {

    final MyFragment_ fragment;

    MyFragmentWorkSetClickListener(MyFragment_ fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View v) {
        this.fragment.openWorkSet();
    }

}
