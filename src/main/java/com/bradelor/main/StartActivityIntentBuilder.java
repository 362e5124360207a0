package com.bradelor.main;

import android.app.Activity;
import android.content.Context;
import android.support.v4.app.ActivityCompat;
import android.support.v4.app.Fragment;

public class StartActivityIntentBuilder extends org.androidannotations.api.a.a<StartActivityIntentBuilder> {
    private Fragment fragment;

    public StartActivityIntentBuilder(Context context) {
        super(context, com.bradelor.main.StartActivity_.class);
    }

    /**
     * fragment is private and never set in this class, so launches use b. With a non-Activity b,
     * requestCode is dropped and no result is returned.
     */
    @Override
    public void a(int requestCode) {
        if (fragment != null) {
            fragment.startActivityForResult(c, requestCode);
        } else if (b instanceof Activity) {
            ActivityCompat.startActivityForResult(((Activity) b), c, requestCode, a);
        } else {
            b.startActivity(c);
        }
    }
}
