/*
 * Encrypts and decrypts strings with AES-CBC under a key that is the SHA-256 digest of a stored
 * enable key, and computes CRC32 checksums. encrypt and decrypt use a zero IV and exchange Base64
 * text. encryptSalted appends SALT to the key, uses a 0xFF IV, and appends the plaintext's CRC32
 * as four little-endian bytes before Base64 encoding. The enable key is cached in a static field
 * and loaded lazily from SpUtil through AuthManager.mContext, so that context must be set before
 * first use.
 */
package app.netlogin.util;

import android.text.TextUtils;

import com.drarano.allnetlogin.sdk.AuthManager;
import com.drarano.allnetlogin.sdk.util.LogUtil;

import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.util.zip.CRC32;

import javax.crypto.Cipher;
import javax.crypto.SecretKey;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.SecretKeySpec;

public class EncryptManager
{

    /**
     * Created lazily by getInstance. The class keeps all its state in static fields, so every
     * caller shares the same key cache.
     */
    public static EncryptManager instance;
    /**
     * Shared by getEnableKey and getSaltedKey. While it is empty, each call re-reads preferences,
     * and the first non-empty value read is kept for the rest of the process.
     */
    public static String enableKey = "";
    private static String TAG = "EncryptManager";
    //盐值
    private static final String SALT = "SALT_PLACEHOLDER";

    /**
     * Checks again inside the class lock so that two threads racing on first use end up with one
     * instance.
     */
    public static EncryptManager getInstance() {


        if(instance == null) {
            synchronized (EncryptManager.class) {
                if (instance == null)
                {
                    instance = new EncryptManager();
                }
            }
        }

        return instance;
    }

    public final String getEnableKey() {

        if (TextUtils.isEmpty(enableKey))
        {
            enableKey = SpUtil.getInstance().getString2(AuthManager.mContext, "enablekey");
        }

        return enableKey;
    }

    /**
     * Reverses encrypt: Base64-decodes the text, then decrypts it with the SHA-256 of the
     * enableKey parameter (which shadows the static field) and the zero IV. The bytes are decoded
     * with the default charset. If aesDecrypt returns null, new String(null) throws, and the catch
     * turns that into "".
     */
    public String decrypt(String b64Ciphertext, String enableKey){
        String result = "";
        try {
            byte[] keyBytes = deriveKey(enableKey);
            SecretKeySpec keySpec = new SecretKeySpec(keyBytes , "AES");
            // PADDING only selects the all-zero IV. Cipher padding is PKCS7 in every case.
            IvParameterSpec ivSpec = new IvParameterSpec(makeIv(PADDING));
            byte[] data = EncryptBase.decodeBase64ToBytes(b64Ciphertext);
            result = new String(aesDecrypt(keySpec, ivSpec, data));

        }catch (Exception e){

            LogUtil.e(TAG, "decrypt1 error:" + e.getMessage());
        }
        return result;
    }

    public String encrypt(String plainText, String enableKey)
    {
        String encryptedBase64Str = "";
        try {

            byte[] keyBytes = deriveKey(enableKey);
            SecretKeySpec keySpec = new SecretKeySpec(keyBytes , "AES");
            IvParameterSpec ivSpec = new IvParameterSpec(makeIv(PADDING));
            // getBytes() uses the default charset. A null plainText throws, and the method returns
            // "".
            byte[] encryptedData = aesEncrypt(keySpec, ivSpec, plainText.getBytes());
            // aesEncrypt returns null on failure, so the result then stays "".
            if (encryptedData != null && encryptedData.length > 0)
            {
                encryptedBase64Str = EncryptBase.encodeToBase64String(encryptedData);
            }

        }catch (Exception e){
            LogUtil.e(TAG, "encrypt1 error:" + e.getMessage());


        }

        return encryptedBase64Str;
    }

    /**
     * Selectors for makeIv: NON_PADDING (1) gives sixteen 0xFF bytes, and any other value,
     * including PADDING (0), gives sixteen zero bytes.
     */
    private final static int PADDING    = 0;
    private final static int NON_PADDING = 1;

    /**
     * Sixteen bytes match the AES block size, which a CBC IV must have.
     */
    public final byte[] makeIv(int type)
    {
        byte[] iv;
        if (type == NON_PADDING)
        {
            iv = new byte[]{-1, -1, -1, -1, -1, -1, -1, -1, -1, -1, -1, -1, -1, -1, -1, -1};
        }
        else
        {
            iv = new byte[]{0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0};
        }

        return iv;
    }

    public final byte[] aesEncrypt(SecretKey key, IvParameterSpec ivSpec, byte[] text)
    {
        byte[] encryptedText = null;
        try {
            // PKCS7 rounds the output up to the next multiple of 16 and adds a full block when the
            // input is already a multiple. For example, 5 bytes become 16 and 16 bytes become 32.
            String cipherAlgorithm = "AES/CBC/PKCS7Padding";
            Cipher cipher = Cipher.getInstance(cipherAlgorithm);
            cipher.init(Cipher.ENCRYPT_MODE, key, ivSpec);
            encryptedText = cipher.doFinal(text);
        }catch (Exception e){
            LogUtil.e(TAG, " encrypt error:" + e.getMessage());
        }
        return encryptedText;
    }

