/*
 * Gson fills the private fields directly, so no setters are needed. A missing isSuccess reads as
 * false and a missing result as null.
 */
package com.km.kmbaselib.http;

import com.google.gson.annotations.SerializedName;

/**
 * 搜索接口(php)的返回结果。Java 写法：调用方既用 isSuccess / result，也用 isSuccess() / getResult()。
 */
public class BaseResponseOther<T> {

    @SerializedName("isSuccess")
    private boolean isSuccess;

    @SerializedName("result")
    private T result;

    public boolean isSuccess() {
        return isSuccess;
    }

    public T getResult() {
        return result;
    }

    @Override
    public String toString() {
        return "isSuccess = " + isSuccess + ", result = " + result;
    }
}
