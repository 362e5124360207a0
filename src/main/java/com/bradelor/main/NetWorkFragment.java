package com.bradelor.main;

import android.support.v4.app.Fragment;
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

public class NetWorkFragment  extends Fragment {
	public MainTabActivity activity;//所在Activity
	public LoadingDialog loadingDialog;//加载对话框
	MyPrefs_ prefs;
	protected RequestQueue requestQueue = null;//请求队列
	/**
	 * 处理网络异常
	 * @param error
	 */
	public void handleError(VolleyError error) {  
        // UnsupportedEncodingException and MalformedURLException extend IOException, so they are
        // checked before it. A timeout is the error itself; any other null cause shows the last
        // message.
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
	
	/**
	 * 显示提示框
	 * @param str
	 */
	public void showToast(String str){
		// activity is set only in initNetwork, so initNetwork must run before any toast.
		Toast.makeText(activity, str, Toast.LENGTH_SHORT).show();
	}
	
	/**
	 * 初始化网络请求
	 */
	public void initNetwork(){
		// The cast assumes the host is MainTabActivity; any other host throws ClassCastException.
		activity = (MainTabActivity) getActivity();
		loadingDialog = new LoadingDialog(activity);
		loadingDialog.setCancelable(false);
		// Unlike the activities, a touch outside does not close the dialog either.
		loadingDialog.setCanceledOnTouchOutside(false);
		requestQueue = Volley.newRequestQueue(activity);
	}
	
	@Override
	public void onDestroyView() {
		super.onDestroyView();
		if(loadingDialog!=null){
			loadingDialog.dismiss();
		}
		if(requestQueue != null){
			requestQueue.cancelAll(getClass().getSimpleName());
			// initNetwork makes a new queue for the next view.
			requestQueue.stop();
		}
	}
}
