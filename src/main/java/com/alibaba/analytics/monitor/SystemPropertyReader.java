package com.alibaba.analytics.monitor;

import android.util.Log;

import java.lang.reflect.Method;

public class SystemPropertyReader {
    /**
     * Reads the system property by reflection. Returns "" when the lookup throws; otherwise it
     * returns whatever the call gives back.
     */
    public static String get(String paramString) {
        String str = "";
        try {
            Class<?> localClass = Class.forName("android.os.SystemProperties");
            Method localMethod = localClass.getMethod("get", new Class[]{String.class});
            Object[] arrayOfObject = new Object[1];
            arrayOfObject[0] = paramString;
            str = (String) localMethod.invoke(localClass, arrayOfObject);
        } catch (Exception localException) {
            Log.e("SystemProperties", "get() ERROR!!! Exception!", localException);
        }
        return str;
    }
}
