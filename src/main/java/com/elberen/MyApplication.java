/*
 * Runs at process start, before any activity exists, and passes the application to the store
 * wrapper's registerApplication hook.
 */
package com.elberen;

import android.app.Application;

import com.elberen.sdkPlugin.mmSDKWrapper;

public class MyApplication extends Application {
	@Override
	public void onCreate() {

		super.onCreate();
		mmSDKWrapper.registerApplication(this);

	}

}
