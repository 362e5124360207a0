package com.bradelor.base.activity;

import android.support.v4.app.FragmentActivity;

import cn.jpush.android.api.d;

public class JPushActivity extends FragmentActivity {

    /**
     * Both calls receive the application context, and the callback keeps a reference to this
     * activity.
     */
    public void setAlias(String alias) {
        d.b(getApplicationContext());
        d.a(getApplicationContext(), alias, new AliasSetCallback(JPushActivity.this));
    }

}
