/*
 * Adapts the gateway auth SDK's PhoneNumberAuthHelper to the app's AuthHelper interface for one
 * login channel. A single shared instance holds the SDK helper, the last app info and the busy and
 * init flags. init(Context, AuthInfo2) must run before anything else, because the private init
 * reads the app id from the stored info; each request method re-runs that private init when it has
 * not yet succeeded. Token requests install a TokenResultListener, start the SDK call with a
 * timeout that defaults to 5000 ms, and turn the SDK's JSON results into DraranoCallback results.
 * setAuthUiConfig turns the app's AuthUiConfig into the SDK's AuthUIConfig through themeConvert
 * and its configure helpers, and sends page click events to a UiClickListener.
 */
package com.drarano.authali.auth;

import app.auth.AuthHelper;
import app.auth.AuthInfo2;
import app.auth.ChannelType;
import app.netlogin.util.RequestUtil;
import app.netlogin.util.Util;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;

import com.mobile.auth.gatewayauth.AuthRegisterXmlConfig;
import com.mobile.auth.gatewayauth.AuthUIConfig;
import com.mobile.auth.gatewayauth.AuthUIControlClickListener;
import com.mobile.auth.gatewayauth.PhoneNumberAuthHelper;
import com.mobile.auth.gatewayauth.PreLoginResultListener;
import com.mobile.auth.gatewayauth.TokenResultListener;
import com.mobile.auth.gatewayauth.manager.FeatureManager;
import com.mobile.auth.gatewayauth.ui.AbstractPnsViewDelegate;
import com.drarano.allnetlogin.sdk.AbstractViewDelegate;
import com.drarano.allnetlogin.sdk.DraranoCallback;
import com.drarano.allnetlogin.sdk.DraranoLoginCallback;
import com.drarano.allnetlogin.sdk.UiClickListener;
import com.drarano.allnetlogin.sdk.auth.AuthUiConfig;
import com.drarano.allnetlogin.sdk.util.LogUtil;
import com.drarano.authali.R;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Implements AuthHelper on top of one PhoneNumberAuthHelper. Its public fields are the state that
 * every method reads and writes, and getInstance returns the one instance created by
 * InstanceHolder.
 */
public class ALiAuthHelper implements AuthHelper {
    public static final String TAG = "ALiAuthHelper";
    /**
     * Timeout passed to the SDK calls. A value of 0 means unset: the first token or prefetch
     * request replaces it with 5000 and keeps that value for later calls, unless
     * setInterfaceTimeOut changes it.
     */
    public int timeInMillisecond;

    public AuthUiConfig authUiConfig;
    /**
     * Set true when a request starts and cleared by its callback or by quitLoginPage.
     * getLoginToken leaves it true while the login page has only been reported as shown.
     */
    public boolean isWorking = false;
    /**
     * Becomes true only after the private init has handed the app id to the SDK. The request
     * methods check it and initialize on demand when it is false.
     */
    public boolean isInitSuccess = false;
    /**
     * Created by the private init on first use and then reused. Later inits only reapply their
     * settings to this same helper.
     */
    public PhoneNumberAuthHelper mAuthHelper;
    /**
     * Last app info passed to init(Context, AuthInfo2). The SDK is initialized with its app id,
     * and matches() against it decides whether a new init is needed.
     */
    public AuthInfo2 mAuthInfo;

    /**
     * Holder class: the JVM initializes it, and so creates the instance, the first time
     * getInstance reads its field.
     */
    public static class InstanceHolder {
        public static ALiAuthHelper instance = new ALiAuthHelper();
    }

    public static ALiAuthHelper getInstance() {
        return InstanceHolder.instance;
    }

    @Override
    public int getChannel() {
        return ChannelType.CHANNEL_ALI.channelId;
    }

    @Override
    public boolean isWorking() {
        return isWorking;
    }

    /**
     * Lets callers set the busy flag directly. The flag is not tied to any SDK call.
     */
    public void setWorking(boolean working) {
        isWorking = working;
    }

    @Override
    public void setInterfaceTimeOut(int timeInMillisecond) {
        this.timeInMillisecond = timeInMillisecond;
    }

    @Override
    public void init(Context context, AuthInfo2 authInfo) {
        // Marks the helper busy during setup. Both exits below clear the flag again.
        this.isWorking = true;
        // Fast path: matches() reports the new info equal to the stored one and the SDK already
        // accepted it. Only the stored info object is swapped, and the SDK is not touched.
        if (mAuthInfo != null
                && mAuthInfo.matches(authInfo)
                && isInitSuccess) {
            // app id 都没变,还忙着什么?
            mAuthInfo = authInfo;
            this.isWorking = false;
            return;
        }

        // A first call (no stored info) or info that no longer matches forces a fresh init, even
        // when an earlier init succeeded.
        if (null == mAuthInfo
                || !mAuthInfo.matches(authInfo)) {
            // app id 改了, 要重新初始化一次
            isInitSuccess = false;
        }

        // After the two checks above, isInitSuccess is false whenever execution gets here, so this
        // block always runs. The new info is stored first because the private init reads its app
        // id.
        if (!isInitSuccess) {
            mAuthInfo = authInfo;
            init(context);
            this.isWorking = false;
        }
    }

    private void init(Context context) {
        // The SDK helper is built once. Its startup listener only logs, because each request
        // method installs its own listener before it calls the SDK.
        if (null == mAuthHelper) {
            mAuthHelper = PhoneNumberAuthHelper.getInstance(context,
                    new TokenResultListener() {
                        @Override
                        public void onTokenSuccess(String s) {
                            LogUtil.i(TAG, "init callback onTokenSuccess s = " + s);
                        }

                        @Override
                        public void onTokenFailed(String s) {
                            LogUtil.i(TAG, "init callback onTokenFailed s = " + s);
                        }
                    });
        }

        // The feature flag and the logger are applied on every init, before setAuthSDKInfo. The
        // logger follows LogUtil's current setting.
        FeatureManager.getInstance().put("CRASH_SDK", false);
        mAuthHelper.getReporter().setLoggerEnable(LogUtil.isLogEnabled());
        // Needs mAuthInfo to be set already. isInitSuccess is set only after this call returns, so
        // if it throws, the flag stays false and the next request tries again.
        mAuthHelper.setAuthSDKInfo(mAuthInfo.getAppId());
        isInitSuccess = true;
    }

