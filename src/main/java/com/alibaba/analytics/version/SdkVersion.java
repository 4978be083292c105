/*
 * Lazily created singleton that reports the SDK version string held in a static field.
 */
package com.alibaba.analytics.version;

public class SdkVersion {

    private static String version = "8.0.9";

    private static SdkVersion instance = null;

    /**
     * The second null check inside the class lock keeps concurrent first calls from creating two
     * instances.
     */
    public static SdkVersion getInstance() {
        if (instance == null) {
            synchronized (SdkVersion.class) {
                if (instance == null) {
                    instance = new SdkVersion();
                }
            }
        }
        return instance;
    }

    private SdkVersion() {

    }

    public String getVersion() {
        return version;
    }
}
