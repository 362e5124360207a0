package com.bradelor.main;

import android.app.Activity;
import android.content.Context;
import android.support.v4.app.ActivityCompat;
import android.support.v4.app.Fragment;

public class UserAgreementActivityIntentBuilder extends org.androidannotations.api.builder.ActivityIntentBuilder<UserAgreementActivityIntentBuilder> {
    private Fragment fragment;

    public UserAgreementActivityIntentBuilder(Context context) {
        super(context, com.bradelor.main.UserAgreementActivity_.class);
    }

    /**
     * fragment is private and never assigned here, so it stays null. When context is not an Activity,
     * requestCode is ignored and no result comes back.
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
