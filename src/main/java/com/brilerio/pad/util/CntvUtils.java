package com.brilerio.pad.util;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Handler;

import com.brilerio.pad.base.BaseActivity;

import java.io.BufferedReader;
import java.io.InputStreamReader;
import java.net.URL;

/** Network checks, the live address lookup and the shared warning dialog of the tablet. */
public class CntvUtils {

	/**
	 * The setting that points the tablet at its content server: the system property "pad.server"
	 * (scheme://host:port). When set, it takes the place of the scheme and host of every address
	 * the tablet fetches; unset, addresses are fetched as written.
	 */
	public static final String SERVER_SETTING = "pad.server";

	public static String toServer(String url) {
		String server = System.getProperty(SERVER_SETTING);
		if (server == null || server.length() == 0 || url == null) {
			return url;
		}
		int scheme = url.indexOf("://");
		if (scheme < 0) {
			return url;
		}
		int path = url.indexOf('/', scheme + 3);
		return server + (path < 0 ? "/" : url.substring(path));
	}

	/** Sends 1 to the handler when a network is up; otherwise warns, and OK sends -1. */
	public static void CheckNetworkState(Context context, final Handler handler) {
		if (isCheckNetAvailable(context)) {
			handler.sendEmptyMessage(1);
			return;
		}
		new AlertDialog.Builder(context).setTitle("提示").setMessage("网络不可用，请检查网络")
				.setCancelable(false)
				.setPositiveButton("确定", new DialogInterface.OnClickListener() {
					public void onClick(DialogInterface dialog, int which) {
						handler.sendEmptyMessage(-1);
					}
				}).show();
	}

	public static boolean isCheckNetAvailable(Context context) {
		ConnectivityManager cm = (ConnectivityManager) context
				.getSystemService(Context.CONNECTIVITY_SERVICE);
		NetworkInfo info = cm == null ? null : cm.getActiveNetworkInfo();
		return info != null && info.isConnected();
	}

	/** The access point of the mobile network in use, lower case ("cmwap", "cmnet"...), or "wifi". */
	public static String isNetType() {
		Context context = BaseActivity.mBaseActivity;
		if (context == null) {
			return null;
		}
		ConnectivityManager cm = (ConnectivityManager) context
				.getSystemService(Context.CONNECTIVITY_SERVICE);
		NetworkInfo info = cm == null ? null : cm.getActiveNetworkInfo();
		if (info == null) {
			return null;
		}
		if (info.getType() == ConnectivityManager.TYPE_WIFI) {
			return "wifi";
		}
		String apn = info.getExtraInfo();
		return apn == null ? null : apn.toLowerCase();
	}

	/**
	 * The play address behind a live address that is not an m3u8 playlist: the first address
	 * (a line starting with "http") in what the live address answers. Blocking: call it off the
	 * UI thread. Gives the address back unchanged when it can't be read or names none.
	 */
	public static String parseLiveUrl(String url) {
		try {
			BufferedReader reader = new BufferedReader(new InputStreamReader(
					new URL(toServer(url)).openStream(), "UTF-8"));
			try {
				String line;
				while ((line = reader.readLine()) != null) {
					line = line.trim();
					if (line.startsWith("http")) {
						return line;
					}
				}
			} finally {
				reader.close();
			}
		} catch (Exception e) {
			e.printStackTrace();
		}
		return url;
	}

	/**
	 * A warning with an icon, title, message and OK button (which sends 1 to the handler); the
	 * cancel button shows when hasCancel is set, and cancelable lets back close it.
	 */
	public static void showNetWarnDialog(Context context, final Handler handler, int icon,
			int title, int msg, int ok, int cancel, boolean cancelable, boolean hasCancel) {
		AlertDialog.Builder builder = new AlertDialog.Builder(context).setIcon(icon)
				.setTitle(title).setMessage(msg).setCancelable(cancelable)
				.setPositiveButton(ok, new DialogInterface.OnClickListener() {
					public void onClick(DialogInterface dialog, int which) {
						handler.sendEmptyMessage(1);
					}
				});
		if (hasCancel) {
			builder.setNegativeButton(cancel, null);
		}
		builder.show();
	}
}
