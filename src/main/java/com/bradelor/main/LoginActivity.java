/*
 * Login screen: it validates a phone number and a password, posts them as a form request, and on
 * success moves to the main tabs and closes itself. attemptLogin is the single entry point for
 * both the button and the keyboard action. It shows the loading dialog before login sends the
 * request, and finishLogin cancels that dialog. The view fields and prefs3 are filled in by the
 * subclass, so they can only be used after its setup has run.
 */
package com.bradelor.main;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import com.android.volley.toolbox.StringRequest;
import com.bradelor.api.ApiUrls;
import com.bradelor.api.FormPostRequest;
import com.bradelor.base.activity.NetWorkActivity;
import com.bradelor.db.MyPrefs_;
import com.bradelor.entity.Member;
import com.bradelor.entity.User;
import com.bradelor.util.FormatUtils;
import com.bradelor.util.Toasts;

import java.util.Map;

/**
 * 登录类
 */
public class LoginActivity extends NetWorkActivity {

	/*
	 * 界面控件
	 */
	ImageView avatarImage;
	/**
	 * 手机号
	 */
	TextView usernameEdit;
	/**
	 * 密码
	 */
	TextView passwordEdit;

	/**
	 * 注册按钮
	 */
	TextView registerText;
	/**
	 * 忘记密码
	 */
	TextView forgetPasswordText;

	/**
	 * 登录按钮
	 */
	Button loginButton;

	/**
	 * 手机号图标
	 */
	View telephoneIcon;
	/**
	 * 密码图标
	 */
	View passwordIcon;

	String[] jobTypeArray;

	/**
	 * 安装首次使用
	 */
	MyPrefs_ prefs3;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setImmersive();
		// prefs3 is already set here because the subclass assigns it before calling this onCreate.
		// Every launch that reaches this line clears the first-install flag.
		prefs3.isFistInstall().put(false);
		// Setting the layout is what binds the view fields and their listeners, so no view field
		// may be touched before this line.
		setContentView(R.layout.activity_login);
	}

	/**
	 * 登陆到系统
	 * 
	 * @param telephone
	 * @param password
	 */
	private void login(String telephone, String password) {
		Map<String, String> params = ApiUrls.createTelephoneParams(telephone);
		params.put("password", password);
		// 用上面获取的Url创建一个请求
		StringRequest loginRequest = new FormPostRequest("login", params, new LoginResponseListener(this, telephone, password), new LoginErrorListener(this));
		// getClass() returns the runtime class, so the tag is the subclass's simple name.
		loginRequest.setTag(getClass().getSimpleName());
		requestQueue.add(loginRequest);
	}

	/**
	 * 判断用户信息是否完整：性别、姓名、生日不能为空时不完整
	 * 
	 * @param member
	 * @param telephone
	 * @return
	 */
	boolean isMemberInfoIncomplete(Member member, String telephone) {
		// Checks sex, then name, then birthday, and returns true at the first one that is null or
		// blank after trimming. For example, a sex of "  " trims to "" and returns true without
		// checking the other two.
		if (member.getSex() == null || "".equals(member.getSex().trim())) {
			return true;
		} else if (member.getName() == null
				|| "".equals(member.getName().trim())) {
			return true;
		} else if (member.getBirthday() == null
				|| "".equals(member.getBirthday().trim())) {
			return true;
		} else {
			return false;
		}
	}

	/**
	 * 完成登陆
	 * 
	 * @param user
	 * @param member
	 */
	void finishLogin(User user, final Member member) {
		loadingDialog.cancel();
		setAlias(user.telephone);
		goToMainTab(user.telephone);
	}
	
	void setTelephoneIconEnabled(View view, boolean hasFocus) {
		telephoneIcon.setEnabled(!hasFocus);
	}

	void setPasswordIconEnabled(View view, boolean hasFocus) {
		passwordIcon.setEnabled(!hasFocus);
	}

	public void goToMainTab(String alias) {
		Intent intent = MainTabActivity_.intentBuilder(this).get();
		intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
		startActivity(intent);
		Toasts.showShort(activity, "登录成功");
		// finish() removes this screen, so pressing back on the main tabs does not come back here.
		finish();
	}
	
	void clickLoginButton() {
		// Goes through the button's click listener, so the keyboard action gets the same
		// validation as a tap.
		loginButton.performClick();
	}

	void goToRegister() {
		startActivity(RegisterActivity_.builderFor(this).get());
	}

	void goToForget() {
		startActivity(ForgetActivity_.intent(this).get());
	}


	void attemptLogin() {
		// Both inputs are trimmed, so a value made only of spaces counts as empty.
		String userName = usernameEdit.getText().toString().trim();
		String password = passwordEdit.getText().toString().trim();
		if ("".equals(userName)) {
			Toasts.showShort(activity, "手机号不能为空");
			usernameEdit.requestFocus(usernameEdit.getText().toString().length());
		} else if (!FormatUtils.isValidPhone(userName)) {
			Toasts.showShort(activity, "请输入正确的手机号！");
			usernameEdit.requestFocus(usernameEdit.getText().toString().length());
		} else if ("".equals(password)) {
			Toasts.showShort(activity, "密码不能为空");
			passwordEdit.requestFocus(passwordEdit.getText().toString().length());
		} else if (password.length() < 6 || password.length() > 10) {
			Toasts.showShort(activity, "密码长度为6~10个字符");
			passwordEdit.requestFocus(passwordEdit.getText().toString().length());
		} else {
			loadingDialog.show();
			login(userName, password);
		}
	}
}
