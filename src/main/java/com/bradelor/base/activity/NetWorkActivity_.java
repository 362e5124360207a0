package com.bradelor.base.activity;

import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;

import com.bradelor.db.MyPrefs_;

import org.androidannotations.api.c.c;
import org.androidannotations.api.e;

public final class NetWorkActivity_ extends NetWorkActivity implements org.androidannotations.api.c.a {

    private final c viewHelper = new c();

    /**
     * prefs exists before super.onCreate, so it is set when the base classes' onCreate methods
     * run.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        c contextAwareHelper = c.a(viewHelper);
        initPrefs(savedInstanceState);
        super.onCreate(savedInstanceState);
        c.a(contextAwareHelper);
    }

    /**
     * Each setContentView variant hands this activity to viewHelper.a once the content is set.
     */
    @Override
    public void setContentView(int layoutResID) {
        super.setContentView (layoutResID);
        viewHelper.a(this);
    }

    @Override
    public void setContentView(View view, ViewGroup.LayoutParams params) {
        super.setContentView(view, params);
        viewHelper.a(this);
    }

    @Override
    public void setContentView(View view) {
        super.setContentView(view);
        viewHelper.a(this);
    }

    /**
     * Key 4 is KEYCODE_BACK. With e.a() under 5 the first press calls onBackPressed, and
     * super.onKeyDown still runs.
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
