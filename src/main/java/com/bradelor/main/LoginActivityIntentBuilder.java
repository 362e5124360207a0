/*
 * Builds an intent for LoginActivity_ from a Context and starts it for a result. No fragment is
 * supplied here, so startForResult uses ActivityCompat with lastOptions when the context is an
 * Activity, and otherwise falls back to startActivity, which returns no result.
 */
package com.bradelor.main;

import android.app.Activity;
import android.content.Context;
import android.support.v4.app.ActivityCompat;
import android.support.v4.app.Fragment;

import org.androidannotations.api.builder.ActivityIntentBuilder;

public class LoginActivityIntentBuilder extends ActivityIntentBuilder<LoginActivityIntentBuilder> {

    private Fragment fragment_;

    public LoginActivityIntentBuilder(Context context) {
        super(context, LoginActivity_.class);
    }

    @Override
    public void startForResult(int requestCode) {
        if (fragment_ != null) {
            fragment_.startActivityForResult(intent, requestCode);
        } else if (context instanceof Activity) {
            Activity activity = (Activity) context;
            ActivityCompat.startActivityForResult(activity, intent, requestCode, lastOptions);
        } else {
            context.startActivity(intent);
        }
    }

}
