// Stand-in for Umeng share's platform list (com.umeng.socialize.bean.SHARE_MEDIA; Umeng share is not
// served): only the platforms the code names. Each names the package of its client app, which
// UMShareAPI looks for on the device.
package com.umeng.socialize.bean;

public enum SHARE_MEDIA {
    QQ("com.tencent.mobileqq"),
    SINA("com.sina.weibo"),
    WEIXIN("com.tencent.mm"),
    WEIXIN_CIRCLE("com.tencent.mm");

    private final String clientPackage;

    SHARE_MEDIA(String clientPackage) {
        this.clientPackage = clientPackage;
    }

    /** The package of the platform's client app. */
    public String getClientPackage() {
        return clientPackage;
    }
}
