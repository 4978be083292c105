/*
 * Stateless helpers for the SDK. They pick the plugin context when a plugin is loaded, create and
 * initialise the AuthHelper for a channel, read the mobile-data switch by reflection, and map the
 * SIM's operator code to an AuthManager.OP_ type. They also build result JSON strings, name
 * channels and parse timestamps. The only shared state is one single-thread executor.
 */
package app.netlogin.util;

import android.Manifest;
import android.content.Context;
import android.content.pm.PackageManager;
import android.net.ConnectivityManager;
import android.os.Build;
import android.telephony.TelephonyManager;
import android.text.TextUtils;

import com.drarano.allnetlogin.sdk.AuthManager;
import com.drarano.allnetlogin.sdk.util.LogUtil;

import java.lang.reflect.Method;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.UUID;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import app.auth.AuthHelper;
import app.auth.AuthHelperFactory;
import app.auth.AuthInfo2;
import app.plugin.loader.PluginManager;

import org.json.JSONException;
import org.json.JSONObject;

public class Util {

    public static final ExecutorService executor = Executors.newSingleThreadExecutor();

    /**
     * Falls back to the given context when no plugin is current.
     */
    public static Context getSdkContext(Context context){
        if (PluginManager.getInstance(context).getCurrentPlugin() == null) {
            return context;
        } else {
            return PluginManager.getInstance(context).getCurrentPlugin().getPluginContext();
        }
    }

    /**
     * Returns null for a null authInfo or when the factory has no helper for the channel id. init
     * runs only on a non-null helper and receives the SDK context, not cx.
     */
    public static AuthHelper createChannel(Context cx,AuthInfo2 authInfo) {
        if (null == authInfo) {
            return null;
        }
        AuthHelper helper = AuthHelperFactory.getHelper(cx, authInfo.getChannelId());
        if (null != helper) {
            helper.init(getSdkContext(cx), authInfo);
        }
        return helper;
    }

    public static ExecutorService getExecutor() {
        return executor;
    }

    public static boolean isMobileDataEnabled(Context context) {
        try {
            ConnectivityManager cm =
                    (ConnectivityManager) context.getApplicationContext().getSystemService(Context.CONNECTIVITY_SERVICE);
            // getMobileDataEnabled is not public API, so it is found by reflection. Any failure,
            // such as a missing method, lands in the catch and makes the result true.
            Method method = ConnectivityManager.class.getDeclaredMethod("getMobileDataEnabled");
            method.setAccessible(true);
            return (Boolean) method.invoke(cm);
        }catch (Exception e){
            LogUtil.e("Util", "isMobileEnabled exception: " + e.getMessage());
        }

        return true;
    }

    //判断是否具备phone_state 权限
    public static boolean hasPhonePermission(Context context) {
        PackageManager pm = context.getPackageManager();

        // getSubscriberId below needs READ_PHONE_STATE, so the fallback runs only when the package
        // holds it.
        return (pm.checkPermission(Manifest.permission.READ_PHONE_STATE, context.getPackageName()) == PackageManager.PERMISSION_GRANTED);
    }


    /**
     * Returns OP_UNKNOWN when there is no TelephonyManager, no SIM, no operator code, an unmatched
     * code or an exception.
     */
    public static int getOperatorType(Context context) {
        int operatorType = AuthManager.OP_UNKNOWN;

        try {
            TelephonyManager mTelephonyManager = (TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE);


            if (mTelephonyManager == null) {
                return operatorType;
            }

            int simState = mTelephonyManager.getSimState();
            if (TelephonyManager.SIM_STATE_ABSENT == simState) {
                //没有sim资格
                return operatorType;
            }


            // The code is matched by exact equality in operatorCodeToType, so only the
            // five-character codes listed there map to a carrier.
            String sOperator = mTelephonyManager.getSimOperator();
            //取不到运营商时，有权限且系统版本不高于28则从subscriberId中取
            if (TextUtils.isEmpty(sOperator) && hasPhonePermission(context) && Build.VERSION.SDK_INT <= 28) {

                String subscriberId = mTelephonyManager.getSubscriberId();

                //非空加长度判断，避免长度不足时substring导致崩溃
                sOperator = (!TextUtils.isEmpty(subscriberId) && subscriberId.length() >= 5) ? subscriberId.substring(0, 5) : "";
            }

            operatorType = operatorCodeToType(sOperator);

        } catch (Exception e) {

            // Any exception leaves the OP_UNKNOWN default in place.
            e.printStackTrace();
        }
        return operatorType;
    }

