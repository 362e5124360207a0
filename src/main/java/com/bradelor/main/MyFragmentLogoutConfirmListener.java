/*
 * A DialogInterface.OnClickListener that holds a MyFragment. It reads neither dialog nor which, so
 * any button it is set on calls logout.
 */
package com.bradelor.main;

import android.content.DialogInterface;

class MyFragmentLogoutConfirmListener implements DialogInterface.OnClickListener {

    final MyFragment fragment;

    MyFragmentLogoutConfirmListener(MyFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        this.fragment.logout();
    }

}
