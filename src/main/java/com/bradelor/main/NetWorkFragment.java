/*
 * Base fragment for screens inside MainTabActivity that make Volley requests. initNetwork casts
 * the host to MainTabActivity and builds a loading dialog and a request queue from it. handleError
 * and showToast use that same activity field, so initNetwork must run first. onDestroyView
 * dismisses the dialog and cancels and stops the queue.
 */
package com.bradelor.main;

import android.support.v4.app.Fragment;
import android.widget.Toast;

import com.android.volley.RequestQueue;
import com.android.volley.VolleyError;
import com.android.volley.toolbox.Volley;
import com.bradelor.dialog.LoadingDialog;
import com.bradelor.db.MyPrefs_;
import com.bradelor.service.ServiceHelper;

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
		ServiceHelper.handleError(activity, error);
	}
	
	/**
	 * 显示提示框
	 * @param str
	 */
	public void showToast(String str){
		Toast.makeText(activity, str, Toast.LENGTH_SHORT).show();
	}
	
	/**
	 * 初始化网络请求
	 */
	public void initNetwork(){
		// Throws ClassCastException under any other host, and getActivity() is null before the
		// fragment is attached.
		activity = (MainTabActivity) getActivity();
		loadingDialog = new LoadingDialog(activity);
		loadingDialog.setCancelable(false);
		// Unlike the activity bases, this dialog is not closed by a touch outside it.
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
			// Only requests tagged with this fragment's runtime class simple name are cancelled.
			requestQueue.cancelAll(getClass().getSimpleName());
			// initNetwork makes a new queue for the next view.
			requestQueue.stop();
		}
	}
}
