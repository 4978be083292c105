// Stand-in for the Alibaba UT analytics SDK (com.ut.mini, obfuscated names as the tree calls them; vendor SDK, not served).
package com.ut.mini.b.a;

/** Request authentication by app key (and secret, unused by the app). */
public class b extends a_2 {
    private final String appKey;
    private final String appSecret;
    private final boolean encode;

    public b(String appKey, String appSecret, boolean encode) {
        this.appKey = appKey;
        this.appSecret = appSecret;
        this.encode = encode;
    }

    @Override
    public String getAppkey() {
        return appKey;
    }
}
