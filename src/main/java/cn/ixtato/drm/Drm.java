/*
 * Wraps the native udrm library behind a lazily created shared instance. initDrmSdk marks
 * decryption as needed, records the content id and forwards to native setup. decrypt,
 * setLicensePath and deleteContentId pass straight through and return the native int result.
 * cancel stops native work and clears the flag that needDecrypt reports.
 */
package cn.ixtato.drm;

import java.nio.ByteBuffer;

/**
 * 解密接口，由本地库 udrm 实现
 */
public class Drm {

    public static String DUMP_CONTENT_ID = "";
    public static String DUMP_URL = "";
    static {
        // Runs once when the class is first used; if the library cannot be found, the class cannot
        // be used.
        System.loadLibrary("udrm");
    }

    public static final boolean DEBUG = true;

    public static final int STATE_ERROR = -1;
    public static final int STATE_OK = 0;
    public static final int STATE_CANCEL = 1;

    private static Drm mInstance = null;

    private boolean mNeedDecrypt;

    private Drm() {}

    public static Drm getInstance() {
        if (mInstance == null) {
            synchronized (Drm.class) {
                if (mInstance == null) {
                    mInstance = new Drm();
                }
            }
        }
        return mInstance;
    }

    public int initDrmSdk(String contentId, String dmtListUrl, String signature, String curTime, boolean debug) {
        mNeedDecrypt = true;
        DUMP_CONTENT_ID = contentId;
        // The native side takes the debug switch as an int, so true becomes 1 and false becomes 0.
        return nativeInitSdk(contentId, dmtListUrl, signature, curTime, debug ? 1 : 0);
    }

    public void cancel() {
        nativeCancel();
        // The flag is cleared only after the native cancel returns.
        mNeedDecrypt = false;
    }

    public int decrypt(ByteBuffer buffer, int bufferSize) {
        return nativeDecrypt(buffer, bufferSize);
    }

    public int setLicensePath(String licensePath, String localPath) {
        return nativeLicensePath(licensePath, localPath);
    }

    public int deleteContentId(String contentId) {
        return nativeDeleteContentId(contentId);
    }

    public boolean needDecrypt() {
        return mNeedDecrypt;
    }

    /**
     * 初始化
     */
    private native int nativeInitSdk(String contentId, String dmtListUrl, String signature, String curTime, int debug);

    /**
     * 设置key path
     */
    private native int nativeLicensePath(String licensePath, String localPath);

    /**
     * 内容解密
     * @param buffer 待解密内容
     */
    private native int nativeDecrypt(ByteBuffer buffer, int bufferSize);

    /**
     * 删除key
     */
    private native int nativeDeleteContentId(String contentId);

    private native void nativeCancel();

}
