/*
 * Binds UserAgreementActivity to its layout through the androidannotations view notifier. onCreate
 * swaps in this activity's notifier while it registers itself and sets the window flags. It
 * restores the previous notifier after the platform onCreate and then sets the layout. Each
 * setContentView override fires notifyViewChanged, which calls onViewChanged to find the WebView
 * and back button and load the page. The page therefore loads only after a layout is set.
 */
package com.bradelor.main;

import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;

import org.androidannotations.api.view.HasViews;
import org.androidannotations.api.view.OnViewChangedListener;
import org.androidannotations.api.view.OnViewChangedNotifier;

public final class UserAgreementActivity_ extends UserAgreementActivity implements HasViews, OnViewChangedListener {

    /**
     * The non-generic form that HasViews declares; the platform's findViewById is generic.
     */
    @Override
    public View findViewById(int id) {
        return super.findViewById(id);
    }

    private final OnViewChangedNotifier annotationHelper = new OnViewChangedNotifier();

    /**
     * Returns an intent builder for starting this screen from the given context.
     */
    public static UserAgreementActivityIntentBuilder builder(Context context) {
        return new UserAgreementActivityIntentBuilder(context);
    }

    private void initInjections(Bundle savedInstanceState) {
        OnViewChangedNotifier.registerOnViewChangedListener(this);

        // Runs before super.onCreate, so the window flags are in place before any content is
        // added.
        setupWindow();
    }

    @Override
    public void onViewChanged(HasViews hasViews) {
        this.webView = ((WebView) hasViews.findViewById(R.id.user_ageenment_webview));

        View backView = hasViews.findViewById(R.id.back_img);

        // A layout without a back button is accepted; the listener is set only when the view
        // exists.
        if (backView != null) {
            backView.setOnClickListener(new UserAgreementBackClickListener(this));
        }

        // Comes last because loadPage uses webView, which was assigned above.
        loadPage();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {

        OnViewChangedNotifier preAC = OnViewChangedNotifier.replaceNotifier(this.annotationHelper);

        initInjections(savedInstanceState);

        super.onCreate(savedInstanceState);

        // The previous notifier is restored before setContentView. The override still notifies
        // through this activity's own annotationHelper, so the layout reaches onViewChanged.
        OnViewChangedNotifier.replaceNotifier(preAC);

        setContentView(R.layout.activity_user_agreement);
    }

    @Override
    public void setContentView(int layoutResID) {

        super.setContentView(layoutResID);

        this.annotationHelper.notifyViewChanged(this);
    }

    @Override
    public void setContentView(View view) {

        super.setContentView(view);

        this.annotationHelper.notifyViewChanged(this);
    }

    @Override
    public void setContentView(View view, ViewGroup.LayoutParams params) {

        super.setContentView(view, params);

        this.annotationHelper.notifyViewChanged(this);
    }
}
