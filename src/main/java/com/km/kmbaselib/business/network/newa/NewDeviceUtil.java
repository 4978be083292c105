/*
 * Returns a device identifier cached for the process: ANDROID_ID from the application's content
 * resolver, or a 32-character random UUID without dashes when that is empty.
 */
package com.km.kmbaselib.business.network.newa;

import android.provider.Settings;
import android.text.TextUtils;

import com.km.kmbaselib.base.BaseApplication;

import java.util.UUID;

public class NewDeviceUtil {
    private static String uniqueDeviceId;

    /**
     * 设备唯一标识：ANDROID_ID，取不到时用本次运行生成的 UUID
     */
    public static synchronized String getUniqueDeviceId() {
        // synchronized makes concurrent first calls compute once; the fallback UUID lives only in
        // memory, so each new process gets a new one.
        if (TextUtils.isEmpty(uniqueDeviceId)) {
            String androidId = Settings.Secure.getString(BaseApplication.Companion.getBaseApplication().getContentResolver(),
                    Settings.Secure.ANDROID_ID);
            uniqueDeviceId = TextUtils.isEmpty(androidId) ? UUID.randomUUID().toString().replace("-", "") : androidId;
        }
        return uniqueDeviceId;
    }
}
