package com.bradelor.adapter;

import android.content.Context;
import android.util.Log;
import android.view.LayoutInflater;

import com.bradelor.main.OnLineConsultActivity;

/**
 * Built only through create(context), because the constructor is private.
 */
public final class OnLineConsultRecordAdapter extends OnlineConsultAdapter implements org.androidannotations.api.c.b {
	private Context context;

	private OnLineConsultRecordAdapter(Context context) {
		this.context = context;
		init();
	}

	public static OnLineConsultRecordAdapter create(Context context) {
		return new OnLineConsultRecordAdapter(context);
	}

	private void init() {
		inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
		// activity is set only when the context is an OnLineConsultActivity; for any other context
		// it is left as it was and a warning is logged.
		if (context instanceof OnLineConsultActivity) {
			activity = (OnLineConsultActivity) context;
		} else {
			Log.w("RecordAdapter_", "Due to Context class " + context.getClass().getSimpleName() + ", the @RootContext OnLineConsultActivity won't be populated");
		}
		org.androidannotations.api.c.c.a(this);
	}

	@Override
	public void a(org.androidannotations.api.c.a holdable) {
		this.loadLoginUser();
	}

}
