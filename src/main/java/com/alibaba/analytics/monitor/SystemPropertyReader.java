/*
 * Reads an Android system property by reflectively calling
 * android.os.SystemProperties.get(String), logging any failure and returning "" in that case.
 */
package com.alibaba.analytics.monitor;

import android.util.Log;

import java.lang.reflect.Method;

public class SystemPropertyReader {
    public static String get(String key) {
        String str = "";
        try {
            Class<?> systemProperties = Class.forName("android.os.SystemProperties");
            Method get = systemProperties.getMethod("get", new Class[]{String.class});
            Object[] args = new Object[1];
            args[0] = key;
            // get is static, so the invoke target is ignored.
            str = (String) get.invoke(systemProperties, args);
        } catch (Exception e) {
            Log.e("SystemProperties", "get() ERROR!!! Exception!", e);
        }
        return str;
    }
}
