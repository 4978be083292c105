// Stand-in for Umeng share's entry point (com.umeng.socialize.UMShareAPI; Umeng share is not served and its
// sign-in services can't be reached here). A platform's sign-in goes through its client app: when the client is
// installed, the client is opened for a result and its answer is passed on (an access token it returns, else a
// cancel); with no client there is no way to sign in from here, so the request is refused (onError). No account
// or token is ever made up.
package com.umeng.socialize;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;

import com.umeng.socialize.bean.SHARE_MEDIA;

import java.util.HashMap;
import java.util.Map;

public class UMShareAPI {
    /** The action number Umeng reports for an authorisation (getPlatformInfo). */
    public static final int ACTION_AUTHORIZE = 0;
    /** The request code the client app is opened with. */
    public static final int REQUEST_AUTH = 10103;

    private static UMShareAPI instance;

    private final Context appContext;
    private final Handler main = new Handler(Looper.getMainLooper());
    private UMShareConfig config = new UMShareConfig();
    private SHARE_MEDIA pendingPlatform;
    private UMAuthListener pendingListener;

    private UMShareAPI(Context context) {
        this.appContext = context.getApplicationContext();
    }

    public static synchronized UMShareAPI get(Context context) {
        if (instance == null) {
            instance = new UMShareAPI(context);
        }
        return instance;
    }

    public void setShareConfig(UMShareConfig config) {
        this.config = config == null ? new UMShareConfig() : config;
    }

    /** Whether the platform's client app is installed on this device. */
    public boolean isInstall(Activity activity, SHARE_MEDIA platform) {
        try {
            activity.getPackageManager().getPackageInfo(platform.getClientPackage(), 0);
            return true;
        } catch (PackageManager.NameNotFoundException e) {
            return false;
        }
    }

    /**
     * Signs the user in on the platform and hands back the profile data the platform returns. The answer arrives
     * later on the main thread, as the SDK's does.
     */
    public void getPlatformInfo(Activity activity, SHARE_MEDIA platform, UMAuthListener listener) {
        listener.onStart(platform);
        Intent client = activity.getPackageManager().getLaunchIntentForPackage(platform.getClientPackage());
        if (client == null) {
            main.post(() -> listener.onError(platform, ACTION_AUTHORIZE,
                    new IllegalStateException("授权失败：没有安装" + platform + "客户端，无法登录")));
            return;
        }
        pendingPlatform = platform;
        pendingListener = listener;
        client.putExtra("need_auth", config.needAuthOnGetUserInfo);
        activity.startActivityForResult(client, REQUEST_AUTH);
    }

    /** Takes the client app's answer to a sign-in started by getPlatformInfo. */
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        if (requestCode != REQUEST_AUTH || pendingListener == null) {
            return;
        }
        UMAuthListener listener = pendingListener;
        SHARE_MEDIA platform = pendingPlatform;
        pendingListener = null;
        pendingPlatform = null;
        Bundle extras = data == null ? null : data.getExtras();
        if (resultCode != Activity.RESULT_OK || extras == null || extras.getString("access_token") == null) {
            listener.onCancel(platform, ACTION_AUTHORIZE);
            return;
        }
        Map<String, String> profile = new HashMap<>();
        for (String key : extras.keySet()) {
            Object value = extras.get(key);
            if (value != null) profile.put(key, String.valueOf(value));
        }
        listener.onComplete(platform, ACTION_AUTHORIZE, profile);
    }
}
