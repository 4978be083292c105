/*
 * Performs one network request for channel configuration, turning the server reply into stored
 * AuthInfo2 rows and an active AuthHelper, and returns a numeric result code. requestChannel moves
 * state from 1 to 2 as it starts and to 3 on each return path. Each return path calls
 * notifyCallbacks with its code first, so listeners registered through addCallback hear the
 * outcome once. 80000 means success; 41xxx codes cover a missing context or credentials, 42xxx
 * network and HTTP failures, and 43xxx problems with the reply's content. ChannelRequestFutureTask
 * runs it, and its get() yields the same code.
 */
package app.auth;

import android.content.ContentValues;
import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.text.TextUtils;

import app.auth.store.AuthDbManager;
import app.netlogin.util.EncryptManager;
import app.netlogin.util.HttpUtil;
import app.netlogin.util.RequestUtil;
import app.netlogin.util.SpUtil;
import app.netlogin.util.Util;

import com.drarano.allnetlogin.sdk.AuthManager;
import com.drarano.allnetlogin.sdk.util.LogUtil;
import com.networkbench.agent.impl.instrumentation.NBSInstrumentation;
import com.networkbench.agent.impl.instrumentation.NBSInstrumented;
import com.networkbench.agent.impl.instrumentation.NBSRunnableInspect;

import java.io.BufferedInputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.URL;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;
import java.util.zip.GZIPInputStream;

import javax.net.ssl.HostnameVerifier;
import javax.net.ssl.HttpsURLConnection;
import javax.net.ssl.SSLSession;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * 请求渠道数据，结束时通知已添加的回调
 */
@NBSInstrumented
public class ChannelRequestCallable implements Callable{

    /**
     * Instrumentation hooks that call() wraps around the request; marked transient so they stay
     * out of serialization.
     */
    public transient NBSRunnableInspect nbsHandler = new NBSRunnableInspect();
    public Context context;
    public int state = 1; // 请求状态：1 未开始，2 请求中，3 请求结束
    public ArrayList<ChannelResultListener> callbacks = new ArrayList<>();// 请求结束时通知的回调
    private int notifiedResult; // 已通知的结果，0 表示尚未通知

    public ChannelRequestCallable(Context context) {
        this.context = context;
    }

    @Override
    public Object call() throws Exception {
        // The pre and post hooks run only when the handler is present. The boxed code returned
        // becomes the future's result.
        NBSRunnableInspect nbsHandler = this.nbsHandler;
        if (nbsHandler != null) {
            nbsHandler.preRunMethod();
        }
        Integer result = requestChannel();
        NBSRunnableInspect nbsHandler1 = this.nbsHandler;
        if (nbsHandler1 != null) {
            nbsHandler1.sufRunMethod();
        }
        return result;
    }

    public int getState() {
        return state;
    }

