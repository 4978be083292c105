// Stand-in for the Sina Weibo sign-in and share of the tablet (the Weibo OAuth SDK and service
// can't be had here). Sign-in is always refused: a share asks for sign-in when the stored
// authorisation (prefs "SinaAuth") is missing or expired, the refusal clears it and the user is told.
package com.brilerio.pad.share.sina;

import android.content.Context;
import android.content.SharedPreferences;
import android.widget.Toast;

import com.brilerio.pad.base.BaseActivity;

import org.json.JSONObject;

public class AuthorizeForSina {

	private final BaseActivity activity;
	private final JSONObject item;

	public AuthorizeForSina(BaseActivity activity, JSONObject item) {
		this.activity = activity;
		this.item = item;
	}

	public void doAuth() {
		SharedPreferences prefs = activity.getSharedPreferences("SinaAuth", Context.MODE_PRIVATE);
		String token = prefs.getString("access_token", "");
		long expires = prefs.getLong("expires_time", 0);
		if (token.length() > 0 && expires > System.currentTimeMillis()) {
			Toast.makeText(activity, "新浪微博分享失败：无法连接新浪微博", Toast.LENGTH_SHORT).show();
			return;
		}
		// the sign-in service refuses
		prefs.edit().remove("access_token").remove("expires_in").remove("first_time")
				.remove("expires_time").commit();
		Toast.makeText(activity, "新浪微博授权失败", Toast.LENGTH_SHORT).show();
	}
}
