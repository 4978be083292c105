/*
 * Singleton bridge between one attached WebView and SPM page tracking. init must come first: it
 * stores the application context and initializes PageManager. attach then configures the WebView
 * and exposes a JavaScriptInterface as AplusBridge, whose CALL forwards to SpmAgent.CALL. handle
 * parses a JSON command and runs the matching processor from mFunTable. If a callback is named, it
 * posts a javascript: reply through the Handler. The WebView and activity context stay shared
 * until detach clears them.
 */
package com.aliyun.atm.spm.ext;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.os.Handler;
import android.text.TextUtils;
import android.webkit.JavascriptInterface;
import android.webkit.ValueCallback;
import android.webkit.WebView;

import com.aliyun.atm.spm.SpmAgent;
import com.networkbench.agent.impl.instrumentation.NBSRunnableInspect;

import java.util.HashMap;
import java.util.Map;

import org.json.JSONObject;

public class SpmImpl {

    private static final String TAG = "S4AA";

    private static final String UMENG_USER_AGENT = "Atm4Aplus/1.0.0";
    private Context mAppContext = null;
    private WebView mWebView = null;
    /**
     * Static so that the static sendPV processor can pass the attached activity to PageManager. It
     * is null before attach and after detach.
     */
    private static Context webViewActivityContext;
    private Handler mHandler = null;

    private static final String JS_INTERFACE_NAME = "AplusBridge";
    /**
     * Prepended to every reply so that the script runs only when the page defines Aplus4Native
     * with isAvailable set.
     */
    private static final String JS_OBJECT_CHECKER = "if(window.Aplus4Native && window.Aplus4Native.isAvailable)";
    private static final String CMD_DEFAULT_CALLBACK_NAME = "Aplus4Native.onCallBack";
    private static final String CMD_JS_CALLBACK_PREFIX = "javascript:";

    private static final String CALLBACK_RESULT_EMPTY_SUCCESS = "{\"result\":{},\"msg\":\"UA_SUCCESS\",\"code\":0}";
    private static final String CALLBACK_UNKNOWN_API_ERROR = "{\"result\":{},\"msg\":\"UNKNOWN_API\",\"code\":1}";


    /**
     * Maps the methodName given to handle onto its processor. Only these three names are served;
     * any other gets the UNKNOWN_API reply when a callback is asked for.
     */
    private static Map<String, IProcesser> mFunTable = new HashMap<String, IProcesser>();

    static {
        mFunTable.put("sendPV", new sendPV());
        mFunTable.put("sendEvent", new sendEvent());
        mFunTable.put("updateNextPageProperties", new updateNextPageProperties());
    }



    private void callbackWithResult(String strScript, ValueCallback<String> callback) {
        if (mWebView != null) {
            mWebView.evaluateJavascript(strScript, callback);
        }
    }

    /**
     * The script is posted to mHandler, so it runs on the thread that created the handler during
     * attach. Before the first attach the reply is dropped. mWebView is read only when the
     * runnable runs, so a detach in between also drops it.
     */
    private void callbackWithoutResult(final String cmd) {
        if (mHandler == null)
            return;

        mHandler.post(new Runnable() {
            public transient NBSRunnableInspect nbsHandler = new NBSRunnableInspect();

            @Override
            public void run() {
                if(nbsHandler != null) {
                    nbsHandler.preRunMethod();
                }

                if (mWebView != null) {
                    mWebView.evaluateJavascript(cmd, new ValueCallback<String>() {
                        @Override
                        public void onReceiveValue(String value) {

                        }
                    });
                }

                if(nbsHandler != null) {
                    nbsHandler.sufRunMethod();
                }
            }
        });
    }

    private SpmImpl() {
    }

    public void init(Context context) {
        if (context == null) {
            return;
        }

        this.mAppContext = context.getApplicationContext();

        PageManager.getInstance().init(mAppContext);
    }

    public static SpmImpl getInstance() {
        return HOLDER.INSTANCE;
    }

    private static class HOLDER {
        private static final SpmImpl INSTANCE = new SpmImpl();
    }


