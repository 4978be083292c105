/*
 * A static entry point for carrier-based one-tap login. init validates the context and key, saves
 * the app id and key to preferences and starts the channel request on a background executor. Each
 * login call first checks that a carrier is recognized and mobile data is on, then gets an
 * AuthHelper through AuthProxyManager.requestHelper and forwards the work to it. Failures are
 * reported through the caller's callback. Two static fields are shared: mContext, set by init and
 * used by calls that take no context, and mAuthUiConfig, which getLoginToken pushes to the helper.
 */
package com.drarano.allnetlogin.sdk;

import app.auth.AuthHelper;
import app.auth.AuthProxyManager;
import app.auth.ChannelRequestFutureTask;
import app.auth.ContextUtil;
import app.auth.HelperCallback;
import app.netlogin.util.EncryptManager;
import app.netlogin.util.FileUtil;
import app.netlogin.util.HttpUtil;
import app.netlogin.util.SpUtil;
import app.netlogin.util.Util;

import android.content.Context;
import android.text.TextUtils;

import com.drarano.allnetlogin.sdk.auth.AuthUiConfig;
import com.drarano.allnetlogin.sdk.util.LogUtil;
import com.drarano.authali.R;

/**
 * 登录鉴权类（外部接口）
 *
 */
public class AuthManager {
    /**
     * Operator codes returned by getOperatorType; isAvailable and the login entry points treat
     * OP_UNKNOWN (0) as "no carrier recognized" and stop there.
     */
    public static final int OP_UNKNOWN = 0;
    public static final int OP_CMCC = 1;
    public static final int OP_CUCC = 2;
    public static final int OP_CTCC = 3;
    /**
     * Values expected by setEnvironmentType, which hands them unchanged to
     * HttpUtil.switchEnvironment.
     */
    public static final int ENVIRONMENT_PRODUCT = 1;
    public static final int ENVIRONMENT_DEVELOP = 2;
    public static final int ENVIRONMENT_TEST = 3;
    /**
     * Application context stored by a successful init; getChannel and hideLoginLoading take no
     * context argument and use this one, so they rely on init having run first.
     */
    public static Context mContext;
    /**
     * Page configuration held until the next getLoginToken, which applies it to the helper before
     * requesting a token; while it is null the helper's configuration is left untouched.
     */
    public static AuthUiConfig mAuthUiConfig;
    public static final String TAG = "AuthManager";

    /**
     * Set only by the five-argument init; the other init overloads leave whatever value it already
     * holds.
     */
    public static String ABI_FILTER;

    /**
     * 获取 SDK 模块名
     *
     * @return 模块名
     */
    public static String getModule() {
        return "authali";
    }

    /**
     * 设置环境类型
     *
     * @param environmentType 1: 生产环境 2：开发环境 3：测试环境
     */
    public static void setEnvironmentType(int environmentType) {
        HttpUtil.switchEnvironment(environmentType);
    }

    /**
     * SDK初始化
     *
     * @param context   上下文信息
     * @param initUrl   sdk 的 url
     * @param appId     应用的appId
     * @param appKey    应用的appKey
     * @param abiFilter ABI 寻址优先级
     * @return 返回是否初始化成功
     */

    public static boolean init(Context context, int appId, String appKey, String initUrl, String abiFilter) {
        // A null or empty initUrl keeps the base URL HttpUtil already has, so passing "" keeps the
        // current endpoint.
        if (!TextUtils.isEmpty(initUrl)) {
            HttpUtil.baseUrl = initUrl;
        }
        ABI_FILTER = abiFilter;
        LogUtil.i(TAG, "init start initUrl = " + initUrl);
        // The base URL and ABI_FILTER are already assigned at this point, so they stay set even if
        // the three-argument init below returns false.
        return AuthManager.init(context, appId, appKey);
    }

    /**
     * SDK初始化
     *
     * @param context 上下文信息
     * @param initUrl sdk 的 url
     * @param appId   应用的appId
     * @param appKey  应用的appKey
     * @return 返回是否初始化成功
     */
    public static boolean init(Context context, int appId, String appKey, String initUrl) {
        if (!TextUtils.isEmpty(initUrl)) {
            HttpUtil.baseUrl = initUrl;
        }
        LogUtil.i(TAG, "init start initUrl = " + initUrl);
        return AuthManager.init(context, appId, appKey);
    }

