package com.drarano.allnetlogin.sdk;

/**
 * Callbacks from the login page and the privacy alert. Extend BaseUiClickListener to override only
 * some of them.
 */
public interface UiClickListener {
    /**
     * 选择框回调
     */
    void onCheckBoxClickCallback(boolean isChecked);

    /**
     * 登录按钮回调
     */
    void onLoginClickCallback(boolean isChecked);

    /**
     * 取消按钮回调
     */
    void onLoginCancleCallback();

    /**
     * 协议点击回调, name：协议名称  url：协议所指向的url
     *
     * @param name 协议名称
     * @param url  协议所指向的url
     */
    void onPrivacyProtocalClickCallback(String name, String url);


    /**
     * 隐私授权页展示回调
     */
    void onPrivacyAlertShowClickCallback();

    /**
     * 隐私授权页确定点击回调
     */
    void onPrivacyAlertClickCallback();

    /**
     * 隐私授权页取消点击回调
     */
    void onPrivacyAlertCancleClickCallback();

    /**
     * 隐私授权页协议点击回调
     */
    void onPrivacyAlertProtocalClickCallback(String name, String url);

    /**
     * 登录页面展示回调
     */
    void onLoginPageShowCallback();

    /**
     * 登录开始
     */
    void onLoginStart();

    /**
     * 登录结束
     */
    void onLoginComplete();
}
