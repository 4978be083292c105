/*
 * The prefs file is the only state kept between instances: doAuth reads it, the authorize callback
 * writes the token and its expiry in milliseconds, and an authorisation error wipes it. share and
 * show are reached only from doAuth and its callbacks.
 */
package com.brilerio.pad.share.sina;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.widget.Toast;

import com.brilerio.pad.base.BaseActivity;
import com.weibo.sdk.android.Weibo;

import org.json.JSONObject;

/**
 * @功能 新浪微博分享：有未过期的授权（prefs "SinaAuth"）就发一条微博，没有就先登录授权，授权成功后再发；授权失败时清除保存的授权
 */
public class AuthorizeForSina {

	private static final String APP_KEY = "SINA_APP_KEY_PLACEHOLDER";

	private final BaseActivity activity;
	private final JSONObject item;
	private final SharedPreferences prefs;
	private final Weibo weibo = new Weibo(APP_KEY);

	public AuthorizeForSina(BaseActivity activity, JSONObject item) {
		this.activity = activity;
		this.item = item;
		prefs = activity.getSharedPreferences("SinaAuth", Context.MODE_PRIVATE);
	}

	public void doAuth() {
		String token = prefs.getString("access_token", "");
		// Both conditions must hold, so a saved token whose expiry is 0 or already past goes
		// through a fresh authorisation.
		if (token.length() > 0 && prefs.getLong("expires_time", 0) > System.currentTimeMillis()) {
			share(token);
			return;
		}
		weibo.authorize(activity, new Weibo.WeiboAuthListener() {
			@Override
			public void onComplete(Bundle values) {
				String token = values.getString("access_token");
				// expires_in is a number of seconds held as a string, and a missing or non-numeric
				// value throws here before anything is saved; for example "3600" at time T stores
				// T + 3,600,000.
				long expiresIn = Long.parseLong(values.getString("expires_in"));
				prefs.edit().putString("access_token", token)
						.putLong("expires_time", System.currentTimeMillis() + expiresIn * 1000).commit();
				share(token);
			}

			@Override
			public void onError(String message) {
				// clear() drops every key in the SinaAuth file, not only the token.
				prefs.edit().clear().commit();
				show("新浪微博授权失败");
			}
		});
	}

	private void share(String token) {
		String status = "【" + item.optString("COLUMN") + "】" + item.optString("title");
		weibo.update(token, status, new Weibo.RequestListener() {
			@Override
			public void onComplete(String response) {
				show("新浪微博分享成功");
			}

			@Override
			public void onError(String message) {
				show("新浪微博分享失败：" + message);
			}
		});
	}

	/** 回调可能不在主线程 */
	private void show(final String text) {
		activity.runOnUiThread(new Runnable() {
			@Override
			public void run() {
				Toast.makeText(activity, text, Toast.LENGTH_SHORT).show();
			}
		});
	}
}
