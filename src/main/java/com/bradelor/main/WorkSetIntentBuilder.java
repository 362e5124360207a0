package com.bradelor.main;

import android.app.Activity;
import android.support.v4.app.Fragment;

/**
 * Intent builder for starting WorkSetActivity_.
 *
 */
public class WorkSetIntentBuilder extends org.androidannotations.api.a.a<WorkSetIntentBuilder> {

    private Fragment fragment;

    public WorkSetIntentBuilder(Fragment fragment) {
        // A null fragment throws here, so fragment is always set and a() always takes the fragment
        // branch.
        super(fragment.getActivity(), WorkSetActivity_.class);
        this.fragment = fragment;
    }

    @Override
    public void a(int requestCode) {
        if (fragment != null) {
            fragment.startActivityForResult(c, requestCode);
        } else {
            if (b instanceof Activity) {
                android.support.v4.app.l.a((Activity) b, c, requestCode, a);
            } else {
                b.startActivity(c);
            }
        }
    }

}
