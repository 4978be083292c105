/*
 * Exposes methods that page scripts in the WebView call through the JavaScript bridge. They relay
 * live data and logout as EventBus events, open urls or template items through ARouter and
 * OnItemClickUtils, send the stored login profile back into the page, or route to the SMS login
 * screen and close the host activity. Bridge calls arrive off the UI thread, so the WebView calls
 * are posted with runOnUiThread. The two user-info methods share c1Time as a guard, and
 * buyNowAndPay hands a product id to the WebViewActivity view model.
 */
package com.garlenia.chncpa.utils

import android.app.Activity
import android.text.TextUtils
import android.webkit.JavascriptInterface
import android.webkit.WebView
import com.alibaba.android.arouter.launcher.ARouter
import com.garlenia.chncpa.ui.common.activity.WebViewActivity
import com.garlenia.chncpa.ui.main.activity.LiveDetailActivity
import com.google.gson.Gson
import com.km.kmbaselib.business.bean.TemplateContentBean
import com.km.kmbaselib.business.bean.UserInfoToH5Bean
import com.km.kmbaselib.ext.showToast
import com.km.kmbaselib.rxbus.event.LiveDataEvent
import com.km.kmbaselib.rxbus.event.LoginSuccess
import com.km.kmbaselib.utils.AppUtils
import com.km.kmbaselib.utils.ConstantUtils
import com.km.kmbaselib.utils.MyLogger
import com.km.kmbaselib.utils.OnItemClickUtils
import com.km.kmbaselib.utils.SPUtils
import com.km.kmbaselib.utils.Utils
import org.greenrobot.eventbus.EventBus

class WebApi(var context: Activity, var webView: WebView, var webViewUrl:String) {
    var cTime = 0L
    /**
     * Set on the first user-info call from either method and not cleared here; once set, later
     * calls either return inside the one-second window or skip the c1Time == 0 branch, so only the
     * first call does any work.
     */
    var c1Time = 0L
    var c2Time = 0L

    /**
     * 展播 handle
     * **/
    @JavascriptInterface
    fun initLiveData(liveData: String?) {
        MyLogger.e("liveData--->$liveData")
        EventBus.getDefault().post(LiveDataEvent(liveData))
    }

    @JavascriptInterface
    fun jumpWeb(url: String?) {
        MyLogger.e("jumpWeb--->$url")
        if (!TextUtils.isEmpty(url)) {
            ARouter.getInstance().build("/base/WebviewActivity").withString(ConstantUtils.bundle_key_towebshow_withurl, url).navigation()
        }
    }

    /**
     * 无登录跳登录跳转
     * **/
    @JavascriptInterface
    fun getUserInfoNoJumpToLoginPage() {
        if(c1Time!=0L){
           if(System.currentTimeMillis()-c1Time<1000L){
               return
           }
        }
        if (c1Time == 0L) {
            c1Time = System.currentTimeMillis()
            // A non-empty stored user uuid is taken as the sign of being logged in.
            val loginFlag = SPUtils.getString(ConstantUtils.SP_USER_UUID) ?: ""
            if (!TextUtils.isEmpty(loginFlag)) {
                val token = SPUtils.getString(ConstantUtils.SP_TOKEN) ?: ""
                val authDeviceId = SPUtils.getString(ConstantUtils.SP_AuthDeviceId) ?: ""
                val name = SPUtils.getString(ConstantUtils.SP_USER_NICKNAME) ?: ""
                val headImg = SPUtils.getString(ConstantUtils.SP_USER_HEADPHOTO) ?: ""
                val phone = SPUtils.getString(ConstantUtils.SP_USER_PHONE) ?: ""
                val uuid = AppUtils.getAndroidID(Utils.context)
                val userInfoBean = UserInfoToH5Bean(authDeviceId, loginFlag, token, name, headImg, phone, uuid, "1")
                context.runOnUiThread {
                    // Backslashes are doubled so the JSON escapes in the profile survive being
                    // read as a single-quoted JavaScript string literal; the page is then reloaded
                    // 100 ms later.
                    webView.evaluateJavascript("javascript:loginSucceed('" + Gson().toJson(userInfoBean).replace("\\", "\\\\") + "')", null);
                    webView.postDelayed({
                        webView.reload()
                    }, 100)
                }
            } else {
                // Hands the current page url to the login route under HAS_WEBVIEW_URL, then
                // finishes the host activity.
                ARouter.getInstance().build("/base/URL_LoginSmsActivity").withTransition(0, 0).withString("HAS_WEBVIEW_URL", webViewUrl).withBoolean("SHOW_RESGISTER", false).navigation(context)
                context.finish()
            }
        }

    }