    /**
     * SDK初始化
     *
     * @param context context
     * @param appId   应用的appId
     * @param appKey  应用的appKey
     * @return 返回是否初始化成功
     */
    public static boolean init(Context context, int appId, String appKey) {
        LogUtil.i(TAG, "init start, mw-appId = " + appId);
        // Rejected input returns before any state changes, so mContext and stored preferences keep
        // their previous values.
        if (context == null || TextUtils.isEmpty(appKey)) {
            LogUtil.i(TAG, "init fail, context is null or app key is empty");
            return false;
        }
        // Stores the application context rather than the one passed in, so the static field does
        // not keep an Activity alive.
        mContext = context.getApplicationContext();
        FileUtil.init(mContext);
        // The app id is written first; if this write fails nothing else has been stored and init
        // reports false.
        boolean ok = SpUtil.getInstance().putInt2(context, "apid", appId);
        if (!ok) {
            return false;
        }
        // The key is saved under two names, and &= makes ok false if either write fails; in that
        // case the already saved "apid" entry is removed before returning false.
        ok = SpUtil.getInstance().putString2(context, "enablekey", appKey);
        ok &= SpUtil.getInstance().putString2(context, "apky", appKey);
        if (!ok) {
            SpUtil.getInstance().remove2(context, "apid");
            return false;
        }

        // The channel request runs on Util's executor, so init returns true as soon as the values
        // are stored; a later failure of that request does not affect this return value.
        Util.getExecutor().execute(ChannelRequestFutureTask.getInstance(context));

        return true;
    }

    /**
     * 获取运营商
     *
     * @param context context
     * @return 0：未知   1: 移动  2：联通  3：电信
     */
    public static int getOperatorType(Context context) {
        return Util.getOperatorType(context);
    }

    /**
     * 当前环境是否可以获取token
     *
     * @param context context
     * @return true： 能识别运营商且移动网络已开启
     */
    public static boolean isAvailable(Context context) {
        // Both conditions must hold: for example, a recognized carrier (2) with mobile data
        // switched off gives false.
        return getOperatorType(context) != OP_UNKNOWN && Util.isMobileDataEnabled(context);
    }

    /**
     * 设置是否开启SDK debug日志， 注意线上环境一定要设为false
     *
     * @param context   上下文
     * @param isLogable 是否开启日志
     */
    public static void setLogEnabled(final Context context, boolean isLogable) {
        LogUtil.i(TAG, "setLogEnabled: " + isLogable);
        LogUtil.setLogEnabled(context, isLogable);
        // getHelper returns the helper directly rather than through a callback; when it is null
        // only the SDK's own LogUtil flag is changed.
        AuthHelper helper = AuthProxyManager.getInstance(context.getApplicationContext()).getHelper();
        if (helper != null) {
            helper.setLogEnabled(ContextUtil.getAppContext(context), isLogable);
        }
    }

    /**
     * 获取当前通道
     *
     * @return 当前通道ID，无可用通道时返回 -1
     */
    public static int getChannel() {
        AuthHelper helper = AuthProxyManager.getInstance(mContext).getHelper();
        // Returns -1 when there is no helper to ask, as the Javadoc states.
        return helper == null ? -1 : helper.getChannel();
    }

    /**
     * 获取免密登录token, 并进行登录
     *
     * @param context  上下文信息
     * @param callback 回调函数
     */
    public static void getLoginToken(final Context context, final DraranoCallback callback) {
        LogUtil.i(TAG, "getLoginToken start");

        // Both pre-checks use error code 40000 with the same headline text, so a caller can tell
        // the carrier and mobile-data cases apart only by the reason string.
        if (getOperatorType(context) == OP_UNKNOWN) {
            callback.onResult(false, Util.buildErrorJson(40000, context.getString(R.string.get_login_token_fail), context.getString(R.string.can_not_get_operator_type)));
            return;
        }
        if (!Util.isMobileDataEnabled(context)) {
            callback.onResult(false, Util.buildErrorJson(40000, context.getString(R.string.get_login_token_fail), context.getString(R.string.mobile_network_not_enabled)));
            return;
        }
        // The helper is delivered through onHelperReady rather than returned; a null helper means
        // no channel is available and is reported with the same 40000 code.
        AuthProxyManager.getInstance(context.getApplicationContext()).requestHelper(new HelperCallback() {
            @Override
            public void onHelperReady(AuthHelper helper) {
                if (helper == null) {
                    callback.onResult(false, Util.buildErrorJson(40000, context.getString(R.string.get_login_token_fail), context.getString(R.string.no_available_channel)));
                    return;
                }
                // Applies the configuration on every token request, so a config set after an
                // earlier login is used the next time.
                if (mAuthUiConfig != null) {
                    helper.setAuthUiConfig(ContextUtil.getAppContext(context), mAuthUiConfig);
                }
                helper.getLoginToken(ContextUtil.getAppContext(context), callback);
            }
        });
    }


