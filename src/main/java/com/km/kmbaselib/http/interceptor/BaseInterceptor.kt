/*
 * Adds a shared set of headers to every outgoing OkHttp request, then reshapes the request
 * according to its method and an "urlname" header. The device token is read from SPUtils; if none
 * is stored, it comes from the push registration ID or the Android ID, and that value is saved
 * back so later calls reuse it. POST form bodies are rebuilt without empty-valued fields and
 * multipart bodies are copied into a new form-type body, while GET query pairs are only read into
 * a local map. When "urlname" is present it is stripped, and its first value picks which
 * configured base URL supplies the scheme, host, port and leading path.
 */
package com.km.kmbaselib.http.interceptor

import android.text.TextUtils
import cn.jpush.android.api.JPushInterface
import com.km.kmbaselib.utils.AppUtils
import com.km.kmbaselib.utils.ConstantUtils
import com.km.kmbaselib.utils.MyLogger
import com.km.kmbaselib.utils.SPUtils
import com.km.kmbaselib.utils.Utils
import okhttp3.FormBody
import okhttp3.HttpUrl
import okhttp3.HttpUrl.Companion.toHttpUrlOrNull
import okhttp3.Interceptor
import okhttp3.MultipartBody
import okhttp3.Response

/**
 * Holds no fields; each call rereads tokens and settings from SPUtils, so a token saved
 * mid-session is picked up on the very next request.
 */
