/*
 * Collects a user's name, sex and birthday and sends them to the server for the telephone number
 * given to the screen. Text and check changes call updateSubmitState, which marks the submit
 * button selected once all three are filled. A click on that button runs validateAndSubmit, which
 * checks the same fields again, shows a loading dialog and sends the request through submitInfo.
 * sexButtons holds the man button at index 0 and the woman button at index 1, and onSexChecked
 * keeps the two exclusive.
 */
package com.bradelor.main;

import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.view.KeyEvent;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.RadioButton;
import android.widget.Toast;

import com.android.volley.Request.Method;
import com.android.volley.toolbox.StringRequest;
import com.bradelor.api.ApiUrls;
import com.bradelor.base.activity.NetWorkActivity;
import com.jjobes.slidedatetimepicker.SlideDateTimePicker;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.Map;

public class BasicInfoSettingActivity extends NetWorkActivity {
	String telephone;
	String greeting;

	Button submitButton;
	
	EditText nameInput;
	
	EditText birthdayInput;

	List<RadioButton> sexButtons;

	
	/**
	 * 发送新的状态广播
	 */
	void sendGreetingBroadcast() {
		// Sends a JPush message-received broadcast that carries the greeting text, with the app's
		// package name as its category.
		String greeting = getResources().getString(R.string.greeting_text);

		Intent jPushIntent = new Intent(cn.jpush.android.api.JPushInterface.ACTION_MESSAGE_RECEIVED);
		jPushIntent.putExtra(cn.jpush.android.api.JPushInterface.EXTRA_MESSAGE, greeting);
		jPushIntent.addCategory(getPackageName());

		sendBroadcast(jPushIntent);
	}

	void onSexChecked(View view) {
		int id = view.getId();

		if (id == R.id.base_info_women_lt) {
			sexButtons.get(0).setChecked(false);
			sexButtons.get(1).setChecked(true);
		} else if (id == R.id.base_info_man_lt) {
			sexButtons.get(0).setChecked(true);
			sexButtons.get(1).setChecked(false);
		}
	}
	
	void submitInfo(String sex, String name, String birthday) {
		Map<String, String> params = ApiUrls.createTelephoneParams(telephone);
		params.put("sex", sex);
		params.put("name", name);
		params.put("birthday", birthday);

		String url = ApiUrls.buildApiUrl("MyResume", params);

		StringRequest stringRequest = new StringRequest(Method.GET, url, new BasicInfoSubmitResponseListener(this, params),
				new BasicInfoErrorListener(this));
		
		// The request is tagged with the runtime class's simple name, so all requests with that
		// tag can be cancelled together.
		stringRequest.setTag(getClass().getSimpleName());

		requestQueue.add(stringRequest);
	}

	void bindSexListeners() {
		for (RadioButton sexButton : sexButtons) {
			sexButton.setOnCheckedChangeListener(new BasicInfoSettingCheckedListener(this));
		}
	}

	void onNameChanged() {
		updateSubmitState();
	}
	
	void onBirthdayChanged() {
		updateSubmitState();
	}
	
	void updateSubmitState() {
		String name = nameInput.getText().toString().trim();
		String birthday = birthdayInput.getText().toString().trim();

		boolean hasBirthday = birthday.length()>0;
		
		System.out.println(hasBirthday);
		
		// Example: a two-character name, the man button checked and any birthday text select the
		// button; a one-character name leaves it unselected.
		if (name.length() >= 2 && (sexButtons.get(0).isChecked() || sexButtons.get(1).isChecked()) && birthday.length()>0) {
			submitButton.setSelected(true);
		} else {
			submitButton.setSelected(false);
		}
	}

	void validateAndSubmit() {
		// 验证是否合法
		String name = nameInput.getText().toString().trim();
		if (name.equals("")) {
			Toast.makeText(this, "请输入真实的姓名", Toast.LENGTH_SHORT).show();
			return;
		}

		// Names must be 2 to 10 characters after trimming, so an 11-character name is refused with
		// a toast.
		if (name.length() < 2 || name.length() > 10) {
			Toast.makeText(this, "请输入真实姓名", Toast.LENGTH_SHORT).show();
			return;
		}

		RadioButton manButton = sexButtons.get(0);
		RadioButton womanButton = sexButtons.get(1);

		if (!manButton.isChecked() && !womanButton.isChecked()) {
			Toast.makeText(this, "请选择性别", Toast.LENGTH_SHORT).show();
			return;
		}
		// The sex is sent as the Chinese character for man or woman, chosen by whichever button is
		// checked.
		String sex = manButton.isChecked() ? "男" : "女";

		String birthday = birthdayInput.getText().toString().trim();
		if (birthday.equals("")) {
			Toast.makeText(this, "请选择出生年月日", Toast.LENGTH_SHORT).show();
			return;
		}

		loadingDialog.show();
		submitInfo(sex, name, birthday);
	}

	/**
	 * 显示生日选择面板
	 */
	void showBirthdayPicker() {
		String oldBirthday = birthdayInput.getText().toString().trim();

		SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd");
		// An empty field starts the picker at today. Otherwise the stored yyyy-MM-dd text is
		// parsed, and text in any other form throws ParseException, so no picker appears.
		String tmpBirthday = oldBirthday.equals("") ? format.format(new Date()) : oldBirthday;
		

		try {
			Date initDate = format.parse(tmpBirthday);

			Calendar c = Calendar.getInstance();
			// The latest selectable date is 31 December of the year eighteen years back, so a user
			// in year Y can pick no day after the end of Y−18.
			c.add(Calendar.YEAR, -18);
			c.set(Calendar.MONTH, 11);
			c.set(Calendar.DATE, 31);
			Date maxDate = c.getTime();
		
			new SlideDateTimePicker.Builder(getSupportFragmentManager()).setListener(new BirthdayDateSetListener(this, format)).setInitialDate(initDate)
					.setMaxDate(maxDate).build().show();
		} catch (ParseException e) {
			e.printStackTrace();
		}
	}

	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		// Consuming the back key's down event keeps the user from leaving this screen with that
		// key.
		if ((keyCode == KeyEvent.KEYCODE_BACK) && (event.getAction() == KeyEvent.ACTION_DOWN)) {
			return true;
		}
		return super.onKeyDown(keyCode, event);
	}

	@Override
	public String getPackageName() {
		PackageInfo info = null;
		try {
			info = getPackageManager().getPackageInfo(super.getPackageName(), 0);
		} catch (PackageManager.NameNotFoundException e) {
			e.printStackTrace();
		}

		return info.packageName;
	}

}
