// Stand-in for Umeng share's settings (com.umeng.socialize.UMShareConfig; Umeng share is not served).
package com.umeng.socialize;

public class UMShareConfig {
    boolean needAuthOnGetUserInfo;

    /** Whether reading a user's profile asks the user to authorise first. */
    public UMShareConfig isNeedAuthOnGetUserInfo(boolean need) {
        this.needAuthOnGetUserInfo = need;
        return this;
    }
}