    /**
     * Steps run in order: context check, stored credentials, network availability, HTTPS POST,
     * checksum and expiry checks, parsing and storing entries, then choosing an entry for the
     * current operator. The first step that fails sets the code.
     */
    public Integer requestChannel() {
        int resultState;
        // Setting state 2 before any check means AuthProxyManager will not submit this same
        // instance a second time, because it submits only while getState() is 1.
        state = 2; // 请求状态：请求中
        if (context == null) {
            LogUtil.e("ChannelRequestCallable", "context is null, can't request channel data");
            resultState = 41001;
            state = 3; //状态记为：请求结束
        } else {
            // Credentials come from values saved under these keys by an earlier init; -1 and an
            // empty key mean init has not run, giving 41002.
            int appId = SpUtil.getInstance().getInt2(context, "apid", -1);
            String appKey = SpUtil.getInstance().getString2(context, "apky");
            if (appId == -1 || TextUtils.isEmpty(appKey)) {
                LogUtil.e("ChannelRequestCallable", "cat't get appId or appKey, must call init() first");
                resultState = 41002;
                state = 3; //状态记为：请求结束
                
            } else {
                LogUtil.i("ChannelRequestCallable", "ChannelRequestCallable start, appId = " + appId);
                // 检查网络是否可用
                ConnectivityManager connectivityManager = (ConnectivityManager)context.getSystemService(Context.CONNECTIVITY_SERVICE);
                // NO.1 获得网络连接信息
                NetworkInfo info = connectivityManager.getActiveNetworkInfo();
                // With no active network, or one that is not available, the request is skipped
                // with 42001.
                if (info != null && info.isAvailable()) {
                    List<AuthInfo2> infoList = new ArrayList<>();
                    // The payload is built from appId, and the request body is stamped with the
                    // current time.
                    String payload = RequestUtil.buildPayload(appId, 0);
                    String requestContent = RequestUtil.buildRequestContent(
                            System.currentTimeMillis(), appId, payload);
                    LogUtil.i("ChannelRequestCallable", payload + "\nrequestContent： " + requestContent);
                    String url = HttpUtil.baseUrl;
                    LogUtil.i("ChannelRequestCallable", url + "");
                    String bodyString;
                    InputStream is;

                    // NO.2 从远程服务器获得数据
                    try {
                        URL u = new URL(url);
                        // A POST with a 5000 ms connect timeout, sending a JSON body.
                        HttpsURLConnection conn = (HttpsURLConnection)NBSInstrumentation.openConnection(u.openConnection());
                        conn.setRequestMethod("POST");
                        conn.setConnectTimeout(5000);
                        conn.setRequestProperty("Content-type", "application/json;charset=UTF-8");
                        conn.setDoInput(true);

                        conn.setSSLSocketFactory(HttpUtil.createSslSocketFactory());
                        // The custom verifier only delegates to the platform default, so host
                        // checks stay standard while the socket factory from HttpUtil is used.
                        conn.setHostnameVerifier(new HostnameVerifier() {
                            @Override
                            public boolean verify(String hostname, SSLSession session) {
                                return HttpsURLConnection.getDefaultHostnameVerifier().verify(hostname, session);
                            }
                        });

                        // The body is written and flushed before connect() and getResponseCode();
                        // the response code then reflects the completed request.
                        OutputStream wr = conn.getOutputStream();
                        wr.write(requestContent.getBytes());
                        wr.flush();
                        conn.connect();
                        int responseCode = conn.getResponseCode();
                        // Only 2xx codes are read. For example, 204 passes, while 301 or 500 end
                        // with 42003.
                        if (responseCode < 300 && responseCode >= 200) {
                            //判断是否被压缩过
                            String contentEncoding = conn.getContentEncoding();
                            is = conn.getInputStream();
                            // A Content-Encoding containing gzip wraps the stream in a buffered
                            // GZIP decoder before reading.
                            if (contentEncoding != null && contentEncoding.contains("gzip")) {
                                is = new GZIPInputStream(new BufferedInputStream(is));
                            }
                            if (is == null) {
                                LogUtil.i("ChannelRequestCallable", responseCode + "");
                                resultState = 42004;
                                state = 3; //状态记为：请求结束
                                notifyCallbacks(resultState);
                                return resultState;
                            } else {
                                // The body is read in 1024-byte chunks into memory and then
                                // decoded as UTF-8.
                                ByteArrayOutputStream stream = new ByteArrayOutputStream();
                                byte[] buffer = new byte[1024];
                                int read;
                                while ((read = is.read(buffer)) != -1) {
                                    stream.write(buffer, 0, read);
                                }
                                bodyString = new String(stream.toByteArray(), "utf-8");
                            }
                        } else {
                            LogUtil.i("ChannelRequestCallable", responseCode + "");
                            resultState = 42003;
                            state = 3; //状态记为：请求结束
                            notifyCallbacks(resultState);
                            return resultState;
                        }
                    } catch (IOException e) {
                        LogUtil.e("ChannelRequestCallable", "request post exception: " + e.getMessage());
                        LogUtil.e("ChannelRequestCallable", "");
                        resultState = 42002;
                        state = 3; //状态记为：请求结束
                        notifyCallbacks(resultState);
                        return resultState;
                    }
                    // NO.3 字符串解析Json
                    LogUtil.i("ChannelRequestCallable","response body() == " + bodyString);
                    long expiredTime;
                    try {
                        // The reply carries an encrypted payload and a checksum. The CRC32 hex of
                        // the decrypted text must equal that checksum, or the request ends with
                        // 42005.
                        JSONObject jsonObject = new JSONObject(bodyString);
                        String key = jsonObject.optString("payload");
                        String checkString = jsonObject.optString("checksum");
                        String decryptKey = EncryptManager.getInstance().decryptWithEnableKey(key);
                        LogUtil.i("ChannelRequestCallable", "decryptedPlayload received");
                        String temp = EncryptManager.crc32Hex(decryptKey);
                        LogUtil.i("ChannelRequestCallable", temp + ", checksum = " + checkString);
                        if (!TextUtils.equals(temp, checkString)) {
                            LogUtil.i("ChannelRequestCallable", bodyString);
                            resultState = 42005;
                            state = 3; //状态记为：请求结束
                            notifyCallbacks(resultState);
                            return resultState;
                        } else {
                            // The decrypted payload holds expired_time and the services array.
                            JSONObject payload2 = new JSONObject(decryptKey);
                            String expiredTimeString = payload2.optString("expired_time");
                            expiredTime = Util.parseTimeMillis(expiredTimeString);
                            // Data whose expiry is already earlier than the current time is
                            // refused with 43001.
                            if (expiredTime < System.currentTimeMillis()) {
                                LogUtil.e("ChannelRequestCallable", "request channel data expired," + "expired time: "
                                        + expiredTimeString + ""
                                        + expiredTime + ", now : "
                                        + System.currentTimeMillis());
                                resultState = 43001;
                                state = 3; //状态记为：请求结束
                                notifyCallbacks(resultState);
                                return resultState;
                            } else {
                                JSONArray services = payload2.optJSONArray("services");
                                // A missing or empty services array ends with 43002.
                                if (services == null || services.length() == 0) {
                                    LogUtil.e("ChannelRequestCallable", "response have no channel data");
                                    resultState = 43002;
                                    state = 3; //状态记为：请求结束
                                    notifyCallbacks(resultState);
                                    return resultState;
                                } else {
                                    AuthInfo2 info2;
                                    int jsonArrayLength = services.length();
                                    // Entries that parse rejects are skipped without a log, and
                                    // entries with an unknown channel id are logged and skipped.
                                    // Each accepted entry gets the shared expiry, is inserted into
                                    // the local table and is kept for operator selection.
                                    for (int i = 0; i < jsonArrayLength; i++) {
                                        info2 = AuthInfo2.parse(services.getJSONObject(i));
                                        if (info2 != null) {
                                            if (ChannelType.fromId(info2.getChannelId()) == null) {
                                                LogUtil.i("ChannelRequestCallable", "channel id：" + info2.getChannelId() + " not support");
                                            } else {
                                                info2.setExpiredTime(expiredTime);
                                                ContentValues values = info2.toContentValues();
                                                AuthDbManager.getInstance(context).insertRow("", values);
                                                LogUtil.i("ChannelRequestCallable", info2.toString());
                                                infoList.add(info2);
                                            }
                                        }
                                    }
                                    // Passes the expiry and credentials to
                                    // HttpUtil.scheduleRefresh after all entries are stored.
                                    HttpUtil.scheduleRefresh(context, expiredTime, appId, appKey);
                                }
                            }
                        }
                    } catch (Exception e) {
                        LogUtil.i("ChannelRequestCallable", bodyString + "get auth info exception: " + e.getMessage());
                        resultState = 43003;
                        state = 3; //状态记为：请求结束
                        notifyCallbacks(resultState);
                        return resultState;
                    }
                    // NO.4 数据有效性，是否支持这种运营商
                    if (infoList.size() == 0) {
                        LogUtil.i("ChannelRequestCallable", "request channel info empty");
                        resultState = 43004;
                        state = 3; //状态记为：请求结束
                    } else {
                        int operatorType = AuthManager.getOperatorType(context);
                        AuthInfo2 usefulInfo = null;
                        // The first entry in server order that is enabled for the current operator
                        // wins; if none is, the result is 43005.
                        for (AuthInfo2 tempInfo : infoList) {
                            if (tempInfo.isEnabledFor(operatorType)) {
                                usefulInfo = tempInfo;
                                break;
                            }
                        }
                        LogUtil.i("ChannelRequestCallable", "ChannelRequestTask, get available auth info: " + usefulInfo);
                        if (usefulInfo == null) {
                            resultState = 43005;
                            state = 3; //状态记为：请求结束
                        } else {
                            // Installing the helper on the singleton lets later requestHelper
                            // calls return it straight from memory.
                            AuthHelper helper = Util.createChannel(context, usefulInfo);
                            AuthProxyManager.getInstance(context).setHelper(helper);
                            resultState = 80000;
                            state = 3; //状态记为：请求结束
                        }
                    }
                } else {
                    LogUtil.i("ChannelRequestCallable", "network can't available");
                    resultState = 42001;
                    state = 3; //状态记为：请求结束
                }
            }
        }
        // The shared notification for the paths that fall through instead of returning early.
        notifyCallbacks(resultState);
        return resultState;
    }

    /**
     * 通知并清空所有回调
     * @param state 结果
     */
    public final synchronized void notifyCallbacks(int state) {
        notifiedResult = state;
        if (callbacks != null && callbacks.size() > 0) {
            for (ChannelResultListener callback : callbacks) {
                callback.onResult(state);
            }
            callbacks.clear();
        }
    }

    /**
     * 添加结果回调，忽略 null；已通知过结果时立即回调
     * @param callback 回调
     */
    public synchronized void addCallback(ChannelResultListener callback) {
        if (callback == null) {
            return;
        }
        // 0 works as the not-yet-notified marker because every result code this class produces is
        // non-zero.
        if (notifiedResult != 0) {
            callback.onResult(notifiedResult);
        } else {
            callbacks.add(callback);
        }
    }
    
}
