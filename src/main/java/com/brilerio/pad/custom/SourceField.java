/*
 * Binds an image cell of a row from a JSON record, using the value under jsonkey as a drawable
 * resource id. For the image_url_unbind key and two specific title literals, it also reads a
 * saved-credentials preferences file and makes the view visible when credentials are found there.
 */
package com.brilerio.pad.custom;

import android.content.Context;
import android.content.SharedPreferences;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.brilerio.pad.base.BaseActivity;
import com.brilerio.pad.base.DataAdapter;

import java.util.Date;

import org.json.JSONObject;

public class SourceField implements Field {
	private int id;
	private String jsonkey;

	public SourceField(int id, String jsonkey) {
		this.id = id;
		this.jsonkey = jsonkey;
	}

	public int getId() {
		return id;
	}

	public void setId(int id) {
		this.id = id;
	}

	public String getJsonkey() {
		return jsonkey;
	}

	public void setJsonkey(String jsonkey) {
		this.jsonkey = jsonkey;
	}

	@Override
	public void setViewContent(View view, ViewGroup parent, JSONObject jsonObj,
							   BaseActivity activity, DataAdapter dataAdapter) {
		ImageView tempView = view.findViewById(id);
		if (tempView != null) {
			// optInt yields 0 for a missing or non-numeric value, and 0 leaves the image that the
			// layout set.
			int picurl = jsonObj.optInt(jsonkey);
			if (picurl != 0) {
				tempView.setImageResource(picurl);
			}

			if (this.jsonkey.equals("image_url_unbind") && jsonObj.optString("title").equals("新浪微博")) {
				SharedPreferences preferences = activity.getSharedPreferences("SinaAuth", Context.MODE_PRIVATE);
				String token = preferences.getString("access_token", "");
				String expires_in = preferences.getString("expires_in", "");
				long now_time = new Date().getTime();
				long first_time = preferences.getLong("first_time", 0);
				long expires_time = preferences.getLong("expires_time", 0);
				long l = now_time - first_time;
				// Visible only when all four values are stored and the current time in seconds is
				// below expires_time: a now of 1,700,000,000,000 ms becomes 1,700,000,000 s, which
				// must be less than the stored expiry.
				if (token.length() > 0 && expires_in.length() > 0 && first_time > 0 && expires_time > 0 && (now_time/1000 < expires_time)) {
					tempView.setVisibility(View.VISIBLE);
				}
			} else if (this.jsonkey.equals("image_url_unbind") && jsonObj.optString("title").equals("腾讯微博")) {
				SharedPreferences preferences = activity.getSharedPreferences("TencentAuth", Context.MODE_PRIVATE);
				String secret = preferences.getString("secret", "");
				String token = preferences.getString("token", "");
				String tokenSecret = preferences.getString("tokenSecret", "");
				// This branch checks only secret and tokenSecret. Neither branch hides the view,
				// so otherwise its visibility stays as the layout or an earlier bind left it.
				if (secret.length() > 0 && tokenSecret.length() > 0) {
					tempView.setVisibility(View.VISIBLE);
				}
			}
		}
	}
}
