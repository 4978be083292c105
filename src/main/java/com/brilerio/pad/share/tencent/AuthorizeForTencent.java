/*
 * Follows the same steps as the Sina sharer, but the saved authorisation is a token and secret
 * pair with no expiry check, so once both are stored doAuth posts at once, and a failed post
 * leaves them in place.
 */
package com.brilerio.pad.share.tencent;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.widget.Toast;

import com.brilerio.pad.base.BaseActivity;
import com.tencent.weibo.TencentWeibo;

import org.json.JSONObject;

/**
 * @功能 腾讯微博分享：保存有授权（prefs "TencentAuth" 的 token 和 tokenSecret）就发一条微博，没有就先登录授权，授权成功后再发；授权失败时清除保存的授权
 */
public class AuthorizeForTencent {

	private static final String APP_KEY = "TENCENT_APP_KEY_PLACEHOLDER";
	private static final String APP_SECRET = "TENCENT_APP_SECRET_PLACEHOLDER";

	private final BaseActivity activity;
	private final JSONObject item;
	private final SharedPreferences prefs;
	private final TencentWeibo weibo = new TencentWeibo(APP_KEY, APP_SECRET);

	public AuthorizeForTencent(BaseActivity activity, JSONObject item) {
		this.activity = activity;
		this.item = item;
		prefs = activity.getSharedPreferences("TencentAuth", Context.MODE_PRIVATE);
	}

	public void doAuth() {
		String token = prefs.getString("token", "");
		String tokenSecret = prefs.getString("tokenSecret", "");
		// Both strings must be non-empty; if either is missing the user goes through authorisation
		// again, which overwrites both keys.
		if (token.length() > 0 && tokenSecret.length() > 0) {
			share(token, tokenSecret);
			return;
		}
		weibo.authorize(activity, new TencentWeibo.AuthListener() {
			@Override
			public void onComplete(Bundle values) {
				String token = values.getString("oauth_token");
				String tokenSecret = values.getString("oauth_token_secret");
				// commit writes synchronously before share starts, so the pair is saved even if
				// the post then fails.
				prefs.edit().putString("token", token).putString("tokenSecret", tokenSecret).commit();
				share(token, tokenSecret);
			}

			@Override
			public void onError(String message) {
				prefs.edit().clear().commit();
				show("腾讯微博授权失败");
			}
		});
	}

	private void share(String token, String tokenSecret) {
		// optString gives an empty string for a missing key, so an item with only a title "News"
		// posts 【】News.
		String content = "【" + item.optString("COLUMN") + "】" + item.optString("title");
		weibo.add(token, tokenSecret, content, new TencentWeibo.RequestListener() {
			@Override
			public void onComplete(String response) {
				show("腾讯微博分享成功");
			}

			@Override
			public void onError(String message) {
				// The message from the service is appended to the toast text as it is given.
				show("腾讯微博分享失败：" + message);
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
