/*
 * Builds the intent that starts BasicInfoSettingActivity_. The only constructor takes a Context
 * and fragment is never assigned, so startForResult goes to an Activity or a plain context.
 */
package com.bradelor.main;

import android.app.Activity;
import android.content.Context;
import android.support.v4.app.Fragment;

/**
 * Intent builder for starting BasicInfoSettingActivity_.
 *
 */
public class BasicInfoIntentBuilder extends org.androidannotations.api.builder.ActivityIntentBuilder<BasicInfoIntentBuilder> {

    private Fragment fragment;

    public BasicInfoIntentBuilder(Context context) {
        super(context, BasicInfoSettingActivity_.class);
    }

    @Override
    public void startForResult(int requestCode) {
        if (fragment != null) {
            fragment.startActivityForResult(intent, requestCode);
        } else {
            // A non-Activity context cannot receive a result, so the activity is started plainly
            // and requestCode is dropped.
            if (context instanceof Activity) {
                android.support.v4.app.ActivityCompat.startActivityForResult((Activity) context, intent, requestCode, lastOptions);
            } else {
                context.startActivity(intent);
            }
        }
    }

}
