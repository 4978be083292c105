/*
 * Static entry points that set up and drive the tracking SDK; init must run first with a non-null
 * Application. init sets five static fields of c to false, calls M on d_2's instance, and
 * initializes SpmAgent. It then registers an a_2 callback that supplies the app key, version and
 * channel. The other methods forward their arguments to AnalyticsMgr, h or d_2 and keep no state
 * of their own.
 */
package com.aliyun.atm.analytics;

import android.app.Application;
import android.content.Context;
import android.text.TextUtils;
import android.util.Log;

import com.alibaba.analytics.AnalyticsMgr;
import com.aliyun.atm.spm.SpmAgent;
import com.ut.mini.a_2;
import com.ut.mini.b.a.b;
import com.ut.mini.c.c;
import com.ut.mini.d.h;
import com.ut.mini.d_2;

/**
 * 全局统计API
 * <p>
 * 应用初始化方法，用于修改部分默认设置
 */
public class ATMAnalytics {
    /**
     * Private so the class is used only through its static methods.
     */
    private ATMAnalytics() {

    }

    /**
     * 初始化统计
     *
     * @param app        应用上下文
     * @param appKey     UT注册的应用Key
     * @param appSecret  未用到，目前版本统计只要求提供appKey
     * @param appVersion 应用版本
     * @param ttid       渠道号
     */
    public static void init(final Application app, final String appKey, String appSecret, final String appVersion, final String ttid) {
        // A null Application stops init here. No field is set, SpmAgent is not initialized and no
        // callback is registered.
        if (app == null) {
            Log.e("ATMAnalytics", "ATMAnalytics init failed, app context can't be null.");
            return;
        }

        // 关闭SDK的若干默认开关
        c.aq = false;
        c.ar = false;
        c.as = false;
        c.at = false;
        c.au = false;

        d_2.a().M();

        SpmAgent.init(app);

        // The anonymous a_2 captures the final appKey, appVersion and ttid. b returns a new b
        // built from appKey, an empty string and false. D returns appVersion and E returns ttid. s
        // and t both return false.
        d_2.a().a(app, new a_2() {
            @Override
            public com.ut.mini.b.a.a_2 b() {
                if (TextUtils.isEmpty(appSecret)) {

                }
                return new b(appKey, "", false);
            }

            @Override
            public String D() {
                return appVersion;
            }

            @Override
            public String E() {
                return ttid;
            }

            @Override
            public boolean s() {
                return false;
            }

            @Override
            public boolean t() {
                return false;
            }
        });
    }

    /**
     * 获取默认的TrackKit，用于发送事件或者设置全局参数
     *
     * @return 默认的TrackKit对象
     */
    public static ATMTracker getDefaultTracker() {
        return ATMTracker.getInstance();
    }

    /**
     * 更新用户登录的帐号
     *
     * @param userId       当前登录用户的Id
     * @param userNick     当前登录用户的昵称
     */
    public static void updateUserAccount(String userId, String userNick) {
        AnalyticsMgr.a(userId, userNick, null);
    }

    /**
     * 开启debug日志输出
     *
     * @param mode mode true开启，false关闭
     */
    public static void turnOnDebug(boolean mode) {
        AnalyticsMgr.a(mode);
    }


    public static void setHost4Https(Context context, String host) {
        h.a().setHost4Https(context, host);
    }

    public static void clearHost4Https(Context context) {
        h.a().clearHost4Https(context);
    }

    /**
     * 强制发送
     */
    public static void saveAndUploadLogs() {
        d_2.a().saveAndUploadLogs();
    }

    /**
     * 清理之前环境上传缓存
     */
    public static void clearLogsAndChangeHost(Context context, String tag) {
        h.a().clearLogsAndChangeHost(context, tag);
    }
}
