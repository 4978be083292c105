/*
 * Converts between byte arrays and single-line Base64 text, turning every failure into a sentinel
 * instead of an exception. Encoding gives "" for null, empty or failing input. Decoding gives null
 * for empty or malformed input, so callers must check for these results.
 */
package app.netlogin.util;

import android.text.TextUtils;
import android.util.Base64;

import com.drarano.allnetlogin.sdk.util.LogUtil;

public class EncryptBase
{

    /**将字节数组经过base64编码并转成String*/
    public static String encodeToBase64String(byte[] input)
    {
        if(null == input || input.length <= 0)
        {
            return "";
        }

        String encodedStr = "";
        try
        {
            // NO_WRAP keeps the output on one line with no trailing newline, so it can go straight
            // into a JSON string field.
            encodedStr = new String(Base64.encode(input, Base64.NO_WRAP));
        }
        catch (Exception e)
        {
            LogUtil.e("EncryptBase", "encodedByteToBase64String exception: " + e.getMessage());
        }

        return encodedStr;
    }

    /**将base64字符串进行base64解密成字节数组*/
    public static byte[] decodeBase64ToBytes(String str)
    {
        if(TextUtils.isEmpty(str))
        {
            return null;
        }

        byte[] decodedByte = null;

        try
        {
            decodedByte = Base64.decode(str, Base64.NO_WRAP);
        }
        catch (Exception e)
        {
            LogUtil.e("EncryptBase", "decodedBase64ToByte exception: " + e.getMessage());
        }

        return decodedByte;
    }

}
