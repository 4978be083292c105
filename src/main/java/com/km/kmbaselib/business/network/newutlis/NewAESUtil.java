/*
 * Creates or loads one AES key under a fixed alias and uses it for CBC/PKCS7 string encryption and
 * decryption, alongside a static helper that encrypts with a key made from a password. getInstance
 * picks a key store, generates the key on first use and wraps the store in an instance. On API 23+
 * that store is the platform AndroidKeyStore; below it is a default-type store saved to a file
 * named crypto in the app's files directory. aes looks the key up on every call. The IV from an
 * encryption is kept in a static field that a later decryption reads, so that state is shared
 * across all instances.
 */
package com.km.kmbaselib.business.network.newutlis;

import android.content.Context;
import android.os.Build;
import android.os.Process;
import android.security.keystore.KeyGenParameterSpec;
import android.security.keystore.KeyProperties;
import android.util.Base64;
import android.util.Log;

import java.io.ByteArrayOutputStream;
import java.io.DataOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.security.KeyStore;
import java.security.SecureRandom;

import javax.crypto.Cipher;
import javax.crypto.KeyGenerator;
import javax.crypto.SecretKey;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.SecretKeySpec;

/**
 * AES加密
 */
public class NewAESUtil {
    private static final String TAG="TAG";
    public static final String DEFAULT_SECRETKEY_NAME = "default_secretkey_name";
    private static final String SHA1PRNG = "SHA1PRNG";
    /**
     * Store that already holds the key under DEFAULT_SECRETKEY_NAME; aes reads the key from it on
     * each call.
     */
    private KeyStore keyStore;
    /**
     * IV of the most recent encryption by any instance. Decryption reuses it, so it matches only
     * the ciphertext from that latest encryption in this process.
     */
    private static byte[] mIv;
    private static String mContent;
    public static final String STORE_FILE_NAME = "crypto";


    @interface AESType {
    }

    public NewAESUtil(KeyStore keyStore) {
        this.keyStore = keyStore;
    }

    /**
     * Builds the store, makes sure the key exists and returns a wrapper. Any exception is printed
     * and null is returned, so callers must check for null. The method is synchronized so two
     * threads cannot both find the alias missing and each generate a key. The seed matters only
     * when the key is first created.
     */
    public static synchronized NewAESUtil getInstance(Context context, String seed) {
        File file = new File(context.getFilesDir(), STORE_FILE_NAME);
        Log.e(TAG,"file path: "+file.getPath());
        try {
            KeyStore keyStore = getKeyStore(file);
            initKey(keyStore, file, seed);
            return new NewAESUtil(keyStore);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }

    /**
     * Generates a key only when the alias is absent, so an existing key is reused and the seed of
     * later calls has no effect.
     */
    private static void initKey(KeyStore keyStore, File file, String seed) throws Exception {
        if (!keyStore.containsAlias(DEFAULT_SECRETKEY_NAME)) {
            KeyGenerator keyGenerator = generateKeyGenerator(seed);
            storeKey(keyStore, file, keyGenerator.generateKey());
        }
    }

    /**
     * On API 23+ the entry is set in the platform store only. Below that, the entry is also
     * written to the file with a null password so it outlasts the process. A write failure is
     * printed rather than thrown, leaving the key only in memory.
     */
    private static void storeKey(KeyStore keyStore, File file, SecretKey secretKey) throws Exception {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            keyStore.setKeyEntry(DEFAULT_SECRETKEY_NAME, secretKey, null, null);
        } else {
        keyStore.setKeyEntry(DEFAULT_SECRETKEY_NAME,secretKey,null,null);
            FileOutputStream outputStream = null;
            try {
                outputStream = new FileOutputStream(file);
                keyStore.store(outputStream, null);
            } catch (Exception e) {
                e.printStackTrace();
            } finally {
                if (outputStream != null) {
                    outputStream.close();
                }
            }
        }
    }

