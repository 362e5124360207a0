/*
 * Shows the app name and version on an about screen: once the views are bound, afterViews fills
 * versionText from a format string resource, and goBack closes the activity.
 */
package com.bradelor.main;

import android.app.Activity;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.res.Resources;
import android.graphics.drawable.Drawable;
import android.widget.TextView;

public class AboutMyActivity extends Activity {
	TextView versionText;
	
	Drawable icon;
	
	private void updateVersionText() {
		Resources res = getResources();
		
		String appName = res.getString(R.string.app_name);
		String appVersion = getVersionName();

		// The app_name_version resource gets two format arguments: the app name and the installed
		// package's versionName.
		String versionSpan = res.getString(R.string.app_name_version, appName, appVersion);
		
		versionText.setText(versionSpan);
	}

	private String getVersionName() {
		PackageInfo info = null;
		try {
			info = getPackageManager().getPackageInfo(getPackageName(), 0);
		} catch (PackageManager.NameNotFoundException e) {
			e.printStackTrace();
		}

		return info.versionName;
	}

	void afterViews() {
		updateVersionText();
	}
	
	void goBack(){
		finish();
	}
}
