/*
 * Holds the SDK identity and app credentials and derives a signature from them. The public
 * constructor stamps the creation time in milliseconds. getSn concatenates sdkId, appId, appkey,
 * appsecret and timestamp in that order and hashes the result with getMD5. getSaveKey and
 * getSaveValue turn that signature into a key and a "signature-timestamp" value pair. newBean
 * makes a copy with the same fields that computes its own signature on first use.
 */
package cntv.sdk.player.bean;

import android.text.TextUtils;

import java.io.Serializable;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

/**
 * 开启SDK功能所需要的认证信息.
 */

public class AuthenticateBean implements Serializable {

    private String sdkId;//sdk标识：为每个sdk标识的id（每个sdk的唯一id标识）
    private String appId;//应用id：每个应用的id（后台控制认证的时候使用）
    private String appkey;//应用的key：每个id唯一的key（使用私钥进行摘要加密）
    private String timestamp;//当前时间的毫秒值(摘要加密需要使用)
    private String appsecret;//应用securit:相当于私钥的作⽤
    private String sn; //签名值

    /**
     * Used only by newBean, so the copy keeps the source timestamp instead of taking a new one.
     */
    private AuthenticateBean() {
    }

    public AuthenticateBean(String sdkId, String appId, String appkey, String appsecret) {
        this.sdkId = sdkId;
        this.appId = appId;
        this.appkey = appkey;
        this.appsecret = appsecret;
        // The timestamp is fixed here, so every signature from this object uses the construction
        // time, not the time of the call.
        this.timestamp = "" + System.currentTimeMillis();
    }

    public String getSdkId() {
        return sdkId;
    }

    public void setSdkId(String sdkId) {
        this.sdkId = sdkId;
    }

    public String getAppId() {
        return appId;
    }

    public void setAppId(String appId) {
        this.appId = appId;
    }

    public String getAppkey() {
        return appkey;
    }

    public void setAppkey(String appkey) {
        this.appkey = appkey;
    }

    public String getTimestamp() {
        return timestamp;
    }

    public void setTimestamp(String timestamp) {
        this.timestamp = timestamp;
    }

    public String getAppsecret() {
        return appsecret;
    }

    public void setAppsecret(String appsecret) {
        this.appsecret = appsecret;
    }

    /**
     * Returns 0 when the timestamp is empty or not a valid long, so "abc" gives 0 and "12345"
     * gives 12345.
     */
    public long getLongTimestamp() {
        if (TextUtils.isEmpty(timestamp)) {
            return 0;
        }
        try {
            long longTimestamp = Long.valueOf(timestamp);
            return longTimestamp;
        } catch (Exception ex) {
            return 0;
        }
    }

    /**
     * The hash is computed once and kept in sn, and setters called afterwards do not change the
     * returned value. Changing the order of concatenation changes the hash.
     */
    public String getSn() {
        if (!TextUtils.isEmpty(sn)) {
            return sn;
        }
        sn = getMD5(sdkId + appId + appkey + appsecret + timestamp);
        return sn;
    }

    public String getSaveValue() {
        return getSn() + "-" + getTimestamp();
    }

    public String getSaveKey() {
        return "SDK_" + getAppkey();
    }
    /**
     * 进行MD5加密
     *
     * @param string 待加密的字符串
     * @return 32位小写16进制的MD5值，输入为空时返回空字符串
     */
    public String getMD5(String string) {
        if (TextUtils.isEmpty(string)) {
            return "";
        }
        String md5 = "";//MD5加密结果
        // getBytes uses the platform default charset, so non-ASCII input is hashed according to
        // that charset.
        byte[] btInput = string.getBytes();
        char[] hexDigits =
                {'0', '1', '2', '3', '4', '5', '6', '7', '8', '9', 'a', 'b', 'c', 'd', 'e', 'f'};
        try {
            //获取MD5摘要算法的 MessageDigest 对象
            MessageDigest mdInst = MessageDigest.getInstance("MD5");
            //更新摘要
            mdInst.update(btInput);
            //获得密文（完成摘要计算）
            byte[] bmd = mdInst.digest();
            char[] str = new char[16 * 2];//每个字节用 16 进制表示的话，使用两个字符
            int k = 0;//表示转换结果中对应的字符位置
            for (int i = 0; i < 16; i++) {
                //从第一个字节开始，将 MD5 的每一个字节转换成 16 进制字符
                byte be = bmd[i];
                // be is sign-extended to int, so the mask after the unsigned shift keeps only the
                // high nibble. For the byte 0xA3 (-93) the shift gives 0x0FFFFFFA and the mask
                // gives 0xA, so this line emits 'a' and the next line emits '3'.
                str[k++] = hexDigits[be >>> 4 & 0xf];//取字节中高 4 位表示的数字转换为16进制字符
                str[k++] = hexDigits[be & 0xf];//取字节中低 4 位表示的数字转换为 16 进制字符
            }
            md5 = new String(str);//当前是 16 进制的字符串
            return md5;
        } catch (NoSuchAlgorithmException e) {
            e.printStackTrace();
        }
        return md5;
    }

    /**
     * sn is left unset, so the copy hashes its own fields when getSn is first called.
     */
    public AuthenticateBean newBean(){
        AuthenticateBean bean=new AuthenticateBean();
        bean.setSdkId(getSdkId());
        bean.setAppId(getAppId());
        bean.setAppkey(getAppkey());
        bean.setTimestamp(getTimestamp());
        bean.setAppsecret(getAppsecret());
        return bean;
    }


}
