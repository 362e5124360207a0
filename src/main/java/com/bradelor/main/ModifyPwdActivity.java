/*
 * Password change screen: it checks the new password and its confirmation, then posts them
 * together with the last logged-in user's stored password as the old password.
 */
package com.bradelor.main;

import android.os.Bundle;
import android.widget.EditText;
import android.widget.TextView;

import com.android.volley.toolbox.StringRequest;
import com.bradelor.api.ApiUrls;
import com.bradelor.api.FormPostRequest;
import com.bradelor.base.activity.NetWorkActivity;
import com.bradelor.db.UserDBHelper;
import com.bradelor.entity.User;
import com.bradelor.util.Toasts;

import java.util.Map;

public class ModifyPwdActivity extends NetWorkActivity {
	EditText newPasswordEdit;
	EditText confirmPasswordEdit;

	TextView headerAction;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_modify_pwd);
	}

	/**
	 * 修改密码
	 * @param telephone
	 * @param password
	 */
	private void changePassword(String telephone, String password ,String oldPassword) {
		// The form carries the telephone, the new password and oldPassword. The response listener
		// receives the telephone and the new password.
		Map<String, String> params = ApiUrls.createTelephoneParams(telephone);
		params.put("password", password);
		params.put("oldPassword", oldPassword);

		// 用上面获取的Url创建一个请求
		StringRequest modifyPwdRequest = new FormPostRequest("ModifyMyPwd", params, new ModifyPwdResponseListener(this, telephone,password), new ModifyPwdErrorListener(this));
		modifyPwdRequest.setTag(getClass().getSimpleName());
		requestQueue.add(modifyPwdRequest);
	}

	void onBackClick() {
		this.finish();
	}

	void submit() {
		String password = newPasswordEdit.getText().toString().trim();
		String passwordConfirm = confirmPasswordEdit.getText().toString().trim();

		// Length is measured after trimming, with inclusive bounds of 6 and 10, which also rejects
		// an empty entry.
		if (password.length() < 6 || password.length() > 10) {
			Toasts.showShort(activity, "密码长度为6~10个字符");
			newPasswordEdit.requestFocus(newPasswordEdit.getText().toString().length());
		} else if (!password.equals(passwordConfirm)) {
			Toasts.showShort(activity, "确认密码和重设密码不一致");
			confirmPasswordEdit.requestFocus(confirmPasswordEdit.getText().toString().length());
		} else {
			loadingDialog.show();
			// The old password comes from the locally stored last login user, not from user input.
			// The dialog shown above has to be closed by the request's listeners.
			User currentUser = UserDBHelper.getInstance(this).getLastLoginUser();
			changePassword(currentUser.telephone, password,currentUser.password);
		}
	}

}
