package cntv.sdk.player.tracker;

public final class BuildConfig {
    public static final boolean DEBUG = Boolean.parseBoolean("true");
    public static final String LIBRARY_PACKAGE_NAME = "cntv.sdk.player.tracker";
    public static final String BUILD_TYPE = "debug";
    public static final String versionName = "3.0.036";
}
