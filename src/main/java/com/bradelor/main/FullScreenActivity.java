/*
 * Cancels, when destroyed, every queued Volley request tagged with this activity's simple class
 * name.
 */
package com.bradelor.main;

import android.app.Activity;

import com.android.volley.RequestQueue;

public class FullScreenActivity extends Activity {

	protected RequestQueue requestQueue = null;

	@Override
	protected void onDestroy() {
		super.onDestroy();
		requestQueue.cancelAll(getClass().getSimpleName());
	}

}
