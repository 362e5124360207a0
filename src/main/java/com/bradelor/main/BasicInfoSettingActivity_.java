/*
 * Wires BasicInfoSettingActivity to its layout. init_ creates the preferences and the sex-button
 * list, reads the telephone extra and removes the title bar. The layout is set after that, which
 * triggers onViewChanged. onViewChanged binds the inputs and both radios and routes clicks and
 * text edits to the parent's handlers: row clicks to onSexChecked, submit clicks to
 * validateAndSubmit, birthday clicks to showBirthdayPicker, and edits to the change handlers. It
 * attaches the checked listeners last. A new intent passed to setIntent refreshes the telephone
 * field.
 */
package com.bradelor.main;

import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.Button;
import android.widget.EditText;
import android.widget.RadioButton;
import android.widget.TextView;

import com.bradelor.db.MyPrefs_;

import org.androidannotations.api.SdkVersionHelper;
import org.androidannotations.api.view.HasViews;
import org.androidannotations.api.view.OnViewChangedListener;
import org.androidannotations.api.view.OnViewChangedNotifier;

import java.util.ArrayList;

public final class BasicInfoSettingActivity_
    extends BasicInfoSettingActivity
    implements HasViews, OnViewChangedListener
{

    private final OnViewChangedNotifier onViewChangedNotifier_ = new OnViewChangedNotifier();

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // This notifier is made current before init_, so the registration in init_ lands on it;
        // the previous notifier is restored once super.onCreate returns.
        OnViewChangedNotifier previousNotifier = OnViewChangedNotifier.replaceNotifier(onViewChangedNotifier_);
        init_(savedInstanceState);
        super.onCreate(savedInstanceState);
        OnViewChangedNotifier.replaceNotifier(previousNotifier);
        // The layout is set only after init_, so sexButtons already exists when onViewChanged
        // fills it.
        setContentView(R.layout.activity_base_info_setting);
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
        // The list is created here, before any layout is set, because both onViewChanged and
        // bindSexListeners use it.
        sexButtons = new ArrayList<RadioButton>();
        greeting = getResources().getString(R.string.greeting_text);
        readTelephoneExtra();
        // Window features must be requested before content is added, so this runs in init_, ahead
        // of setContentView.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
    }

    /**
     * Leaves telephone unchanged when the intent has no extras or no telephone key.
     */
    private void readTelephoneExtra() {
        Bundle extras_ = getIntent().getExtras();
        if (extras_ != null) {
            if (extras_.containsKey("telephone")) {
                telephone = extras_.getString("telephone");
            }
        }
    }

    @Override
    public void onViewChanged(HasViews hasViews) {
        // Clearing the list first keeps it at two entries when a later setContentView binds the
        // views again.
        sexButtons.clear();
        submitButton = ((Button) hasViews.findViewById(R.id.sumbit_base_info));
        nameInput = ((EditText) hasViews.findViewById(R.id.base_info_name));
        birthdayInput = ((EditText) hasViews.findViewById(R.id.user_birthday));
        {
            // The man button is added first and the woman button second, which gives the index
            // order the parent's sex checks rely on; a missing button shifts that order.
            RadioButton _temp = ((RadioButton) hasViews.findViewById(R.id.base_info_man));
            if (_temp!= null) {
                sexButtons.add(_temp);
            }
        }
        {
            RadioButton _temp = ((RadioButton) hasViews.findViewById(R.id.base_info_women));
            if (_temp!= null) {
                sexButtons.add(_temp);
            }
        }
        {
            // The row views receive these clicks, not the radios, and onSexChecked tells the rows
            // apart by id.
            View _temp = hasViews.findViewById(R.id.base_info_women_lt);
            if (_temp!= null) {
                _temp.setOnClickListener(new OnClickListener() {


                    @Override
                    public void onClick(View view) {
                        BasicInfoSettingActivity_.this.onSexChecked(view);
                    }

                }
                );
            }
        }
        {
            View _temp = hasViews.findViewById(R.id.base_info_man_lt);
            if (_temp!= null) {
                _temp.setOnClickListener(new OnClickListener() {


                    @Override
                    public void onClick(View view) {
                        BasicInfoSettingActivity_.this.onSexChecked(view);
                    }

                }
                );
            }
        }
        {
            if (submitButton!= null) {
                submitButton.setOnClickListener(new OnClickListener() {


                    @Override
                    public void onClick(View view) {
                        BasicInfoSettingActivity_.this.validateAndSubmit();
                    }

                }
                );
            }
        }
        {
            View view_user_birthday_lt = hasViews.findViewById(R.id.user_birthday_lt);
            if (view_user_birthday_lt!= null) {
                view_user_birthday_lt.setOnClickListener(new OnClickListener() {


                    @Override
                    public void onClick(View view) {
                        BasicInfoSettingActivity_.this.showBirthdayPicker();
                    }

                }
                );
            }
        }
        // The birthday field and the row around it both open the picker, so a tap on either
        // reaches the same dialog.
        if (birthdayInput!= null) {
            birthdayInput.setOnClickListener(new OnClickListener() {


                @Override
                public void onClick(View view) {
                    BasicInfoSettingActivity_.this.showBirthdayPicker();
                }

            }
            );
        }
        {
            // The same birthday field also gets a text watcher, so every change to its text
            // re-evaluates the submit button's selected state.
            TextView view_user_birthday = ((TextView) hasViews.findViewById(R.id.user_birthday));
            if (view_user_birthday!= null) {
                view_user_birthday.addTextChangedListener(new TextWatcher() {


                    @Override
                    public void afterTextChanged(Editable arg0) {
                        BasicInfoSettingActivity_.this.onBirthdayChanged();
                    }

                    @Override
                    public void beforeTextChanged(CharSequence arg0, int arg1, int arg2, int arg3) {
                    }

                    @Override
                    public void onTextChanged(CharSequence arg0, int arg1, int arg2, int arg3) {
                    }

                }
                );
            }
        }
        {
            // Name edits likewise re-run the submit-state check after every change.
            TextView view_base_info_name = ((TextView) hasViews.findViewById(R.id.base_info_name));
            if (view_base_info_name!= null) {
                view_base_info_name.addTextChangedListener(new TextWatcher() {


                    @Override
                    public void afterTextChanged(Editable arg0) {
                        BasicInfoSettingActivity_.this.onNameChanged();
                    }

                    @Override
                    public void beforeTextChanged(CharSequence arg0, int arg1, int arg2, int arg3) {
                    }

                    @Override
                    public void onTextChanged(CharSequence arg0, int arg1, int arg2, int arg3) {
                    }

                }
                );
            }
        }
        // Runs last, so the checked listeners attach to the buttons just collected.
        bindSexListeners();
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Below SDK level ECLAIR, the first unrepeated back press is turned into onBackPressed by
        // hand; on later levels the platform does this itself.
        if (SdkVersionHelper.getSdkInt() < Build.VERSION_CODES.ECLAIR) {
            if ((keyCode == KeyEvent.KEYCODE_BACK)&&(event.getRepeatCount() == 0)) {
                onBackPressed();
            }
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    public void setIntent(Intent newIntent) {
        // Reading the extra again keeps telephone in step with the newest intent.
        super.setIntent(newIntent);
        readTelephoneExtra();
    }

    /**
     * Starts an intent builder for this screen from any context.
     */
    public static BasicInfoIntentBuilder intent(Context context) {
        return new BasicInfoIntentBuilder(context);
    }

}
