package com.bradelor.main;

import android.support.v4.app.FragmentActivity;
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

/**
 * 网络错误处理
 *
 */
public class NetWorkFragmentActivity  extends FragmentActivity {
	
	MyPrefs_ prefs;
	public LoadingDialog loadingDialog;
	protected RequestQueue requestQueue = null;

	/**
	 * Cause order matters: UnsupportedEncodingException and MalformedURLException extend
	 * IOException and must come before it. A timeout is the error itself; any other null cause
	 * shows the last message.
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
		loadingDialog.setCancelable(false);
		// Back cannot dismiss the dialog; touching outside it can.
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
			requestQueue.cancelAll(getClass().getSimpleName());
			requestQueue.stop();
		}
	}
}
