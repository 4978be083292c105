/*
 * Checks a string for null or zero length. A single space counts as present.
 */
package com.km.kmbaselib.utils.newutlis;

/**
 * 字符串判断
 */
public class NewGlobalUtil {

    /** 非 null 且不为空串 */
    public static boolean notIsEmpty(String value) {
        return value != null && value.length() > 0;
    }
}
