/*
 * Adds a back-press notice to DraranoCallback's single result method.
 */
package com.drarano.allnetlogin.sdk;

/**
 * 登录回调：另外得知用户在授权页按了返回
 */
public interface DraranoLoginCallback extends DraranoCallback {
    void onPageBackPressed();
}
