package com.bradelor.main;

import android.app.Activity;
import android.support.v4.app.Fragment;

/**
 * Intent builder for starting WorkSetActivity_.
 *
 */
public class WorkSetIntentBuilder extends org.androidannotations.api.builder.ActivityIntentBuilder<WorkSetIntentBuilder> {

    private Fragment fragment;

    public WorkSetIntentBuilder(Fragment fragment) {
        // A null fragment throws here, so fragment is always set and startForResult always takes
        // the fragment branch.
        super(fragment.getActivity(), WorkSetActivity_.class);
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
