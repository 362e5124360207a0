package com.bradelor.main;

import android.content.DialogInterface;

class MyFragmentDialogClickListener implements DialogInterface.OnClickListener {

    final MyFragment fragment;

    MyFragmentDialogClickListener(MyFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        this.fragment.logout2();
    }

}
