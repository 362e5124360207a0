/*
 * Resets a forgotten password by phone. One button requests a verification code for the number and
 * starts a countdown. Another checks the phone, the code and the new password pair, then posts
 * them to ModifyPWD. Each check leaves a Boolean tag on its input that records whether it passed,
 * and onEditorAction reads that tag after it triggers the matching button from the keyboard.
 */
package com.bradelor.main;

import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.widget.TextView;

import com.android.volley.Request.Method;
import com.android.volley.toolbox.StringRequest;
import com.bradelor.api.ApiUrls;
import com.bradelor.api.FormPostRequest;
import com.bradelor.base.activity.NetWorkActivity;
import com.bradelor.util.FormatUtils;
import com.bradelor.util.Toasts;

import java.util.Map;

public class ForgetActivity extends NetWorkActivity implements TextView.OnEditorActionListener {

	TextView titleView;

	TextView passwordLabel;

	TextView phoneInput;

	TextView confirmPasswordInput;

	TextView newPasswordInput;

	TextView codeInput;

	TextView sendCodeButton;

	TextView resetButton;

	View backView;

	/**
	 * The countdown runs for 60 000 ms in ticks of 1 000 ms.
	 */
	ForgetCountDownTimer countDownTimer = new ForgetCountDownTimer(this, 60 * 1000, 1 * 1000);
	
	void onBackClicked() {
		finish();
	}

	void onSendCodeClicked() {
		String phone = phoneInput.getText().toString().trim();
		// The tag is keyed by the input's own id and starts as true; either failure below sets it
		// to false.
		phoneInput.setTag(phoneInput.getId(), true);
		if ("".equals(phone)) {
			Toasts.showLong(activity, "请输入手机号");
			phoneInput.requestFocus(phoneInput.getText().toString().length());
			phoneInput.setTag(phoneInput.getId(), false);
		} else if (!FormatUtils.isValidPhone(phone)) {
			Toasts.showLong(activity, "请输入正确的手机号");
			phoneInput.requestFocus(phoneInput.getText().toString().length());
			phoneInput.setTag(phoneInput.getId(), false);
		} else {
			// The countdown starts as soon as the number passes its checks, before the request is
			// sent.
			countDownTimer.start();

			Map<String, String> params = ApiUrls.createTelephoneParams(phone);
			params.put("category", "2");
			String url = ApiUrls.buildCaptchaSendUrl(params);

			loadingDialog.show();
			
			StringRequest stringRequest = new StringRequest(Method.GET, url,new ForgetSendCodeResponseListener(this),
					new ForgetSendCodeErrorListener(this));

			stringRequest.setTag(className);

			requestQueue.add(stringRequest);
		}
	}

	void onResetClicked() {
		String phone = phoneInput.getText().toString().trim();
		String newPassword = newPasswordInput.getText().toString().trim();
		String confirmPassword = confirmPasswordInput.getText().toString().trim();
		String code = codeInput.getText().toString().trim();
		// Only a mismatched confirmation sets this tag to false; every other failure leaves it
		// true.
		confirmPasswordInput.setTag(confirmPasswordInput.getId(), true);

		if ("".equals(phone)) {
			Toasts.showShort(activity, "手机号不能为空");
			phoneInput.requestFocus(phoneInput.getText().toString().length());
		} else if (!FormatUtils.isValidPhone(phone)) {
			Toasts.showShort(activity, "请输入正确的手机号！");
			phoneInput.requestFocus(phoneInput.getText().toString().length());
		} else if ("".equals(code)) {
			Toasts.showShort(activity, "验证码不能为空");
			codeInput.requestFocus(codeInput.getText().toString().length());
		} else if (code.length() > 6 || code.length() < 4) {
			Toasts.showShort(activity, "验证码长度不正确");
			codeInput.requestFocus(codeInput.getText().toString().length());
		} else if ("".equals(newPassword)) {
			Toasts.showShort(activity, "密码不能为空");
			newPasswordInput.requestFocus(newPasswordInput.getText().toString().length());
		} else {
			int len = newPassword.length();
			// Example: a 6-character password passes this check, and a 5- or 11-character one is
			// refused.
			if (len < 6 || len > 10) {
				Toasts.showShort(activity, "密码长度为6~10个字符");
				newPasswordInput.requestFocus(newPasswordInput.getText().toString().length());
			} else if (!newPassword.equals(confirmPassword)) {
				Toasts.showShort(activity, "确认密码跟上面的密码不相同");
				confirmPasswordInput.requestFocus(confirmPasswordInput.getText().toString().length());
				confirmPasswordInput.setTag(confirmPasswordInput.getId(), false);
			} else {
				loadingDialog.show();
				resetPassword(phone, newPassword, code);
			}
		}
	}

	@Override
	public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
		int id = v.getId();
		boolean go = false;
		if (id == R.id.register_username_et) {
			sendCodeButton.performClick();
			// performClick runs the click handler synchronously, so the tag has just been written.
			// The method returns true, consuming the action, only when that tag reports a failure.
			go = !(Boolean) phoneInput.getTag(id);
		} else if (id == R.id.register_confirm_password_et) {
			resetButton.performClick();
			go = !(Boolean) confirmPasswordInput.getTag(id);
		}
		return go;
	}

	@SuppressWarnings("deprecation")
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setImmersive();
		setContentView(R.layout.activity_pwd_reset);

		// The editor listeners need the views that setContentView binds, so they are attached only
		// after that call.
		phoneInput.setOnEditorActionListener(this);
		confirmPasswordInput.setOnEditorActionListener(this);
	}

	private void resetPassword(String phone, String password, String identify) {
		Map<String, String> params = ApiUrls.createTelephoneParams(phone);
		params.put("password", password);
		// The verification code is sent as the identify parameter of the form post.
		params.put("identify", identify);
		
		StringRequest stringRequest = new FormPostRequest("ModifyPWD", params, new ForgetResetResponseListener(this),
				new ForgetResetErrorListener(this));
		
		stringRequest.setTag(getClass().getSimpleName());

		requestQueue.add(stringRequest);
	}
}
