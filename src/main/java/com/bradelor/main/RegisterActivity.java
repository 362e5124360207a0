/*
 * Registration form. sendValidateCode checks the phone, starts the countdown and sends a GET to
 * the captcha URL; submit checks every field in a fixed order, stops at the first failure with a
 * toast and focus change, then posts a QuickRegistration form. The keyboard action on the phone
 * and confirm fields clicks the matching button and reads a view tag set during that click to
 * decide whether to consume the action. onCreate also makes two parts of the agreement text
 * clickable.
 */
package com.bradelor.main;

import android.os.Bundle;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.method.LinkMovementMethod;
import android.view.KeyEvent;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.TextView;

import com.android.volley.Request;
import com.android.volley.toolbox.StringRequest;
import com.bradelor.api.ApiUrls;
import com.bradelor.api.FormPostRequest;
import com.bradelor.base.activity.NetWorkActivity;
import com.bradelor.util.FormatUtils;
import com.bradelor.util.Toasts;

import java.util.Map;

public class RegisterActivity
  extends NetWorkActivity
  implements TextView.OnEditorActionListener
{
  EditText usernameEdit;
  EditText codeEdit;
  EditText passwordEdit;
  EditText confirmEdit;
  EditText promoCodeEdit;
  CheckBox agreementCheck;
  TextView agreementText;
  
  String agreementContent;
  TextView titleView;
  View backView;
  Button submitButton;
  
  TextView sendCodeButton;
  
  /**
   * Built with this activity, 60000L and 1000L; started in sendValidateCode and finished in
   * onDestroy.
   */
  RegisterCountDownTimer countDown = new RegisterCountDownTimer(this, 60000L, 1000L);
  
  private void register(String phone, String password, String code, String channel)
  {
    Map<String,String> params = ApiUrls.createTelephoneParams(phone);
    params.put("password", password);
    params.put("identify", code);
    // channel is added only for a non-empty promo code; it is never null because callers pass
    // trimmed text.
    if (!channel.equals("")) {
      params.put("channel", channel);
    }
    StringRequest request = new FormPostRequest("QuickRegistration", params, new RegisterResponseListener(this, phone, password), new RegisterErrorListener(this));
    request.setTag(getClass().getSimpleName());
    this.requestQueue.add(request);
  }
  
  // the tag stored under the view id records whether the last validation passed
  void sendValidateCode()
  {
    String phone = this.usernameEdit.getText().toString().trim();
    // Set to true before the checks and flipped to false on each early return.
    this.usernameEdit.setTag(this.usernameEdit.getId(), true);
    if ("".equals(phone))
    {
      Toasts.showShort(this.activity, "请输入手机号");
      this.usernameEdit.requestFocus(this.usernameEdit.getText().toString().length());
      this.usernameEdit.setTag(this.usernameEdit.getId(), false);
      return;
    }
    if (!FormatUtils.isValidPhone(phone))
    {
      Toasts.showShort(this.activity, "请输入正确的手机号");
      this.usernameEdit.requestFocus(this.usernameEdit.getText().toString().length());
      this.usernameEdit.setTag(this.usernameEdit.getId(), false);
      return;
    }
    // Started before the request is sent, whatever its outcome.
    this.countDown.start();
    Map<String,String> params = ApiUrls.createTelephoneParams(phone);
    params.put("category", "0");
    String url = ApiUrls.buildCaptchaSendUrl(params);
    this.loadingDialog.show();
    StringRequest request = new StringRequest(Request.Method.GET, url, new RegisterCodeResponseListener(this), new RegisterCodeErrorListener(this));
    request.setTag(getClass().getSimpleName());
    this.requestQueue.add(request);
  }
  
  void submit()
  {
    String phone = this.usernameEdit.getText().toString().trim();
    String password = this.passwordEdit.getText().toString().trim();
    String confirm = this.confirmEdit.getText().toString().trim();
    String code = this.codeEdit.getText().toString().trim();
    String promoCode = this.promoCodeEdit.getText().toString().trim();
    boolean checked = this.agreementCheck.isChecked();
    // Only the password mismatch flips this tag to false; every other failure leaves it true, so
    // onEditorAction on the confirm field consumes the action only on a mismatch.
    this.confirmEdit.setTag(this.confirmEdit.getId(), true);
    if ("".equals(phone))
    {
      Toasts.showShort(this.activity, "手机号不能为空");
      this.usernameEdit.requestFocus(this.usernameEdit.getText().toString().length());
      return;
    }
    if (!FormatUtils.isValidPhone(phone))
    {
      Toasts.showShort(this.activity, "请输入正确的手机号");
      this.usernameEdit.requestFocus(this.usernameEdit.getText().toString().length());
      return;
    }
    if ("".equals(code))
    {
      Toasts.showShort(this.activity, "请输入验证码");
      this.codeEdit.requestFocus(this.codeEdit.getText().toString().length());
      return;
    }
    // The code must be exactly 6 characters.
    if (code.length() != 6)
    {
      Toasts.showShort(this.activity, "验证码长度为6位字符");
      this.codeEdit.requestFocus(this.codeEdit.getText().toString().length());
      return;
    }
    if ("".equals(password))
    {
      Toasts.showShort(this.activity, "密码不能为空");
      this.passwordEdit.requestFocus(this.passwordEdit.getText().toString().length());
      return;
    }
    int length = password.length();
    // Accepts 6 to 10 characters inclusive: 5 or 11 is rejected, 10 passes.
    if ((length < 6) || (length > 10))
    {
      Toasts.showShort(this.activity, "密码长度为6~10位字符");
      this.passwordEdit.requestFocus(this.passwordEdit.getText().toString().length());
      return;
    }
    // Both strings are trimmed, so surrounding spaces do not cause a mismatch.
    if (!password.equals(confirm))
    {
      Toasts.showShort(this.activity, "两次输入的密码不相同");
      this.confirmEdit.requestFocus(this.confirmEdit.getText().toString().length());
      this.confirmEdit.setTag(this.confirmEdit.getId(), false);
      return;
    }
    // Checked last; no field gets focus on this failure.
    if (!checked)
    {
      Toasts.showShort(this.activity, "请阅读并同意用户协议");
      return;
    }
    this.loadingDialog.show();
    register(phone, password, code, promoCode);
  }
  
  void closePage()
  {
    finish();
  }
  
  @Override
  protected void onCreate(Bundle bundle)
  {
    super.onCreate(bundle);
    setImmersive();
    setContentView(R.layout.activity_register);
    SpannableString agreementSpan = new SpannableString(this.agreementContent);
    // agreementContent must be at least 8 characters long and contain 《, otherwise setSpan throws
    // for an invalid range.
    agreementSpan.setSpan(new PrivacyLinkSpan(this), 0, 8, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
    agreementSpan.setSpan(new RegisterTermsClickSpan(this), this.agreementContent.indexOf("《"), this.agreementContent.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
    this.agreementText.setText(agreementSpan);
    // Without LinkMovementMethod the clickable spans receive no taps.
    this.agreementText.setMovementMethod(LinkMovementMethod.getInstance());
    this.usernameEdit.setOnEditorActionListener(this);
    this.confirmEdit.setOnEditorActionListener(this);
  }
  
  @Override
  public boolean onEditorAction(TextView view, int actionId, KeyEvent event)
  {
    boolean handled = false;
    int id = view.getId();
    if (id == R.id.register_username_et)
    {
      this.sendCodeButton.performClick();
      // Reads the tag written during the click; returns true, consuming the action, when the phone
      // check failed.
      handled = !(Boolean) this.usernameEdit.getTag(id);
    }
    else if (id == R.id.register_confirm_password_et)
    {
      this.submitButton.performClick();
      // Consumes the action only after a password mismatch, as set in submit.
      if (!(Boolean) this.confirmEdit.getTag(id)) {
        handled = true;
      }
    }
    return handled;
  }
  
  @Override
  protected void onDestroy()
  {
    super.onDestroy();
    // countDown.onFinish is called after super.onDestroy.
    this.countDown.onFinish();
  }
}