    /**
     * 获取登录接入码
     *
     * @param context  上下文信息
     * @param callback 回调函数
     */
    public static void getLoginAccessCode(final Context context, DraranoCallback callback) {
        LogUtil.i(TAG, "getLoginAccessCode start");

        // Unlike getLoginToken and getCheckCode, failures here are reported as two concatenated
        // resource strings, not JSON from Util.buildErrorJson, so callers must read this result
        // differently.
        if (getOperatorType(context) == OP_UNKNOWN) {
            callback.onResult(false, context.getString(R.string.get_login_access_code_fail) + context.getString(R.string.can_not_get_operator_type));
            return;
        }
        if (!Util.isMobileDataEnabled(context)) {
            callback.onResult(false, context.getString(R.string.get_login_access_code_fail) + context.getString(R.string.mobile_network_not_enabled));
            return;
        }
        AuthProxyManager.getInstance(context.getApplicationContext()).requestHelper(new HelperCallback() {
            @Override
            public void onHelperReady(AuthHelper helper) {
                if (helper == null) {
                    callback.onResult(false, context.getString(R.string.get_login_access_code_fail) + context.getString(R.string.no_available_channel));
                    return;
                }
                helper.getLoginAccessCode(ContextUtil.getAppContext(context), callback);
            }
        });
    }

    /**
     * 获取校验码
     *
     * @param context  上下文信息
     * @param callback 回调函数
     */
    public static void getCheckCode(final Context context, final DraranoCallback callback) {
        LogUtil.i(TAG, "getCheckCode start");

        // Same checks and error code as getLoginToken but with the check-code headline;
        // mAuthUiConfig is not applied on this path.
        if (getOperatorType(context) == OP_UNKNOWN) {
            callback.onResult(false, Util.buildErrorJson(40000, context.getString(R.string.get_check_code_token_fail) ,context.getString(R.string.can_not_get_operator_type)));
            return;
        }
        if (!Util.isMobileDataEnabled(context)) {
            callback.onResult(false, Util.buildErrorJson(40000, context.getString(R.string.get_check_code_token_fail) ,context.getString(R.string.mobile_network_not_enabled)));
            return;
        }

        AuthProxyManager.getInstance(context.getApplicationContext()).requestHelper(new HelperCallback() {
            @Override
            public void onHelperReady(AuthHelper helper) {
                if (helper == null) {
                    callback.onResult(false, Util.buildErrorJson(40000, context.getString(R.string.get_check_code_token_fail),context.getString(R.string.no_available_channel)));
                    return;
                }
                helper.getCheckCode(ContextUtil.getAppContext(context), callback);
            }
        });
    }

    /**
     * 关闭登录页面
     *
     * @param context  上下文信息
     */
    public static void finishAuthActivity(final Context context) {
        LogUtil.i(TAG, "finishAuthActivity");
        // No carrier or mobile-data check here; if no helper is available the call does nothing
        // and reports nothing.
        AuthProxyManager.getInstance(context.getApplicationContext()).requestHelper(new HelperCallback() {
            @Override
            public void onHelperReady(AuthHelper helper) {
                if (helper == null) {
                    return;
                }
                helper.quitLoginPage(ContextUtil.getAppContext(context));
            }
        });
    }

    /**
     * 设置页面配置信息
     *
     * @param context        上下文信息
     * @param authUiConfig   页面配置信息
     */
    public static void setAuthUiConfig(Context context, AuthUiConfig authUiConfig) {
        LogUtil.i(TAG, "setAuthUiConfig");
        // Only stores the reference; it takes effect at the next getLoginToken, so a login page
        // already on screen is not updated by this call.
        mAuthUiConfig = authUiConfig;
    }

    /**
     * 设置接口超时时间
     *
     * @param time 超时时间
     */
    public static void setInterfaceTimeOut(final Context context, final int time) {
        // The timeout reaches the helper only if one is available; with no helper the value is
        // dropped and not kept for later.
        AuthProxyManager.getInstance(context.getApplicationContext()).requestHelper(new HelperCallback() {
            @Override
            public void onHelperReady(AuthHelper helper) {
                if (helper != null) {
                    helper.setInterfaceTimeOut(time);
                }
            }
        });
    }

    /**
     * 交由 EncryptManager 处理号码
     *
     * @param mobile 手机号
     * @return 处理后的结果
     */
    public static String checkNum(String mobile) {
        return EncryptManager.getInstance().checkValue(mobile);
    }

    /**
     * 关闭登录框的loading
     */
    public static void hideLoginLoading() {
        LogUtil.i(TAG, "finishAuthActivity");
        // Has no context parameter, so it relies on init having set mContext.
        AuthProxyManager.getInstance(mContext.getApplicationContext()).requestHelper(new HelperCallback() {
            @Override
            public void onHelperReady(AuthHelper helper) {
                if (helper == null) {
                    return;
                }
                helper.hideLoginLoading();
            }
        });
    }

    public static AuthUiConfig getAuthUiConfig() {
        return mAuthUiConfig;
    }


    /**
     * 初始化后，让当前通道删除其 scrip
     */
    public static void delScrip(){
        // Before init has stored a context this call does nothing.
        if (mContext != null){
            AuthProxyManager.getInstance(mContext.getApplicationContext()).requestHelper(new HelperCallback() {
                @Override
                public void onHelperReady(AuthHelper helper) {
                    if (helper != null) {
                        helper.delScrip();
                    }
                }
            });
        }
    }
}
