// Stand-in for the Tencent Weibo service that the tablet's share talks to (the Tencent Weibo SDK is not
// served and its service can't be reached here): only the calls the tablet makes. Sign-in (authorize) and
// posting (add) both fail, as the service can't be reached; no token is ever made up.
package com.tencent.weibo;

import android.content.Context;
import android.os.Bundle;

public class TencentWeibo {

	/** The answer to a sign-in: the granted OAuth 1.0 values (oauth_token, oauth_token_secret), or why not. */
	public interface AuthListener {
		void onComplete(Bundle values);

		void onError(String message);
	}

	/** The answer to a request: the service's reply, or why it failed. */
	public interface RequestListener {
		void onComplete(String response);

		void onError(String message);
	}

	private final String appKey;
	private final String appSecret;

	public TencentWeibo(String appKey, String appSecret) {
		this.appKey = appKey;
		this.appSecret = appSecret;
	}

	/** Signs the user in on the service's page for this app; here the page can't be reached. */
	public void authorize(Context context, AuthListener listener) {
		listener.onError("无法连接腾讯微博");
	}

	/** Posts a message signed with the user's token and token secret; here the service can't be reached. */
	public void add(String token, String tokenSecret, String content, RequestListener listener) {
		listener.onError("无法连接腾讯微博");
	}
}