    @Override
    public void setLogEnabled(Context context, boolean verifyLogEnabled) {
        // Does nothing before the SDK helper exists. A later init sets the logger from LogUtil,
        // not from this value.
        if (null != mAuthHelper) {
            mAuthHelper.getReporter().setLoggerEnable(verifyLogEnabled);
        }
    }

    @Override
    public void setAuthUiConfig(Context context, AuthUiConfig authUiConfig) {
        // Initializes on demand, so the SDK helper is non-null after this point.
        if (!isInitSuccess) {
            init(context);
        }

        if (null != mAuthHelper) {
            // Removes the custom views and XML layouts that an earlier call registered before this
            // call registers its own. This keeps layouts from a previous config off the page.
            mAuthHelper.removeAuthRegisterViewConfig();
            mAuthHelper.removeAuthRegisterXmlConfig();
            // Kept because getLoginToken later reads its UiClickListener when the login page
            // reports that it has opened.
            this.authUiConfig = authUiConfig;
            AuthUIConfig config = themeConvert(context, authUiConfig);
            mAuthHelper.setAuthUIConfig(config);

            boolean b = authUiConfig.isCloseAuthPageReturnBack();
            mAuthHelper.closeAuthPageReturnBack(b);
            // These settings are the same for every config. Only the back behaviour and daylight
            // mode come from authUiConfig.
            mAuthHelper.expandAuthPageCheckedScope(true);
            mAuthHelper.keepAuthPageLandscapeFullSreen(true);

            mAuthHelper.setAuthPageUseDayLight(authUiConfig.isAuthPageUseDayLight());

            mAuthHelper.hideLoginLoading();

            final UiClickListener uiClickListener = authUiConfig.getUiClickListener();
            // Without a UiClickListener no click listener is installed, so page click events are
            // not handled here.
            if (null != uiClickListener) {
                // Each SDK click is logged, and then uiClick parses its JSON and dispatches on the
                // code.
                mAuthHelper.setUIClickListener(new AuthUIControlClickListener() {
                    @Override
                    public void onClick(String code, Context context, String jsonString) {
                        LogUtil.d(TAG, "code=" + code + ",jsonString=" + jsonString);
                        uiClick(code, context, jsonString, uiClickListener);
                    }
                });
            }

            final AbstractViewDelegate abstractViewDelegate = authUiConfig.getAbstractViewDelegate();
            int layoutResID = authUiConfig.getLayoutResID();
            // Only a positive layout resource id adds the XML layout. The delegate was read once
            // above and may be null; in that case the created view is not forwarded.
            if (layoutResID > 0) {
                mAuthHelper.addAuthRegisterXmlConfig(
                        new AuthRegisterXmlConfig.Builder().setLayout(layoutResID, new AbstractPnsViewDelegate() {
                            @Override
                            public void onViewCreated(View view) {
                                if (null != abstractViewDelegate) {
                                    abstractViewDelegate.onViewCreated(view);
                                }
                            }
                        })
                                .build()
                );
            }
        }
    }

    @Override
    public void delScrip() {
    }

    @Override
    public void hideLoginLoading() {
        // Does nothing until the SDK helper exists.
        if (null != mAuthHelper) {
            mAuthHelper.hideLoginLoading();
        }
    }

    @Override
    public void quitLoginPage(Context context) {
        // Initializes even when only closing the page, then removes the registered layouts before
        // quitting. isWorking is cleared whether or not the helper exists.
        if (!isInitSuccess) {
            init(context);
        }

        if (null != mAuthHelper) {
            mAuthHelper.removeAuthRegisterXmlConfig();
            mAuthHelper.removeAuthRegisterViewConfig();
            mAuthHelper.quitLoginPage();
        }
        this.isWorking = false;
    }

    public void onPageBackPressed() {
    }

    @Override
    public void getCheckCode(final Context context, final DraranoCallback apiCallback) {
        // Busy until the listener below reports. The listener is installed before the
        // getVerifyToken call it answers.
        this.isWorking = true;
        if (!isInitSuccess) {
            init(context);
        }

        mAuthHelper.setAuthListener(new TokenResultListener() {
            @Override
            public void onTokenSuccess(String s) {
                // Success depends only on a non-empty "token" field, not on the SDK's code. For
                // example, {"token":"abc"} gives onResult(true, ...) carrying the request built by
                // RequestUtil, while JSON without a token gives onResult(false, ...) carrying the
                // raw string.
                LogUtil.i(TAG, "getCheckCode onTokenSuccess: " + s);
                try {
                    JSONObject jsonObject = new JSONObject(s);
                    String token = jsonObject.optString("token");
                    if (!TextUtils.isEmpty(token)) {
                        String tokenRequest = RequestUtil.buildTokenRequest(context, token, ChannelType.CHANNEL_ALI.channelId);
                        String resultJson = Util.buildResultJson(true, context.getString(R.string.get_check_code_token_success), tokenRequest);
                        apiCallback.onResult(true, resultJson);
                    } else {
                        String resultJson = Util.buildResultJson(false, context.getString(R.string.get_check_code_token_fail), s);
                        apiCallback.onResult(false, resultJson);
                    }
                } catch (JSONException e) {
                    // Text that cannot be parsed is reported as a failure carrying the raw SDK
                    // string.
                    LogUtil.e(TAG, "ali getCheckCode onTokenSuccess exception: " + e.getMessage());
                    String resultJson = Util.buildResultJson(false, context.getString(R.string.get_check_code_token_fail), s);
                    apiCallback.onResult(false, resultJson);
                }
                // Reached after either branch and after the catch.
                isWorking = false;
            }

            @Override
            public void onTokenFailed(String s) {
                // Failures carry the raw SDK string as their payload.
                String resultJson = Util.buildResultJson(false, context.getString(R.string.get_check_code_token_fail), s);
                apiCallback.onResult(false, resultJson);
                isWorking = false;
            }
        });

        // A value of 0 means no timeout was set. With none set, this stores and passes 5000; after
        // setInterfaceTimeOut(3000), it passes 3000.
        timeInMillisecond = timeInMillisecond != 0 ? timeInMillisecond : 5000;
        mAuthHelper.getVerifyToken(timeInMillisecond);
    }

