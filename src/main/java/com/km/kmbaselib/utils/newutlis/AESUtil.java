/*
 * Encrypts a string with AES in ECB mode with PKCS5 padding and returns the cipher bytes as a
 * single Base64 line.
 */
package com.km.kmbaselib.utils.newutlis;

import android.util.Base64;

import java.nio.charset.StandardCharsets;

import javax.crypto.Cipher;
import javax.crypto.spec.SecretKeySpec;

/**
 * AES/ECB/PKCS5Padding，密钥为字符串的 UTF-8 字节，结果 Base64（滑块验证码坐标加密）
 */
public class AESUtil {

    /** 加密失败（如密钥长度不是 16/24/32 字节）时返回 null */
    public static String Encrypt(String sSrc, String sKey) {
        try {
            Cipher cipher = Cipher.getInstance("AES/ECB/PKCS5Padding");
            // The key's UTF-8 bytes are used as the raw AES key, with no derivation step.
            cipher.init(Cipher.ENCRYPT_MODE, new SecretKeySpec(sKey.getBytes(StandardCharsets.UTF_8), "AES"));
            byte[] encrypted = cipher.doFinal(sSrc.getBytes(StandardCharsets.UTF_8));
            return Base64.encodeToString(encrypted, Base64.NO_WRAP);
        } catch (Exception e) {
            // A null sSrc or sKey also ends up here, so callers must handle a null result.
            return null;
        }
    }
}
