/*
 * Builds the launch intent for SystemMsgActivity_ from a Fragment, taking the context from
 * fragment.getActivity().
 */
package com.bradelor.main;

import android.app.Activity;
import android.support.v4.app.ActivityCompat;
import android.support.v4.app.Fragment;

public class SystemMsgActivityIntentBuilder extends org.androidannotations.api.builder.ActivityIntentBuilder<SystemMsgActivityIntentBuilder> {
    private Fragment fragment;

    public SystemMsgActivityIntentBuilder(Fragment fragment) {
        super(fragment.getActivity(), com.bradelor.main.SystemMsgActivity_.class);
        this.fragment = fragment;
    }

    /**
     * The constructor stores the fragment, so starts go through fragment.startActivityForResult.
     * The Activity and plain-context branches run only when fragment is null.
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
