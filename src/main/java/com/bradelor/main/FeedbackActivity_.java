/*
 * Binds FeedbackActivity's views. During onCreate this activity's notifier is made current, so
 * init_ can create the preferences and register for view changes; the previous notifier comes back
 * after super.onCreate. The parent's onCreate sets the layout, and every setContentView overload
 * notifies the listener, so onViewChanged runs at that point. It looks up the back, text and
 * header action views, fills the header text and wires the two clicks.
 */
package com.bradelor.main;

import android.os.Build;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.text.Html;
import android.view.KeyEvent;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import com.bradelor.db.MyPrefs_;

import org.androidannotations.api.SdkVersionHelper;
import org.androidannotations.api.view.HasViews;
import org.androidannotations.api.view.OnViewChangedListener;
import org.androidannotations.api.view.OnViewChangedNotifier;

public final class FeedbackActivity_
    extends FeedbackActivity
    implements HasViews, OnViewChangedListener
{

    private final OnViewChangedNotifier onViewChangedNotifier_ = new OnViewChangedNotifier();

    @Override
    public void onCreate(Bundle savedInstanceState) {
        OnViewChangedNotifier previousNotifier = OnViewChangedNotifier.replaceNotifier(onViewChangedNotifier_);
        init_(savedInstanceState);
        // No layout is set here; the parent's own setContentView call inside onCreate is what
        // triggers binding.
        super.onCreate(savedInstanceState);
        OnViewChangedNotifier.replaceNotifier(previousNotifier);
    }

    @Override
    public void setContentView(int layoutResID) {
        super.setContentView(layoutResID);
        onViewChangedNotifier_.notifyViewChanged(this);
    }

    @Override
    public void setContentView(View view) {
        super.setContentView(view);
        onViewChangedNotifier_.notifyViewChanged(this);
    }

    @Override
    public void setContentView(View view, ViewGroup.LayoutParams params) {
        super.setContentView(view, params);
        onViewChangedNotifier_.notifyViewChanged(this);
    }

    private void init_(Bundle savedInstanceState) {
        prefs = new MyPrefs_(this);
        OnViewChangedNotifier.registerOnViewChangedListener(this);
    }

    @Override
    public void onViewChanged(HasViews hasViews) {
        backButton = ((TextView) hasViews.findViewById(R.id.back_activity));
        feedbackText = ((EditText) hasViews.findViewById(R.id.feedback_text));
        submitButton = ((TextView) hasViews.findViewById(R.id.header_action));
        {
            if (submitButton!= null) {
                // The header action's label comes from the feedback string resource, read as HTML.
                submitButton.setText(Html.fromHtml(getString(R.string.feedback)));
            }
        }
        {
            // Each binding is skipped when its view is missing from the layout.
            if (backButton!= null) {
                backButton.setOnClickListener(new OnClickListener() {


                    @Override
                    public void onClick(View view) {
                        FeedbackActivity_.this.onBackClicked();
                    }

                }
                );
            }
        }
        {
            // The header action view also serves as the submit button, so its click leads to
            // onSubmitClicked.
            if (submitButton!= null) {
                submitButton.setOnClickListener(new OnClickListener() {


                    @Override
                    public void onClick(View view) {
                        FeedbackActivity_.this.onSubmitClicked();
                    }

                }
                );
            }
        }
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Below SDK level ECLAIR, the back key is mapped to onBackPressed by hand, and only for
        // the first, unrepeated press.
        if (SdkVersionHelper.getSdkInt() < Build.VERSION_CODES.ECLAIR) {
            if ((keyCode == KeyEvent.KEYCODE_BACK)&&(event.getRepeatCount() == 0)) {
                onBackPressed();
            }
        }
        return super.onKeyDown(keyCode, event);
    }

    /**
     * Starts an intent builder bound to a support fragment.
     */
    public static FeedbackIntentBuilder intent(Fragment fragment) {
        return new FeedbackIntentBuilder(fragment);
    }

}
