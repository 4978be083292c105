package com.brilerio.pad.util.log;

import android.util.Log;

/** The tablet's log: android.util.Log under the caller's tag, or the tag "BRILERIO_PAD". */
public class LogUtil {

	private static final String TAG = "BRILERIO_PAD";

	public static void v(String tag, String msg) {
		Log.v(tag, String.valueOf(msg));
	}

	public static void i(String tag, String msg) {
		Log.i(tag, String.valueOf(msg));
	}

	public static void e(String tag, String msg) {
		Log.e(tag, String.valueOf(msg));
	}

	public static void i(String msg) {
		i(TAG, msg);
	}

	public static void e(String msg) {
		e(TAG, msg);
	}
}
