/*
 * Registers the HandlerError crash handler with the application context when the application
 * object is created.
 */
package com.brilerio.pad.base;

import android.app.Application;

public class CntvApplication extends Application {

	@Override
	public void onCreate() {

		super.onCreate();

		HandlerError crashHandler = HandlerError.getInstance();
		// 注册crashHandler
		crashHandler.init(getApplicationContext());
	}

}
