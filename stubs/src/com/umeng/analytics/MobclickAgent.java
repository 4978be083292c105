// Stand-in for Umeng analytics (com.umeng.analytics.MobclickAgent; the vendor's SDK is not served
// and its service can't be reached here). It keeps the page sessions it is told of in memory:
// for each screen, how many times it was shown and for how long in all.
package com.umeng.analytics;

import android.content.Context;
import android.os.SystemClock;

import java.util.HashMap;
import java.util.Map;

public class MobclickAgent {

	private static final Map<String, Long> resumedAt = new HashMap<String, Long>();
	private static final Map<String, Integer> sessions = new HashMap<String, Integer>();
	private static final Map<String, Long> durations = new HashMap<String, Long>();

	public static synchronized void onResume(Context context) {
		resumedAt.put(context.getClass().getName(), SystemClock.elapsedRealtime());
	}

	public static synchronized void onPause(Context context) {
		String page = context.getClass().getName();
		Long start = resumedAt.remove(page);
		if (start == null) {
			return;
		}
		Integer count = sessions.get(page);
		sessions.put(page, count == null ? 1 : count + 1);
		Long total = durations.get(page);
		long spent = SystemClock.elapsedRealtime() - start;
		durations.put(page, total == null ? spent : total + spent);
	}
}
