// Stand-in for the Lebo/Lelink casting SDK (com.hpplay, not served): a device service; this machine has no cast device, so a search finds none and a connection fails.
package com.hpplay.sdk.source.api;

import android.content.Context;
import android.text.TextUtils;

import com.hpplay.sdk.source.browse.api.IBrowseListener;
import com.hpplay.sdk.source.browse.api.LelinkServiceInfo;

import java.util.ArrayList;
import java.util.List;

/**
 * The SDK entry. Binding needs an app id and secret; a search reports the receivers found on the
 * local network, which here are none; connecting to a receiver that is not on the network fails
 * with "offline" (212010/212018); media commands without a connection answer a play error.
 */
public class LelinkSourceSDK {
    public static final int BROWSE_SUCCESS = 1;
    public static final int BROWSE_STOP = 2;
    public static final int WHAT_CONNECT_FAILURE = 212010;
    public static final int EXTRA_OFFLINE = 212018;
    public static final int WHAT_PLAY_ERROR = 210000;
    public static final int EXTRA_NOT_CONNECTED = 210001;

    private static LelinkSourceSDK sInstance;

    private Context context;
    private String appId;
    private String appSecret;
    private boolean bound;
    private boolean browsing;
    private boolean debug;
    private IBindSdkListener bindSdkListener;
    private IBrowseListener browseListener;
    private IConnectListener connectListener;
    private ILelinkPlayerListener playListener;
    private IRelevantInfoListener passThroughListener;
    private LelinkServiceInfo connected;
    private final List<LelinkServiceInfo> found = new ArrayList<>();

    public static synchronized LelinkSourceSDK getInstance() {
        if (sInstance == null) sInstance = new LelinkSourceSDK();
        return sInstance;
    }

    public LelinkSourceSDK setSdkInitInfo(Context context, String appId, String appSecret) {
        this.context = context;
        this.appId = appId;
        this.appSecret = appSecret;
        return this;
    }

    /**
     * Binding here only checks that the context, app id and secret are set, and answers at once,
     * whereas the SDK verifies them with its servers.
     */
    public void bindSdk() {
        bound = context != null && !TextUtils.isEmpty(appId) && !TextUtils.isEmpty(appSecret);
        if (bindSdkListener != null) bindSdkListener.onBindCallback(bound);
    }

    public void unBindSdk() {
        stopBrowse();
        bound = false;
        connected = null;
    }

    public void setDebugMode(boolean debug) {
        this.debug = debug;
    }

    public void setBindSdkListener(IBindSdkListener listener) {
        bindSdkListener = listener;
    }

    public void setBrowseResultListener(IBrowseListener listener) {
        browseListener = listener;
    }

    public void setConnectListener(IConnectListener listener) {
        connectListener = listener;
    }

    public void setPlayListener(ILelinkPlayerListener listener) {
        playListener = listener;
    }

    public void setPassThroughListener(IRelevantInfoListener listener) {
        passThroughListener = listener;
    }

    /** Looks for receivers; without a bound SDK the search is not authorised (-1). */
    public void startBrowse() {
        if (browseListener == null) return;
        if (!bound) {
            browseListener.onBrowse(-1, new ArrayList<>());
            return;
        }
        // No receiver is ever added to found, so the search answers an empty list at once and
        // every connect below fails as offline, whereas the SDK reports receivers on the network
        // as it finds them.
        browsing = true;
        found.clear();
        browseListener.onBrowse(BROWSE_SUCCESS, new ArrayList<>(found));
    }

    public void stopBrowse() {
        if (!browsing) return;
        browsing = false;
        if (browseListener != null) browseListener.onBrowse(BROWSE_STOP, new ArrayList<>(found));
    }

    public void connect(LelinkServiceInfo info) {
        if (info != null && found.contains(info)) {
            connected = info;
            if (connectListener != null) connectListener.onConnect(info, 1);
        } else if (connectListener != null) {
            connectListener.onDisconnect(info, WHAT_CONNECT_FAILURE, EXTRA_OFFLINE);
        }
    }

    public void disConnect(LelinkServiceInfo info) {
        if (connected == null || connected != info) return;
        connected = null;
        if (connectListener != null) connectListener.onDisconnect(info, 212000, 0);
    }

    public void startPlayMedia(LelinkPlayerInfo info) {
        if (playListener == null) return;
        if (connected == null || (info.getLelinkServiceInfo() != null && info.getLelinkServiceInfo() != connected)) {
            playListener.onError(WHAT_PLAY_ERROR, EXTRA_NOT_CONNECTED);
        } else {
            playListener.onLoading();
        }
    }

    public void pause() {
        if (connected == null) playError();
        else if (playListener != null) playListener.onPause();
    }

    public void resume() {
        if (connected == null) playError();
        else if (playListener != null) playListener.onStart();
    }

    public void stopPlay() {
        if (connected != null && playListener != null) playListener.onStop();
    }

    public void seekTo(int position) {
        if (connected == null) playError();
        else if (playListener != null) playListener.onSeekComplete(position);
    }

    public void addVolume() {
        if (connected == null) playError();
    }

    public void subVolume() {
        if (connected == null) playError();
    }

    public void setVolume(int value) {
        if (connected == null) playError();
    }

    private void playError() {
        if (playListener != null) playListener.onError(WHAT_PLAY_ERROR, EXTRA_NOT_CONNECTED);
    }
}
