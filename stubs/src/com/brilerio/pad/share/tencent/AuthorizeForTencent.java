// Stand-in for the Tencent Weibo sign-in and share of the tablet (the Tencent OAuth SDK and
// service can't be had here). Sign-in is always refused: a share asks for sign-in when no
// authorisation is stored (prefs "TencentAuth"), the refusal clears it and the user is told.
package com.brilerio.pad.share.tencent;

import android.content.Context;
import android.content.SharedPreferences;
import android.widget.Toast;

import com.brilerio.pad.base.BaseActivity;

import org.json.JSONObject;

public class AuthorizeForTencent {

	private final BaseActivity activity;
	private final JSONObject item;

	public AuthorizeForTencent(BaseActivity activity, JSONObject item) {
		this.activity = activity;
		this.item = item;
	}

	public void doAuth() {
		SharedPreferences prefs = activity.getSharedPreferences("TencentAuth", Context.MODE_PRIVATE);
		if (prefs.getString("token", "").length() > 0 && prefs.getString("tokenSecret", "").length() > 0) {
			Toast.makeText(activity, "腾讯微博分享失败：无法连接腾讯微博", Toast.LENGTH_SHORT).show();
			return;
		}
		// the sign-in service refuses
		prefs.edit().remove("secret").remove("token").remove("tokenSecret").commit();
		Toast.makeText(activity, "腾讯微博授权失败", Toast.LENGTH_SHORT).show();
	}
}
