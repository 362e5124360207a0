/*
 * Subclass of the main tab activity that collects the tab layout's views into the parent's lists
 * and wires the tab clicks. init_ creates prefs and the three lists before the parent's onCreate,
 * so they exist when setContentView triggers onViewChanged. That callback fills badgeViews,
 * radioButtons and tabLayouts in job, message, my order, and the parent indexes all three lists by
 * currentTab.
 */
package com.bradelor.main;

import android.content.Context;
import android.os.Build;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RadioButton;

import com.bradelor.db.MyPrefs_;

import org.androidannotations.api.SdkVersionHelper;
import org.androidannotations.api.view.HasViews;
import org.androidannotations.api.view.OnViewChangedListener;
import org.androidannotations.api.view.OnViewChangedNotifier;

import java.util.ArrayList;

public final class MainTabActivity_ extends MainTabActivity implements HasViews,
		OnViewChangedListener {

	private final OnViewChangedNotifier onViewChangedNotifier_ = new OnViewChangedNotifier();

	@Override
	public void onCreate(Bundle savedInstanceState) {
		// Installs this activity's notifier only for the duration of onCreate and restores the
		// previous one afterwards.
		OnViewChangedNotifier previousNotifier = OnViewChangedNotifier
				.replaceNotifier(onViewChangedNotifier_);
		init_(savedInstanceState);
		super.onCreate(savedInstanceState);
		OnViewChangedNotifier.replaceNotifier(previousNotifier);
	}

	private void init_(Bundle savedInstanceState) {
		prefs = new MyPrefs_(this);
		badgeViews = new ArrayList<View>();
		OnViewChangedNotifier.registerOnViewChangedListener(this);
		radioButtons = new ArrayList<RadioButton>();
		tabLayouts = new ArrayList<LinearLayout>();
	}

	
	public static MainTabActivityIntentBuilder intentBuilder(Context context) {
		return new MainTabActivityIntentBuilder(context);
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
		// Below Eclair, a first back press also calls onBackPressed. The key is then passed on to
		// MainTabActivity's handling in every case.
		if (SdkVersionHelper.getSdkInt() < Build.VERSION_CODES.ECLAIR) {
			if ((keyCode == KeyEvent.KEYCODE_BACK) && (event.getRepeatCount() == 0)) {
				onBackPressed();
			}
		}
		return super.onKeyDown(keyCode, event);
	}

	@Override
	public void onViewChanged(HasViews hasViews) {
		// Clearing first means that setting the layout again rebuilds the lists instead of
		// appending duplicates.
		badgeViews.clear();
		radioButtons.clear();
		tabLayouts.clear();
		View view;
		// Insertion order sets the indexes. A view missing from the layout is skipped, which
		// shifts every later entry down by one.
		view = hasViews.findViewById(R.id.radio_job_badge);
		if (view != null) {
			badgeViews.add(view);
		}
		view = hasViews.findViewById(R.id.radio_msg_badge);
		if (view != null) {
			badgeViews.add(view);
		}
		view = hasViews.findViewById(R.id.radio_my_badge);
		if (view != null) {
			badgeViews.add(view);
		}
		view = hasViews.findViewById(R.id.radio_job);
		if (view != null) {
			radioButtons.add((RadioButton) view);
		}
		view = hasViews.findViewById(R.id.radio_msg);
		if (view != null) {
			radioButtons.add((RadioButton) view);
		}
		view = hasViews.findViewById(R.id.radio_my);
		if (view != null) {
			radioButtons.add((RadioButton) view);
		}
		view = hasViews.findViewById(R.id.ft_job);
		if (view != null) {
			tabLayouts.add((LinearLayout) view);
			// Each tab layout gets its own MainTabClickListener that holds this activity.
			view.setOnClickListener(new MainTabClickListener(this));
		}
		view = hasViews.findViewById(R.id.ft_msg);
		if (view != null) {
			tabLayouts.add((LinearLayout) view);
			view.setOnClickListener(new MainTabClickListener(this));
		}
		view = hasViews.findViewById(R.id.ft_my);
		if (view != null) {
			tabLayouts.add((LinearLayout) view);
			view.setOnClickListener(new MainTabClickListener(this));
		}
	}

}
