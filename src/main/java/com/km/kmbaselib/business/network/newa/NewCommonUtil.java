/*
 * Produces two small strings for requests: a local interface IP address and a random alphanumeric
 * token. getIPAddress walks the interfaces in enumeration order, skips loopback, and returns the
 * first address of the requested family. getGUID draws each character from a fixed 62-character
 * alphabet through one shared SecureRandom, the only state kept between calls.
 */
package com.km.kmbaselib.business.network.newa;

import java.net.InetAddress;
import java.net.NetworkInterface;
import java.security.SecureRandom;
import java.util.Collections;
import java.util.List;

public class NewCommonUtil {
    private static final String GUID_CHARS = "0123456789abcdefghijklmnopqrstuvwxyzABCDEFGHIJKLMNOPQRSTUVWXYZ";
    private static final SecureRandom RANDOM = new SecureRandom();

    /**
     * 本机网卡的 IP 地址（跳过回环地址）
     *
     * @param useIPv4 true 取 IPv4 地址，false 取 IPv6 地址
     */
    public static String getIPAddress(boolean useIPv4) {
        try {
            List<NetworkInterface> interfaces = Collections.list(NetworkInterface.getNetworkInterfaces());
            for (NetworkInterface intf : interfaces) {
                for (InetAddress addr : Collections.list(intf.getInetAddresses())) {
                    if (addr.isLoopbackAddress()) {
                        continue;
                    }
                    String sAddr = addr.getHostAddress();
                    // A textual address with no colon is treated as IPv4; every IPv6 text form
                    // contains one.
                    boolean isIPv4 = sAddr.indexOf(':') < 0;
                    if (useIPv4) {
                        if (isIPv4) {
                            return sAddr;
                        }
                    } else if (!isIPv4) {
                        // Drops the scope suffix and uppercases, so "fe80::1%wlan0" becomes
                        // "FE80::1".
                        int delim = sAddr.indexOf('%');
                        return delim < 0 ? sAddr.toUpperCase() : sAddr.substring(0, delim).toUpperCase();
                    }
                }
            }
        } catch (Exception ignored) {
        }
        // Reached when no address matches, or when any exception above was swallowed.
        return "";
    }

    /**
     * 指定长度的随机字符串 (字母和数字)
     */
    public static String getGUID(int length) {
        // A negative length throws here; zero yields an empty string.
        StringBuilder sb = new StringBuilder(length);
        for (int i = 0; i < length; i++) {
            // nextInt(62) picks uniformly over the alphabet.
            sb.append(GUID_CHARS.charAt(RANDOM.nextInt(GUID_CHARS.length())));
        }
        return sb.toString();
    }
}
