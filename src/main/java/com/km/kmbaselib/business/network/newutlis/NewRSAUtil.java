/*
 * Provides RSA helpers sized for 1024-bit keys: generating a key pair and exporting either key as
 * Base64, signing and verifying with MD5withRSA, and encrypting or decrypting byte arrays of any
 * length with PKCS#1 v1.5 padding split into blocks. Keys pass between methods as Base64 text,
 * public keys in X.509 encoding and private keys in PKCS#8. That is the form getKey exports and
 * the form sign, verify and rsa parse. Provider choice sits in getKeyFactory and
 * getKeyPairGenerator. The two rsa overloads share the same block logic and differ only in where
 * the key comes from.
 */
package com.km.kmbaselib.business.network.newutlis;

import android.os.Build;
import android.util.Base64;

import java.io.ByteArrayOutputStream;
import java.security.Key;
import java.security.KeyFactory;
import java.security.KeyPair;
import java.security.KeyPairGenerator;
import java.security.NoSuchAlgorithmException;
import java.security.NoSuchProviderException;
import java.security.PrivateKey;
import java.security.PublicKey;
import java.security.Signature;
import java.security.interfaces.RSAPrivateKey;
import java.security.interfaces.RSAPublicKey;
import java.security.spec.PKCS8EncodedKeySpec;
import java.security.spec.X509EncodedKeySpec;
import java.util.HashMap;
import java.util.Map;

import javax.crypto.Cipher;

/**
 * RSA加密
 */
public class NewRSAUtil {
    private static final String ECB_PKCS1_PADDING = "RSA/ECB/PKCS1Padding";
    /**
     * rsa assumes this size, because its 128-byte block equals 1024 / 8.
     */
    private static final int DEFAULT_KEY_SIZE = 1024;
    /**
     * Base64 key used by the two-argument rsa overload.
     */
    private static final String KEY = "MIGfMA0GCSqGSIb3DQEBAQUAA4GNADCBiQKBgQCfZ2v+re+b8CUFkL5InZvpwe1BEOhzpSqWNiKTGnDnohYXSpVQbIQGnoIiL4mmqdyog+WwnK99Yc8fCUmXf5D/nFXtmCyLyDhOgLJ5Ha7H0JJWNaVKTRHCT+aFjSr08/K/NLPFV2/4q7C1S5cOf6do76PJ+GdxU7V0GpFmAgsIPQIDAQAB";

    /**
     * Mode values for rsa. The first word picks which key encoding is parsed (public X.509 or
     * private PKCS#8) and the second picks the cipher direction.
     */
    public static final int RSA_PUBLIC_ENCRYPT = 0;
    public static final int RSA_PUBLIC_DECRYPT = 1;
    public static final int RSA_PRIVATE_ENCRYPT = 2;
    public static final int RSA_PRIVATE_DECRYPT = 3;

    @interface RSAType {
    }

    /**
     * Returns a two-entry map under the names RSAPublicKey and RSAPrivateKey. getKey reads these
     * same names, so the two must stay in step.
     */
    public static Map<String, Object> getKeyPair() throws Exception {
        KeyPairGenerator generator = getKeyPairGenerator();
        generator.initialize(DEFAULT_KEY_SIZE);
        KeyPair keyPair = generator.generateKeyPair();
        RSAPublicKey publicKey = (RSAPublicKey) keyPair.getPublic();
        RSAPrivateKey privateKey = (RSAPrivateKey) keyPair.getPrivate();
        Map<String, Object> map = new HashMap<>(2);
        map.put("RSAPublicKey", publicKey);
        map.put("RSAPrivateKey", privateKey);
        return map;
    }

    /**
     * Returns the key's standard encoding (X.509 for the public key, PKCS#8 for the private one)
     * as Base64 with DEFAULT flags, the form sign, verify and rsa take back. A name missing from
     * the map leaves key null and the call throws.
     */
    public static String getKey(Map<String, Object> keyPair, boolean isPublic) {
        Key key = (Key) keyPair.get(isPublic ? "RSAPublicKey" : "RSAPrivateKey");
        return new String(Base64.encode(key.getEncoded(), Base64.DEFAULT));
    }

