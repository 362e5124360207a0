/*
 * Gives FragmentActivity screens a loading dialog, a Volley queue, error handling and toasts.
 * initNetwork must run before loadingDialog or requestQueue is used. onDestroy releases each of
 * them only if it was built.
 */
package com.bradelor.main;

import android.support.v4.app.FragmentActivity;
import android.widget.Toast;

import com.android.volley.RequestQueue;
import com.android.volley.VolleyError;
import com.android.volley.toolbox.Volley;
import com.bradelor.dialog.LoadingDialog;
import com.bradelor.db.MyPrefs_;
import com.bradelor.service.ServiceHelper;

/**
 * 网络错误处理
 *
 */
public class NetWorkFragmentActivity  extends FragmentActivity {
	
	MyPrefs_ prefs;
	public LoadingDialog loadingDialog;
	protected RequestQueue requestQueue = null;

	/**
	 * Shows the message that ServiceHelper picks for the error's cause.
	 */
	public void handleError(VolleyError error) {
		ServiceHelper.handleError(this, error);
	}  

	public void showToast(String text) {
		Toast.makeText(getApplicationContext(), text, Toast.LENGTH_SHORT).show();
	}
	
	public void initNetwork() {
		loadingDialog = new LoadingDialog(this);
		loadingDialog.setCancelable(false);
		loadingDialog.setCanceledOnTouchOutside(true);
		requestQueue = Volley.newRequestQueue(this);
	}
	
	@Override
	protected void onDestroy() {
		super.onDestroy();
		if(loadingDialog!=null){
			loadingDialog.dismiss();
		}
		if(requestQueue != null){
			// Cancels only requests whose tag is the runtime class's simple name, for example
			// NetWorkFragmentActivity_ for the subclass below, then stops the queue.
			requestQueue.cancelAll(getClass().getSimpleName());
			requestQueue.stop();
		}
	}
}
