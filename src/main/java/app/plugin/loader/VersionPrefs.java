/*
 * Stores integers in the private MW_Settings preferences; reads give 0 for unknown keys, and
 * writes use commit, which saves to disk before returning.
 */
package app.plugin.loader;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * SharedPreferences 操作类
 */
public class VersionPrefs {
    public static int getPrefInt(Context context, String key) {
        return context
                .getSharedPreferences("MW_Settings", 0).getInt(key, 0);
    }

    public static void setPrefInt(Context context, String key, int value) {
        SharedPreferences.Editor edit = context.getSharedPreferences("MW_Settings", 0).edit();
        edit.putInt(key, value);
        edit.commit();
    }
}
