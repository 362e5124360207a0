/*
 * A tap listener that holds a MyFragment_; every tap calls openAbout, and the tapped view is never
 * read.
 */
package com.bradelor.main;

import android.view.View;

class MyFragmentAboutClickListener implements View.OnClickListener {

    final MyFragment_ fragment;

    MyFragmentAboutClickListener(MyFragment_ fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View v) {
        this.fragment.openAbout();
    }

}
