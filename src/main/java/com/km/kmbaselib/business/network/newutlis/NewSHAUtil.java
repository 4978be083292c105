/*
 * Hashes a string's UTF-8 bytes with the named MessageDigest algorithm and renders the digest as
 * two hex digits per byte.
 */
package com.km.kmbaselib.business.network.newutlis;

import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

/**
 * SHA 摘要 (sha-256 / sha-512 ...)，结果为小写十六进制字符串
 */
public class NewSHAUtil {

    public static String sha(String data, String algorithm) {
        try {
            // Uppercasing lets callers pass "sha-256"; an unknown name ends in the catch and
            // returns an empty string.
            MessageDigest digest = MessageDigest.getInstance(algorithm.toUpperCase());
            byte[] bytes = digest.digest(data.getBytes(StandardCharsets.UTF_8));
            StringBuilder sb = new StringBuilder();
            for (byte b : bytes) {
                // Masking maps a signed byte to 0..255; 0x0a gives "a", padded to "0a", so SHA-256
                // yields 64 characters.
                String hex = Integer.toHexString(b & 0xff);
                if (hex.length() == 1) {
                    sb.append('0');
                }
                sb.append(hex);
            }
            return sb.toString();
        } catch (NoSuchAlgorithmException e) {
            e.printStackTrace();
            return "";
        }
    }
}
