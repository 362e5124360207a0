package com.bradelor.main;

import android.app.Activity;
import android.support.v4.app.Fragment;

/**
 * Intent builder for starting FeedbackActivity_.
 *
 */
public class FeedbackIntentBuilder extends org.androidannotations.api.builder.ActivityIntentBuilder<FeedbackIntentBuilder> {

    private Fragment fragment;

    /**
     * A null or detached fragment fails here; a set fragment means startForResult always takes
     * the fragment branch.
     */
    public FeedbackIntentBuilder(Fragment fragment) {
        super(fragment.getActivity(), FeedbackActivity_.class);
        this.fragment = fragment;
    }

    @Override
    public void startForResult(int requestCode) {
        if (fragment != null) {
            fragment.startActivityForResult(intent, requestCode);
        } else {
            if (context instanceof Activity) {
                android.support.v4.app.ActivityCompat.startActivityForResult((Activity) context, intent, requestCode, lastOptions);
            } else {
                context.startActivity(intent);
            }
        }
    }

}
