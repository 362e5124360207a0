package com.bradelor.main;

import android.app.Activity;
import android.content.Context;
import android.support.v4.app.ActivityCompat;
import android.support.v4.app.Fragment;

public class StartActivityIntentBuilder extends org.androidannotations.api.builder.ActivityIntentBuilder<StartActivityIntentBuilder> {
    private Fragment fragment;

    public StartActivityIntentBuilder(Context context) {
        super(context, com.bradelor.main.StartActivity_.class);
    }

    /**
     * fragment is private and never set in this class, so launches use context. With a non-Activity context,
     * requestCode is dropped and no result is returned.
     */
    @Override
    public void startForResult(int requestCode) {
        if (fragment != null) {
            fragment.startActivityForResult(intent, requestCode);
        } else if (context instanceof Activity) {
            ActivityCompat.startActivityForResult(((Activity) context), intent, requestCode, lastOptions);
        } else {
            context.startActivity(intent);
        }
    }
}
