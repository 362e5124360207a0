package com.bradelor.base.activity;

import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;

import com.bradelor.db.MyPrefs_;

import org.androidannotations.api.c.c;
import org.androidannotations.api.e;

public final class LoginValidationActivity_ extends LoginValidationActivity implements org.androidannotations.api.c.a {

    private final c annotationHelper = new c();

    /**
     * prefs is created before super.onCreate, so it is ready for any code run from onCreate
     * onward.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        c contextAwareHelper = c.a(annotationHelper);
        initPrefs(savedInstanceState);
        super.onCreate(savedInstanceState);
        c.a(contextAwareHelper);
    }

    /**
     * All three setContentView variants call annotationHelper.a(this) only after the content is in
     * place.
     */
    @Override
    public void setContentView(int layoutResID) {
        super.setContentView(layoutResID);
        annotationHelper.a(this);
    }

    @Override
    public void setContentView(View view, ViewGroup.LayoutParams params) {
        super.setContentView(view , params);
        annotationHelper.a(this);
    }

    @Override
    public void setContentView(View view) {
        super.setContentView(view);
        annotationHelper.a(this);
    }

    /**
     * Key code 4 is KeyEvent.KEYCODE_BACK. When e.a() is below 5 the first press (repeat count 0)
     * calls onBackPressed, and the key still goes on to super.
     */
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (e.a() < 5) {
            switch (keyCode) {
                case 4:
                    if (event.getRepeatCount() == 0) {
                        this.onBackPressed();
                    }
                    break;
                default:
                    break;
            }
        }
        return super.onKeyDown(keyCode, event);
    }

    private void initPrefs(Bundle savedInstanceState) {
        this.prefs = new MyPrefs_(this);
    }

}