    /**
     * Below API 23, a missing file is created and the store starts empty, and an empty file also
     * gives an empty store. A non-empty file is loaded with a null password, and a failed load is
     * printed rather than thrown. If the file cannot be created, SecurityException is thrown,
     * which getInstance turns into null.
     */
    private static KeyStore getKeyStore(File file) throws Exception {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            KeyStore keyStore = KeyStore.getInstance("AndroidKeyStore");
            keyStore.load(null);
            return keyStore;
        } else {
            KeyStore keyStore = KeyStore.getInstance(KeyStore.getDefaultType());
            if (!file.exists()) {
                if (file.createNewFile()) {
                    keyStore.load(null, null);
                } else {
                    throw new SecurityException("创建内部存储文件失败");
                }
            } else if (file.length() <= 0) {
                keyStore.load(null, null);
            } else {
                FileInputStream inputStream = null;
                try {
                    inputStream = new FileInputStream(file);
                    keyStore.load(inputStream, null);
                } catch (Exception e) {
                    e.printStackTrace();
                } finally {
                    if (inputStream != null) {
                        inputStream.close();
                    }
                }
            }
            return keyStore;
        }
    }

    /**
     * On API 23+ the generator is bound to the alias with CBC mode and PKCS7 padding, matching the
     * transformation aes requests, and needs no user authentication. Below that, a 128-bit key is
     * drawn from a SecureRandom seeded with the seed string's bytes in the platform default
     * charset.
     */
    private static KeyGenerator generateKeyGenerator(String seed) throws Exception {
        KeyGenerator keyGenerator;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            keyGenerator = KeyGenerator.getInstance(KeyProperties.KEY_ALGORITHM_AES, "AndroidKeyStore");
            KeyGenParameterSpec spec = new KeyGenParameterSpec
                    .Builder(DEFAULT_SECRETKEY_NAME, KeyProperties.PURPOSE_ENCRYPT | KeyProperties.PURPOSE_DECRYPT)
                    .setBlockModes(KeyProperties.BLOCK_MODE_CBC)
                    .setUserAuthenticationRequired(false)
                    .setEncryptionPaddings(KeyProperties.ENCRYPTION_PADDING_PKCS7)
                    .build();
            keyGenerator.init(spec);
        } else {
            keyGenerator = KeyGenerator.getInstance(KeyProperties.KEY_ALGORITHM_AES);

            SecureRandom random = new SecureRandom();
            random.setSeed(seed.getBytes());
            keyGenerator.init(128, random);
        }
        return keyGenerator;
    }

    /**
     * Packs the time in milliseconds, the nanosecond timer, the process id, the user id and the
     * board name into bytes: 8 + 8 + 4 + 4 bytes plus the name. The 16-byte initial capacity grows
     * as needed.
     */
    private static byte[] generateSeed() {
        try {
            ByteArrayOutputStream bos = new ByteArrayOutputStream(16);
            DataOutputStream dos = new DataOutputStream(bos);
            dos.writeLong(System.currentTimeMillis());
            dos.writeLong(System.nanoTime());
            dos.writeInt(Process.myPid());
            dos.writeInt(Process.myUid());
            dos.write(Build.BOARD.getBytes());
            return bos.toByteArray();
        } catch (IOException ex) {
            throw new SecurityException("Failed to generate seed", ex);
        }
    }

    /**
     * A mode equal to Cipher.ENCRYPT_MODE encrypts and any other value decrypts. Encryption reads
     * the UTF-8 bytes, lets the cipher choose the IV and returns Base64 with DEFAULT flags.
     * Decryption Base64-decodes the input and needs mIv from an earlier encryption in this
     * process. Errors are printed and null is returned.
     */
    public String aes(String content, @AESType int mode) {
        try {
            SecretKey secretKey = getSecretKey(keyStore);

            Cipher cipher = Cipher.getInstance("AES/CBC/PKCS7Padding");
            if(mode==Cipher.ENCRYPT_MODE){
                cipher.init(mode,secretKey);
                byte[] bytes = cipher.doFinal(content.getBytes("utf-8"));
                // The IV has to be read after doFinal because the cipher generated it during init;
                // without it the ciphertext could not be decrypted later.
                mIv = cipher.getIV();
                mContent = Base64.encodeToString(bytes,Base64.DEFAULT);
                return mContent;
            }else{
                cipher.init(Cipher.DECRYPT_MODE,secretKey,new IvParameterSpec(mIv));
                byte[] bytes = cipher.doFinal(Base64.decode(content,Base64.DEFAULT));
                String oriContent = new String(bytes,"utf-8");
                return oriContent;
            }

        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }

    /**
     * Since the same bytes also form the IV, the password must encode to exactly 16 UTF-8 bytes,
     * which also makes the key AES-128. For example "0123456789abcdef" works, while a 15- or
     * 32-byte password makes init throw and the method return null. Flag 0 equals Base64.DEFAULT.
     */
    public static String encrypt(String content, String password) {
        try {
            byte[] key = password.getBytes("utf-8");
            // Wrapping and then calling getEncoded yields the same bytes, so the second
            // SecretKeySpec holds the password bytes unchanged.
            byte[] aesKey = new SecretKeySpec(key, "AES").getEncoded();
            //转成AESkey
            SecretKeySpec spec = new SecretKeySpec(aesKey, "AES");
            Cipher cipher = Cipher.getInstance("AES/CBC/PKCS7Padding");
            // the password bytes serve as both key and IV
            cipher.init(Cipher.ENCRYPT_MODE, spec, new IvParameterSpec(key));
            byte[] encryptedBytes = cipher.doFinal(content.getBytes("utf-8"));
            return Base64.encodeToString(encryptedBytes, 0);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }

    /**
     * Reads the entry with a null password. A lookup error is printed and null is returned, which
     * makes cipher.init fail in aes so that aes returns null.
     */
    private static SecretKey getSecretKey(KeyStore keyStore) {
        try {
            return (SecretKey) keyStore.getKey(DEFAULT_SECRETKEY_NAME, null);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }


}
