package com.bradelor.main;

import android.app.Activity;
import android.content.Context;
import android.support.v4.app.Fragment;

/**
 * Intent builder for starting BasicInfoSettingActivity_.
 *
 */
public class BasicInfoIntentBuilder extends org.androidannotations.api.a.a<BasicInfoIntentBuilder> {

    private Fragment fragment;

    public BasicInfoIntentBuilder(Context context) {
        super(context, BasicInfoSettingActivity_.class);
    }

    @Override
    public void a(int requestCode) {
        // fragment is never assigned in this class, so this branch is never taken.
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
