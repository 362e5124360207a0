/*
 * Builds an intent for AboutMyActivity_ from a fragment, taking the fragment's host activity as
 * the context. Because the fragment is kept, startForResult launches through it, so the fragment
 * rather than its activity receives the result; the other branches serve only when no fragment is
 * held.
 */
package com.bradelor.main;

import android.app.Activity;
import android.support.v4.app.ActivityCompat;
import android.support.v4.app.Fragment;

import org.androidannotations.api.builder.ActivityIntentBuilder;

public class AboutMyActivityIntentBuilder extends ActivityIntentBuilder<AboutMyActivityIntentBuilder> {

    private Fragment fragment_;

    public AboutMyActivityIntentBuilder(Fragment fragment) {
        super(fragment.getActivity(), AboutMyActivity_.class);
        fragment_ = fragment;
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
