/*
 * Sends HTTP requests to the auth base URL through lazily built, shared OkHttp clients and reports
 * every outcome to one HandlerListener as Android Messages. Each public request method returns
 * silently when there is no listener, posts an ERROR message when the network check fails, and
 * otherwise builds a GET, a form POST, an encrypted form POST or a multipart upload and enqueues
 * it. ApiResponseSuccess and ApiResponseSuccess00 run on OkHttp's callback thread: they parse a
 * 200 body with Gson into the caller's Type and post it as SUCCESS, and they turn other statuses,
 * body read failures and parse errors into ERROR with a text message. The verifycode value lives
 * in SPUtils: ApiResponseSuccess saves it from response headers, and the GET, the cookie-typed
 * POST and the upload send it back as a Cookie.
 */
package com.km.kmbaselib.business.network.newa;

import android.os.Message;
import android.util.Base64;
import android.util.Log;

import com.aliyun.atm.spm.ext.LogUtil;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonSyntaxException;
import com.km.kmbaselib.business.network.newutlis.NewAESUtil;
import com.km.kmbaselib.business.network.newutlis.NewRSAUtil;
import com.km.kmbaselib.business.network.newutlis.NewSHAUtil;
import com.km.kmbaselib.http.interceptor.FlipperInterceptor;
import com.km.kmbaselib.utils.ConstantUtils;
import com.km.kmbaselib.utils.MyLogger;
import com.km.kmbaselib.utils.SPUtils;
import com.km.kmbaselib.utils.newutlis.AppUtils;
import com.km.kmbaselib.utils.newutlis.NewGlobalUtil;
import com.networkbench.agent.impl.instrumentation.NBSInstrumented;
import com.networkbench.agent.impl.instrumentation.NBSOkHttp3Instrumentation;
import com.yhao.floatwindow.utils.L;

import java.io.File;
import java.io.IOException;
import java.lang.reflect.Type;
import java.util.HashMap;
import java.util.Map;
import java.util.Set;
import java.util.TreeMap;
import java.util.UUID;
import java.util.concurrent.TimeUnit;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.FormBody;
import okhttp3.Headers;
import okhttp3.Interceptor;
import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;
import okhttp3.logging.HttpLoggingInterceptor;

import org.json.JSONException;
import org.json.JSONObject;

@NBSInstrumented
public class NewApiRequests {
    /**
     * Status codes placed in Message.arg1, which HandlerListener exposes as whatTag; the callbacks
     * in this class send SUCCESS or ERROR.
     */
    public static final int SUCCESS = 1;
    public static final int ERROR = -1;
    public static final int FAIL = -2;
    /**
     * Process-wide client created by the first getOkHttpClient call and reused by every instance
     * after that.
     */
    public static OkHttpClient okHttpClient;
    public static OkHttpClient okHttpClientNoLogger;

    /**
     * Receives every result message; when it is null, each request method returns without sending
     * anything.
     */
    private HandlerListener mListener;

    public NewApiRequests(HandlerListener listener) {
        this.mListener = listener;
    }

    /**
     * 检查回调
     */
    private boolean checkCallback() {
        if (mListener == null) {
            //  回调接口是空的，不做任何事
            return false;
        } else {
            return true;
        }
    }

    /**
     * get请求,带verifycode Cookie
     */
    public void getSuccessRequest(final Type type, final String url, final int what) {
        // The listener check comes first, so with no listener even the offline check is skipped;
        // when offline, an ERROR is sent and no request is made.
        if (!checkCallback()) {
            return;
        }
        if (!FunctionUtils.checkNetworkInfo()) {
            if (mListener != null) {
                Message msg = packageMsg(what, ERROR, "网络不可用");
                mListener.sendMessage(msg);
            }
            return;
        }
        // url is a path relative to the base auth URL and is joined by plain concatenation, with
        // no separator added.
        final String newUrl = ConstantUtils.INSTANCE.getBase_AUTH_URL() + url;
        Request.Builder requestBuilder = new Request.Builder().url(newUrl);
        String cookie = SPUtils.INSTANCE.getString(ConstantUtils.INSTANCE.getSP_VERIFYCODE_KEY());
        // The saved verifycode is sent only when non-empty, so requests made before one has been
        // saved go out without a Cookie header.
        if(NewGlobalUtil.notIsEmpty(cookie)){
            requestBuilder.addHeader("Cookie", "verifycode=" + cookie);
        }
        Request request = requestBuilder.build();
        Call mCall = getOkHttpClient().newCall(request);
        // GET responses use ApiResponseSuccess00, which does not save verifycode from the response
        // headers.
        mCall.enqueue(new ApiResponseSuccess00(type, what, newUrl));
    }

