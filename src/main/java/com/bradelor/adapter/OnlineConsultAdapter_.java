/*
 * Wires an OnlineConsultAdapter from a context: construction fills the inherited inflater and, for
 * an OnLineConsultActivity context, activity, then registers with OnViewChangedNotifier. Each
 * later onViewChanged call runs loadLoginUser.
 */
package com.bradelor.adapter;

import android.content.Context;
import android.util.Log;
import android.view.LayoutInflater;

import com.bradelor.main.OnLineConsultActivity;

/**
 * Built only through getInstance_(context), because the constructor is private.
 */
public final class OnlineConsultAdapter_ extends OnlineConsultAdapter implements org.androidannotations.api.view.OnViewChangedListener {
	private Context context;

	private OnlineConsultAdapter_(Context context) {
		// Set before init, because init reads it.
		this.context = context;
		init();
	}

	/**
	 * Returns a new adapter on every call; nothing is cached or shared between calls.
	 */
	public static OnlineConsultAdapter_ getInstance_(Context context) {
		return new OnlineConsultAdapter_(context);
	}

	private void init() {
		inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
		// activity is set only when the context is an OnLineConsultActivity; for any other context
		// it is left as it was and a warning is logged.
		if (context instanceof OnLineConsultActivity) {
			activity = (OnLineConsultActivity) context;
		} else {
			Log.w("OnlineConsultAdapter_", "Due to Context class " + context.getClass().getSimpleName() + ", the @RootContext OnLineConsultActivity won't be populated");
		}
		org.androidannotations.api.view.OnViewChangedNotifier.registerOnViewChangedListener(this);
	}

	/**
	 * Reached through the registration made in init, and only forwards to loadLoginUser.
	 */
	@Override
	public void onViewChanged(org.androidannotations.api.view.HasViews holdable) {
		this.loadLoginUser();
	}

}
