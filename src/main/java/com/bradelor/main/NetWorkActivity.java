package com.bradelor.main;

import android.app.Activity;
import android.view.WindowManager;
import android.widget.Toast;

import com.android.volley.RequestQueue;
import com.android.volley.TimeoutError;
import com.android.volley.VolleyError;
import com.android.volley.toolbox.Volley;
import com.bradelor.dialog.LoadingDialog;
import com.bradelor.db.MyPrefs_;

import java.io.IOException;
import java.io.UnsupportedEncodingException;
import java.net.MalformedURLException;

import org.json.JSONException;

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
	 * Picks a message by the cause's type. UnsupportedEncodingException and MalformedURLException
	 * are IOException subclasses, so they must be tested before IOException. A timeout is the error
	 * itself; any other null cause falls to the last branch.
	 */
	public void handleError(VolleyError error) {  
        Throwable err = error.getCause();  
        if (err instanceof UnsupportedEncodingException) {  
            showToast("\u6570\u636e\u8bf7\u6c42\u4e0d\u6b63\u786e");  
        } else if (err instanceof MalformedURLException) {  
        	showToast("\u6570\u636e\u8bf7\u6c42\u4e0d\u6b63\u786e");  
        } else if (err instanceof IOException) {  
        	showToast("\u7f51\u7edc\u8fde\u63a5\u5931\u8d25");  
        } else if (err instanceof JSONException) {  
        	showToast("\u6570\u636e\u89e3\u6790\u9519\u8bef");
        } else if (error instanceof TimeoutError) { 
        	showToast("\u7f51\u7edc\u8fde\u63a5\u8d85\u65f6\uff0c\u518d\u8bd5\u8bd5");
        } else {  
        	showToast("\u8fde\u63a5\u5931\u8d25,\u518d\u8bd5\u8bd5");
        }
        error.printStackTrace();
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