    @Override
    public void getLoginAccessCode(final Context context, final DraranoCallback apiCallback) {
        this.isWorking = true;
        if (!isInitSuccess) {
            init(context);
        }

        // Uses the same 0 to 5000 default and the same shared field as the other requests.
        timeInMillisecond = timeInMillisecond != 0 ? timeInMillisecond : 5000;
        // 预取号, 加速授权页的拉起
        mAuthHelper.accelerateLoginPage(timeInMillisecond, new PreLoginResultListener() {
            @Override
            public void onTokenFailed(String vendor, String reason) {
                LogUtil.i(TAG, "accelerateLoginPage onTokenFailed s = " + vendor + "--s1 = " + reason);
                // The failure text is the localized message followed by the vendor and the reason.
                apiCallback.onResult(false, context.getString(R.string.get_login_access_code_fail) + " : " + vendor + ", " + reason);
                isWorking = false;
            }

            @Override
            public void onTokenSuccess(String vendor) {
                LogUtil.i(TAG, "accelerateLoginPage onTokenSuccess s = " + vendor);
                apiCallback.onResult(true, context.getString(R.string.get_login_access_code_success));
                isWorking = false;
            }
        });
    }

    @Override
    public void getLoginToken(final Context context, final DraranoCallback apiCallback) {
        this.isWorking = true;
        if (!isInitSuccess) {
            init(context);
        }

        // Installed before getLoginToken. The SDK reports several events through this listener, so
        // the "code" field decides what each success callback means.
        mAuthHelper.setAuthListener(new TokenResultListener() {
            @Override
            public void onTokenSuccess(String s) {
                LogUtil.i(TAG, "getLoginToken onTokenSuccess: " + s);
                try {
                    JSONObject jsonObject = new JSONObject(s);
                    String token = jsonObject.optString("token");
                    String code = jsonObject.optString("code");
                    // Only "600000" is treated as a token result. An empty token under that code
                    // is still a failure carrying the raw string.
                    if (TextUtils.equals("600000", code)) {
                        if (!TextUtils.isEmpty(token)) {
                            String tokenRequest = RequestUtil.buildTokenRequest(context, token, ChannelType.CHANNEL_ALI.channelId);
                            String resultJson = Util.buildResultJson(true, context.getString(R.string.get_login_token_success), tokenRequest);
                            apiCallback.onResult(true, resultJson);
                        } else {
                            String resultJson = Util.buildResultJson(false, context.getString(R.string.get_login_token_fail), s);
                            apiCallback.onResult(false, resultJson);
                        }
                    } else if (TextUtils.equals("600001", code)) {
                        // 授权页已拉起
                        UiClickListener uiClickListener = authUiConfig.getUiClickListener();
                        // Page-shown event: the UiClickListener stored by setAuthUiConfig is told.
                        // The return below skips both onResult and clearing isWorking, so the
                        // request stays busy until a later event arrives through this listener.
                        if (null != uiClickListener) {
                            uiClickListener.onLoginPageShowCallback();
                        }
                        return;
                    } else {
                        // Any other code is passed back as a failure carrying the raw JSON.
                        String resultJson = Util.buildResultJson(false, context.getString(R.string.get_login_token_fail), s);
                        apiCallback.onResult(false, resultJson);
                    }
                    // Reached after the token branch and the other-code branch, but not after the
                    // page-shown return.
                    isWorking = false;
                } catch (JSONException e) {
                    LogUtil.e(TAG, "ali onTokenSuccess exception: " + e.getMessage());
                    String resultJson = Util.buildResultJson(false, context.getString(R.string.get_login_token_fail), s);
                    apiCallback.onResult(false, resultJson);
                    isWorking = false;
                }
            }

            @Override
            public void onTokenFailed(String s) {
                LogUtil.i(TAG, "getLoginToken onTokenFailed: " + s);
                try {
                    JSONObject jsonObject = new JSONObject(s);
                    String code = jsonObject.optString("code");
                    // For "700000" apiCallback.onResult is not called at all. Only a
                    // DraranoLoginCallback hears about it, through onPageBackPressed, and
                    // isWorking is still cleared below.
                    if (TextUtils.equals("700000", code)) {
                        // 收到了 返回键 的 回调
                        if (apiCallback instanceof DraranoLoginCallback) {
                            ((DraranoLoginCallback) apiCallback).onPageBackPressed();
                        }
                    } else {
                        // Every other failure code, and unparseable text in the catch below,
                        // reaches apiCallback as a failure carrying the raw string.
                        String resultJson = Util.buildResultJson(false, context.getString(R.string.get_login_token_fail), s);
                        apiCallback.onResult(false, resultJson);
                    }
                } catch (JSONException e) {
                    LogUtil.e(TAG, "ali onTokenFailed exception: " + e.getMessage());
                    String resultJson = Util.buildResultJson(false, context.getString(R.string.get_login_token_fail), s);
                    apiCallback.onResult(false, resultJson);
                }
                isWorking = false;
            }
        });

        // Uses the same default and the same shared timeout field as getCheckCode.
        timeInMillisecond = timeInMillisecond != 0 ? timeInMillisecond : 5000;
        mAuthHelper.getLoginToken(context, timeInMillisecond);
    }

    private void uiClick(String code, Context context, String jsonString,
                         UiClickListener uiClickListener) {
        JSONObject jsonObject;

        // Empty or malformed JSON becomes an empty object. The cases below then see false from
        // optBoolean and "" from optString, not an exception.
        try {
            jsonObject = (TextUtils.isEmpty(jsonString) ? new JSONObject() : new JSONObject(jsonString));
        } catch (JSONException e) {
            e.printStackTrace();
            jsonObject = new JSONObject();
        }

        // Codes not listed here fall through to default and are ignored. The login and checkbox
        // events pass isChecked, and the protocol clicks pass name and url.
        switch (code) {
            case "700002":
                // 点击登录按钮的回调
                boolean isChecked = jsonObject.optBoolean("isChecked");
                uiClickListener.onLoginClickCallback(isChecked);
                break;
            case "700004":
                // 点击协议文字的回调 可以是运营商协议
                String name = jsonObject.optString("name");
                String url = jsonObject.optString("url");
                uiClickListener.onPrivacyProtocalClickCallback(name, url);
                break;
            case "700003":
                // 点击 check box 图标的回调
                boolean isCheck = jsonObject.optBoolean("isChecked");
                uiClickListener.onCheckBoxClickCallback(isCheck);
                break;
            case "700007":
                // 点击协议弹窗上关闭图标的回调
                uiClickListener.onPrivacyAlertCancleClickCallback();
                break;
            case "700008":
                // 协议弹窗上面”登录“按钮的回调
                uiClickListener.onPrivacyAlertClickCallback();
                break;
            case "700009":
                // 点击协议弹窗上协议文字回调 可以是运营商协议
                String alertName = jsonObject.optString("name");
                String alertUrl = jsonObject.optString("url");
                uiClickListener.onPrivacyAlertProtocalClickCallback(alertName, alertUrl);
                break;
            case "700006":
                // 协议弹窗显示的回调
                boolean isCheckUiClick = jsonObject.optBoolean("isChecked");
                uiClickListener.onPrivacyAlertShowClickCallback();
                break;
            default:
                break;
        }
    }

