package com.bradelor.main;

import android.app.Activity;
import android.content.Context;
import android.support.v4.app.ActivityCompat;
import android.support.v4.app.Fragment;

public class RegisterActivityIntentBuilder extends org.androidannotations.api.a.a<RegisterActivityIntentBuilder> {

    private Fragment fragment;

    public RegisterActivityIntentBuilder(Context context) {
        super(context, RegisterActivity_.class);

    }

    @Override
    public void a(int requestCode) {

        if (fragment != null) {
            fragment.startActivityForResult(this.c, requestCode);
        } else {

            if (this.b instanceof Activity) {
                ActivityCompat.startActivityForResult((Activity) b, this.c, requestCode, this.a);
            } else {
                b.startActivity(this.c);
            }
        }
    }

}
