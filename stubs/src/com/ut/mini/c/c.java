// Stand-in for the Alibaba UT analytics SDK (com.ut.mini, obfuscated names as the tree calls them; vendor SDK, not served).
package com.ut.mini.c;

/** The SDK's default switches; ATMAnalytics.init turns them off. */
public class c {
    public static boolean aq = true;
    public static boolean ar = true;
    public static boolean as = true;
    public static boolean at = true;
    public static boolean au = true;
}