    /**
     * Copies the status bar and navigation settings. Colors and booleans are always passed; text,
     * sizes, flags and images are set only when present, otherwise the builder keeps its own
     * value.
     */
    private void configureStatusBarView(AuthUIConfig.Builder builder, AuthUiConfig authUiConfig) {
        // 状态栏
        builder.setStatusBarHidden(authUiConfig.isStatusBarHidden());
        int statusBarUiFlag = authUiConfig.getStatusBarUiFlag();
        // Only a positive flag is applied; 0 or a negative value leaves the builder as it is.
        if (statusBarUiFlag > 0) {
            builder.setStatusBarUIFlag(statusBarUiFlag);
        }

        builder.setNavColor(authUiConfig.getNavColor());
        String navText = authUiConfig.getNavText();
        if (!TextUtils.isEmpty(navText)) {
            // 导航栏文字
            builder.setNavText(navText);
        }
        builder.setNavTextColor(authUiConfig.getNavTextColor());
        // The plain size and the dp size can both be set when both are non-zero. The dp size is
        // applied second.
        int navTextSize = authUiConfig.getNavTextSize();
        if (navTextSize != 0) {
            builder.setNavTextSize(navTextSize);
        }
        int navTextSizeDp = authUiConfig.getNavTextSizeDp();
        if (navTextSizeDp != 0) {
            builder.setNavTextSizeDp(navTextSizeDp);
        }
        String navReturnImgPath = authUiConfig.getNavReturnImgPath();
        if (!TextUtils.isEmpty(navReturnImgPath)) {
            // 导航返回键图片
            builder.setNavReturnImgPath(navReturnImgPath);
        }
        builder.setNavReturnHidden(authUiConfig.isNavReturnHidden());
        // themeConvert calls setNavHidden(true) after this helper, so this copied value is
        // replaced there.
        builder.setNavHidden(authUiConfig.isNavHidden());
        builder.setBottomNavColor(authUiConfig.getNavBottomColor());
        Drawable navReturnImgDrawble = authUiConfig.getNavReturnImgDrawble();
        if (null != navReturnImgDrawble) {
            builder.setNavReturnImgDrawable(navReturnImgDrawble);
        }
        builder.setStatusBarColor(authUiConfig.getStatusBarColor());
        builder.setLightColor(authUiConfig.isLightColor());
    }

    /**
     * Copies the switch-account settings, skipping empty text and zero numbers. The hidden flag is
     * copied as given.
     */
    private void configureSwitchView(AuthUIConfig.Builder builder, AuthUiConfig authUiConfig) {
        // 切换账号
        builder.setSwitchAccHidden(authUiConfig.isSwitchAccHidden());
        String switchAccText = authUiConfig.getSwitchAccText();
        if (!TextUtils.isEmpty(switchAccText)) {
            builder.setSwitchAccText(switchAccText);
        }
        int switchAccTextColor = authUiConfig.getSwitchAccTextColor();
        if (switchAccTextColor != 0) {
            builder.setSwitchAccTextColor(switchAccTextColor);
        }
        int switchAccTextSize = authUiConfig.getSwitchAccTextSize();
        if (switchAccTextSize != 0) {
            builder.setSwitchAccTextSize(switchAccTextSize);
        }
        int switchAccTextOffsetY = authUiConfig.getSwitchAccTextOffsetY();
        if (switchAccTextOffsetY != 0) {
            builder.setSwitchOffsetY(switchAccTextOffsetY);
        }
        int switchAccTextOffsetY_B = authUiConfig.getSwitchAccTextOffsetY_B();
        if (switchAccTextOffsetY_B != 0) {
            builder.setSwitchOffsetY_B(switchAccTextOffsetY_B);
        }
        int switchAccTextSizeDp = authUiConfig.getSwitchAccTextSizeDp();
        if (switchAccTextSizeDp != 0) {
            builder.setSwitchAccTextSizeDp(switchAccTextSizeDp);
        }
    }

    private void configureNumberView(AuthUIConfig.Builder builder, AuthUiConfig authUiConfig) {
        int dialogWidth = authUiConfig.getDialogWidth();
        int dialogHeight = authUiConfig.getDialogHeight();
        // Half-screen mode needs both dialog sizes to be positive. It only matters here when no
        // explicit number offset is given.
        boolean existHalfScreenConfig = dialogWidth > 0 && dialogHeight > 0;

        // 号码栏
        int numberColor = authUiConfig.getNumberColor();
        int numberSize = authUiConfig.getNumberSize();
        int numFieldOffsetY = authUiConfig.getNumFieldOffsetY();
        int numberOffsetX = authUiConfig.getNumberOffsetX();

        builder.setNumberColor(numberColor);
        if (numberSize != 0) {
            builder.setNumberSize(numberSize);
        }
        // Configured offsets of 50 or more are lowered by 50, and smaller ones are kept: 120
        // becomes 70, and 30 stays 30. With no offset but a half-screen dialog 400 high, the
        // offset is 400 / 2 - 50 - 50 = 100.
        if (numFieldOffsetY != 0) {
            builder.setNumFieldOffsetY(numFieldOffsetY < 50 ? numFieldOffsetY : numFieldOffsetY - 50);
        } else if (existHalfScreenConfig) {
            // 读取逻辑标准的 半屏 模式 配置
            builder.setNumFieldOffsetY(dialogHeight / 2 - 50 - 50);
        }
        // The X offset is passed even when it is 0.
        builder.setNumberFieldOffsetX(numberOffsetX);

        int numberLayoutGravity = authUiConfig.getNumberLayoutGravity();
        if (numberLayoutGravity != 0) {
            builder.setNumberLayoutGravity(numberLayoutGravity);
        }
        int numberSizeDp = authUiConfig.getNumberSizeDp();
        if (numberSizeDp != 0) {
            builder.setNumberSizeDp(numberSizeDp);
        }
    }

