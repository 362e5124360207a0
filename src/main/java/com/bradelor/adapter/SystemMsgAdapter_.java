/*
 * Wires a SystemMsgAdapter from a context: construction fills the inherited inflater and activity,
 * then registers with OnViewChangedNotifier so that each onViewChanged call runs loadLastUser.
 */
package com.bradelor.adapter;

import android.content.Context;
import android.util.Log;
import android.view.LayoutInflater;

import com.bradelor.main.SystemMsgActivity;

/**
 * Built only through create(context), because the constructor is private.
 */
public final class SystemMsgAdapter_ extends SystemMsgAdapter implements org.androidannotations.api.view.OnViewChangedListener {
	private Context context;

	private SystemMsgAdapter_(Context context) {
		// Must be assigned before init, which reads it for the inflater and for the activity
		// check.
		this.context = context;
		init();
	}

	/**
	 * Every call builds a separate adapter with its own registration.
	 */
	public static SystemMsgAdapter_ create(Context context) {
		return new SystemMsgAdapter_(context);
	}

	private void init() {
		inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
		// activity is set only for a SystemMsgActivity context. Otherwise it stays null, a warning
		// is logged, and getCount cannot read messages.
		if (context instanceof SystemMsgActivity) {
			activity = (SystemMsgActivity) context;
		} else {
			Log.w("SystemMsgAdapter_", "Due to Context class " + context.getClass().getSimpleName() + ", the @RootContext SystemMsgActivity won't be populated");
		}
		org.androidannotations.api.view.OnViewChangedNotifier.registerOnViewChangedListener(this);
	}

	/**
	 * Only forwards to loadLastUser; the holdable argument is not read.
	 */
	@Override
	public void onViewChanged(org.androidannotations.api.view.HasViews holdable) {
		this.loadLastUser();
	}

}
