/*
 * Gathers device and app identifiers for analytics: IMEI, IMSI, Android ID, Wi-Fi MAC address, app
 * label and screen size. getImei, getAndroidId and getAppName keep their first non-empty result in
 * volatile static fields, so later calls skip the system lookup, while empty results are retried
 * on the next call. The telephony and MAC readers first ask AnalyticsContext whether their flag is
 * disabled and return null if so. Lookup failures are caught and show up as null or empty results.
 */
package com.alibaba.analytics.monitor;

import android.Manifest;
import android.content.Context;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.telephony.TelephonyManager;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.view.Display;
import android.view.WindowManager;

import com.alibaba.analytics.core.AnalyticsContext;

import java.io.UnsupportedEncodingException;
import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.util.Random;

/**
 * Device Utils
 */
public class DeviceUtils {

    /**
     * Shared generator for the two random ints in getUniqueID.
     */
    private static final Random random = new Random();

    /**
     * Empty means not resolved yet; set only once a lookup returns a non-empty value.
     */
    private static volatile String IMEI = "";
    private static volatile String ANDROID_ID = "";
    private static volatile String appLabel = "";

    /**
     * May return null when readDeviceId finds nothing; that case is not cached, so the telephony
     * lookup runs again on the next call.
     */
    public static String getImei(Context context) {
        if (!TextUtils.isEmpty(IMEI)) {
            return IMEI;
        }

        String imei = "";
        try {
            imei = readDeviceId(context);
        } catch (Throwable e) {
        }
        if (!TextUtils.isEmpty(imei)) {
            IMEI = imei;
        }
        return imei;
    }

    /**
     * Resolves in order: the Base64 value saved under "_is" in the "UTCommon" preferences, then
     * the SIM subscriber ID, then a generated ID. Any value not read from storage is saved, so a
     * generated ID stays stable across later calls. With a null context nothing is read or saved,
     * and each call generates a new ID.
     */
    public static String getImsi(Context context) {
        String imsi = null;
        if (context != null) {
            try {
                SharedPreferences sp = context.getSharedPreferences("UTCommon", Context.MODE_PRIVATE);
                String storedImsi = sp.getString("_is", "");
                if (!StringUtils2.isEmpty(storedImsi)) {
                    // A decode failure is caught and falls through to a fresh subscriber lookup.
                    String decodedImsi = new String(Base64Codec.decode(storedImsi.getBytes(), 2), "UTF-8");
                    if (!StringUtils2.isEmpty(decodedImsi)) {
                        return decodedImsi;
                    }
                }
            } catch (Exception e) {
            }
            imsi = readSubscriberId(context);
        }
        if (StringUtils2.isEmpty(imsi)) {
            imsi = getUniqueID();
        }
        if (context != null) {
            try {
                SharedPreferences sp = context.getSharedPreferences("UTCommon", Context.MODE_PRIVATE);
                SharedPreferences.Editor sedt = sp.edit();
                sedt.putString("_is", new String(Base64Codec.encode(imsi.getBytes("UTF-8"), 2)));
                sedt.commit();
            } catch (UnsupportedEncodingException e) {
            }
        }
        return imsi;
    }

    /**
     * 需要授权android.Manifest.permission.READ_PHONE_STATE
     */
    public static String readDeviceId(Context context) {
        // When this flag is disabled, no telephony call is made at all.
        if (AnalyticsContext.getInstance().isDisabled(1L)) {
            return null;
        }
        if (context == null) {
            return null;
        }
        String deviceId = null;
        try {
            TelephonyManager tm = (TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE);
            if (tm != null) {
                deviceId = tm.getDeviceId();
            }
        } catch (Throwable e) {
        }
        return deviceId;
    }

    /**
     * 需要授权android.Manifest.permission.READ_PHONE_STATE
     */
    public static String readSubscriberId(Context context) {
        if (AnalyticsContext.getInstance().isDisabled(2L)) {
            return null;
        }
        if (context == null) {
            return null;
        }
        String deviceId = null;
        try {
            TelephonyManager tm = (TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE);
            if (tm != null) {
                deviceId = tm.getSubscriberId();
            }
        } catch (Throwable e) {
        }
        return deviceId;
    }