    private void configureLogBtnView(AuthUIConfig.Builder builder, AuthUiConfig authUiConfig) {
        int dialogWidth = authUiConfig.getDialogWidth();
        int dialogHeight = authUiConfig.getDialogHeight();
        boolean existHalfScreenConfig = dialogWidth > 0 && dialogHeight > 0;

        // 登录按钮
        String logBtnText = authUiConfig.getLogBtnText();
        int logBtnTextColor = authUiConfig.getLogBtnTextColor();
        int logBtnTextSize = authUiConfig.getLogBtnTextSize();
        String logBtnBackgroundPath = authUiConfig.getLogBtnBackgroundPath();
        int logBtnMarginLeft = authUiConfig.getLogBtnMarginLeft();
        int logBtnOffsetY = authUiConfig.getLogBtnOffsetY();
        int logBtnOffsetY_B = authUiConfig.getLogBtnOffsetY_B();
        int logBtnWidth = authUiConfig.getLogBtnWidth();
        int logBtnHeight = authUiConfig.getLogBtnHeight();
        if (!TextUtils.isEmpty(logBtnText)) {
            builder.setLogBtnText(logBtnText);
        }
        if (logBtnTextColor != 0) {
            builder.setLogBtnTextColor(logBtnTextColor);
        }
        if (logBtnTextSize != 0) {
            builder.setLogBtnTextSize(logBtnTextSize);
        }
        if (!TextUtils.isEmpty(logBtnBackgroundPath)) {
            builder.setLogBtnBackgroundPath(logBtnBackgroundPath);
        }
        // One margin value is applied to both the left and the right side.
        if (logBtnMarginLeft != 0) {
            builder.setLogBtnMarginLeftAndRight(logBtnMarginLeft);
        }
        // Same 50 rule as the number field: 90 becomes 40, and 45 stays 45. The half-screen
        // fallback subtracts only one 50, so a 400-high dialog gives 400 / 2 - 50 = 150, which is
        // 50 more than the number field's 100.
        if (logBtnOffsetY != 0) {
            builder.setLogBtnOffsetY(logBtnOffsetY < 50 ? logBtnOffsetY : logBtnOffsetY - 50);
        } else if (existHalfScreenConfig) {
            // 读取逻辑标准的 半屏 模式 配置
            builder.setLogBtnOffsetY(dialogHeight / 2 - 50);
        }
        if (logBtnOffsetY_B != 0) {
            builder.setLogBtnOffsetY_B(logBtnOffsetY_B);
        }
        if (logBtnWidth != 0) {
            builder.setLogBtnWidth(logBtnWidth);
        }
        if (logBtnHeight != 0) {
            builder.setLogBtnHeight(logBtnHeight);
        }

        int logBtnOffsetX = authUiConfig.getLogBtnOffsetX();
        if (logBtnOffsetX != 0) {
            builder.setLogBtnOffsetX(logBtnOffsetX);
        }
        int logBtnLayoutGravity = authUiConfig.getLogBtnLayoutGravity();
        if (logBtnLayoutGravity != 0) {
            builder.setLogBtnLayoutGravity(logBtnLayoutGravity);
        }
        int logBtnTextSizeDp = authUiConfig.getLogBtnTextSizeDp();
        if (logBtnTextSizeDp != 0) {
            builder.setLogBtnTextSizeDp(logBtnTextSizeDp);
        }
        Drawable logBtnBackgroundDrawable = authUiConfig.getLogBtnBackgroundDrawable();
        if (null != logBtnBackgroundDrawable) {
            builder.setLogBtnBackgroundDrawable(logBtnBackgroundDrawable);
        }

        // The loading image can be set both as a drawable and as a path when both are present. The
        // path is applied second.
        Drawable loadingImgDrawable = authUiConfig.getLoadingImgDrawable();
        if (null != loadingImgDrawable) {
            builder.setLoadingImgDrawable(loadingImgDrawable);
        }

        String loadingImgPath = authUiConfig.getLoadingImgPath();
        if (!TextUtils.isEmpty(loadingImgPath)) {
            builder.setLoadingImgPath(loadingImgPath);
        }

        // Copied for every config, with no check.
        builder.setLogBtnToastHidden(authUiConfig.isLogBtnToastHidden());
    }

    private void configureWebView(AuthUIConfig.Builder builder, AuthUiConfig authUiConfig) {
        // web view
        int webNavColor = authUiConfig.getWebNavColor();
        int webNavTextColor = authUiConfig.getWebNavTextColor();
        int webNavTextSize = authUiConfig.getWebNavTextSize();
        builder.setWebNavColor(webNavColor);
        builder.setWebNavTextColor(webNavTextColor);
        // The web nav text size goes to the dp setter, and only when it is positive.
        if (webNavTextSize > 0) {
            builder.setWebNavTextSizeDp(webNavTextSize);
        }
        String webNavReturnImgPath = authUiConfig.getWebNavReturnImgPath();
        if (!TextUtils.isEmpty(webNavReturnImgPath)) {
            builder.setWebNavReturnImgPath(webNavReturnImgPath);
        }

        // The status bar color is passed even when it is 0.
        int color = authUiConfig.getWebStatusBarColor();
        builder.setWebViewStatusBarColor(color);

        String protocolAction = authUiConfig.getProtocolAction();
        if (!TextUtils.isEmpty(protocolAction)) {
            builder.setProtocolAction(protocolAction);
        }
        String packageName = authUiConfig.getPackageName();
        if (!TextUtils.isEmpty(packageName)) {
            builder.setPackageName(packageName);
        }
    }

