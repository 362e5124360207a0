/*
 * Binds ForgetActivity's views and clicks. During onCreate this activity's notifier is made
 * current, so init_ creates the preferences and registers the listener; the previous notifier is
 * then restored. The parent's onCreate sets the layout, and every setContentView overload notifies
 * the listener. So onViewChanged fills all the input and button fields before the parent attaches
 * its editor listeners.
 */
package com.bradelor.main;

import android.content.Context;
import android.os.Build;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.ViewGroup;
import android.widget.TextView;

import com.bradelor.db.MyPrefs_;

import org.androidannotations.api.SdkVersionHelper;
import org.androidannotations.api.view.HasViews;
import org.androidannotations.api.view.OnViewChangedListener;
import org.androidannotations.api.view.OnViewChangedNotifier;

public final class ForgetActivity_
    extends ForgetActivity
    implements HasViews, OnViewChangedListener
{

    private final OnViewChangedNotifier onViewChangedNotifier_ = new OnViewChangedNotifier();

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // The swap must come first, because registerOnViewChangedListener in init_ adds to
        // whichever notifier is current at that moment.
        OnViewChangedNotifier previousNotifier = OnViewChangedNotifier.replaceNotifier(onViewChangedNotifier_);
        init_(savedInstanceState);
        super.onCreate(savedInstanceState);
        OnViewChangedNotifier.replaceNotifier(previousNotifier);
    }

    @Override
    public void setContentView(int layoutResID) {
        super.setContentView(layoutResID);
        // Notifying only after the layout is in place lets onViewChanged find its views.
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
        // Every field is looked up here. A view missing from the layout leaves its field null, and
        // the parent's onCreate then calls methods on phoneInput and confirmPasswordInput
        // directly.
        backView = hasViews.findViewById(R.id.back_img);
        passwordLabel = ((TextView) hasViews.findViewById(R.id.password_lable));
        phoneInput = ((TextView) hasViews.findViewById(R.id.register_username_et));
        confirmPasswordInput = ((TextView) hasViews.findViewById(R.id.register_confirm_password_et));
        titleView = ((TextView) hasViews.findViewById(R.id.title));
        newPasswordInput = ((TextView) hasViews.findViewById(R.id.register_new_password_et));
        codeInput = ((TextView) hasViews.findViewById(R.id.register_validatecode_et));
        sendCodeButton = ((TextView) hasViews.findViewById(R.id.register_validatecode_but));
        resetButton = ((TextView) hasViews.findViewById(R.id.register_modify_but));
        {
            if (resetButton!= null) {
                // The reset button leads to onResetClicked, which checks all fields before
                // posting.
                resetButton.setOnClickListener(new OnClickListener() {


                    @Override
                    public void onClick(View view) {
                        ForgetActivity_.this.onResetClicked();
                    }

                }
                );
            }
        }
        {
            if (backView!= null) {
                // The back image closes the screen through onBackClicked.
                backView.setOnClickListener(new OnClickListener() {


                    @Override
                    public void onClick(View view) {
                        ForgetActivity_.this.onBackClicked();
                    }

                }
                );
            }
        }
        {
            if (sendCodeButton!= null) {
                // The send-code button leads to onSendCodeClicked, which checks the phone and
                // starts the countdown.
                sendCodeButton.setOnClickListener(new OnClickListener() {


                    @Override
                    public void onClick(View view) {
                        ForgetActivity_.this.onSendCodeClicked();
                    }

                }
                );
            }
        }
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Below SDK level ECLAIR, the first unrepeated back press is mapped to onBackPressed by
        // hand; the key still reaches the parent afterwards.
        if (SdkVersionHelper.getSdkInt() < Build.VERSION_CODES.ECLAIR) {
            if ((keyCode == KeyEvent.KEYCODE_BACK)&&(event.getRepeatCount() == 0)) {
                onBackPressed();
            }
        }
        return super.onKeyDown(keyCode, event);
    }

    /**
     * Starts an intent builder for this screen from any context.
     */
    public static ForgetActivityIntentBuilder intent(Context context) {
        return new ForgetActivityIntentBuilder(context);
    }

}
