/*
 * Adds the shared headers and device-token fallback used by the sibling interceptors, then uses
 * the first "Domain-Name" value to point the request at one of several configured hosts. Only the
 * scheme, host and port are swapped; the request's own path and query stay, and the base URL's
 * path is ignored. Two targets add extra headers, and "authlogin" also appends appid and a
 * timestamp. Unknown or absent values leave the URL as it was, and the Domain-Name header is
 * forwarded unchanged.
 */
package com.km.kmbaselib.http.interceptor

import android.text.TextUtils
import com.km.kmbaselib.business.network.newa.NewDeviceUtil
import com.km.kmbaselib.utils.AppUtils
import com.km.kmbaselib.utils.ConstantUtils
import com.km.kmbaselib.utils.MyLogger
import com.km.kmbaselib.utils.SPUtils
import com.km.kmbaselib.utils.Utils
import okhttp3.HttpUrl
import okhttp3.HttpUrl.Companion.toHttpUrlOrNull
import okhttp3.Interceptor
import okhttp3.Response

/**
 *解决接口多，按 headers "Domain-Name" 切换不同的接口地址
 */

class NewBaseInterceptor : Interceptor {
    override fun intercept(chain: Interceptor.Chain): Response {
        var request = chain.request()
        val requestBuilder = request.newBuilder()
        val mToken = SPUtils.getString(ConstantUtils.SP_TOKEN)
        val token = SPUtils.getString(ConstantUtils.SP_DeviceTOKEN)
        // Starts as the original URL and is replaced only by a matching when branch.
        var httpUrl: HttpUrl = request.url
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
            // An empty Android ID leaves the device headers off and saves nothing, so each later
            // request retries.
            if (!TextUtils.isEmpty("" + androidID)) {
                SPUtils.save(ConstantUtils.SP_DeviceTOKEN, "" + androidID);
                requestBuilder.addHeader("Device-Token", "" + androidID)
                requestBuilder.addHeader("deviceToken", "" + androidID)
            }
        }
        // The session token header is named by the SP_TOKEN key and is skipped when no token is
        // stored.
        if (mToken != null && !TextUtils.isEmpty(mToken))
            requestBuilder.addHeader( ConstantUtils.SP_TOKEN, mToken)

        requestBuilder.addHeader("App-Version", "" + AppUtils.getVersionName(Utils.getContext()))

        //switch the base url by the "Domain-Name" header flag
        var urlname = request.headers("Domain-Name")
        if (urlname != null && urlname.size>0){
            when(urlname.get(0)){
                "guotaiother" ->{
                    //如果是国泰的搜索专属接口，走国泰搜索的url
                    val guotai = ConstantUtils.BASE_URL_GUOTAI_SEARCH.toHttpUrlOrNull();
                    httpUrl = httpUrl.newBuilder()
                        .scheme(guotai?.scheme?:"")
                        .host(guotai?.host?:"")
                        .port(guotai?.port?:0)
                        .build()
                }
                "huiyuan_yinle" ->{
                    //如果是会员音乐的接口，走会员音乐的地址
                    val baseUrl = ConstantUtils.HUIYUAN_MUSIC_BASE_URL.toHttpUrlOrNull();
                    httpUrl = httpUrl.newBuilder()
                        .scheme(baseUrl?.scheme?:"")
                        .host(baseUrl?.host?:"")
                        .port(baseUrl?.port?:0)
                        .build()
                }
                "huiyuan" ->{
                    //如果是会员的接口
                    val baseUrl = ConstantUtils.HUIYUAN_BASE_URL.toHttpUrlOrNull();
                    val urlBuilder = httpUrl.newBuilder()
                    //有verifycode时带上
                    val verifycode = SPUtils.getString(ConstantUtils.SP_VERIFYCODE_KEY);
                    // Headers added inside these branches still go out, because the request is
                    // built only at the final proceed.
                    if (!verifycode.isNullOrEmpty()){
                        requestBuilder.addHeader( "verifycode", verifycode)
                    }

                    // deviceNo is sent on every "huiyuan" request, separately from the
                    // Device-Token headers above.
                    var deviceNo = NewDeviceUtil.getUniqueDeviceId()
                    requestBuilder.addHeader( "deviceNo", deviceNo)

                    httpUrl = urlBuilder
                        .scheme(baseUrl?.scheme?:"")
                        .host(baseUrl?.host?:"")
                        .port(baseUrl?.port?:0)
                        .build()
                }
                "authlogin" ->{
                    //如果是授权登录的接口
                    val baseUrl = ConstantUtils.Base_AUTH_URL.toHttpUrlOrNull();
                    val urlBuilder = httpUrl.newBuilder()
                    //有verifycode时通过Cookie带上
                    val verifycode = SPUtils.getString(ConstantUtils.SP_VERIFYCODE_KEY);
                    if (!verifycode.isNullOrEmpty()){
                        // Here the verify code travels as a cookie, unlike the plain verifycode
                        // header in the "huiyuan" branch.
                        requestBuilder.addHeader( "Cookie", "verifycode="+verifycode);
                    }
                    // appid　和timestamp
                    urlBuilder.addQueryParameter("appid",ConstantUtils.ANDROID_APP_ID)
                        .addQueryParameter("timestamp",""+System.currentTimeMillis()/1000)
                    httpUrl = urlBuilder
                        .scheme(baseUrl?.scheme?:"")
                        .host(baseUrl?.host?:"")
                        .port(baseUrl?.port?:0)
                        .build()
                }
            }
        }
        MyLogger.e("Url", "intercept: "+httpUrl);

        // The matched branch's headers and the chosen URL go out with the original method and
        // body.
        return chain.proceed(requestBuilder.url(httpUrl).build());
    }
}
