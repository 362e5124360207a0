package com.bradelor.main;

import android.app.Activity;
import android.content.Context;
import android.support.v4.app.Fragment;

/**
 * Intent builder for starting UserInfoActivity_.
 *
 */
public class UserInfoActivityIntentBuilder extends org.androidannotations.api.a.a<UserInfoActivityIntentBuilder> {

    private Fragment fragment;

    public UserInfoActivityIntentBuilder(Context context) {
        super(context, UserInfoActivity_.class);
    }

    public UserInfoActivityIntentBuilder(Fragment fragment) {
        // The fragment must already be attached, or getActivity() returns null.
        super(fragment.getActivity(), UserInfoActivity_.class);
        this.fragment = fragment;
    }

    @Override
    public void a(int requestCode) {
        // When a fragment was given, it starts the activity, so the result is delivered to that
        // fragment.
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