    /**
     * 使用OKhttp
     */
    public static OkHttpClient getOkHttpClient() {
        // The first caller builds the client with 30-second timeouts, HeaderInterceptor and then
        // the logging interceptor; later calls return that same cached instance.
        if (okHttpClient == null) {
            OkHttpClient.Builder builder = new OkHttpClient.Builder()
                    .connectTimeout(30, TimeUnit.SECONDS)
                    .writeTimeout(30, TimeUnit.SECONDS)
                    .readTimeout(30, TimeUnit.SECONDS)
                    .addInterceptor(new HeaderInterceptor())
                    .addInterceptor(getHttpLogger());

            // builderInit turns the prepared builder into the client that is cached in
            // okHttpClient.
            okHttpClient = NBSOkHttp3Instrumentation.builderInit(FlipperInterceptor.INSTANCE.initFlipperInterceptor(builder));
        }
        return okHttpClient;
    }

    /**
     * httpLog log
     */
    private static HttpLoggingInterceptor getHttpLogger() {
        // The level is read only when a client is first built, so changing isHttpLog later does
        // not affect a client that is already cached.
        HttpLoggingInterceptor httpLoggingInterceptor = new HttpLoggingInterceptor();
        if (ConstantUtils.INSTANCE.isHttpLog()) {
            httpLoggingInterceptor.setLevel(HttpLoggingInterceptor.Level.BODY);
        } else {
            httpLoggingInterceptor.setLevel(HttpLoggingInterceptor.Level.NONE);
        }
        return httpLoggingInterceptor;
    }

    /**
     * 使用OKhttp   图片上传使用
     */
    public static OkHttpClient getOkHttpClientNoLogger() {
        // Cached separately from okHttpClient but built the same way; within this class only
        // alterFace uses it.
        if (okHttpClientNoLogger == null) {
            OkHttpClient.Builder builder = new OkHttpClient.Builder()
                    .connectTimeout(30, TimeUnit.SECONDS)
                    .writeTimeout(30, TimeUnit.SECONDS)
                    .readTimeout(30, TimeUnit.SECONDS)
                    .addInterceptor(new HeaderInterceptor())
                    .addInterceptor(getHttpLogger());

            okHttpClientNoLogger = NBSOkHttp3Instrumentation.builderInit(FlipperInterceptor.INSTANCE.initFlipperInterceptor(builder));
        }
        return okHttpClientNoLogger;
    }

    // 包装返回的数据到Message
    private Message packageMsg(int key, int whatTag, Object data) {
        // The request's what code goes to Message.what and the status to arg1, so a
        // HandlerListener sees the status as whatTag and the payload (a parsed object or an error
        // text) as obj.
        Message msg = new Message();
        msg.what = key;
        msg.arg1 = whatTag;
        msg.obj = data;
        return msg;
    }

    // 生成随机UUID字符串
    private String getRandomString() {
        return UUID.randomUUID().toString();
    }

