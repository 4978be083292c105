/*
 * Stand-in for the Umeng share SDK's platform enum (com.umeng.socialize.bean.SHARE_MEDIA), which no
 * registry here serves. Only the platforms the code names.
 */
package com.umeng.socialize.bean;

public enum SHARE_MEDIA {
    QQ,
    SINA,
    WEIXIN,
    WEIXIN_CIRCLE
}
