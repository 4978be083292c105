/*
 * Keeps one process-wide, static trail of player events. Each add call packs a class id and an
 * event code into a hex token, queues it, and records the caller's method name under the event
 * code. buildLogInfo joins the tokens into one "@"-terminated string, and parseBinary decodes such
 * a string back into class_method names and logs them.
 */
package cntv.sdk.player.Info.log;

import cntv.sdk.player.tool.LogUtils;

import java.util.ArrayDeque;
import java.util.HashMap;

public class LogManager {
    /**
     * 36 is only the initial capacity; the deque grows and keeps every token until clear() is
     * called.
     */
    private final static ArrayDeque<String> mDequeue = new ArrayDeque<String>(36);
    public final static HashMap<Integer, String> methodMap = new HashMap<Integer, String>();//方法名
    public final static HashMap<Integer, String> classMap = new HashMap<Integer, String>();//类名

    static {
        classMap.put(LogClassInfo.C_CNVIDEOVIEW, "CNVideoView");
        classMap.put(LogClassInfo.C_CNMEDIAPLAYER, "CNMediaplayer");
        classMap.put(LogClassInfo.C_MEDIAPLAYER, "Mediaplayer");
        classMap.put(LogClassInfo.C_DRMAGENT, "DRMAgent");
    }

    public static void clear() {
        mDequeue.clear();
        // classMap is left intact because it is filled only once, in the static block.
        methodMap.clear();
    }

    public static void addLogCNVideoView(int logTypeCode, String methodName) {
        converBinary(LogClassInfo.C_CNVIDEOVIEW, logTypeCode);
        // A later name for the same event code overwrites the earlier one.
        methodMap.put(logTypeCode, methodName);
    }

    public static void addLogCNMediaplayer(int logTypeCode, String methodName) {
        converBinary(LogClassInfo.C_CNMEDIAPLAYER, logTypeCode);
        methodMap.put(logTypeCode, methodName);
    }

    public static void addLogMediaplayer(int logTypeCode, String methodName) {
        converBinary(LogClassInfo.C_MEDIAPLAYER, logTypeCode);
        methodMap.put(logTypeCode, methodName);
    }

    public static void addLogDrm(int logTypeCode, String methodName) {
        converBinary(LogClassInfo.C_DRMAGENT, logTypeCode);
        methodMap.put(logTypeCode, methodName);
    }

    // 类编号占高8位，方法编号左移8位，合成十六进制字符串
    public static void converBinary(int classNameCode, int methodCode) {
        // Example: class 2 and method 205 give 0x02000000 | 0xCD00 = 0x0200CD00, written as
        // "200cd00" without the leading zero.
        String result = Integer.toHexString(classNameCode << 24 | methodCode << 8);
        mDequeue.add(result);
    }

    public static String buildLogInfo() {
        try {
            StringBuffer stringBuffer = new StringBuffer();
            for (String s : mDequeue) {
                // Each token is followed by "@", including the last; an empty deque yields "".
                stringBuffer.append(s).append("@");
            }
            return stringBuffer.toString();
        } catch (Exception e) {
            return "";
        }
    }

    public static void parseBinary(String str) {

        try {
            // split drops the trailing empty piece left by the final "@".
            String[] logs = str.split("@");
            for (int i = 0; i < logs.length; i++) {
                String result;
                // Continuing the example, "200cd00" gives class 2, remainder 0xCD00 and method
                // 205; codes missing from either map print as "null".
                int numStr = Integer.parseInt(logs[i], 16);
                int classCode = numStr >> 24;
                int remainder = numStr - (classCode << 24);
                int methodCode = remainder >> 8;
                result = classMap.get(classCode) + "_" + methodMap.get(methodCode);
                LogUtils.i("logInfoM", "解析: " + result);
            }
        } catch (NumberFormatException e) {
            LogUtils.i("logInfoM", "解析失败: " + e);
        }
    }
}
