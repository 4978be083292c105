/*
 * Checks that a value exists and prints as non-empty text. An Integer 0 passes because its text is
 * "0".
 */
package com.km.kmbaselib.utils.newutlis;

/**
 * 请求参数判断
 */
public class AppUtils {

    /** 非 null 且文字不为空 */
    public static boolean notIsEmpty(Object value) {
        return value != null && value.toString().length() > 0;
    }
}
