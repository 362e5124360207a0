/*
 * Subclass of the password change activity that binds the two password fields and the header
 * button once the layout is set. It routes header taps to submit and back taps to onBackClick.
 * onCreate installs its own notifier and runs init_ before the parent's onCreate, so prefs is set
 * and onViewChanged is registered before the parent calls setContentView. The previous notifier is
 * restored afterwards.
 */
package com.bradelor.main;

import android.os.Build;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.text.Html;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import com.bradelor.db.MyPrefs_;

import org.androidannotations.api.SdkVersionHelper;
import org.androidannotations.api.view.HasViews;
import org.androidannotations.api.view.OnViewChangedListener;
import org.androidannotations.api.view.OnViewChangedNotifier;

public final class ModifyPwdActivity_ extends ModifyPwdActivity implements
		HasViews, OnViewChangedListener {

	private final OnViewChangedNotifier onViewChangedNotifier_ = new OnViewChangedNotifier();

	@Override
	public void onCreate(Bundle savedInstanceState) {
		OnViewChangedNotifier previousNotifier = OnViewChangedNotifier
				.replaceNotifier(onViewChangedNotifier_);
		init_(savedInstanceState);
		super.onCreate(savedInstanceState);
		OnViewChangedNotifier.replaceNotifier(previousNotifier);
	}

	/**
	 * Builds the launch from a fragment rather than from a Context.
	 */
	public static ModifyPwdActivityFragmentBuilder intentBuilder(Fragment fragment) {
		return new ModifyPwdActivityFragmentBuilder(fragment);
	}

	private void init_(Bundle savedInstanceState) {
		prefs = new MyPrefs_(this);
		OnViewChangedNotifier.registerOnViewChangedListener(this);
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

	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		// Below Eclair, a first back press also calls onBackPressed before the default key
		// handling runs.
		if (SdkVersionHelper.getSdkInt() < Build.VERSION_CODES.ECLAIR) {
			if ((keyCode == KeyEvent.KEYCODE_BACK) && (event.getRepeatCount() == 0)) {
				onBackPressed();
			}
		}
		return super.onKeyDown(keyCode, event);
	}

	@Override
	public void onViewChanged(HasViews hasViews) {
		headerAction = (TextView) hasViews.findViewById(R.id.header_action);
		newPasswordEdit = (EditText) hasViews.findViewById(R.id.user_password);
		confirmPasswordEdit = (EditText) hasViews.findViewById(R.id.user_confirm_password);
		if (headerAction != null) {
			// The header label comes from a string resource parsed as HTML, so any markup in it is
			// rendered.
			headerAction.setText(Html.fromHtml(getString(R.string.modify)));
		}
		if (headerAction != null) {
			headerAction.setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View view) {
					ModifyPwdActivity_.this.submit();
				}
			});
		}
		{
			// The braces limit the local view variable to this lookup. If the layout has no
			// back_activity view, back taps are not handled here.
			View view = hasViews.findViewById(R.id.back_activity);
			if (view != null) {
				view.setOnClickListener(new View.OnClickListener() {
					@Override
					public void onClick(View view) {
						ModifyPwdActivity_.this.onBackClick();
					}
				});
			}
		}
	}

}
