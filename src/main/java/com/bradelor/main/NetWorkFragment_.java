/*
 * Extends NetWorkFragment so that findViewById searches the view returned by onCreateView, and so
 * that listeners are notified once that view is created. prefs is built from the host activity in
 * onCreate. rootView is cleared before the parent's onDestroyView, so lookups return null from
 * then until the next onCreateView.
 */
package com.bradelor.main;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.bradelor.db.MyPrefs_;

import org.androidannotations.api.view.HasViews;
import org.androidannotations.api.view.OnViewChangedNotifier;

public final class NetWorkFragment_
    extends NetWorkFragment
    implements HasViews
{

    private View rootView;
    private final OnViewChangedNotifier onViewChangedNotifier_ = new OnViewChangedNotifier();

    @Override
    public View findViewById(int id) {
        // Before onCreateView or after onDestroyView there is no view to search, so a call from
        // onCreate, for example, returns null.
        if (rootView == null) {
            return null;
        }
        return rootView.findViewById(id);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        OnViewChangedNotifier previousNotifier = OnViewChangedNotifier.replaceNotifier(onViewChangedNotifier_);
        initPrefs(savedInstanceState);
        super.onCreate(savedInstanceState);
        OnViewChangedNotifier.replaceNotifier(previousNotifier);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Keeps whatever the parent returns. If the parent returns null, every lookup returns
        // null.
        rootView = super.onCreateView(inflater, container, savedInstanceState);
        return rootView;
    }

    private void initPrefs(Bundle savedInstanceState) {
        // Fragments are attached before onCreate, so getActivity() has a host here.
        prefs = new MyPrefs_(getActivity());
    }

    @Override
    public void onDestroyView() {
        rootView = null;
        super.onDestroyView();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Notifies only after rootView is set, so listeners can find views through findViewById.
        onViewChangedNotifier_.notifyViewChanged(this);
    }

}