    public void attach(Context activity, WebView webView) {
        // attach needs a prior init and a non-null context and WebView. Each failure only logs and
        // leaves the earlier WebView and activity in place.
        if (mAppContext == null) {
            LogUtil.i(LogUtil.U4A_LOG_TAG, "--->>> SpmImpl:attach mAppContext is null, pls call init first.");
            return;
        }

        if (activity == null) {
            LogUtil.i(LogUtil.U4A_LOG_TAG, "--->>> SpmImpl:attach context is null, pls check input args for SpmAgent.attch call.");
            return;
        }

        if(webView != null  && (webView instanceof WebView)) {
            mWebView = webView;
        } else {
            LogUtil.i(LogUtil.U4A_LOG_TAG, "--->>> SpmImpl:attach: parameter is null or it is not a webview object, pls check.");
            return;
        }


        // A later attach replaces both this and mWebView, so only the most recently attached
        // WebView receives replies.
        webViewActivityContext = activity;

        mWebView.removeJavascriptInterface("searchBoxJavaBridge_");
        mWebView.removeJavascriptInterface("accessibility");
        mWebView.removeJavascriptInterface("accessibilityTraversal");

        if (mHandler == null) {
            mHandler = new Handler();
        }

        // Remote content debugging follows the application's debuggable flag.
        WebView.setWebContentsDebuggingEnabled((mAppContext.getApplicationInfo().flags & ApplicationInfo.FLAG_DEBUGGABLE) != 0);
        mWebView.getSettings().setDomStorageEnabled(true);
        mWebView.getSettings().setAppCacheMaxSize(8388608);
        mWebView.getSettings().setAllowFileAccess(true);
        mWebView.getSettings().setAppCacheEnabled(true);
        String appCacheDir = mAppContext.getCacheDir().getAbsolutePath();
        mWebView.getSettings().setAppCachePath(appCacheDir);
        mWebView.getSettings().setDatabaseEnabled(true);
        mWebView.getSettings().setJavaScriptEnabled(true);

        // Appends the SDK tag, after a semicolon, to the WebView's existing user agent.
        String UAString = mWebView.getSettings().getUserAgentString() + ";" + UMENG_USER_AGENT;
        mWebView.getSettings().setUserAgentString(UAString);

        JavaScriptInterface jsi = new JavaScriptInterface(mAppContext);
        mWebView.addJavascriptInterface(jsi, JS_INTERFACE_NAME);
    }

    /**
     * Clears only the WebView and activity. The Handler and application context remain for a later
     * attach.
     */
    public void detach() {
        mWebView = null;
        webViewActivityContext = null;
    }

    public void handle(String action) {
        LogUtil.i(LogUtil.U4A_LOG_TAG, "--->>> action: " + action);

        try {
            // Expects className, methodName, sid, callback, and params as a nested JSON string.
            // optString reads missing fields as empty strings. An empty className or methodName
            // stops before any processor runs.
            JSONObject jsonObj = new JSONObject(action);

            String objName = jsonObj.optString("className");
            String method = jsonObj.optString("methodName");
            String sid = jsonObj.optString("sid");
            String callback = jsonObj.optString("callback");

            String params = jsonObj.optString("params");
            // Empty params become an empty object. Invalid text throws into the catch below and
            // ends the command.
            JSONObject para = TextUtils.isEmpty(params) ? new JSONObject() : new JSONObject(params);
            if (TextUtils.isEmpty(objName) || TextUtils.isEmpty(method)) {
                LogUtil.i(LogUtil.U4A_LOG_TAG, "--->>> className or method is empty.");
                return;
            }

            JSONObject jsonRet = null;
            IProcesser p4Js2Java = null;
            // An unknown method leaves jsonRet null, which selects the UNKNOWN_API reply.
            if (mFunTable.containsKey(method)) {
                //该方法是统计的SDK支持方法
                p4Js2Java = mFunTable.get(method);
                jsonRet = p4Js2Java.process(sid, callback, para);
            }

            if (TextUtils.isEmpty(callback))//不需要回调结果给H5页面
            {
                return;
            } else {
                // For callback cb and sid 7 this yields javascript:if(window.Aplus4Native &&
                // window.Aplus4Native.isAvailable){cb('7',{...});}.
                StringBuilder sbSCallBackPromt = new StringBuilder();
                sbSCallBackPromt.append(CMD_JS_CALLBACK_PREFIX)
                        .append(JS_OBJECT_CHECKER)
                        .append("{");
                StringBuilder sbInnerPromt = new StringBuilder();
                if (jsonRet != null) {
                    sbInnerPromt.append(callback)
                            .append("('")
                            .append(sid)
                            .append("',")
                            .append(jsonRet.toString())
                            .append(")");
                } else {
                    sbInnerPromt.append(callback)
                            .append("('")
                            .append(sid)
                            .append("',")
                            .append(CALLBACK_UNKNOWN_API_ERROR)
                            .append(")");
                }
                sbInnerPromt.append(";");
                sbSCallBackPromt.append(sbInnerPromt).append("}");
                callbackWithoutResult(sbSCallBackPromt.toString());
            }
        } catch (Throwable e) {
            // Any parse or processor failure is printed and swallowed, and no reply is sent.
            e.printStackTrace();
        }
    }