    /**
     * map转json字符串
     */
    public static String getReqBody(HashMap<String, Object> map) {
        // Null values become empty strings, and keys come out in HashMap order, which is unsorted;
        // a JSONException from put only skips that key.
        JSONObject jsonObject = new JSONObject();
        Set<String> keyValue = map.keySet();
        for (String key : keyValue) {
            try {
                jsonObject.put(key, map.get(key) == null ? "" : map.get(key));
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
        return jsonObject.toString();
    }

    // map转url参数
    private String getUrlParamsByMap(Map<String, Object> map) {
        // Values are concatenated as-is, without URL encoding, in map iteration order; for example
        // {a=1, b=x} gives "a=1&b=x", and an empty map gives "".
        if (map == null) {
            return "";
        }
        StringBuffer sb = new StringBuffer();
        for (Map.Entry<String, Object> entry : map.entrySet()) {
            sb.append(entry.getKey() + "=" + entry.getValue());
            sb.append("&");
        }
        String s = sb.toString();
        if (s.endsWith("&")) {
            s = s.substring(0, s.length() - 1);
        }
        return s;
    }

    // map转url参数
    private String getEncryptData(TreeMap<String, Object> map) {
        // The TreeMap iterates in key order, so {ts=100, nonce=ab} gives "nonce=ab&ts=100"; the
        // last character, the trailing "&", is then deleted.
        if (map == null) {
            return "";
        }
        StringBuilder sb = new StringBuilder();
        for (Map.Entry<String, Object> entry : map.entrySet()) {
            sb.append(entry.getKey());
            sb.append("=");
            sb.append(entry.getValue().toString());
            sb.append("&");
        }
        String s = sb.deleteCharAt(sb.length() - 1).toString();
        return s;
    }

    /**
     * post请求
     */
    public void postSuccessRequest(final Type type, final String url, final HashMap<String, Object> data_map,
                                   final int what) {
        if (!checkCallback()) {
            return;
        }
        if (!FunctionUtils.checkNetworkInfo()) {
            if (mListener != null) {
                Message msg = packageMsg(what, ERROR, "网络不可用");
                mListener.sendMessage(msg);
            }
            return;
        }
        final String newUrl = ConstantUtils.INSTANCE.getBase_AUTH_URL() + url;
        Request.Builder requestBuilder = new Request.Builder().url(newUrl);
        FormBody.Builder formBody = new FormBody.Builder();

        // Null values are sent as empty strings, and a null map sends an empty form.
        if (data_map != null) {
            Set<Map.Entry<String, Object>> keyValues = data_map.entrySet();
            for (Map.Entry<String, Object> entry : keyValues) {
                String value = "";
                if (entry.getValue() != null) {
                    value = entry.getValue().toString();
                }
                formBody.add(entry.getKey(), value);
            }
        }
        requestBuilder.method("POST", formBody.build());
        // The tag is the relative url without the base, so calls can be matched by that path.
        requestBuilder.tag(url);
        Request request = requestBuilder.build();
        Call mCall = getOkHttpClient().newCall(request);
        // On a 200 reply, ApiResponseSuccess also stores any verifycode response header.
        mCall.enqueue(new ApiResponseSuccess(type, what, newUrl));
    }

    /**
     * post请求,对参数进行加密处理
     */
    public void postSuccessRequestEncrypt(final Type type, final String url, final TreeMap<String, Object> data_map,
                                          final int what) {
        if (!checkCallback()) {
            return;
        }
        if (!FunctionUtils.checkNetworkInfo()) {
            if (mListener != null) {
                Message msg = packageMsg(what, ERROR, "网络不可用");
                mListener.sendMessage(msg);
            }
            return;
        }

        // The timestamp is in seconds; it and a 16-character nonce are written into the caller's
        // map, which therefore must not be null and is changed by this call; both fields are then
        // signed and sent.
        Long ts = System.currentTimeMillis() / 1000; // 时间戳
        data_map.put("nonce", NewCommonUtil.getGUID(16));
        data_map.put("ts", ts);

        // The signing copy lowercases each value's string form while keys keep their case; for
        // example {Name=Tom, ts=100} is signed as "Name=tom&ts=100". Every value must be non-null,
        // because toString is called on each one.
        TreeMap<String, Object> treevalue = new TreeMap<String, Object>();
        for (String key : data_map.keySet()) {
            treevalue.put(key, data_map.get(key).toString().toLowerCase());
        }

        MyLogger.INSTANCE.e("加密前：" + data_map);
        final String newUrl = ConstantUtils.INSTANCE.getBase_AUTH_URL() + url;
        Request.Builder requestBuilder = new Request.Builder().url(newUrl);
        FormBody.Builder formBody = new FormBody.Builder();
        // encryptionData fills formBody; if it throws part way, it logs, and the POST below is
        // still sent with whatever fields had been added.
        encryptionData(formBody, data_map, treevalue);

        requestBuilder.method("POST", formBody.build());
        requestBuilder.tag(url);
        Request request = requestBuilder.build();
        Call mCall = getOkHttpClient().newCall(request);
        mCall.enqueue(new ApiResponseSuccess(type, what, newUrl));

    }

    /**
     * Builds the signed form: encryptdata carries the SHA-512 digest of the sorted, lowercased
     * key=value string, the nonce field is passed through NewRSAUtil.rsa and Base64, and every
     * other field is encrypted with NewAESUtil using the plain nonce as its key.
     */
    private void encryptionData(FormBody.Builder formBody, TreeMap<String, Object> data_map, TreeMap<String, Object> treevalue) {
        try {
            String encryptdata = getEncryptData(treevalue);
            MyLogger.INSTANCE.e("aaaa加密前-encryptdata：" + encryptdata);
            // The digest is taken over treevalue (lowercased, untrimmed), while the fields below
            // are encrypted from data_map's original-case, trimmed values.
            encryptdata = NewSHAUtil.sha(encryptdata, "sha-512");
            MyLogger.INSTANCE.e("aaaa加密后-encryptdata：" + encryptdata);

            // Without a nonce, nothing at all is added to the form, not even encryptdata.
            if (!AppUtils.notIsEmpty(data_map.get("nonce"))) {
                return;
            }
            String nonce = data_map.get("nonce").toString();
            Set<String> keys = data_map.keySet();
            for (String key : keys) {
                String value;

                if (key.equals("nonce")) {
                    // 把nonce字段用RSA加密处理一下
                    value = Base64.encodeToString(NewRSAUtil.rsa((nonce.trim()).getBytes(), Base64.DEFAULT), Base64.DEFAULT);
                } else {
                    // trim runs before encryption, so leading and trailing spaces are not part of
                    // the encrypted value, though the digest above still includes them.
                    value = NewAESUtil.encrypt(data_map.get(key).toString().trim(), nonce);
                }

                // For the nonce, Base64.DEFAULT wraps lines and ends with a newline; trim removes
                // only the outer whitespace, so any inner line breaks stay in the value.
                formBody.add(key, value.trim());
                Log.e("aaaa", key + "    " + value);
            }
            // encryptdata is added after all per-field entries, so it is the last field of the
            // form body.
            formBody.add("encryptdata", encryptdata.trim());
            Log.e("aaaa", "encryptdata" + "  " + encryptdata.trim());

        } catch (Exception e) {
            MyLogger.INSTANCE.e("data encryption error", e.getMessage());
        }
    }

    /**
     * post请求
     *
     * @param cookieType 1 携带verifycode, 2 携带reg-code, 其他不携带Cookie
     */
    public void postSuccessRequest(final Type type, final String url, final HashMap<String, Object> data_map, final int cookieType,
                                   final int what) {
        // Builds the same form as the three-argument overload and then adds an optional Cookie
        // selected by cookieType.
        if (!checkCallback()) {
            return;
        }
        if (!FunctionUtils.checkNetworkInfo()) {
            if (mListener != null) {
                Message msg = packageMsg(what, ERROR, "网络不可用");
                mListener.sendMessage(msg);
            }
            return;
        }
        final String newUrl = ConstantUtils.INSTANCE.getBase_AUTH_URL() + url;
        Request.Builder requestBuilder = new Request.Builder().url(newUrl);
        FormBody.Builder formBody = new FormBody.Builder();

        if (data_map != null) {
            Set<Map.Entry<String, Object>> keyValues = data_map.entrySet();
            for (Map.Entry<String, Object> entry : keyValues) {
                String value = "";
                if (entry.getValue() != null) {
                    value = entry.getValue().toString();
                }
                formBody.add(entry.getKey(), value);
            }
        }
        requestBuilder.method("POST", formBody.build());
        requestBuilder.tag(url);

        // Each cookie value is read from its own SPUtils key and is left out when empty.
        if (cookieType == 1) {
            String cookie = SPUtils.INSTANCE.getString(ConstantUtils.INSTANCE.getSP_VERIFYCODE_KEY());
            if (NewGlobalUtil.notIsEmpty(cookie)) {
                requestBuilder.addHeader("Cookie", "verifycode=" + cookie);
            }
        } else if (cookieType == 2) {
            String cookie = SPUtils.INSTANCE.getString(ConstantUtils.INSTANCE.getSP_regCode_key());
            if (NewGlobalUtil.notIsEmpty(cookie)) {
                requestBuilder.addHeader("Cookie", "reg-code=" + cookie);
            }
        }
        Request request = requestBuilder.build();
        Call mCall = getOkHttpClient().newCall(request);
        mCall.enqueue(new ApiResponseSuccess(type, what, newUrl));

    }

    /**
     * Reads the response body. A failure while reading it is reported as ERROR and gives null.
     */
    private String readBody(Response response, int what) {
        // string() reads the whole body and closes it, so a response body can be read this way
        // only once.
        try {
            return response.body().string();
        } catch (IOException e) {
            mListener.sendMessage(packageMsg(what, ERROR, "服务不可用"));
            return null;
        }
    }

    /**
     * The body is read before the status check, so it is consumed on every path. A failure while
     * reading it is reported as ERROR. Other exceptions besides IllegalStateException and
     * JsonSyntaxException propagate to OkHttp and the listener gets no message.
     */
    private class ApiResponseSuccess implements Callback {
        int what;
        Type type;
        String url;

        public ApiResponseSuccess(Type type, int what, String url) {
            this.what = what;
            this.type = type;
            this.url = url;
        }

        @Override
        public void onFailure(Call call, IOException e) {
            // Only a cancelled call is dropped silently; any other failure, a connection closed
            // by the network included, reaches the listener.
            if(call.isCanceled()){

            }else{
                // Timeouts, DNS failures and refused connections all give the same text; the
                // exception itself is not passed on.
                Message msg = packageMsg(what, ERROR, "服务不可用");
                mListener.sendMessage(msg);
            }

        }

        @Override
        public void onResponse(Call call, Response response) throws IOException {
            // The body is read before the status check; on a read failure readBody has already
            // sent ERROR, so returning here avoids a second message.
            String responseStr = readBody(response, what);
            if (responseStr == null) return;
            Gson gson = new GsonBuilder()
                    .create();
            try {
                // Only exactly 200 counts as success; any other code, including other 2xx codes
                // such as 204, takes the error branch.
                if (response.code() == 200) {
                    // 保存响应头中的verifycode
                    Headers headers = response.headers();
                    // Every header whose name contains "verifycode" (case-sensitive) is saved, so
                    // if several match, the last one wins.
                    for (int i = 0; i < headers.size(); i++) {
                        if (headers.name(i).contains("verifycode")) {
                            String verifycode = headers.value(i);
                            SPUtils.INSTANCE.save(ConstantUtils.INSTANCE.getSP_VERIFYCODE_KEY(), verifycode);
                        }
                    }
                    // Gson returns null for an empty body, which is then sent as SUCCESS with a
                    // null obj; malformed JSON goes to the JsonSyntaxException branch.
                    Message msg = packageMsg(what, SUCCESS, gson.fromJson(responseStr, type));
                    mListener.sendMessage(msg);
                } else {
                    Message msg = null;
                    try {
                        // Non-200 replies send a fixed error text, so the listener does not
                        // receive the status code on this path.
                        msg = packageMsg(what, ERROR, "服务异常");
                    } catch (Exception e) {
                        e.printStackTrace();
                        LogUtil.e("|| error = " + e.toString(), e.getMessage());
                        msg = packageMsg(what, ERROR, "" + response.code());
                    } finally {
                        if (msg != null)
                            mListener.sendMessage(msg);
                    }
                }
            } catch (IllegalStateException e) {
                // An IllegalStateException anywhere in the try is reported as service unavailable,
                // which keeps it separate from the JSON parse error below.
                e.printStackTrace();
                Message msg = packageMsg(what, ERROR, "服务不可用");
                mListener.sendMessage(msg);
            } catch (JsonSyntaxException e) {
                e.printStackTrace();
                Message msg = packageMsg(what, ERROR, "Json解析错误");
                mListener.sendMessage(msg);
            }
        }
    }


    /**
     * Follows the same flow as ApiResponseSuccess but skips saving verifycode headers; only
     * getSuccessRequest uses it.
     */
    private class ApiResponseSuccess00 implements Callback {
        int what;
        Type type;
        String url;

        public ApiResponseSuccess00(Type type, int what, String url) {
            this.what = what;
            this.type = type;
            this.url = url;
        }

        @Override
        public void onFailure(Call call, IOException e) {
            if(call.isCanceled()){

            }else{
                Message msg = packageMsg(what, ERROR, "服务不可用");
                mListener.sendMessage(msg);
            }

        }

        @Override
        public void onResponse(Call call, Response response) throws IOException {
            String responseStr = readBody(response, what);
            if (responseStr == null) return;
            Gson gson = new GsonBuilder()
                    .create();
            try {
                if (response.code() == 200) {
                    Message msg = packageMsg(what, SUCCESS, gson.fromJson(responseStr, type));
                    mListener.sendMessage(msg);
                } else {
                    Message msg = null;
                    try {
                        msg = packageMsg(what, ERROR, "服务异常");
                    } catch (Exception e) {
                        e.printStackTrace();
                        LogUtil.e("|| error = " + e.toString(), e.getMessage());
                        msg = packageMsg(what, ERROR, "" + response.code());
                    } finally {
                        if (msg != null)
                            mListener.sendMessage(msg);
                    }
                }
            } catch (IllegalStateException e) {
                e.printStackTrace();
                Message msg = packageMsg(what, ERROR, "服务不可用");
                mListener.sendMessage(msg);
            } catch (JsonSyntaxException e) {
                e.printStackTrace();
                Message msg = packageMsg(what, ERROR, "Json解析错误");
                mListener.sendMessage(msg);
            }
        }
    }

    /**
     * Registered on both clients, so every request gets these headers; the device id and client IP
     * are looked up again for each request.
     */
    static class HeaderInterceptor implements Interceptor {
        @Override
        public Response intercept(Chain chain) throws IOException {
            //添加额外的头信息
            return chain.proceed(chain.request().newBuilder()
                    .addHeader("Content-Type", "application/x-www-form-urlencoded; charset=UTF-8")
                    .addHeader("Accept-Encoding", "deflate")
                    .addHeader("Connection", "keep-alive")
                    .addHeader("Accept", "*/*")
                    .addHeader("x-cv-version", "v2")
                    .addHeader("x-cv-device-id", NewDeviceUtil.getUniqueDeviceId())
                    .addHeader("x-cv-client-ip", NewCommonUtil.getIPAddress(true))
                    .build());
        }
    }

    /**
     * Uploads the image at path as the multipart part "file", together with appid and type "F",
     * and reports with the fixed what codes 1014 on success and 1015 on failure rather than a
     * caller-supplied one. Unlike the other request methods, it does not check network
     * availability and always adds the verifycode Cookie header.
     */
    public void alterFace(String path, final Type type) {
        if (!checkCallback()) {
            return;
        }
        // The timestamp is in seconds and is sent as a query parameter.
        final String newUrl = ConstantUtils.INSTANCE.getBase_AUTH_URL() + "openapi/v2/user/alterNickNameAndFace?timestamp=" + System.currentTimeMillis() / 1000;

        String cookie = SPUtils.INSTANCE.getString(ConstantUtils.INSTANCE.getSP_VERIFYCODE_KEY());

        File f = new File(path);
        // The file is not read here; OkHttp streams it when the call runs, so a missing or
        // unreadable file shows up in onFailure.
        final RequestBody fileBody = RequestBody.create(MediaType.parse("image/jpeg"), f);

        MultipartBody multipartBody = new MultipartBody.Builder().setType(MultipartBody.FORM)
                .addFormDataPart("appid", ConstantUtils.INSTANCE.getANDROID_APP_ID())
                .addFormDataPart("type", "F")
                .addFormDataPart("file", f.getName(), fileBody)
                .build();

        Request request = null;

        request = new Request.Builder()
                .addHeader("Cookie", "verifycode=" + cookie)
                .url(newUrl)
                .post(multipartBody)
                .build();

        // This onFailure reports every failure, cancelled calls included, unlike the shared
        // callbacks, which ignore cancellation.
        getOkHttpClientNoLogger().newCall(request).enqueue(new Callback() {
            @Override
            public void onFailure(Call call, final IOException e) {
                // 上传失败
                Message msg = packageMsg(1015, ERROR, "修改头像失败");
                mListener.sendMessage(msg);
            }

            @Override
            public void onResponse(Call call, Response response) {
                try {
                    // Any exception in this block, including a body read or JSON parse error, ends
                    // in the generic service-unavailable ERROR with what 1015.
                    String responseStr = response.body().string();
                    Gson gson = new GsonBuilder()
                            .create();
                    if (response.code() == 200) {
                        Message msg = packageMsg(1014, SUCCESS, gson.fromJson(responseStr, type));
                        mListener.sendMessage(msg);
                    } else {
                        Message msg = null;
                        try {
                            msg = packageMsg(1015, ERROR, "修改头像失败");
                        } catch (Exception e) {
                            e.printStackTrace();
                            L.e("|| error = " + e.toString(), e);
                            msg = packageMsg(1015, ERROR, "" + response.code());
                        } finally {
                            if (msg != null)
                                mListener.sendMessage(msg);
                        }
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                    Message msg = packageMsg(1015, ERROR, "服务不可用");
                    mListener.sendMessage(msg);
                }
            }
        });

    }

}
