package com.bradelor.main;

import android.app.Activity;
import android.view.WindowManager;
import android.widget.Toast;

import com.android.volley.RequestQueue;
import com.android.volley.VolleyError;
import com.android.volley.toolbox.Volley;
import com.bradelor.dialog.LoadingDialog;
import com.bradelor.db.MyPrefs_;
import com.bradelor.service.ServiceHelper;

public class NetWorkActivity  extends Activity {
	
	MyPrefs_ prefs;
	public LoadingDialog loadingDialog;
	protected RequestQueue requestQueue = null;
	
	/**
	 * Dismisses the dialog, cancels the requests tagged with the runtime class's simple name and
	 * stops the queue. Both fields stay null unless initNetwork ran.
	 */
	protected void onDestroy() {
		super.onDestroy();
		if (loadingDialog != null) {
			loadingDialog.dismiss();
		}
		if (requestQueue != null) {
			requestQueue.cancelAll(getClass().getSimpleName());
			requestQueue.stop();
		}
	}
	
	protected void setTranslucentStatusBar() {
        // FLAG_TRANSLUCENT_STATUS exists from API 19, so older devices get full screen instead.
        if (android.os.Build.VERSION.SDK_INT >= 19) {
        	this.getWindow().setFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS, 
        			WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        } else {
            this.getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,  
            		WindowManager.LayoutParams.FLAG_FULLSCREEN);
        }
	}
	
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
		// The back key cannot close the dialog, but a touch outside it can.
		loadingDialog.setCancelable(false);
		loadingDialog.setCanceledOnTouchOutside(true);
		requestQueue = Volley.newRequestQueue(this);
	}
	
}
