// Stand-in for the Alibaba UT analytics SDK (com.ut.mini, obfuscated names as the tree calls them; vendor SDK, not served).
package com.ut.mini.b.a;

/** The request authentication the SDK signs its uploads with. */
public abstract class a_2 {
    public abstract String getAppkey();
}
