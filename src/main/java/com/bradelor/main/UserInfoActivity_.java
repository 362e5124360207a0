/*
 * Binds UserInfoActivity's fields, resources and click handlers through the androidannotations
 * notifier. Before the platform onCreate runs, onCreate swaps in its own notifier, loads
 * preferences, string arrays and drawables, and registers for view changes. Each setContentView
 * call then triggers onViewChanged, which collects the gallery image views and attaches a listener
 * to every clickable view it finds. uploadAvatar is moved onto the main thread through uiHandler,
 * and handleUploadResult onto BackgroundExecutor. The private super methods at the end let the
 * helper classes reach the superclass bodies that these overrides replace.
 */
package com.bradelor.main;

import android.content.Context;
import android.content.res.Resources;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.support.v4.app.Fragment;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.bradelor.db.MyPrefs_;

import java.io.File;
import java.util.ArrayList;

import org.androidannotations.api.BackgroundExecutor;
import org.androidannotations.api.SdkVersionHelper;
import org.androidannotations.api.view.HasViews;
import org.androidannotations.api.view.OnViewChangedListener;
import org.androidannotations.api.view.OnViewChangedNotifier;

public final class UserInfoActivity_ extends UserInfoActivity implements HasViews, OnViewChangedListener {

	private final OnViewChangedNotifier annotationHelper = new OnViewChangedNotifier();
	/**
	 * Bound to the main looper, so posted runnables run on the UI thread whichever thread posts
	 * them.
	 */
	private Handler uiHandler = new Handler(Looper.getMainLooper());

	/**
	 * Intent builders for starting this screen from a Context or from a support Fragment.
	 */
	public static UserInfoActivityIntentBuilder builder(Context context) {
		return new UserInfoActivityIntentBuilder(context);
	}

	public static UserInfoActivityIntentBuilder fragmentBuilder(Fragment fragment) {
		return new UserInfoActivityIntentBuilder(fragment);
	}

	private void loadResources(Bundle savedInstanceState) {
		this.prefs = new MyPrefs_(this);

		// Registers with the notifier that onCreate swapped in, so later setContentView calls
		// reach onViewChanged.
		OnViewChangedNotifier.registerOnViewChangedListener(this);

		this.galleryViews = new ArrayList<>();

		Resources rsrc = getResources();

		// The option lists for major, health certificate and education come from array resources.
		this.majorNames = rsrc.getStringArray(R.array.majorArray);
		this.healthOptions = rsrc.getStringArray(R.array.cardArray);
		this.educationOptions = rsrc.getStringArray(R.array.educationArray);

		this.defaultAvatar = rsrc.getDrawable(R.drawable.user_info_image);

		this.avatarLayerDrawable = rsrc.getDrawable(R.drawable.user_info_picture);

	}

	// Lets helper classes run the superclass implementations
	static void callSuperUploadAvatar(UserInfoActivity_ activity, File file) {
		activity.superUploadAvatar(file);
	}

	static void callSuperHandleUploadResult(UserInfoActivity_ activity, File file) {
		activity.superHandleUploadResult(file);
	}

	@Override
	public void uploadAvatar(final File file) {
		// The work runs later on the main thread rather than in the caller; the posted
		// AvatarFileSaveRunnable gets this activity and the file.
		this.uiHandler.post(new AvatarFileSaveRunnable(this, file));
	}

