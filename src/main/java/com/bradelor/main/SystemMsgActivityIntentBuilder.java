package com.bradelor.main;

import android.app.Activity;
import android.support.v4.app.ActivityCompat;
import android.support.v4.app.Fragment;

/**
 * Built only from a Fragment, so fragment is non-null and the fragment receives the result.
 */
public class SystemMsgActivityIntentBuilder extends org.androidannotations.api.a.a<SystemMsgActivityIntentBuilder> {
    private Fragment fragment;

    public SystemMsgActivityIntentBuilder(Fragment fragment) {
        super(fragment.getActivity(), com.bradelor.main.SystemMsgActivity_.class);
        this.fragment = fragment;
    }

    @Override
    public void a(int requestCode) {
        // The constructor sets fragment, so this branch is the one that runs here.
        if (fragment != null) {
            fragment.startActivityForResult(c, requestCode);
        } else if (b instanceof Activity) {
            ActivityCompat.startActivityForResult(((Activity) b), c, requestCode, a);
        } else {
            b.startActivity(c);
        }
    }
}
