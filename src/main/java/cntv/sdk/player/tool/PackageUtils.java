package cntv.sdk.player.tool;

import android.content.Context;
import android.content.pm.PackageInfo;

/**
 * The app's own package information, or null when the package manager does not know it.
 */
public class PackageUtils {

    public static PackageInfo getPackageInfo(Context context) {
        try {
            return context.getPackageManager().getPackageInfo(context.getPackageName(), 0);
        } catch (Exception e) {
            LogUtils.e("PackageUtils", e.toString());
            return null;
        }
    }
}
