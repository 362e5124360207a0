/*
 * Builds the intent that opens RegisterActivity_ from any Context.
 */
package com.bradelor.main;

import android.app.Activity;
import android.content.Context;
import android.support.v4.app.ActivityCompat;
import android.support.v4.app.Fragment;

public class RegisterActivityIntentBuilder extends org.androidannotations.api.builder.ActivityIntentBuilder<RegisterActivityIntentBuilder> {

    private Fragment fragment;

    public RegisterActivityIntentBuilder(Context context) {
        super(context, RegisterActivity_.class);

    }

    /**
     * With a fragment set, the result goes to that fragment. Otherwise an Activity context starts
     * the screen for a result through ActivityCompat with lastOptions, and any other context, such
     * as an application context, just starts the screen with no result.
     */
    @Override
    public void startForResult(int requestCode) {

        if (fragment != null) {
            fragment.startActivityForResult(this.intent, requestCode);
        } else {

            if (this.context instanceof Activity) {
                ActivityCompat.startActivityForResult((Activity) context, this.intent, requestCode, this.lastOptions);
            } else {
                context.startActivity(this.intent);
            }
        }
    }

}
