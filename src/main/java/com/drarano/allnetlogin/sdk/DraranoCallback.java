/*
 * One method reports a success flag together with a string result.
 */
package com.drarano.allnetlogin.sdk;

/**
 * 结果回调：成功与否，以及结果（JSON 或说明文字）
 */
public interface DraranoCallback {
    void onResult(boolean isSuccess, String result);
}
