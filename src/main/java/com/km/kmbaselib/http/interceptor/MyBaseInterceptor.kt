/*
 * Adds the same common headers as the sibling interceptors, and appends device, user and token
 * query parameters to the unchanged URL when the first "Domain-Name" value is "guotai". The device
 * token comes from SPUtils or, failing that, from the Android ID, which is saved so later requests
 * reuse it. The method, body, path and the Domain-Name header itself are forwarded as they are.
 */
package com.km.kmbaselib.http.interceptor

import android.text.TextUtils
import com.km.kmbaselib.utils.AppUtils
import com.km.kmbaselib.utils.ConstantUtils
import com.km.kmbaselib.utils.MyLogger
import com.km.kmbaselib.utils.SPUtils
import com.km.kmbaselib.utils.Utils
import okhttp3.HttpUrl
import okhttp3.Interceptor
import okhttp3.Response

/**
 *解决接口多，已有公共参数，
 * headers "domain-name"："" 来添加公共参数
 */

class MyBaseInterceptor : Interceptor {
    override fun intercept(chain: Interceptor.Chain): Response {
        var request = chain.request()
        val requestBuilder = request.newBuilder()
        val mToken = SPUtils.getString(ConstantUtils.SP_TOKEN)
        val token = SPUtils.getString(ConstantUtils.SP_DeviceTOKEN)
        //新增一些公共参数
        requestBuilder.addHeader("version", "" + AppUtils.getVersionName(Utils.getContext()))
        requestBuilder.addHeader("platform", "ANDROID");
        requestBuilder.addHeader("channel", "" + SPUtils.getString(ConstantUtils.SP_APP_CHANNL))
        requestBuilder.addHeader("clientCreateTime", "" + System.currentTimeMillis())
        requestBuilder.addHeader("packageName", "com.yinpin.AudioClip2")
        //向 Headers 附加参数
        if (!TextUtils.isEmpty(token)){
            requestBuilder.addHeader("Device-Token", "" + token)
            requestBuilder.addHeader("deviceToken", "" + token)
        }else{
            //没有保存的设备号，使用androidid代替
            val androidID = "" + AppUtils.getAndroidID(Utils.getContext())
            MyLogger.e("--mRegistrationID--",""+androidID);
            // If the Android ID is empty too, no device headers are sent and nothing is saved, so
            // the next request tries again.
            if (!TextUtils.isEmpty("" + androidID)) {
                SPUtils.save(ConstantUtils.SP_DeviceTOKEN, "" + androidID);
                requestBuilder.addHeader("Device-Token", "" + androidID)
                requestBuilder.addHeader("deviceToken", "" + androidID)
            }
        }
        if (mToken != null && !TextUtils.isEmpty(mToken))
            requestBuilder.addHeader( ConstantUtils.SP_TOKEN, mToken)
        requestBuilder.addHeader("App-Version", "" + AppUtils.getVersionName(Utils.getContext()))

        //if header flag is "domain-name:guotai" add Guotai common args
        var urlname = request.headers("Domain-Name")
        var httpUrl: HttpUrl = request.url
        if (urlname != null && urlname.size >0){
            // Any other Domain-Name value leaves the URL untouched.
            if ("guotai".equals(urlname.get(0))) {
                //如果国泰的url带入相关的 QueryParams
                val mAuthDeviceId = SPUtils.getString(ConstantUtils.SP_AuthDeviceId)
                val mUserUuid = SPUtils.getString(ConstantUtils.SP_USER_UUID)
                // Parameters are appended after any existing query, so a repeated name is sent
                // twice; deviceType is always 1 and callback is empty.
                httpUrl = httpUrl.newBuilder()
                    .addQueryParameter("deviceId", "" + AppUtils.getAndroidID(Utils.getContext()))
                    .addQueryParameter("deviceType", "1")
                    .addQueryParameter("authDeviceId", "" + mAuthDeviceId)
                    .addQueryParameter("userId", "" + mUserUuid)
                    .addQueryParameter("token", "" + mToken)
                    .addQueryParameter("callback", "")
                    .build();
            }
        }

        // The URL is set last on the same builder, so every header added above travels with the
        // possibly extended URL.
        return chain.proceed(requestBuilder.url(httpUrl).build());
    }

    companion object {
        private const val GET = "GET"
        private const val POST = "POST"
    }
}