    /**
     * A null code throws NullPointerException, which getOperatorType's catch turns into
     * OP_UNKNOWN.
     */
    public static int operatorCodeToType(String operatorCode) {
        int operatorType = AuthManager.OP_UNKNOWN;
        if (operatorCode.equals("46000") || operatorCode.equals("46002") || operatorCode.equals("46004") || operatorCode.equals("46007")) {
            //中国移动
            operatorType = AuthManager.OP_CMCC;
        } else if (operatorCode.equals("46001") || operatorCode.equals("46006") || operatorCode.equals("46009")) {
            //中国联通
            operatorType = AuthManager.OP_CUCC;
        } else if (operatorCode.equals("46003") || operatorCode.equals("46005") || operatorCode.equals("46011")) {
            //中国电信
            operatorType = AuthManager.OP_CTCC;
        } else {

            operatorType = AuthManager.OP_UNKNOWN;
        }

        return operatorType;
    }

    public static String generateUuid() {
        // Gives 32 lowercase hex characters.
        return UUID.randomUUID().toString().replaceAll("-", "");
    }

    /**
     * For example, (true, "ok", "abc") gives
     * {"resultCode":80000,"resultMessage":"ok","token":"abc"}. Content that parses as a JSON
     * object is inserted unquoted as a nested object, and any other content is escaped and quoted.
     */
    public static String buildResultJson(boolean isSuccess, String resultMessage, String resultContent) {
        StringBuilder json = new StringBuilder();
        json.append("{\"resultCode\":").append(isSuccess ? 80000 : 40000).append(",\"resultMessage\":\"")
                .append(escapeJson(resultMessage)).append("\",").append(isSuccess ? "\"token\":" : "\"reason\":");

        boolean isJsonObject = false;

        try{
            new JSONObject(resultContent);
            isJsonObject = true;

        }catch (JSONException ignore){}

        if (!isJsonObject){
            json.append("\"");
        }
        json.append(isJsonObject ? resultContent : escapeJson(resultContent));
        if (!isJsonObject){
            json.append("\"");
        }
        json.append("}");
        return json.toString();
    }

    /**
     * JSONObject.quote escapes quotes, backslashes and control characters and wraps the value in
     * quotes, which are then stripped. A null value becomes "null" through String.valueOf.
     */
    private static String escapeJson(String value) {
        String quoted = JSONObject.quote(String.valueOf(value));
        return quoted.substring(1, quoted.length() - 1);
    }

    /**
     * Unlike buildResultJson, it inserts resultMessage and non-object content unescaped, so they
     * must contain no double quote or backslash for the output to parse.
     */
    public static String buildErrorJson(int resultCode, String resultMessage, String resultContent) {
        StringBuilder json = new StringBuilder();
        json.append("{\"resultCode\":").append(resultCode).append(",\"resultMessage\":\"")
                .append(resultMessage).append("\",").append("\"reason\":");

        boolean isJsonObject = false;

        try{
            new JSONObject(resultContent);
            isJsonObject = true;

        }catch (JSONException ignore){}

        if (!isJsonObject){
            json.append("\"");
        }
        json.append(resultContent);
        if (!isJsonObject){
            json.append("\"");
        }
        json.append("}");
        return json.toString();
    }


    /**
     * Any id that is not one of the three carriers gives "unknown".
     */
    public static String channelName(int channelId) {
        String name = "unknown";
        if (channelId == AuthManager.OP_CMCC) {
            name = "mce";
        } else if (channelId == AuthManager.OP_CUCC) {
            name = "ucb";
        } else if (channelId == AuthManager.OP_CTCC) {
            name = "tca";
        }
        return name;
    }

    /**
     * Above API 23 the pattern requires a trailing ISO zone offset, while older versions parse in
     * the default zone. parse ignores text after the match. Returns -1 on ParseException, and a
     * null timeStr throws without being caught.
     */
    public static long parseTimeMillis(String timeStr) {
        SimpleDateFormat sdf ;
        if (Build.VERSION.SDK_INT > 23) {
            sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss X");
        } else {
            sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        }
        long millis = -1;
        try {
            millis = sdf.parse(timeStr).getTime();

        } catch (ParseException e) {
            LogUtil.e("Util", "getTimeFromString exception: " + e.getMessage());
        }

        return millis;
    }

}
