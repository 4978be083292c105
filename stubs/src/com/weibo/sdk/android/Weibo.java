// Stand-in for the Sina Weibo service that the tablet's share talks to (the Weibo SDK, com.weibo.sdk.android,
// is not served and its service can't be reached here): only the calls the tablet makes. Sign-in (authorize)
// and posting a status (update) both fail, as the service can't be reached; no token is ever made up.
package com.weibo.sdk.android;

import android.content.Context;
import android.os.Bundle;

public class Weibo {

	/** The answer to a sign-in: the granted token's values (access_token, expires_in in seconds), or why not. */
	public interface WeiboAuthListener {
		void onComplete(Bundle values);

		void onError(String message);
	}

	/** The answer to a request: the service's reply, or why it failed. */
	public interface RequestListener {
		void onComplete(String response);

		void onError(String message);
	}

	private final String appKey;

	public Weibo(String appKey) {
		this.appKey = appKey;
	}

	/** Signs the user in on the service's page for this app key; here the page can't be reached. */
	public void authorize(Context context, WeiboAuthListener listener) {
		listener.onError("无法连接新浪微博");
	}

	/** Posts a status on behalf of the holder of the access token; here the service can't be reached. */
	public void update(String accessToken, String status, RequestListener listener) {
		listener.onError("无法连接新浪微博");
	}
}
