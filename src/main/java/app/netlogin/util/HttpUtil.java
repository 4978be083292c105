/*
 * Holds the service endpoint in a mutable static field that can be switched among three
 * AuthManager environments. Builds a TLS socket factory on the platform's default managers.
 * Schedules a one-shot alarm that starts RefreshService at a given expiry time, passing the app id
 * and key in a bundle.
 */
package app.netlogin.util;

import android.app.AlarmManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;

import com.drarano.allnetlogin.sdk.AuthManager;
import com.drarano.allnetlogin.sdk.RefreshService;
import com.drarano.allnetlogin.sdk.util.LogUtil;

import java.security.SecureRandom;

import javax.net.ssl.SSLContext;
import javax.net.ssl.SSLSocketFactory;

public class HttpUtil {

    /**
     * switchEnvironment overwrites this for the whole process, so requests built after a switch
     * use the new endpoint.
     */
    public static String baseUrl = "https://api.example:7196/appapi/v1/query_services";

    public static SSLSocketFactory createSslSocketFactory()
    {
        SSLContext sslContext;
        SSLSocketFactory ssfFactory = null;
        try
        {
            sslContext = SSLContext.getInstance("TLS");
            // 使用系统默认的证书校验
            sslContext.init(null, null, new SecureRandom());
            ssfFactory = sslContext.getSocketFactory();
        }
        catch (Exception e)
        {
            LogUtil.i("HttpUtil", "createSSLSocketFactory exception: " + e.getMessage());
        }

        return ssfFactory;

    }



    public static void switchEnvironment(int environment)
    {
        String msg;

        if (environment == AuthManager.ENVIRONMENT_PRODUCT)
        {
            baseUrl = "https://api.example:7196/appapi/v1/query_services";
            msg = "生产环境";
        }
        else if (environment == AuthManager.ENVIRONMENT_DEVELOP)
        {
            baseUrl = "https://203.0.113.209:666/appapi/v1/query_services";
            msg = "开发环境";
        }
        else if (environment == AuthManager.ENVIRONMENT_TEST)
        {
            baseUrl = "https://test.example:26778/appapi/v1/query_services";
            msg = "测试环境";
        }
        else
        {
            // An unrecognised value leaves baseUrl unchanged and logs nothing.
            return;
        }

        LogUtil.i("HttpUtil", msg);
    }

    /**
     * expiredTime is in epoch milliseconds, the same scale as System.currentTimeMillis.
     */
    public static void scheduleRefresh(Context context, long expiredTime, int appId, String appKey){


        LogUtil.i("HttpUtil", "setRefreshAction," + "过期时间为： " + expiredTime + "," +
                "当前时间：" + System.currentTimeMillis());

        //已经过期
        if (expiredTime < System.currentTimeMillis())
        {
            LogUtil.i("HttpUtil", "expired time < current time,return and do nothing in setRefreshAction()");
            // A time already in the past schedules nothing, rather than firing at once.
            return;
        }

        final AlarmManager am = (AlarmManager)context.getSystemService(Context.ALARM_SERVICE);
        if (am == null)
        {
            LogUtil.e("HttpUtil", "alarmManager == null can not setRefreshAction");
            return;
        }

        //启动 refreshservice的定时调用
        Intent intent = new Intent(context, RefreshService.class);
        Bundle bundle = new Bundle();
        bundle.putInt("app_id", appId);
        bundle.putString("app_key", appKey);
        intent.putExtra("extra_data", bundle);

        //设置定时器
        am.set(AlarmManager.RTC, expiredTime, PendingIntent.getService(context,
                100, intent, Build.VERSION.SDK_INT >= Build.VERSION_CODES.S
                        ? PendingIntent.FLAG_IMMUTABLE | PendingIntent.FLAG_UPDATE_CURRENT
                        : PendingIntent.FLAG_UPDATE_CURRENT));
    }
}
