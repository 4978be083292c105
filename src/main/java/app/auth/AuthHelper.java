package app.auth;

import android.content.Context;

import com.drarano.allnetlogin.sdk.DraranoCallback;
import com.drarano.allnetlogin.sdk.auth.AuthUiConfig;

public interface AuthHelper {

    /**
     * 获取校验码
     *
     * @param context Application context.
     * @param draranoCallback  callback.
     */
    void getCheckCode(Context context, DraranoCallback draranoCallback);

    /**
     * 获取登录 token
     * 
     * @param context Application context.
     * @param draranoCallback  callback.
     */
    void getLoginToken(Context context, DraranoCallback draranoCallback);

    /**
     * 获取登录 accessCode
     *
     * @param context Application context.
     * @param draranoCallback  callback.
     */
    void getLoginAccessCode(Context context, DraranoCallback draranoCallback);
    
    /**
     * 隐藏loading
     */
    void hideLoginLoading();
    
    /**
     * 结束相对应的登陆页面
     * @param context Application context.
     */
    void quitLoginPage(Context context);

    /**
     * 设置请求运营商的网络超时时间
     *
     * @param milliseconds 超时时间
     */
    void setInterfaceTimeOut(int milliseconds);

    /**
     * 配置运营商认证界面的各显示元素
     *
     * @param mContext Application context.
     * @param authUiConfig 配置对象
     */
    void setAuthUiConfig(Context mContext, AuthUiConfig authUiConfig);

    /**
     * 设置是否显示Log
     *
     * @param mContext Application context.
     * @param isShowLog 是否显示
     */
    void setLogEnabled(Context mContext, boolean isShowLog);

    void delScrip();

    /**
     * 当前是否正忙
     *
     * @return 是否正在认证中
     */
    boolean isWorking();

    int getChannel();

    /**
     * 初始化
     * @param info 渠道认证信息
     */
    void init(Context context, AuthInfo2 info);
}