    /**
     * Decodes a Base64 PKCS#8 private key, signs data with MD5withRSA and returns the signature as
     * Base64. verify must use the matching public key and the same algorithm.
     */
    public static String sign(byte[] data, String privateKey) throws Exception {
        byte[] keyBytes = Base64.decode(privateKey.getBytes(), Base64.DEFAULT);
        PKCS8EncodedKeySpec spec = new PKCS8EncodedKeySpec(keyBytes);
        KeyFactory keyFactory = getKeyFactory();
        PrivateKey key = keyFactory.generatePrivate(spec);
        Signature signature = Signature.getInstance("MD5withRSA");//MD5withRSA（安全性较低）; SHA1WithRSA; MD2withRSA; SHA256WithRSA（or SHA384WithRSA or SHA512WithRSA）
        signature.initSign(key);
        signature.update(data);
        return new String(Base64.encode(signature.sign(), Base64.DEFAULT));
    }

    /**
     * Decodes an X.509 public key and the Base64 signature, then returns whether they match data
     * under MD5withRSA. A malformed key or bad Base64 throws instead of returning false.
     */
    public static boolean verify(byte[] data, String publicKey, String sign) throws Exception {
        byte[] keyBytes = Base64.decode(publicKey.getBytes(), Base64.DEFAULT);
        X509EncodedKeySpec spec = new X509EncodedKeySpec(keyBytes);
        KeyFactory keyFactory = getKeyFactory();
        PublicKey key = keyFactory.generatePublic(spec);
        Signature signature = Signature.getInstance("MD5withRSA");//MD5withRSA（安全性较低）
        signature.initVerify(key);
        signature.update(data);
        return signature.verify(Base64.decode(sign.getBytes(), Base64.DEFAULT));
    }

