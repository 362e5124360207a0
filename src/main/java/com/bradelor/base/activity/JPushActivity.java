/*
 * Base activity that registers a push alias: setAlias resumes JPush delivery first, then requests
 * the alias with an AliasSetCallback to report the result. findViewById simply defers to the
 * superclass.
 */
package com.bradelor.base.activity;

import android.support.v4.app.FragmentActivity;
import android.view.View;

import cn.jpush.android.api.JPushInterface;

public class JPushActivity extends FragmentActivity {

    public void setAlias(String alias) {
        JPushInterface.resumePush(getApplicationContext());
        JPushInterface.setAlias(getApplicationContext(), alias, new AliasSetCallback(JPushActivity.this));
    }

    /**
     * The non-generic form that the view-injecting subclasses implement for HasViews.
     */
    @Override
    public View findViewById(int id) {
        return super.findViewById(id);
    }

}
