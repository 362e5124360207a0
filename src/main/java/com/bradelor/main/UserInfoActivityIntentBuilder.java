/*
 * Builds the intent that starts UserInfoActivity_, from either a Context or a Fragment.
 */
package com.bradelor.main;

import android.app.Activity;
import android.content.Context;
import android.support.v4.app.Fragment;

/**
 * Intent builder for starting UserInfoActivity_.
 *
 */
public class UserInfoActivityIntentBuilder extends org.androidannotations.api.builder.ActivityIntentBuilder<UserInfoActivityIntentBuilder> {

    private Fragment fragment;

    public UserInfoActivityIntentBuilder(Context context) {
        super(context, UserInfoActivity_.class);
    }

    /**
     * The fragment's activity becomes the context, and the fragment is kept so results go back to
     * it.
     */
    public UserInfoActivityIntentBuilder(Fragment fragment) {
        super(fragment.getActivity(), UserInfoActivity_.class);
        this.fragment = fragment;
    }

    @Override
    public void startForResult(int requestCode) {
        // When a fragment is set, the fragment starts the activity so its own onActivityResult
        // receives the result.
        if (fragment != null) {
            fragment.startActivityForResult(intent, requestCode);
        } else {
            if (context instanceof Activity) {
                android.support.v4.app.ActivityCompat.startActivityForResult((Activity) context, intent, requestCode, lastOptions);
            } else {
                // A non-Activity context cannot receive a result, so requestCode is ignored here.
                context.startActivity(intent);
            }
        }
    }

}
