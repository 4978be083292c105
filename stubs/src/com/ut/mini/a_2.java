// Stand-in for the Alibaba UT analytics SDK (com.ut.mini, obfuscated names as the tree calls them; vendor SDK, not served).
package com.ut.mini;

/** What the app tells the SDK at init: request auth, app version, channel, log and crash-handler switches. */
public interface a_2 {
    com.ut.mini.b.a.a_2 b();

    String D();

    String E();

    boolean s();

    boolean t();
}
