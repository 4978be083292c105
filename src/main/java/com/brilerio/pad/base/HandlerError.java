package com.brilerio.pad.base;

import android.app.Application;
import android.content.Context;

import com.brilerio.pad.util.log.LogUtil;

/**
 * The tablet's crash handler: an uncaught exception is logged, the open activities are closed,
 * and the exception goes on to the handler that was there before. init also starts following the
 * activities for ActivityHolder.
 */
public class HandlerError implements Thread.UncaughtExceptionHandler {

	private static final String TAG = "HandlerError";
	private static HandlerError instance;

	private Thread.UncaughtExceptionHandler defaultHandler;

	public static synchronized HandlerError getInstance() {
		if (instance == null) {
			instance = new HandlerError();
		}
		return instance;
	}

	public void init(Context context) {
		if (context instanceof Application) {
			((Application) context).registerActivityLifecycleCallbacks(ActivityHolder.getInstance());
		}
		if (Thread.getDefaultUncaughtExceptionHandler() != this) {
			defaultHandler = Thread.getDefaultUncaughtExceptionHandler();
			Thread.setDefaultUncaughtExceptionHandler(this);
		}
	}

	@Override
	public void uncaughtException(Thread thread, Throwable ex) {
		LogUtil.e(TAG, "uncaught exception in " + thread.getName() + ": " + ex);
		ActivityHolder.getInstance().finishAllActivity();
		if (defaultHandler != null) {
			defaultHandler.uncaughtException(thread, ex);
		}
	}
}
