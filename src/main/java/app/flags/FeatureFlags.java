package app.flags;

public final class FeatureFlags {

    // 为 true 时通过插件加载认证实现
    public static final Boolean enabled = false;

}
