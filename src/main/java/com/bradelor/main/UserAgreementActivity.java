/*
 * Shows the user agreement page bundled in the app's assets in a WebView. setupWindow, loadPage
 * and closePage are called by UserAgreementActivity_, and loadPage runs only once webView has been
 * found in the layout.
 */
package com.bradelor.main;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.os.Build;
import android.view.Window;
import android.view.WindowManager;
import android.webkit.WebView;

public class UserAgreementActivity extends Activity {

	WebView webView;
	
	void setupWindow(){
		initWindowFlags();
	}
	
	@SuppressLint("NewApi")
	private void initWindowFlags() {
		// From KitKat on, the status and navigation bars are made translucent; older versions go
		// full screen instead.
		if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
			Window win = getWindow();
			win.setFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS,
					WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
			win.setFlags(
					WindowManager.LayoutParams.FLAG_TRANSLUCENT_NAVIGATION,
					WindowManager.LayoutParams.FLAG_TRANSLUCENT_NAVIGATION);
		} else {
			getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
					WindowManager.LayoutParams.FLAG_FULLSCREEN);
		}
	}
	
	@SuppressLint("SetJavaScriptEnabled")
	@SuppressWarnings("deprecation")
	void loadPage(){
		// Draws in software and on a transparent background (colour 0), so the layout behind shows
		// through. webView must already be assigned.
		webView.setLayerType(WebView.LAYER_TYPE_SOFTWARE, null);
		
		webView.getSettings().setJavaScriptEnabled(true);

		webView.getSettings().setDefaultTextEncodingName("utf-8");

		webView.setBackgroundColor(0);

		webView.loadUrl("file:///android_asset/userAgrenmt.html");
	}
	
	void closePage(){
		finish();
	}
	
}