    /**
     * 跳转到一个新的跳转
     * **/
    @JavascriptInterface
    fun jumpNewPage(jsonstr: String?) {
        MyLogger.e("jsonstr--->$jsonstr")
        if (!TextUtils.isEmpty(jsonstr)) {
            // Strings not wrapped in braces are dropped without parsing.
            if (jsonstr != null && jsonstr.startsWith("{") && jsonstr.endsWith("}")) {
                val bean: TemplateContentBean? = Gson().fromJson(jsonstr, TemplateContentBean::class.java)
                if (bean != null) {
                    OnItemClickUtils.templateOnclik(bean,bean.title)
                }
            }
        }

    }

    /**
     * 退出登陆
     * **/

    @JavascriptInterface
    fun logout() {
        MyLogger.e("jsonstr--->loginOut")
        // Logout is reported through the same LoginSuccess event type, told apart by the value 1.
        EventBus.getDefault().post(LoginSuccess(1))
    }

    @JavascriptInterface
    fun getUserInfo() {
        if(c1Time!=0L){
            if(System.currentTimeMillis()-c1Time<1000L){
                return
            }
        }

        if (c1Time == 0L) {
            c1Time = System.currentTimeMillis()
            val loginFlag = SPUtils.getString(ConstantUtils.SP_USER_UUID) ?: ""

            if (TextUtils.isEmpty(loginFlag)) {
                showToast("请先登录")
                // Inside WebViewActivity the page url is passed on and webApiFinish is set before
                // finishing; other hosts go to login without the url.
                if (context is WebViewActivity) {
                    ARouter.getInstance().build("/base/URL_LoginSmsActivity").withTransition(0, 0).withString("HAS_WEBVIEW_URL", webViewUrl).withBoolean("SHOW_RESGISTER", false).navigation(context)
                    (context as WebViewActivity).webApiFinish = true
                    (context as WebViewActivity).finish()
                } else {
                    ARouter.getInstance().build("/base/URL_LoginSmsActivity").withTransition(0, 0).withBoolean("SHOW_RESGISTER", false).navigation(context)
                    context.finish()
                }
            } else {
                // With a stored login, the profile is pushed to the page only when the host is
                // LiveDetailActivity; other hosts get no reply.
                if (context is LiveDetailActivity) {
                    val token = SPUtils.getString(ConstantUtils.SP_TOKEN) ?: ""
                    val authDeviceId = SPUtils.getString(ConstantUtils.SP_AuthDeviceId) ?: ""
                    val name = SPUtils.getString(ConstantUtils.SP_USER_NICKNAME) ?: ""
                    val headImg = SPUtils.getString(ConstantUtils.SP_USER_HEADPHOTO) ?: ""
                    val phone = SPUtils.getString(ConstantUtils.SP_USER_PHONE) ?: ""
                    val uuid = AppUtils.getAndroidID(Utils.context)
                    val userInfoBean = UserInfoToH5Bean(authDeviceId, loginFlag, token, name, headImg, phone, uuid, "1")
                    context.runOnUiThread {
                        webView.evaluateJavascript("javascript:loginSucceed('" + Gson().toJson(userInfoBean).replace("\\", "\\\\") + "')", null);
                        webView.postDelayed({
                            webView.reload()
                        }, 100)
                    }
                }

            }
        }

    }

    @JavascriptInterface
    fun buyNowAndPay(j: String?) {
        c2Time = System.currentTimeMillis()
        // Parses the JSON argument into ColumnIdBean for its productId; the pay request runs only
        // inside WebViewActivity with a non-null view model, and only in the callback that
        // judgeIsBindPhone invokes.
        val ref = Gson().fromJson(j, ColumnIdBean::class.java)
        val activity = context
        if (activity is WebViewActivity) {
            activity.viewModel?.apply {
                judgeIsBindPhone {
                    getPayCardInfoData(ref.productId)
                }
            }

        }
    }

}