    private void configurePrivacyView(AuthUIConfig.Builder builder, AuthUiConfig authUiConfig) {
        int dialogWidth = authUiConfig.getDialogWidth();
        int dialogHeight = authUiConfig.getDialogHeight();
        boolean existHalfScreenConfig = dialogWidth > 0 && dialogHeight > 0;

        // 条款
        int privacyMarginLeft = authUiConfig.getPrivacyMarginLeft();
        int privacyOffsetY = authUiConfig.getPrivacyOffsetY();
        int privacyOffsetY_B = authUiConfig.getPrivacyOffsetY_B();
        int privacyTextSize = authUiConfig.getPrivacyTextSize();
        int clauseBaseColor = authUiConfig.getClauseBaseColor();
        int clauseColor = authUiConfig.getClauseColor();
        // Each clause name is wrapped in 《 》; for example, "Terms" gives "《Terms》". An empty name
        // gives an empty string, and the checks below then skip that clause together with its URL.
        String clauseOne = TextUtils.isEmpty(authUiConfig.getClauseName()) ? "" : ("《" + authUiConfig.getClauseName() + "》");
        String clauseTwo = TextUtils.isEmpty(authUiConfig.getClauseName2()) ? "" : ("《" + authUiConfig.getClauseName2() + "》");
        String clauseThree = TextUtils.isEmpty(authUiConfig.getClauseName3()) ? "" : ("《" + authUiConfig.getClauseName3() + "》");
        // 勾选框勾选状态图片
        String checkedImgPath = authUiConfig.getCheckedImgPath();
        // 勾选框未勾选状态图片
        String uncheckedImgPath = authUiConfig.getUncheckedImgPath();
        builder.setPrivacyOperatorIndex(authUiConfig.isOperatorPrivacyLast() ? 3 : 0);
        // An empty before or end text falls back to a fixed Chinese default, so these two setters
        // always receive text.
        String privacyBefore = TextUtils.isEmpty(authUiConfig.getPrivacyBefore()) ? "我已阅读并同意" : authUiConfig.getPrivacyBefore();
        builder.setPrivacyBefore(privacyBefore);
        String privacyEnd = TextUtils.isEmpty(authUiConfig.getPrivacyEnd()) ? "并使用本机号码登录" : authUiConfig.getPrivacyEnd();
        builder.setPrivacyEnd(privacyEnd);
        if (!TextUtils.isEmpty(clauseOne)) {
            builder.setAppPrivacyOne(clauseOne, authUiConfig.getClauseUrl());
        }
        if (!TextUtils.isEmpty(clauseTwo)) {
            builder.setAppPrivacyTwo(clauseTwo, authUiConfig.getClauseUrl2());
        }
        if (!TextUtils.isEmpty(clauseThree)) {
            builder.setAppPrivacyThree(clauseThree, authUiConfig.getClauseUrl3());
        }
        if (privacyMarginLeft != 0) {
            // 隐私栏左右边距
            builder.setPrivacyMargin(privacyMarginLeft);
        }
        // Same rule as the other offsets: 60 becomes 10, and 40 stays 40. Unlike the number field
        // and the button, there is no half-screen fallback here.
        if (privacyOffsetY != 0) {
            // 隐私栏y轴偏移
            builder.setPrivacyOffsetY(privacyOffsetY < 50 ? privacyOffsetY : privacyOffsetY - 50);
        }
        if (privacyOffsetY_B != 0) {
            builder.setPrivacyOffsetY_B(privacyOffsetY_B);
        }
        // 隐私条款颜色
        builder.setAppPrivacyColor(clauseBaseColor, clauseColor);
        if (privacyTextSize != 0) {
            builder.setPrivacyTextSize(privacyTextSize);
        }
        // 隐私条款的默认选择状态
        builder.setPrivacyState(authUiConfig.isPrivacyState());
        // Only null skips these paths. An empty string is still passed on, unlike the emptiness
        // checks used for the other paths.
        if (checkedImgPath != null) {
            builder.setCheckedImgPath(checkedImgPath);
        }
        if (uncheckedImgPath != null) {
            builder.setUncheckedImgPath(uncheckedImgPath);
        }
        // An empty vendor prefix or suffix defaults to the same 《 》 brackets used for the app
        // clauses.
        String vendorPrivacyPrefix = TextUtils.isEmpty(authUiConfig.getVendorPrivacyPrefix()) ? "《" : authUiConfig.getVendorPrivacyPrefix();
        builder.setVendorPrivacyPrefix(vendorPrivacyPrefix);
        String vendorPrivacySuffix = TextUtils.isEmpty(authUiConfig.getVendorPrivacySuffix()) ? "》" : authUiConfig.getVendorPrivacySuffix();
        builder.setVendorPrivacySuffix(vendorPrivacySuffix);

        // 对齐方式
        int protocolLayoutGravity = authUiConfig.getProtocolLayoutGravity();
        if (protocolLayoutGravity != 0) {
            builder.setProtocolLayoutGravity(protocolLayoutGravity);
        }
        int protocolGravity = authUiConfig.getProtocolGravity();
        if (protocolGravity != 0) {
            builder.setProtocolGravity(protocolGravity);
        }

        //x轴偏移
        int privacyOffsetX = authUiConfig.getPrivacyOffsetX();
        if (privacyOffsetX != 0) {
            builder.setPrivacyOffsetX(privacyOffsetX);
        }

        //隐私栏字体大小
        int privacyTextSizeDp = authUiConfig.getPrivacyTextSizeDp();
        if (privacyTextSizeDp != 0) {
            builder.setPrivacyTextSizeDp(privacyTextSizeDp);
        }

        //图片控件
        Drawable unCheckedImgDrawable = authUiConfig.getUnCheckedImgDrawable();
        if (null != unCheckedImgDrawable) {
            builder.setUncheckedImgDrawable(unCheckedImgDrawable);
        }
        Drawable checkedImgDrawable = authUiConfig.getCheckedImgDrawable();
        if (null != checkedImgDrawable) {
            builder.setCheckedImgDrawable(checkedImgDrawable);
        }

        String protocolShakePath = authUiConfig.getProtocolShakePath();
        if (!TextUtils.isEmpty(protocolShakePath)) {
            builder.setProtocolShakePath(protocolShakePath);
        }
        //以条款数量进行配置，依次对应条款
        String[] privacyConectTexts = authUiConfig.getPrivacyConectTexts();
        if (null != privacyConectTexts) {
            builder.setPrivacyConectTexts(privacyConectTexts);
        }

        // Only positive checkbox sizes are applied.
        int checkBoxWidth = authUiConfig.getCheckBoxWidth();
        if (checkBoxWidth > 0) {
            builder.setCheckBoxWidth(checkBoxWidth);
        }
        int checkBoxHeight = authUiConfig.getCheckBoxHeight();
        if (checkBoxHeight > 0) {
            builder.setCheckBoxHeight(checkBoxHeight);
        }
    }

