package cntv.sdk.player.tool;

import java.util.Locale;

import cntv.sdk.player.ext.StringExtKt;

/**
 * MD5 of a string as upper-case hex, the form the VDN signatures (vc, auth-key) are built from.
 */
public class ServerMD5 {

    public static String MD5(String text) {
        return StringExtKt.md5(text).toUpperCase(Locale.ROOT);
    }
}
