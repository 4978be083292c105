/*
 * Builds JSON request bodies. buildRequestContent wraps a payload, such as one from buildPayload,
 * with a message id, a local timestamp, the app id, the plaintext's CRC32 and the payload
 * encrypted under the enable key. buildTokenRequest gathers the token, service id and carrier,
 * then returns them encrypted by encryptSalted. JSON errors are logged, and whatever fields were
 * already set are still returned.
 */
package app.netlogin.util;

import android.content.Context;
import android.text.TextUtils;

import com.drarano.allnetlogin.sdk.AuthManager;
import com.drarano.allnetlogin.sdk.util.LogUtil;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;
import java.util.TimeZone;

import org.json.JSONException;
import org.json.JSONObject;

public class RequestUtil {

    /**
     * Uses the short, non-daylight zone name and drops a leading "GMT". For example, 0 ms in a
     * zone named "GMT+08:00" gives "1970-01-01 08:00:00 +08:00", while a name like "PST" is kept
     * whole.
     */
    public static String formatTimestamp(long time)
    {
        Date date = new Date(time);
        TimeZone tz = TimeZone.getDefault();

        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.getDefault());
        String tzName = tz.getDisplayName(false, TimeZone.SHORT);

        if(!TextUtils.isEmpty(tzName) && tzName.toUpperCase().startsWith("GMT"))
        {
            tzName = tzName.substring(3);
        }

        return sdf.format(date) + " " + tzName;
    }

    public static String buildPayload(int appId, int carrier)
    {
        JSONObject jsonObject = new JSONObject();
        try
        {
            jsonObject.put("appid",appId);

            //上传运营商类型
            jsonObject.put("carrier", carrier);
        }catch (JSONException e){
            LogUtil.e("RequestUtil", "getPalyload exception: " + e.getMessage());
        }
        return jsonObject.toString();
    }

    public static String buildRequestContent(long timestamp, int appId, String payload)
    {
        JSONObject jsonObject = new JSONObject();
        try {

            jsonObject.put("msgid", Util.generateUuid());
            jsonObject.put("timestamp",formatTimestamp(timestamp));
            jsonObject.put("appid",appId);

            // The checksum covers the plaintext before encryption, so it matches the decrypted
            // payload, not the transmitted string.
            String sign= EncryptManager.crc32Hex(payload);

            jsonObject.put("checksum",sign);

            // encryptWithEnableKey returns "" on failure, so the payload field can be an empty
            // string.
            String payloadStr = EncryptManager.getInstance().encryptWithEnableKey(payload);

            jsonObject.put("payload", payloadStr);

        } catch (JSONException e) {

            LogUtil.e("RequestUtil", "getRequestContent exception: " + e.getMessage());
        }

        return jsonObject.toString();
    }

    public static String buildTokenRequest(Context context, String sdkToken,int serviceId){
        String result = "";
        try {
            JSONObject jsonObject = new JSONObject();
            jsonObject.put("token", sdkToken);
            jsonObject.put("service_id", serviceId);
            int operatorType = AuthManager.getOperatorType(context);
            jsonObject.put("carrier", operatorType);
            LogUtil.i("RequestUtil", "service_id = " + serviceId + ", carrier = " + operatorType);
            // encryptSalted appends its own CRC to the ciphertext, so this output carries a
            // checksum without a separate field. It returns "" on failure.
            result = EncryptManager.getInstance().encryptSalted(jsonObject.toString());
            LogUtil.i("RequestUtil", "encryjsonObject = " + result);

        }catch (JSONException e){
            LogUtil.e("RequestUtil", "getNewToken exception: " + e.getMessage());
        }

        return result;
    }
}
