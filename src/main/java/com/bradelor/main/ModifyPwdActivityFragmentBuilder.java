package com.bradelor.main;

import android.app.Activity;
import android.support.v4.app.ActivityCompat;
import android.support.v4.app.Fragment;

public class ModifyPwdActivityFragmentBuilder extends org.androidannotations.api.a.a<ModifyPwdActivityFragmentBuilder> {

    private Fragment fragment;

    public ModifyPwdActivityFragmentBuilder(android.support.v4.app.Fragment fragment) {
        super(fragment.getActivity(), ModifyPwdActivity_.class);
        this.fragment = fragment;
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