    private class JavaScriptInterface {
        Context mContext;

        JavaScriptInterface(Context c) {
            mContext = c;
        }

        @JavascriptInterface
        public void CALL(String action) {
            SpmAgent.CALL(action);
        }

        @JavascriptInterface
        public String env() {
            return SpmAgent.env();
        }
    }

    /**
     * Reports a page view only when params held _ish5 and a non-empty url. spm-cnt is taken out as
     * its own argument and is empty when absent. url is removed, and the remaining entries, such
     * as _ish5, logkey and gokey, go as page properties. The reply is success whether or not
     * anything was sent.
     */
    private static class sendPV extends StubProcesser {
        @Override
        public JSONObject process(String sid,String callback, JSONObject params) {
            if (params != null) {
                LogUtil.i(LogUtil.U4A_LOG_TAG, "--->>>sendPV: params = " + params.toString());
            } else {
                LogUtil.i(LogUtil.U4A_LOG_TAG, "--->>>sendPV: params = null");
            }
            Map<String, String> map = getCustomMap4H5(params);
            if (map != null && map.size() > 0) {
                if (map.containsKey("url")) {
                    String tabName = map.get("url");
                    String spmCnt = "";
                    if (map.containsKey("spm-cnt")) {
                        spmCnt = map.get("spm-cnt");
                        map.remove("spm-cnt");
                    }

                    if (!TextUtils.isEmpty(tabName)) {//页面identity为空时，不上报
                        map.remove("url");
                        PageManager.getInstance().sendPv(webViewActivityContext, tabName, spmCnt, map);
                    }
                }
            }

            return makeEmptySuccessResult();
        }
    }

    /**
     * Sends an event only with a non-empty url and a non-empty logkey. Both are removed along with
     * spm-cnt, and the remaining entries go as event arguments. The reply is success in every
     * case.
     */
    private static class sendEvent extends StubProcesser {
        @Override
        public JSONObject process(String sid,String callback, JSONObject params) {
            if (params != null) {
                LogUtil.i(LogUtil.U4A_LOG_TAG, "--->>>sendEvent: params = " + params.toString());
            } else {
                LogUtil.i(LogUtil.U4A_LOG_TAG, "--->>>sendEvent: params = null");
            }
            Map<String, String> map = getCustomMap4H5(params);

            if (map != null && map.size() > 0) {
                if (map.containsKey("url")) {
                    String tabName = map.get("url");

                    if (!TextUtils.isEmpty(tabName)) {//页面identity为空时，不上报
                        map.remove("url");
                        if (map.containsKey("logkey")) {
                            String logKey = map.get("logkey");
                            if (!TextUtils.isEmpty(logKey)) {
                                map.remove("logkey");
                                if(map.containsKey("spm-cnt")) {
                                    map.remove("spm-cnt");
                                }
                                PageManager.getInstance().sendEvent(tabName, logKey, map);
                            }
                        }
                    }
                }
            }

            return makeEmptySuccessResult();
        }
    }

    /**
     * Logs the params and replies with the empty success result.
     */
    private static class updateNextPageProperties extends StubProcesser {
        @Override
        public JSONObject process(String sid,String callback, JSONObject params) {
            if (params != null) {
                LogUtil.i(LogUtil.U4A_LOG_TAG, "--->>>updateNextPageProperties: params = " + params.toString());
            } else {
                LogUtil.i(LogUtil.U4A_LOG_TAG, "--->>>updateNextPageProperties: params = null");
            }

            return makeEmptySuccessResult();
        }
    }


    public String getWebViewName() {
        // Returns the attached WebView's fully qualified class name, which for a subclass is that
        // subclass's name.
        return mWebView.getClass().getName();
    }
}
