package com.brilerio.pad.base;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;

import java.util.ArrayList;
import java.util.List;

/**
 * Keeps the tablet's open activities (it follows them through the application's activity
 * callbacks, see HandlerError.init) so that leaving the program can close them all.
 */
public class ActivityHolder implements Application.ActivityLifecycleCallbacks {

	private static ActivityHolder instance;

	private final List<Activity> activities = new ArrayList<Activity>();

	public static synchronized ActivityHolder getInstance() {
		if (instance == null) {
			instance = new ActivityHolder();
		}
		return instance;
	}

	/** Finishes every open activity. */
	public void finishAllActivity() {
		for (Activity activity : new ArrayList<Activity>(activities)) {
			if (!activity.isFinishing()) {
				activity.finish();
			}
		}
		activities.clear();
	}

	@Override
	public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
		activities.add(activity);
	}

	@Override
	public void onActivityDestroyed(Activity activity) {
		activities.remove(activity);
	}

	@Override
	public void onActivityStarted(Activity activity) {
	}

	@Override
	public void onActivityResumed(Activity activity) {
	}

	@Override
	public void onActivityPaused(Activity activity) {
	}

	@Override
	public void onActivityStopped(Activity activity) {
	}

	@Override
	public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
	}
}