    /**
     * 获取KeyFactory instance对象 <br/>
     *
     * @return KeyFactory 密钥工厂 <br/>
     * @throws NoSuchAlgorithmException      if no provider supports the RSA algorithm
     * @throws NoSuchProviderException       if the BC provider is not available
     */
    private static KeyFactory getKeyFactory() throws NoSuchAlgorithmException, NoSuchProviderException {
        // From Android P the default provider is used; earlier versions explicitly ask for the
        // provider registered as BC.
        KeyFactory keyFactory;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            keyFactory = KeyFactory.getInstance("RSA");
        } else {
            keyFactory = KeyFactory.getInstance("RSA", "BC");
        }
        return keyFactory;
    }

    private static KeyPairGenerator getKeyPairGenerator() throws NoSuchProviderException, NoSuchAlgorithmException {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            return KeyPairGenerator.getInstance("RSA");
        }
        return KeyPairGenerator.getInstance("RSA", "BC");
    }

    /**
     * Input is handled in separate cipher calls because one PKCS#1 block holds at most the key
     * size minus 11 bytes. Any mode other than the two ENCRYPT values takes the decrypt path, and
     * any mode other than the two PUBLIC values parses a private key. An empty array skips the
     * loop and returns an empty array.
     */
    public static byte[] rsa(byte[] content, String key, @RSAType int mode) throws Exception {
        byte[] keyBytes = Base64.decode(key, Base64.DEFAULT);
        KeyFactory keyFactory = getKeyFactory();
        Key generatedKey;  //生成密钥
        if (mode == RSA_PUBLIC_ENCRYPT || mode == RSA_PUBLIC_DECRYPT) {
            generatedKey = keyFactory.generatePublic(new X509EncodedKeySpec(keyBytes));
        } else {
            generatedKey = keyFactory.generatePrivate(new PKCS8EncodedKeySpec(keyBytes));
        }
        Cipher cipher = Cipher.getInstance(ECB_PKCS1_PADDING);
        // 128 is the block size in bytes of a 1024-bit key. Subtracting the 11 bytes of PKCS#1
        // v1.5 padding gives the 117-byte plaintext limit.
        int mt = 128;
        int mt2 = mt - 11;  //117
        int total = content.length;

        ByteArrayOutputStream bos = new ByteArrayOutputStream();
        if (mode == RSA_PUBLIC_ENCRYPT || mode == RSA_PRIVATE_ENCRYPT) {
            cipher.init(Cipher.ENCRYPT_MODE, generatedKey);
            int times = 0;
            byte[] encontent;
            // Encrypts 117-byte slices, with the last one shorter. For 300 bytes the slices are
            // 117, 117 and 66, giving three 128-byte blocks, or 384 bytes in all.
            while ((total - times * mt2) > 0) {
                if ((total - times * mt2) > mt2) {
                    encontent = cipher.doFinal(content, times * mt2, mt2);
                } else {
                    encontent = cipher.doFinal(content, times * mt2, total - (times * mt2));
                }
                bos.write(encontent, 0, encontent.length);
                bos.flush();
                times++;
            }
        } else {
            cipher.init(Cipher.DECRYPT_MODE, generatedKey);
            // Ciphertext is read in whole 128-byte blocks, so the input length has to be a
            // multiple of 128.
            mt2 = mt;
            int times = 0;
            byte[] decryptByte;
            // Trace for 384 bytes: offsets 0 and 128 take the first branch because more than 128
            // bytes remain. Offset 256, with exactly 128 left, takes the last-block branch.
            while ((total - times * mt2) > 0) {
                if ((total - times * mt2) > mt2) {
                    decryptByte = cipher.doFinal(content, times * mt2, mt2);
                    // A non-final block whose plaintext is shorter than 117 bytes is left-padded
                    // with zero bytes up to 117, matching the 117-byte slicing used on encrypt.
                    // The final block is written exactly as decrypted.
                    if (decryptByte.length < mt - 11) {
                        byte[] result = new byte[mt - 11];
                        System.arraycopy(decryptByte, 0, result, result.length - decryptByte.length, decryptByte.length);
                        decryptByte = result;
                    }
                } else {
                    decryptByte = cipher.doFinal(content, times * mt2, total - (times * mt2));//解密机制为: 解密块大小=密钥尺寸, 若解密块长度小于密钥尺寸一般解密出错且乱码,建议解密次对同一密钥加密块内容采用同配置
                }
                bos.write(decryptByte);
                bos.flush();
                times++;
            }
        }
        // Closing a ByteArrayOutputStream has no effect on the array already copied out.
        byte[] data = bos.toByteArray();
        bos.close();
        return data;
    }


    /**
     * Works like the three-argument rsa, but the key is the embedded KEY constant, so callers
     * supply none. The mode still decides whether it is parsed as a public or a private key.
     */
    public static byte[] rsa(byte[] content,@RSAType int mode) throws Exception {
        byte[] keyBytes = Base64.decode(KEY, Base64.DEFAULT);
        KeyFactory keyFactory = getKeyFactory();
        Key generatedKey;  //生成密钥
        if (mode == RSA_PUBLIC_ENCRYPT || mode == RSA_PUBLIC_DECRYPT) {
            generatedKey = keyFactory.generatePublic(new X509EncodedKeySpec(keyBytes));
        } else {
            generatedKey = keyFactory.generatePrivate(new PKCS8EncodedKeySpec(keyBytes));
        }
        Cipher cipher = Cipher.getInstance(ECB_PKCS1_PADDING);
        int mt = 128;
        int mt2 = mt - 11;  //117
        int total = content.length;

        ByteArrayOutputStream bos = new ByteArrayOutputStream();
        if (mode == RSA_PUBLIC_ENCRYPT || mode == RSA_PRIVATE_ENCRYPT) {
            cipher.init(Cipher.ENCRYPT_MODE, generatedKey);
            int times = 0;
            byte[] encontent;
            while ((total - times * mt2) > 0) {
                if ((total - times * mt2) > mt2) {
                    encontent = cipher.doFinal(content, times * mt2, mt2);
                } else {
                    encontent = cipher.doFinal(content, times * mt2, total - (times * mt2));
                }
                bos.write(encontent, 0, encontent.length);
                bos.flush();
                times++;
            }
        } else {
            cipher.init(Cipher.DECRYPT_MODE, generatedKey);
            mt2 = mt;
            int times = 0;
            byte[] decryptByte;
            while ((total - times * mt2) > 0) {
                if ((total - times * mt2) > mt2) {
                    decryptByte = cipher.doFinal(content, times * mt2, mt2);
                    // Same zero left-padding to 117 bytes for non-final blocks as in the other
                    // overload.
                    if (decryptByte.length < mt - 11) {
                        byte[] result = new byte[mt - 11];
                        System.arraycopy(decryptByte, 0, result, result.length - decryptByte.length, decryptByte.length);
                        decryptByte = result;
                    }
                } else {
                    decryptByte = cipher.doFinal(content, times * mt2, total - (times * mt2));//解密机制为: 解密块大小=密钥尺寸, 若解密块长度小于密钥尺寸一般解密出错且乱码,建议解密次对同一密钥加密块内容采用同配置
                }
                bos.write(decryptByte);
                bos.flush();
                times++;
            }
        }
        byte[] data = bos.toByteArray();
        bos.close();
        return data;
    }

}
