/*
 * Binds RegisterActivity to its layout, string resources and click handlers through the
 * AndroidAnnotations view-change notifier. onCreate makes its own notifier current, creates
 * preferences and loads the agreement text, runs the superclass onCreate and restores the earlier
 * notifier. Each setContentView overload fires the notifier, so onViewChanged binds every form
 * field, sets the submit label and attaches the send-code, submit and back listeners before the
 * superclass finishes onCreate.
 */
package com.bradelor.main;

import android.content.Context;
import android.os.Bundle;
import android.text.Html;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.TextView;

import com.bradelor.db.MyPrefs_;

public final class RegisterActivity_
  extends RegisterActivity
  implements org.androidannotations.api.view.HasViews, org.androidannotations.api.view.OnViewChangedListener
{
  private final org.androidannotations.api.view.OnViewChangedNotifier viewChanged_ = new org.androidannotations.api.view.OnViewChangedNotifier();
  
  /**
   * Returns an intent builder for the given context.
   */
  public static RegisterActivityIntentBuilder builderFor(Context context) {
    return new RegisterActivityIntentBuilder(context);
  }
  
  private void initFromBundle(Bundle bundle) {
    this.prefs = new MyPrefs_(this);
    org.androidannotations.api.view.OnViewChangedNotifier.registerOnViewChangedListener(this);
    // Loaded before super.onCreate because that onCreate builds the spans from agreementContent.
    this.agreementContent = getResources().getString(R.string.user_agreement_text);
  }
  
  @Override
  public void onViewChanged(org.androidannotations.api.view.HasViews hasViews)
  {
    // Runs from setContentView in the superclass onCreate, so these fields are set before the
    // spans and editor listeners are attached.
    this.passwordEdit = ((EditText)hasViews.findViewById(R.id.register_new_password_et));
    this.sendCodeButton = ((TextView)hasViews.findViewById(R.id.register_validatecode_but));
    this.usernameEdit = ((EditText)hasViews.findViewById(R.id.register_username_et));
    this.codeEdit = ((EditText)hasViews.findViewById(R.id.register_validatecode_et));
    this.promoCodeEdit = ((EditText)hasViews.findViewById(R.id.register_promotion_code));
    this.agreementCheck = ((CheckBox)hasViews.findViewById(R.id.register_user_agreement_cb));
    this.submitButton = ((Button)hasViews.findViewById(R.id.register_modify_but));
    this.agreementText = ((TextView)hasViews.findViewById(R.id.register_user_agreement_tv));
    this.confirmEdit = ((EditText)hasViews.findViewById(R.id.register_confirm_password_et));
    this.backView = hasViews.findViewById(R.id.back_img);
    this.titleView = ((TextView)hasViews.findViewById(R.id.title));
    if (this.submitButton != null) {
      // The label is built from the string resource read as HTML.
      this.submitButton.setText(Html.fromHtml(getString(R.string.register)));
    }
    if (this.sendCodeButton != null) {
      // onEditorAction clicks sendCodeButton and submitButton, so these listeners also serve
      // keyboard actions.
      this.sendCodeButton.setOnClickListener(new RegisterSendCodeClickListener(this));
    }
    if (this.submitButton != null) {
      this.submitButton.setOnClickListener(new RegisterSubmitClickListener(this));
    }
    if (this.backView != null) {
      this.backView.setOnClickListener(new RegisterBackClickListener(this));
    }
  }
  
  @Override
  public void onCreate(Bundle bundle)
  {
    // The swap must wrap super.onCreate so registrations made during creation land on
    // viewChanged_.
    org.androidannotations.api.view.OnViewChangedNotifier previousNotifier = org.androidannotations.api.view.OnViewChangedNotifier.replaceNotifier(this.viewChanged_);
    initFromBundle(bundle);
    super.onCreate(bundle);
    org.androidannotations.api.view.OnViewChangedNotifier.replaceNotifier(previousNotifier);
  }
  
  @Override
  public boolean onKeyDown(int keyCode, KeyEvent event)
  {
    // On SDK levels below 5 the first back press is forwarded to onBackPressed; the event still
    // goes to super.
    if ((org.androidannotations.api.SdkVersionHelper.getSdkInt() < 5) && (keyCode == KeyEvent.KEYCODE_BACK) && (event.getRepeatCount() == 0)) {
      onBackPressed();
    }
    return super.onKeyDown(keyCode, event);
  }
  
  @Override
  public void setContentView(int layoutResId)
  {
    super.setContentView(layoutResId);
    // Every setContentView overload notifies, so fields are rebound after any content change.
    this.viewChanged_.notifyViewChanged(this);
  }
  
  @Override
  public void setContentView(View view)
  {
    super.setContentView(view);
    this.viewChanged_.notifyViewChanged(this);
  }
  
  @Override
  public void setContentView(View view, ViewGroup.LayoutParams params)
  {
    super.setContentView(view, params);
    this.viewChanged_.notifyViewChanged(this);
  }
}
