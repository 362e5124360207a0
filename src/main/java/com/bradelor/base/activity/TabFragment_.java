/*
 * Adds androidannotations support to TabFragment. prefs is built in onCreate under a temporarily
 * installed OnViewChangedNotifier. The root view from onCreateView is kept so findViewById can
 * search it, and onViewCreated notifies view-change listeners.
 */
package com.bradelor.base.activity;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.bradelor.db.MyPrefs_;

import org.androidannotations.api.view.OnViewChangedNotifier;

public final class TabFragment_ extends TabFragment implements org.androidannotations.api.view.HasViews {

    private View rootView;
    private final OnViewChangedNotifier viewHelper = new OnViewChangedNotifier();

    @Override
    public void onCreate(Bundle savedInstanceState) {
        OnViewChangedNotifier contextAwareHelper = OnViewChangedNotifier.replaceNotifier(viewHelper);
        initPrefs(savedInstanceState);
        super.onCreate(savedInstanceState);
        OnViewChangedNotifier.replaceNotifier(contextAwareHelper);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The parent supplies the view; if it returns null, findViewById will return null for
        // every id.
        rootView = super.onCreateView(inflater, container, savedInstanceState);
        return rootView;
    }

    @Override
    public void onDestroyView() {
        // Cleared before the parent tears down, so lookups after the view is destroyed give null
        // rather than views from the old layout.
        rootView = null;
        super.onDestroyView();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        viewHelper.notifyViewChanged(this);
    }

    @Override
    public View findViewById(int id) {
        return ((rootView == null)? null :rootView.findViewById(id));
    }

    private void initPrefs(Bundle savedInstanceState) {
        // getActivity is available here because onCreate follows onAttach in the fragment
        // lifecycle.
        this.prefs = new MyPrefs_(getActivity());
    }

}
