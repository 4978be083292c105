// Stand-in for the carrier number-verification SDK (com.mobile.auth.gatewayauth.PhoneNumberAuthHelper; not served).
// The real SDK reads the phone number from the carrier's gateway over mobile data. This machine has no carrier
// channel: every token request looks at the device (SIM ready, mobile data on) and is answered, on the main thread,
// with a failure that says why (no SIM / no mobile data / the carrier gateway can't be reached). The login page is
// never shown, so there is nothing to close. Settings given to it are kept.
package com.mobile.auth.gatewayauth;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Handler;
import android.os.Looper;
import android.telephony.TelephonyManager;

import org.json.JSONException;
import org.json.JSONObject;

import java.util.ArrayList;
import java.util.List;

public class PhoneNumberAuthHelper {
    /** Failure codes of this stand-in (success would be "600000"). */
    public static final String CODE_NO_SIM = "600002";
    public static final String CODE_NO_MOBILE_DATA = "600003";
    public static final String CODE_GATEWAY_UNREACHABLE = "600004";
    public static final String CODE_NO_SDK_INFO = "600005";

    private static PhoneNumberAuthHelper instance;

    private final Context context;
    private final Handler main = new Handler(Looper.getMainLooper());
    private final PnsReporter reporter = new PnsReporter();
    private final List<AuthRegisterXmlConfig> xmlConfigs = new ArrayList<>();
    private TokenResultListener listener;
    private AuthUIControlClickListener uiClickListener;
    private AuthUIConfig uiConfig;
    private String sdkInfo;
    private boolean closeOnBack, expandCheckedScope, landscapeFullScreen, useDayLight;

    private PhoneNumberAuthHelper(Context context, TokenResultListener listener) {
        this.context = context.getApplicationContext();
        this.listener = listener;
    }

    public static synchronized PhoneNumberAuthHelper getInstance(Context context, TokenResultListener listener) {
        if (instance == null) {
            instance = new PhoneNumberAuthHelper(context, listener);
        } else if (listener != null) {
            instance.listener = listener;
        }
        return instance;
    }

    public PnsReporter getReporter() {
        return reporter;
    }

    /** The app's key for the service. */
    public void setAuthSDKInfo(String info) {
        this.sdkInfo = info;
    }

    public void setAuthListener(TokenResultListener listener) {
        this.listener = listener;
    }

    public void setUIClickListener(AuthUIControlClickListener listener) {
        this.uiClickListener = listener;
    }

    public void setAuthUIConfig(AuthUIConfig config) {
        this.uiConfig = config;
    }

    public void addAuthRegisterXmlConfig(AuthRegisterXmlConfig config) {
        xmlConfigs.add(config);
    }

    public void removeAuthRegisterXmlConfig() {
        xmlConfigs.clear();
    }

    /** Custom views added in code; none are added through this stand-in. */
    public void removeAuthRegisterViewConfig() {
    }

    public void closeAuthPageReturnBack(boolean close) {
        this.closeOnBack = close;
    }

    public void expandAuthPageCheckedScope(boolean expand) {
        this.expandCheckedScope = expand;
    }

    public void keepAuthPageLandscapeFullSreen(boolean keep) {
        this.landscapeFullScreen = keep;
    }

    public void setAuthPageUseDayLight(boolean use) {
        this.useDayLight = use;
    }

    /** Fetches a token that verifies the number of this phone. */
    public void getVerifyToken(int timeoutMillis) {
        fail(listener);
    }

    /** Opens the login page with the masked number, and answers with a login token. */
    public void getLoginToken(Context context, int timeoutMillis) {
        fail(listener);
    }

    /** Fetches the masked number ahead of the login page. */
    public void accelerateLoginPage(int timeoutMillis, PreLoginResultListener preListener) {
        String[] why = unavailable();
        main.post(() -> preListener.onTokenFailed("", why[1]));
    }

    /** Closes the login page; it is never open here. */
    public void quitLoginPage() {
    }

    /** Hides the login page's spinner; the page is never open here. */
    public void hideLoginLoading() {
    }

    private void fail(TokenResultListener to) {
        String[] why = unavailable();
        JSONObject json = new JSONObject();
        try {
            json.put("code", why[0]);
            json.put("msg", why[1]);
        } catch (JSONException e) {
            throw new IllegalStateException(e);
        }
        if (to != null) {
            main.post(() -> to.onTokenFailed(json.toString()));
        }
    }

    /** Why no number can be had here: {code, message}. */
    private String[] unavailable() {
        if (sdkInfo == null || sdkInfo.isEmpty()) {
            return new String[]{CODE_NO_SDK_INFO, "未设置SDK密钥"};
        }
        TelephonyManager telephony = (TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE);
        if (telephony == null || telephony.getSimState() != TelephonyManager.SIM_STATE_READY) {
            return new String[]{CODE_NO_SIM, "未检测到可用的SIM卡"};
        }
        ConnectivityManager connectivity = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo mobile = connectivity == null ? null : connectivity.getNetworkInfo(ConnectivityManager.TYPE_MOBILE);
        if (mobile == null || !mobile.isConnected()) {
            return new String[]{CODE_NO_MOBILE_DATA, "移动数据网络未开启"};
        }
        return new String[]{CODE_GATEWAY_UNREACHABLE, "无法连接运营商认证网关"};
    }
}
