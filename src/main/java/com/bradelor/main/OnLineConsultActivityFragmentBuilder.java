/*
 * Builds the intent that opens OnLineConsultActivity_ from a support Fragment, so that a result
 * comes back to that fragment rather than to its host activity.
 */
package com.bradelor.main;

import android.app.Activity;
import android.support.v4.app.ActivityCompat;
import android.support.v4.app.Fragment;

public class OnLineConsultActivityFragmentBuilder extends org.androidannotations.api.builder.ActivityIntentBuilder<OnLineConsultActivityFragmentBuilder> {

    private Fragment fragment;

    public OnLineConsultActivityFragmentBuilder(android.support.v4.app.Fragment fragment) {
        // The fragment's current activity becomes the context, so the fragment must be attached
        // when this builder is made.
        super(fragment.getActivity(), OnLineConsultActivity_.class);
        this.fragment = fragment;
    }

    @Override
    public void startForResult(int requestCode) {

        // With a fragment, the result returns to its onActivityResult. Otherwise an Activity
        // context gets a result through ActivityCompat with lastOptions, and any other context
        // just starts the screen with no result.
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
