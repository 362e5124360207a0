/*
 * Subclass of the login activity that binds the layout's views and their listeners to the fields
 * LoginActivity uses. onCreate first installs its own notifier and runs init_, so prefs3 and
 * jobTypeArray exist before the parent's onCreate runs. The parent's setContentView then triggers
 * onViewChanged, which looks up each view and attaches click, focus and editor listeners that call
 * back into the parent's methods. goToMainTab is sent through a main-looper handler.
 */
package com.bradelor.main;

import android.content.Context;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import com.bradelor.db.MyPrefs_;

import org.androidannotations.api.SdkVersionHelper;
import org.androidannotations.api.view.HasViews;
import org.androidannotations.api.view.OnViewChangedListener;
import org.androidannotations.api.view.OnViewChangedNotifier;

public final class LoginActivity_ extends LoginActivity implements HasViews,
		OnViewChangedListener {

	private final OnViewChangedNotifier onViewChangedNotifier_ = new OnViewChangedNotifier();
	private Handler handler_ = new Handler(Looper.getMainLooper());

	@Override
	public void onCreate(Bundle savedInstanceState) {
		// The previous notifier is restored after super.onCreate, so only registrations made
		// during this call go to this activity's notifier.
		OnViewChangedNotifier previousNotifier = OnViewChangedNotifier
				.replaceNotifier(onViewChangedNotifier_);
		init_(savedInstanceState);
		super.onCreate(savedInstanceState);
		OnViewChangedNotifier.replaceNotifier(previousNotifier);
	}

	public static LoginActivityIntentBuilder intentBuilder(Context context) {
		return new LoginActivityIntentBuilder(context);
	}

	private void init_(Bundle savedInstanceState) {
		// Must run before super.onCreate, which writes through prefs3.
		prefs3 = new MyPrefs_(this);
		OnViewChangedNotifier.registerOnViewChangedListener(this);
		jobTypeArray = getResources().getStringArray(R.array.jobTypeArray);
	}

	@Override
	public void goToMainTab(final String alias) {
		// Posting queues the navigation as a later message on the main thread, whatever thread
		// calls it. It therefore runs only after the current caller has returned.
		handler_.post(new Runnable() {
			@Override
			public void run() {
				LoginActivity_.super.goToMainTab(alias);
			}
		});

	}

	@Override
	public void setContentView(int layoutResID) {
		super.setContentView(layoutResID);
		// Each overload notifies after the content is set, so onViewChanged always sees the new
		// view tree.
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

	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		// Below Eclair, a first (non-repeated) back press is also routed to onBackPressed. On
		// newer versions the key goes straight to the default handling.
		if (SdkVersionHelper.getSdkInt() < Build.VERSION_CODES.ECLAIR) {
			if ((keyCode == KeyEvent.KEYCODE_BACK) && (event.getRepeatCount() == 0)) {
				onBackPressed();
			}
		}
		return super.onKeyDown(keyCode, event);
	}

	@Override
	public void onViewChanged(HasViews hasViews) {
		loginButton = (Button) hasViews.findViewById(R.id.login_ok_but);
		passwordEdit = (TextView) hasViews.findViewById(R.id.login_password_et);
		usernameEdit = (TextView) hasViews.findViewById(R.id.login_username_et);
		avatarImage = (ImageView) hasViews.findViewById(R.id.login_user_pictrue_img);
		registerText = (TextView) hasViews.findViewById(R.id.login_register_tv);
		forgetPasswordText = (TextView) hasViews.findViewById(R.id.login_forget_password_tv);
		passwordIcon = hasViews.findViewById(R.id.passoword_icon);
		telephoneIcon = hasViews.findViewById(R.id.telephone_icon);
		// Each listener is attached only if its id exists in the layout. A missing view leaves its
		// field null and gets no listener.
		if (registerText != null) {
			registerText.setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View view) {
					LoginActivity_.this.goToRegister();
				}
			});
		}
		if (loginButton != null) {
			loginButton.setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View view) {
					LoginActivity_.this.attemptLogin();
				}
			});
		}
		if (forgetPasswordText != null) {
			forgetPasswordText.setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View view) {
					LoginActivity_.this.goToForget();
				}
			});
		}
		if (passwordEdit != null) {
			passwordEdit.setOnFocusChangeListener(new View.OnFocusChangeListener() {
				@Override
				public void onFocusChange(View view, boolean hasFocus) {
					LoginActivity_.this.setPasswordIconEnabled(view, hasFocus);
				}
			});
			// Returns true for every editor action, consuming it, and treats it as a tap on the
			// login button.
			passwordEdit.setOnEditorActionListener(new TextView.OnEditorActionListener() {
				@Override
				public boolean onEditorAction(TextView textView, int actionId, KeyEvent event) {
					LoginActivity_.this.clickLoginButton();
					return true;
				}
			});
		}
		if (usernameEdit != null) {
			usernameEdit.setOnFocusChangeListener(new View.OnFocusChangeListener() {
				@Override
				public void onFocusChange(View view, boolean hasFocus) {
					LoginActivity_.this.setTelephoneIconEnabled(view, hasFocus);
				}
			});
		}
	}

}
