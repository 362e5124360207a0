/*
 * At process start the application initializes the JPush SDK and immediately stops its push
 * service, so no push arrives until something resumes it.
 */
package com.bradelor.app;

import android.app.Application;

import cn.jpush.android.api.JPushInterface;

public class ChobApplication extends Application {
	@Override
    public void onCreate() {
        JPushInterface.init(this);
        JPushInterface.stopPush(this);
    }
}