class BaseInterceptor : Interceptor {
    override fun intercept(chain: Interceptor.Chain): Response {
        var request = chain.request()
        val requestBuilder = request.newBuilder()
        // mToken is the session token, while token is the stored device token; the device token is
        // checked first so the fallback below runs only while nothing is saved.
        val mToken = SPUtils.getString(ConstantUtils.SP_TOKEN)
        val token = SPUtils.getString(ConstantUtils.SP_DeviceTOKEN)
        MyLogger.e("--DeviceTOKEN-"+token);
        //新增一些公共参数
        requestBuilder.addHeader("version", "" + AppUtils.getVersionName(Utils.getContext()))
        requestBuilder.addHeader("platform", "ANDROID");
        requestBuilder.addHeader("channel", "" + SPUtils.getString(ConstantUtils.SP_APP_CHANNL))
        requestBuilder.addHeader("clientCreateTime", "" + System.currentTimeMillis())
        requestBuilder.addHeader("packageName", "com.yinpin.AudioClip2")

        if (!TextUtils.isEmpty(token)){
            requestBuilder.addHeader("Device-Token", "" + token)
            requestBuilder.addHeader("deviceToken", "" + token)
        }else {
            //没有保存的设备号，先用极光注册ID，取不到再用androidid代替
            val mRegistrationID = JPushInterface.getRegistrationID(Utils.getContext())
            MyLogger.e("--mRegistrationID--",""+mRegistrationID);
            if (!TextUtils.isEmpty("" + mRegistrationID)) {
                // Saving the fallback under SP_DeviceTOKEN makes the next request take the first
                // branch and keep sending the same value.
                SPUtils.save(ConstantUtils.SP_DeviceTOKEN, "" + mRegistrationID);
                requestBuilder.addHeader("Device-Token", "" + mRegistrationID)
                requestBuilder.addHeader("deviceToken", "" + mRegistrationID)
            } else {
                val androidID = "" + AppUtils.getAndroidID(Utils.getContext())
                SPUtils.save(ConstantUtils.SP_DeviceTOKEN, "" + androidID);
                requestBuilder.addHeader("Device-Token", "" + androidID)
                requestBuilder.addHeader("deviceToken", "" + androidID)

            }


        }
        // The header name is the SP_TOKEN key itself, and the header is added only when a
        // non-empty session token is stored.
        if (mToken != null && !TextUtils.isEmpty(mToken))
            requestBuilder.addHeader( ConstantUtils.SP_TOKEN, mToken)

        requestBuilder.addHeader("App-Version", "" + AppUtils.getVersionName(Utils.getContext()))

        // params collects the body or query pairs for POST forms and for GET; every other method
        // leaves it null.
        var params: HashMap<String, String>? = null
        // 获取post请求参数
        val method = request.method
        if (method == POST) {
            if (request.body != null) {
                // Only FormBody and MultipartBody are rebuilt; any other POST body passes through
                // as it came.
                if (request.body is FormBody) {
                    params = HashMap<String, String>()
                    val formBuilder = FormBody.Builder()
                    val body = request.body as FormBody
                    // Fields with an empty value are dropped from the rebuilt form, so a=1&b= is
                    // sent as a=1.
                    for (i in 0 until body.size) {
                        if (!TextUtils.isEmpty(body.value(i))) {
                            formBuilder.add(body.name(i), body.value(i))
                            params[body.name(i)] = body.value(i)
                        }
                    }
                    requestBuilder.post(formBuilder.build())
                    request = requestBuilder.build()
                } else if (request.body is MultipartBody) {
                    val multipartBody = request.body as MultipartBody
                    // The copy is always typed FORM and gets the new builder's own boundary,
                    // whatever the original body used.
                    val multipartBuilder = MultipartBody.Builder().setType(MultipartBody.FORM)
                    for (i in 0 until multipartBody.size) {
                        multipartBuilder.addPart(multipartBody.part(i))
                    }
                    requestBuilder.post(multipartBuilder.build())
                    request = requestBuilder.build()
                }
            }
        } else if (method == GET) {
            // 获取get请求参数
            val urlBuilder: HttpUrl.Builder = request.url.newBuilder()
            params = java.util.HashMap<String, String>()
            // A query name without a value, as in ?a&b=2, is stored as a to "" and b to "2"; the
            // URL itself is rebuilt unchanged.
            for (i in 0 until urlBuilder.build().querySize) {
                val key: String = urlBuilder.build().queryParameterName(i)
                var `val`: String? = urlBuilder.build().queryParameterValue(i)
                if (`val` == null) `val` = ""
                params[key] = `val`
            }
            MyLogger.e("----",""+urlBuilder.build());
            requestBuilder.url(urlBuilder.build())
            request = requestBuilder.build()
        }

        // Building here makes the common headers apply to every method, including PUT, DELETE and
        // bodiless POSTs that skipped both branches above.
        request = requestBuilder.build()
        val oldHttpUrl: HttpUrl = request.url
        val builder = request.newBuilder();
        var newBaseUrl: HttpUrl? = null;
        // Only the first "urlname" value matters; when the header is absent the list is empty and
        // the request takes the plain proceed at the end.
        var urlname = request.headers("urlname")
        if (urlname != null && urlname.size>0){
            // The marker is removed from builder, which was made from the fully built request, so
            // the server never sees it while the other added headers stay.
            builder.removeHeader("urlname");
            if ("base".equals(urlname.get(0))) {
                //如果是正常的接口，走基本的url
                val urlbase = ConstantUtils.BASE_URL.toHttpUrlOrNull();
                var pathSegments = urlbase?.pathSegments
                // Resetting the path to "/" leaves one empty segment, which the first added
                // segment replaces, so the joined path starts with a single slash.
                val newUrlBuilder = oldHttpUrl.newBuilder().encodedPath("/")
                // Base path segments go before the request's own path, e.g. /user/info with base
                // segment "v1" becomes /v1/user/info.
                pathSegments?.forEach { newUrlBuilder.addPathSegment(it) }
                // Request segments are re-added in encoded form so their percent-escapes are kept,
                // while base segments are encoded as plain text.
                oldHttpUrl.encodedPathSegments.forEach { newUrlBuilder.addEncodedPathSegment(it) }
                newBaseUrl = newUrlBuilder
                    .scheme(urlbase?.scheme?:"")
                    .host(urlbase?.host?:"")
                    .port(urlbase?.port?:0)
                    .build();
            }else if ("guotai".equals(urlname.get(0))) {
                //如果是国泰的接口，走国泰的url
                val guotai = ConstantUtils.BASE_URL_GUOTAI.toHttpUrlOrNull();
                val mToken1 = SPUtils.getString(ConstantUtils.SP_TOKEN)
                val mAuthDeviceId = SPUtils.getString(ConstantUtils.SP_AuthDeviceId)
                val mUserUuid = SPUtils.getString(ConstantUtils.SP_USER_UUID)
                // Each stored value falls back to an empty string, so a missing token yields
                // token= rather than the text null.
                val pToken = if (TextUtils.isEmpty(mToken1)) "" else mToken1
                val pAuthDeviceId = if (TextUtils.isEmpty(mAuthDeviceId)) "" else mAuthDeviceId
                val pUserUuid = if (TextUtils.isEmpty(mUserUuid)) "" else mUserUuid
                //如果国泰的url带入相关的 QueryParams
                var pathSegments = guotai?.pathSegments
                val newUrlBuilder = oldHttpUrl.newBuilder().encodedPath("/")
                pathSegments?.forEach { newUrlBuilder.addPathSegment(it) }
                oldHttpUrl.encodedPathSegments.forEach { newUrlBuilder.addEncodedPathSegment(it) }
                // Parameters are appended after any existing query, so a name the request already
                // has is sent twice; deviceType is fixed at 1 and callback is empty.
                newBaseUrl = newUrlBuilder.scheme(guotai?.scheme?:"")
                    .host(guotai?.host?:"")
                    .port(guotai?.port?:0)
                    .addQueryParameter("deviceId", "" + AppUtils.getAndroidID(Utils.getContext()))
                    .addQueryParameter("deviceType", "1")
                    .addQueryParameter("authDeviceId", "" + pAuthDeviceId)
                    .addQueryParameter("userId", "" + pUserUuid)
                    .addQueryParameter("token", "" + pToken)
                    .addQueryParameter("callback", "")
                .build();
            }else if("vdn".equals(urlname.get(0))){
                //播放链接-- 单独拦截
                val vdn = ConstantUtils.Play_VodVdnUrl.toHttpUrlOrNull();
                // Joins paths the same way as the base case, with Play_VodVdnUrl as the source of
                // scheme, host, port and leading segments.
                var pathSegments = vdn?.pathSegments
                val newUrlBuilder = oldHttpUrl.newBuilder().encodedPath("/")
                pathSegments?.forEach { newUrlBuilder.addPathSegment(it) }
                oldHttpUrl.encodedPathSegments.forEach { newUrlBuilder.addEncodedPathSegment(it) }
                newBaseUrl = newUrlBuilder
                    .scheme(vdn?.scheme?:"")
                    .host(vdn?.host?:"")
                    .port(vdn?.port?:0)
                    .build();
            }else if("httpotherurl".equals(urlname.get(0))){
                //如果是直接传的一个http链接
                val name = request.url.pathSegments;
                // Rebuilds the URL from the request's own decoded segments, scheme, host and port,
                // so it stays as sent apart from re-encoding of its path.
                val newUrlBuilder = oldHttpUrl.newBuilder().encodedPath("/")
                name?.forEach { newUrlBuilder.addPathSegment(it) }
                newBaseUrl = newUrlBuilder
                    .scheme(request.url.scheme)
                    .host(request.url.host)
                    .port(request.url.port)
                    .build();
            }else if("guotaiother".equals(urlname.get(0))){
                //如果是国泰的搜索专属接口，走国泰搜索的url
                val guotai = ConstantUtils.BASE_URL_GUOTAI_SEARCH.toHttpUrlOrNull();
                // Joins paths like the "guotai" case but appends none of its query parameters.
                var pathSegments = guotai?.pathSegments
                val newUrlBuilder = oldHttpUrl.newBuilder().encodedPath("/")
                pathSegments?.forEach { newUrlBuilder.addPathSegment(it) }
                oldHttpUrl.encodedPathSegments.forEach { newUrlBuilder.addEncodedPathSegment(it) }
                newBaseUrl = newUrlBuilder.scheme(guotai?.scheme?:"")
                    .host(guotai?.host?:"")
                    .port(guotai?.port?:0)
                    .build();
            }else{
                //其他标识，沿用原请求的url
                val name = request.url.pathSegments;
                val newUrlBuilder = oldHttpUrl.newBuilder().encodedPath("/")
                name?.forEach { newUrlBuilder.addPathSegment(it) }
                newBaseUrl = newUrlBuilder
                    .scheme(request.url.scheme)
                    .host(request.url.host)
                    .port(request.url.port)
                    .build();
            }
            MyLogger.e("Url", "intercept: "+newBaseUrl);
            // Only this path sends the header-stripped builder; the query and any rebuilt body
            // carry over from the request built above.
            return chain.proceed(builder.url(newBaseUrl).build());
        }else{
            // Without the marker, the request goes out on its original URL with the added headers
            // and any rebuilt body.
            return chain.proceed(request);
        }
    }

    companion object {
        private const val GET = "GET"
        private const val POST = "POST"
    }
}