    /**
     * Copies the privacy alert settings. The show, auto-login and mask flags and every color are
     * always copied, including a color of 0. Alphas, sizes, offsets and alignments are skipped
     * when they are 0, and paths, drawables and arrays are skipped when they are empty or null.
     */
    private void configurePrivacyAlertView(AuthUIConfig.Builder builder, AuthUiConfig authUiConfig) {
        // 协议弹窗
        builder.setPrivacyAlertIsNeedShow(authUiConfig.isPrivacyAlertNeedShow());
        builder.setPrivacyAlertIsNeedAutoLogin(authUiConfig.isPrivacyAlertNeedAutoLogin());
        builder.setPrivacyAlertMaskIsNeedShow(authUiConfig.isPrivacyAlertMaskNeedShow());
        // 0 is treated as unset here, so an alpha of exactly 0 never reaches the builder.
        float privacyAlertMaskAlpha = authUiConfig.getPrivacyAlertMaskAlpha();
        if (privacyAlertMaskAlpha != 0) {
            builder.setPrivacyAlertMaskAlpha(privacyAlertMaskAlpha);
        }
        float privacyAlertAlpha = authUiConfig.getPrivacyAlertAlpha();
        if (privacyAlertAlpha != 0) {
            builder.setPrivacyAlertAlpha(privacyAlertAlpha);
        }
        builder.setPrivacyAlertBackgroundColor(authUiConfig.getPrivacyAlertBackgroundColor());

        String privacyAlertEntryAnimation = authUiConfig.getPrivacyAlertEntryAnimation();
        if (!TextUtils.isEmpty(privacyAlertEntryAnimation)) {
            builder.setPrivacyAlertEntryAnimation(privacyAlertEntryAnimation);
        }
        String privacyAlertExitAnimation = authUiConfig.getPrivacyAlertExitAnimation();
        if (!TextUtils.isEmpty(privacyAlertExitAnimation)) {
            builder.setPrivacyAlertExitAnimation(privacyAlertExitAnimation);
        }

        // The corner radius array is passed as it is whenever it is non-null. Its length is not
        // checked here.
        int[] privacyAlertCornerRadiusArray = authUiConfig.getPrivacyAlertCornerRadiusArray();
        if (null != privacyAlertCornerRadiusArray) {
            builder.setPrivacyAlertCornerRadiusArray(privacyAlertCornerRadiusArray);
        }
        int privacyAlertAlignment = authUiConfig.getPrivacyAlertAlignment();
        if (privacyAlertAlignment != 0) {
            builder.setPrivacyAlertAlignment(privacyAlertAlignment);
        }
        int privacyAlertWidth = authUiConfig.getPrivacyAlertWidth();
        if (privacyAlertWidth != 0) {
            builder.setPrivacyAlertWidth(privacyAlertWidth);
        }
        int privacyAlertHeight = authUiConfig.getPrivacyAlertHeight();
        if (privacyAlertHeight != 0) {
            builder.setPrivacyAlertHeight(privacyAlertHeight);
        }
        int privacyAlertOffsetX = authUiConfig.getPrivacyAlertOffsetX();
        if (privacyAlertOffsetX != 0) {
            builder.setPrivacyAlertOffsetX(privacyAlertOffsetX);
        }
        int privacyAlertOffsetY = authUiConfig.getPrivacyAlertOffsetY();
        if (privacyAlertOffsetY != 0) {
            builder.setPrivacyAlertOffsetY(privacyAlertOffsetY);
        }
        builder.setPrivacyAlertTitleBackgroundColor(authUiConfig.getPrivacyAlertTitleBackgroundColor());
        int privacyAlertTitleAlignment = authUiConfig.getPrivacyAlertTitleAlignment();
        if (privacyAlertTitleAlignment != 0) {
            builder.setPrivacyAlertTitleAlignment(privacyAlertTitleAlignment);
        }
        int privacyAlertTitleOffsetX = authUiConfig.getPrivacyAlertTitleOffsetX();
        if (privacyAlertTitleOffsetX != 0) {
            builder.setPrivacyAlertTitleOffsetX(privacyAlertTitleOffsetX);
        }
        int privacyAlertTitleOffsetY = authUiConfig.getPrivacyAlertTitleOffsetY();
        if (privacyAlertTitleOffsetY != 0) {
            builder.setPrivacyAlertTitleOffsetY(privacyAlertTitleOffsetY);
        }
        int privacyAlertTitleTextSize = authUiConfig.getPrivacyAlertTitleTextSize();
        if (privacyAlertTitleTextSize != 0) {
            builder.setPrivacyAlertTitleTextSize(privacyAlertTitleTextSize);
        }
        builder.setPrivacyAlertTitleColor(authUiConfig.getPrivacyAlertTitleColor());
        builder.setPrivacyAlertContentBackgroundColor(authUiConfig.getPrivacyAlertContentBackgroundColor());
        int privacyAlertContentTextSize = authUiConfig.getPrivacyAlertContentTextSize();
        if (privacyAlertContentTextSize != 0) {
            builder.setPrivacyAlertContentTextSize(privacyAlertContentTextSize);
        }
        int privacyAlertContentAlignment = authUiConfig.getPrivacyAlertContentAlignment();
        if (privacyAlertContentAlignment != 0) {
            builder.setPrivacyAlertContentAlignment(privacyAlertContentAlignment);
        }
        builder.setPrivacyAlertContentColor(authUiConfig.getPrivacyAlertContentColor());
        builder.setPrivacyAlertContentBaseColor(authUiConfig.getPrivacyAlertContentBaseColor());
        int privacyAlertContentHorizontalMargin = authUiConfig.getPrivacyAlertContentHorizontalMargin();
        if (privacyAlertContentHorizontalMargin != 0) {
            builder.setPrivacyAlertContentHorizontalMargin(privacyAlertContentHorizontalMargin);
        }
        int privacyAlertContentVerticalMargin = authUiConfig.getPrivacyAlertContentVerticalMargin();
        if (privacyAlertContentVerticalMargin != 0) {
            builder.setPrivacyAlertContentVerticalMargin(privacyAlertContentVerticalMargin);
        }
        String privacyAlertBtnBackgroundImgPath = authUiConfig.getPrivacyAlertBtnBackgroundImgPath();
        if (!TextUtils.isEmpty(privacyAlertBtnBackgroundImgPath)) {
            builder.setPrivacyAlertBtnBackgroundImgPath(privacyAlertBtnBackgroundImgPath);
        }
        Drawable privacyAlertBtnBackgroundImgDrawable = authUiConfig.getPrivacyAlertBtnBackgroundImgDrawable();
        if (null != privacyAlertBtnBackgroundImgDrawable) {
            builder.setPrivacyAlertBtnBackgroundImgDrawable(privacyAlertBtnBackgroundImgDrawable);
        }
        builder.setPrivacyAlertBtnTextColor(authUiConfig.getPrivacyAlertBtnTextColor());
        String privacyAlertBtnTextColorPath = authUiConfig.getPrivacyAlertBtnTextColorPath();
        if (!TextUtils.isEmpty(privacyAlertBtnTextColorPath)) {
            builder.setPrivacyAlertBtnTextColorPath(privacyAlertBtnTextColorPath);
        }
        int privacyAlertBtnTextSize = authUiConfig.getPrivacyAlertBtnTextSize();
        if (privacyAlertBtnTextSize != 0) {
            builder.setPrivacyAlertBtnTextSize(privacyAlertBtnTextSize);
        }
        int privacyAlertBtnWidth = authUiConfig.getPrivacyAlertBtnWidth();
        if (privacyAlertBtnWidth != 0) {
            builder.setPrivacyAlertBtnWidth(privacyAlertBtnWidth);
        }
        int privacyAlertBtnHeigth = authUiConfig.getPrivacyAlertBtnHeigth();
        if (privacyAlertBtnHeigth != 0) {
            builder.setPrivacyAlertBtnHeigth(privacyAlertBtnHeigth);
        }
        builder.setPrivacyAlertCloseBtnShow(authUiConfig.isPrivacyAlertCloseBtnShow());
        String privacyAlertCloseImagPath = authUiConfig.getPrivacyAlertCloseImagPath();
        if (!TextUtils.isEmpty(privacyAlertCloseImagPath)) {
            builder.setPrivacyAlertCloseImagPath(privacyAlertCloseImagPath);
        }

        // The scale type is applied only when it is non-null.
        ImageView.ScaleType privacyAlertCloseScaleType = authUiConfig.getPrivacyAlertCloseScaleType();
        if (null != privacyAlertCloseScaleType) {
            builder.setPrivacyAlertCloseScaleType(privacyAlertCloseScaleType);
        }

        Drawable privacyAlertCloseImagDrawable = authUiConfig.getPrivacyAlertCloseImagDrawable();
        if (null != privacyAlertCloseImagDrawable) {
            builder.setPrivacyAlertCloseImagDrawable(privacyAlertCloseImagDrawable);
        }
        int privacyAlertCloseImgWidth = authUiConfig.getPrivacyAlertCloseImgWidth();
        if (privacyAlertCloseImgWidth != 0) {
            builder.setPrivacyAlertCloseImgWidth(privacyAlertCloseImgWidth);
        }
        int privacyAlertCloseImgHeight = authUiConfig.getPrivacyAlertCloseImgHeight();
        if (privacyAlertCloseImgHeight != 0) {
            builder.setPrivacyAlertCloseImgHeight(privacyAlertCloseImgHeight);
        }

        // Copied for every config, with no check.
        builder.setTapPrivacyAlertMaskCloseAlert(authUiConfig.isTapPrivacyAlertMaskCloseAlert());
    }