    /**
     * Returns null instead of throwing when the cipher rejects its input, for example a length
     * that is not a multiple of 16 or padding that does not check out.
     */
    public final byte[] aesDecrypt(SecretKey key, IvParameterSpec ivSpec, byte[] text){
        byte[] decryptedData = null;
        try {
            String cipherAlgorithm = "AES/CBC/PKCS7Padding";

            Cipher cipher = Cipher.getInstance(cipherAlgorithm);

            cipher.init(Cipher.DECRYPT_MODE, key, ivSpec);

            decryptedData = cipher.doFinal(text);
        }catch (Exception e){
            LogUtil.e(TAG, " decrypt error:" + e.getMessage());
        }

        return decryptedData;
    }

    //CRC32校验值，转成8位大写十六进制，不加盐值
    public static String crc32Hex(String input) {
        CRC32 crc32 = new CRC32();
        crc32.update(input.getBytes());
        String hexValue=Long.toHexString(crc32.getValue()).toUpperCase();
    // 检查字符串长度是否不足8位，不足则在前面补0
        if (!TextUtils.isEmpty(hexValue)&&hexValue.length() < 8) {
        StringBuilder zeros = new StringBuilder();
        // hexValue does not change inside the loop, so the bound 8 - length holds steady and the
        // loop appends exactly the missing zeros.
        for (int i = 0; i < 8 -hexValue.length(); i++) {
        zeros.append("0");
        }
        hexValue = zeros.toString() + hexValue;//补0

        }

        return hexValue;
    }//crc32Hex

    /**
     * Keeps the low 32 bits, so CRCs above 0x7FFFFFFF come back negative, while intToBytes still
     * recovers the same four bytes. Any failure, such as null input, returns 0, which cannot be
     * told apart from a real zero CRC.
     */
    public final int crc32Value(String input) {
        try {
            CRC32 crc32 = new CRC32();
            crc32.update(input.getBytes());
            return (int)crc32.getValue();

        }catch (Exception e){
            LogUtil.e(TAG, " getCrc32InterValue error:" + e.getMessage());

        }
        return 0;
    }

    /**
     * Same result as crc32Hex, but it logs the value and turns an exception from null input into
     * "".
     */
    public String checkValue(String msg) {
        try {
            String checkValue=crc32Hex(msg);
            LogUtil.i(TAG, "check Value:" + checkValue);
            return checkValue;
        }catch (Exception e){
            e.printStackTrace();

            LogUtil.e(TAG, "checkNum plaintext:" + msg + ",error:" + e.getMessage());
        }

        return "";
    }

    /**
     * The digest is always 32 bytes, so the key is AES-256. If sha256Bytes returns null,
     * SecretKeySpec throws and the calling method's catch returns "".
     */
    public final byte[] deriveKey(String input) {
        return sha256Bytes(input);
    }

    //sdk gettoken 接口加密
    //加盐值
    public String encryptSalted(String msg) {
        try {

            byte[] bytesEdit=msg.getBytes();

            byte[] keyBytes = deriveKey(getSaltedKey());
            SecretKeySpec keySpec = new SecretKeySpec(keyBytes , "AES");
            IvParameterSpec ivSpec = new IvParameterSpec(makeIv(NON_PADDING));
            byte[] encryptedData = aesEncrypt(keySpec, ivSpec, bytesEdit);
            if (encryptedData != null && encryptedData.length > 0) {
                byte[] bytesEdit1=intToBytes(crc32Value(msg));
                byte[] bytes=concatBytes(encryptedData,bytesEdit1);
                return EncryptBase.encodeToBase64String(bytes);
            }
        }catch (Exception e){
            LogUtil.e(TAG, " encrypt2 error:" + e.getMessage());
        }
        return "";
    }

    /**
     * Little-endian order: 0x12345678 becomes {0x78, 0x56, 0x34, 0x12}.
     */
    public final byte[] intToBytes(int value){
        byte[] bytes=new byte[4];
        bytes[0]=(byte) (value & 0xFF);
        bytes[1]=(byte) (value >> 8 & 0xFF);
        bytes[2]=(byte) (value >> 16 & 0xFF);
        bytes[3]=(byte) (value >> 24 & 0xFF);
        return bytes;
    }

    public final byte[] concatBytes(byte[] bytesA, byte[] bytesB) {
        int totalLength = bytesA.length + bytesB.length;
        byte[] result = new byte[totalLength];

        for (int i = 0; i < totalLength; i++) {
            // Indexes below bytesA.length copy from A, and the rest copy from B shifted back by
            // A's length.
            result[i]=i<bytesA.length?bytesA[i]:bytesB[i-bytesA.length];
        }

        return result;
    }

    public final byte[] sha256Bytes(String input) {
        try {
            MessageDigest messageDigest = MessageDigest.getInstance("SHA-256");
            // Uses UTF-8 explicitly, so the derived key does not depend on the default charset.
            return messageDigest.digest(input.getBytes(StandardCharsets.UTF_8));

        }catch (Exception e){
            LogUtil.e(TAG, "sha256EncodeByte exception : " + e.getMessage());
        }

        return null;
    }

    /**
     * Loads the enable key lazily in the same way as getEnableKey, then appends SALT.
     * encryptSalted hashes the result into the key.
     */
    public final String getSaltedKey() {
        if (TextUtils.isEmpty(enableKey))
        {
            enableKey = SpUtil.getInstance().getString2(AuthManager.mContext, "enablekey");
        }

        return enableKey + SALT;
    }


    /**
     * Only decryptWithEnableKey reverses this output. It cannot undo encryptSalted, which uses a
     * different key, a different IV and a trailing CRC.
     */
    public String encryptWithEnableKey(String accountInfo) {

        return encrypt(accountInfo, getEnableKey());
    }

    public String decryptWithEnableKey(String accountInfo) {
        return decrypt(accountInfo, getEnableKey());
    }


}