    /**
     * 需要授权android.Manifest.permission.ACCESS_WIFI_STATE
     */
    public static String getWifiMacAddress(Context context) {
        if (AnalyticsContext.getInstance().isDisabled(67108864L)) {
            return null;
        }
        if (context == null) {
            return null;
        }
        String macAddress = null;
        try {
            // Checks ACCESS_WIFI_STATE up front and returns null without it, instead of calling
            // NetworkUtil2.
            if (context.checkCallingOrSelfPermission(Manifest.permission.ACCESS_WIFI_STATE) == PackageManager.PERMISSION_GRANTED) {
                macAddress = NetworkUtil2.getMacAddress(context);
            }
        } catch (Exception e) {
        }
        return macAddress;
    }

    /**
     * Builds 16 bytes from four ints, 4 bytes each via ByteConverter: the time in seconds, the low
     * 32 bits of System.nanoTime and two random ints. It then Base64-encodes them with the same
     * flag 2 used for the stored IMSI.
     */
    private static String getUniqueID() {
        // Seconds since the epoch, cast to int to fit the 4-byte slot.
        int time = (int) (System.currentTimeMillis() / 1000);
        int nanoTime = (int) System.nanoTime();
        int rand1 = random.nextInt();
        int rand2 = random.nextInt();
        byte[] bytes = new byte[ 16 ];
        byte[] b1 = ByteConverter.getBytes(time);
        byte[] b2 = ByteConverter.getBytes(nanoTime);
        byte[] b3 = ByteConverter.getBytes(rand1);
        byte[] b4 = ByteConverter.getBytes(rand2);
        System.arraycopy(b1, 0, bytes, 0, 4);
        System.arraycopy(b2, 0, bytes, 4, 4);
        System.arraycopy(b3, 0, bytes, 8, 4);
        System.arraycopy(b4, 0, bytes, 12, 4);
        String uuid = Base64Codec.encodeToString(bytes, 2);
        return uuid;
    }

    public static String getAndroidId(Context context) {
        if (!TextUtils.isEmpty(ANDROID_ID)) {
            return ANDROID_ID;
        }

        String androidId = null;
        try {
            if (context != null) {
                androidId = android.provider.Settings.Secure.getString(context.getContentResolver(), android.provider.Settings.Secure.ANDROID_ID);
            }
        } catch (Throwable e) {
        }
        if (!TextUtils.isEmpty(androidId)) {
            ANDROID_ID = androidId;
        }
        return androidId;
    }

    /**
     * A null context returns "" without caching; any failure in the package lookup also leaves the
     * label empty and uncached.
     */
    public static String getAppName(Context ctx) {
        if (!TextUtils.isEmpty(appLabel)) {
            return appLabel;
        }
        if (ctx == null) {
            return "";
        }
        String app = "";
        try {
            PackageManager tPackageManager = ctx.getPackageManager();
            app = tPackageManager.getPackageInfo(ctx.getPackageName(),
                    0).applicationInfo.loadLabel(tPackageManager).toString();
        } catch (Throwable e) {
        }
        if (!TextUtils.isEmpty(app)) {
            appLabel = app;
        }
        return app;
    }

    /**
     * Reads an int field of DisplayMetrics by name through reflection, returning -1 if the field
     * is missing or unreadable.
     */
    private static int getDisplayMetricsField(Object o, String name) {
        try {
            Field field = DisplayMetrics.class.getDeclaredField(name);
            field.setAccessible(true);
            return field.getInt(o);
        } catch (Throwable e) {
            return -1;
        }
    }

    /**
     * Returns {height, width} in pixels, height first, from Display.getRealMetrics called
     * reflectively. Returns null for a null context, a missing WindowManager or any reflection
     * failure, with no fallback to other metrics.
     */
    public static int[] getScreenSize(Context context) {
        if (context == null) {
            return null;
        }
        int[] screenSize = new int[ 2 ];
        WindowManager windowManager = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
        if (windowManager != null) {
            Display display = windowManager.getDefaultDisplay();
            DisplayMetrics dm = new DisplayMetrics();
            Class<?> table = null;
            try {
                table = Class.forName("android.view.Display");
                if (table != null) {
                    Method mGetRawH = table.getMethod("getRealMetrics", DisplayMetrics.class);
                    if (mGetRawH != null) {
                        mGetRawH.invoke(display, dm);
                        screenSize[ 0 ] = dm.heightPixels;
                        screenSize[ 1 ] = dm.widthPixels;
                        return screenSize;
                    }
                }
            } catch (Throwable e) {
            }
        }
        return null;
    }
}