    /**
     * Returns the result of themeConvert, typed as Object.
     */
    public Object themeConvertAsObject(Context context, AuthUiConfig authUiConfig) {
        return themeConvert(context, authUiConfig);
    }

    /**
     * Builds a new SDK config on each call. It sets the page transitions, the half-screen dialog,
     * orientation, background and loading first, then runs the configure helpers in a fixed order,
     * then a final chain that forces several elements hidden.
     */
    public AuthUIConfig themeConvert(Context context, AuthUiConfig authUiConfig) {
        AuthUIConfig.Builder builder = new AuthUIConfig.Builder();
        int dialogWidth = authUiConfig.getDialogWidth();
        int dialogHeight = authUiConfig.getDialogHeight();
        // For example, a 300 by 400 dialog turns on half-screen mode. A width of 0 keeps the
        // full-screen page and ignores the dialog offsets and the bottom flag.
        boolean existHalfScreenConfig = dialogWidth > 0 && dialogHeight > 0;

        String authPageActIn = authUiConfig.getAuthPageActIn();
        String activityOutForIn = authUiConfig.getActivityOut();
        // 出去的时候的动画
        String activityOutForOut = authUiConfig.getActivityOut();
        String activityIn = authUiConfig.getActivityIn();
        // Each transition is set only when both of its animation names are non-empty; otherwise
        // the builder keeps that transition as it is.
        if (!TextUtils.isEmpty(authPageActIn) && !TextUtils.isEmpty(activityOutForIn)) {
            builder.setAuthPageActIn(authPageActIn, activityOutForIn);
        }
        if (!TextUtils.isEmpty(activityOutForOut) && !TextUtils.isEmpty(activityIn)) {
            builder.setAuthPageActOut(activityOutForOut, activityIn);
        }

        if (existHalfScreenConfig) {
            builder.setDialogWidth(dialogWidth)
                    .setDialogHeight(dialogHeight)
                    .setDialogOffsetX(authUiConfig.getDialogOffsetX())
                    .setDialogOffsetY(authUiConfig.getDialogOffsetY())
                    .setDialogBottom(authUiConfig.isDialogBottom());
        }

        int screenOrientation = authUiConfig.getScreenOrientation();
        // An orientation of 0 is treated as unset.
        if (screenOrientation != 0) {
            builder.setScreenOrientation(screenOrientation);
        }

        //  背景
        String pageBackgroundPath = authUiConfig.getPageBackgroundPath();
        if (!TextUtils.isEmpty(pageBackgroundPath)) {
            builder.setPageBackgroundPath(pageBackgroundPath);
        }

        // 隐藏等待
        builder.setHiddenLoading(authUiConfig.isLoadingHidden());

        // The helpers all write to the same builder in this order, so a setting written by two of
        // them keeps the later value.
        configureStatusBarView(builder, authUiConfig);
        configureNumberView(builder, authUiConfig);
        configureLogBtnView(builder, authUiConfig);
        configurePrivacyView(builder, authUiConfig);
        configureWebView(builder, authUiConfig);
        configurePrivacyAlertView(builder, authUiConfig);

        // Applied after all the helpers, so the switch-account entry, slogan, logo and navigation
        // bar are hidden whatever authUiConfig asked for. This includes the nav flag copied by
        // configureStatusBarView.
        builder.setSwitchAccHidden(true)
                .setSloganHidden(true)
                .setLogoHidden(true)
                .setNavHidden(true);

        return builder.create();
    }

    public void getNonCmLoginToken(Context context, int timeout) {
    }
}
