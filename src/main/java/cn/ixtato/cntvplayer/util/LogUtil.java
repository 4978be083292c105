package cn.ixtato.cntvplayer.util;

import android.util.Log;

/** The player's log: android.util.Log under the caller's tag, or the tag "CNTVPLAYER". */
public class LogUtil {

	private static final String TAG = "CNTVPLAYER";

	public static void v(String tag, String msg) {
		Log.v(tag, String.valueOf(msg));
	}

	public static void i(String tag, String msg) {
		Log.i(tag, String.valueOf(msg));
	}

	public static void e(String tag, String msg) {
		Log.e(tag, String.valueOf(msg));
	}

	public static void v(String msg) {
		v(TAG, msg);
	}

	public static void i(String msg) {
		i(TAG, msg);
	}

	public static void e(String msg) {
		e(TAG, msg);
	}
}
