/*
 * Logging wrapper that writes to android.util.Log only when the system property debug.atm.spm
 * equals "1". The property is read again through reflection on every call, so output can be
 * switched on or off without a restart. ee also prefixes the message with its caller's file,
 * method and line.
 */
package com.aliyun.atm.spm.ext;

import android.util.Log;

import java.lang.reflect.Method;

public class LogUtil {
    public static final String U4A_LOG_TAG = "SPMLOG";
    private static final String U4A_LOG_PROP = "debug.atm.spm";
    private static final String U4A_LOG_ENABLE = "1";

    private LogUtil() {
    }


    /**
     * Reflection reaches android.os.SystemProperties.get. Any failure, such as the class being
     * absent outside a device, returns the default.
     */
    private static String getSystemProperty(String name, String defaultValue) {
        try {
            Class<?> systemProperties = Class.forName("android.os.SystemProperties");
            Method get = systemProperties.getMethod("get", String.class, String.class);
            return (String) get.invoke(null, name, defaultValue);
        } catch (Throwable e) {
            return defaultValue;
        }
    }

    private static boolean shouldOutput() {
        // Any value other than exactly "1", such as "true", keeps logging off. A missing property
        // reads as "0".
        String value = getSystemProperty(U4A_LOG_PROP, "0");
        if (U4A_LOG_ENABLE.equals(value)) {
            return true;
        }
        return false;
    }

    public static void e(String tag, String msg) {
        if (shouldOutput()) {
            Log.e(tag, warpperMsg(msg, false));
        }
    }

    public static void w(String tag, String msg) {
        if (shouldOutput()) {
            Log.w(tag, warpperMsg(msg, false));
        }
    }

    public static void i(String tag, String msg) {
        if (shouldOutput()) {
            Log.i(tag, warpperMsg(msg, false));
        }
    }

    public static void d(String tag, String msg) {
        if (shouldOutput()) {
            Log.d(tag, warpperMsg(msg, false));
        }
    }

    public static void v(String tag, String msg) {
        if (shouldOutput()) {
            Log.v(tag, warpperMsg(msg, false));
        }
    }

    public static void ee(String tag, String msg) {
        if (shouldOutput()) {
            Log.e(tag, warpperMsg(msg, true));
        }
    }

    private static String warpperMsg(String msg, boolean shouldAddStackInfo) {
        String result = msg;
        if (shouldAddStackInfo == false) {
            return result;
        }
        StringBuffer wr = null;
        try {
            // Index 0 is warpperMsg itself and index 1 is ee, so index 2 is ee's caller. A call
            // from Foo.bar gives "<Foo.java:bar:N> msg".
            StackTraceElement stack[] = (new Throwable()).getStackTrace();
            if (stack.length >= 3) {
                String fileName = stack[2].getFileName();
                String methodName = stack[2].getMethodName();
                int lineNumber = stack[2].getLineNumber();
                wr = new StringBuffer();
                wr.append("<");
                wr.append(fileName);
                wr.append(":");
                wr.append(methodName);
                wr.append(":");
                wr.append(lineNumber);
                wr.append("> ");
                wr.append(msg);
            }
        } catch (Throwable tr) {
            return result;
        }
        result = wr.toString();
        return result;
    }


}
