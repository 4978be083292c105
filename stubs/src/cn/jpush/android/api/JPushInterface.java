// Stand-in for the JPush Android client (cn.jpush.android; not served: io.github.jpush:jiguang-sdk is the server-side REST SDK).
// No push service runs here: the switches and the badge are kept on the device, nothing is registered or sent.
package cn.jpush.android.api;

import android.content.Context;
import android.content.SharedPreferences;

public class JPushInterface {
    static final String PREFS = "jpush_stand_in";

    static SharedPreferences prefs(Context context) {
        return context.getApplicationContext().getSharedPreferences(PREFS, Context.MODE_PRIVATE);
    }

    /** The launcher badge count; kept, as there is no launcher to show it. */
    public static void setBadgeNumber(Context context, int number) {
        prefs(context).edit().putInt("badge", number).apply();
    }

    /** The id the push servers assign at registration; with no push server reached it stays empty. */
    public static String getRegistrationID(Context context) {
        return prefs(context).getString("registration_id", "");
    }
}