	@Override
	public void onViewChanged(HasViews hasViews) {

		// Cleared first so that a second setContentView does not add the gallery views again.
		this.galleryViews.clear();

		this.avatarImage = ((ImageView) hasViews.findViewById(R.id.user_info_picture));

		View view;

		// The six gallery slots are added in id order 0 to 5 and a missing slot is skipped. A
		// view's list index matches its id number only when every earlier slot exists; if slot 2
		// is absent, slot 3 lands at index 2.
		view = hasViews.findViewById(R.id.user_picture_0);

		if (view != null) {
			this.galleryViews.add((ImageView) view);
			view.setOnClickListener(new GalleryClickListener(this));
		}

		view = hasViews.findViewById(R.id.user_picture_1);

		if (view != null) {
			this.galleryViews.add((ImageView) view);

			view.setOnClickListener(new GalleryClickListener(this));
		}

		view = hasViews.findViewById(R.id.user_picture_2);

		if (view != null) {
			this.galleryViews.add((ImageView) view);

			view.setOnClickListener(new GalleryClickListener(this));
		}

		view = hasViews.findViewById(R.id.user_picture_3);

		if (view != null) {
			this.galleryViews.add((ImageView) view);

			view.setOnClickListener(new GalleryClickListener(this));
		}

		view = hasViews.findViewById(R.id.user_picture_4);

		if (view != null) {
			this.galleryViews.add((ImageView) view);

			view.setOnClickListener(new GalleryClickListener(this));
		}

		view = hasViews.findViewById(R.id.user_picture_5);

		if (view != null) {
			this.galleryViews.add((ImageView) view);

			view.setOnClickListener(new GalleryClickListener(this));
		}

		// The education row and its text open the same handler, as do the health certificate and
		// major rows with their texts below.
		view = hasViews.findViewById(R.id.user_info_education_lt);

		if (view != null) {
			view.setOnClickListener(new EducationClickListener(this));
		}

		view = hasViews.findViewById(R.id.user_info_education);

		if (view != null) {
			view.setOnClickListener(new EducationClickListener(this));
		}

		view = hasViews.findViewById(R.id.user_info_sex_tv);

		if (view != null) {
			view.setOnClickListener(new SexClickListener(this));
		}

		view = hasViews.findViewById(R.id.user_info_health_cert_lt);

		if (view != null) {
			view.setOnClickListener(new HealthCertClickListener(this));
		}

		view = hasViews.findViewById(R.id.user_info_health_cert_tv);

		if (view != null) {
			view.setOnClickListener(new HealthCertClickListener(this));
		}

		// Back goes through ConfirmExitClickListener and the header action through
		// SaveUserInfoClickListener.
		view = hasViews.findViewById(R.id.back_activity);

		if (view != null) {
			view.setOnClickListener(new ConfirmExitClickListener(this));
		}

		view = hasViews.findViewById(R.id.header_action);

		if (view != null) {
			view.setOnClickListener(new SaveUserInfoClickListener(this));
		}

		// The avatar was found at the top of this method; its listener is attached only if the
		// layout has it.
		if (this.avatarImage != null) {

			this.avatarImage.setOnClickListener(new AvatarClickListener(this));

		}

		view = hasViews.findViewById(R.id.user_info_major_lt);

		if (view != null) {
			view.setOnClickListener(new IndustryClickListener(this));
		}

		view = hasViews.findViewById(R.id.user_info_major);

		if (view != null) {
			view.setOnClickListener(new IndustryClickListener(this));
		}

		view = hasViews.findViewById(R.id.user_info_birthday_tv);

		if (view != null) {
			view.setOnClickListener(new BirthdayClickListener(this));
		}

	}

	@Override
	public void handleUploadResult(File file) {
		// Runs on BackgroundExecutor, off the calling thread, with the file and fixed empty and
		// zero arguments.
		BackgroundExecutor.execute(new UploadTask(this, "", 0, "", file));
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {

		OnViewChangedNotifier preAC = OnViewChangedNotifier.replaceNotifier(this.annotationHelper);

		// Fields and the notifier registration must be ready before super.onCreate, so a layout
		// set there can already bind views.
		loadResources(savedInstanceState);

		super.onCreate(savedInstanceState);

		OnViewChangedNotifier.replaceNotifier(preAC);
	}

	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		// Below API 5 the platform does not route Back to onBackPressed, so a first, non-repeated
		// Back press calls it here. The event still goes on to super.onKeyDown.
		if ((SdkVersionHelper.getSdkInt() < 5) && (keyCode == KeyEvent.KEYCODE_BACK) && (event.getRepeatCount() == 0)) {
			this.onBackPressed();
		}
		return super.onKeyDown(keyCode, event);
	}

	@Override
	public void setContentView(int layoutResID) {

		super.setContentView(layoutResID);

		// Every layout change rebinds the views and listeners through onViewChanged.
		this.annotationHelper.notifyViewChanged(this);
	}

	@Override
	public void setContentView(View view) {

		super.setContentView(view);

		this.annotationHelper.notifyViewChanged(this);
	}

	@Override
	public void setContentView(View view, ViewGroup.LayoutParams params) {

		super.setContentView(view, params);

		this.annotationHelper.notifyViewChanged(this);
	}

	/**
	 * These reach the superclass versions that the overrides above replace; the static callSuper
	 * methods expose them.
	 */
	private void superUploadAvatar(File file) {
		super.uploadAvatar(file);
	}

	private void superHandleUploadResult(File file) {
		super.handleUploadResult(file);
	}
}
