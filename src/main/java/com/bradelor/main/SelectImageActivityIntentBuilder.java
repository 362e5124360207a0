package com.bradelor.main;

import android.app.Activity;
import android.content.Context;
import android.support.v4.app.ActivityCompat;
import android.support.v4.app.Fragment;

public class SelectImageActivityIntentBuilder extends org.androidannotations.api.builder.ActivityIntentBuilder<SelectImageActivityIntentBuilder> {
    private Fragment fragment;

    public SelectImageActivityIntentBuilder(Context context) {
        super(context, com.bradelor.main.SelectImageActivity_.class);
    }

    /**
     * fragment is private and never assigned here, so it stays null and that branch is not taken.
     * When context is not an Activity, the plain start ignores requestCode and no result comes back.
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
