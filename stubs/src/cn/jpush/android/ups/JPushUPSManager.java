// Stand-in for the JPush Android client (cn.jpush.android; not served: io.github.jpush:jiguang-sdk is the server-side REST SDK).
// No push service runs here: the switches and the badge are kept on the device, nothing is registered or sent.
package cn.jpush.android.ups;

import android.content.Context;

import cn.jpush.android.api.JPushInterface;

/** Turns push on or off for this install; the state is stored on the device. */
public class JPushUPSManager {
    private static final String PREFS = "jpush_stand_in";

    public static void turnOnPush(Context context, UPSTurnCallBack callBack) {
        turn(context, true, callBack);
    }

    public static void turnOffPush(Context context, UPSTurnCallBack callBack) {
        turn(context, false, callBack);
    }

    private static void turn(Context context, boolean on, UPSTurnCallBack callBack) {
        boolean saved = context.getApplicationContext().getSharedPreferences(PREFS, Context.MODE_PRIVATE)
                .edit().putBoolean("push_on", on).commit();
        if (callBack != null) {
            callBack.onResult(new TokenResult(JPushInterface.getRegistrationID(context), saved ? 0 : 1));
        }
    }
}
