// Stand-in for the Alibaba UT analytics SDK (com.ut.mini, obfuscated names as the tree calls them; vendor SDK, not served).
package com.ut.mini;

public enum UTPageStatus {
    UT_H5_IN_WebView
}
