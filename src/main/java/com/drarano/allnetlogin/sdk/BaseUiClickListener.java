/*
 * An abstract adapter for UiClickListener in which every callback is empty, so a subclass
 * overrides only the events it cares about. Any event it does not override is ignored silently.
 */
package com.drarano.allnetlogin.sdk;

/**
 * UiClickListener 的空实现，按需覆写
 */
public abstract class BaseUiClickListener implements UiClickListener {


    @Override
    public void onCheckBoxClickCallback(boolean selected) {

    }

    @Override
    public void onLoginClickCallback(boolean selected) {

    }

    @Override
    public void onLoginCancleCallback() {

    }

    /**
     * The protocol name and url are dropped unless a subclass overrides this.
     */
    @Override
    public void onPrivacyProtocalClickCallback(String name, String url) {

    }

    @Override
    public void onPrivacyAlertShowClickCallback() {

    }

    @Override
    public void onPrivacyAlertClickCallback() {

    }

    @Override
    public void onPrivacyAlertCancleClickCallback() {

    }

    @Override
    public void onPrivacyAlertProtocalClickCallback(String name, String url) {

    }

    /**
     * 登录页面展示回调
     */
    @Override
    public void onLoginPageShowCallback() {

    }

    /**
     * 登录开始
     */
    @Override
    public void onLoginStart() {

    }

    /**
     * 登录结束
     */
    @Override
    public void onLoginComplete() {

    }

}
