/*
 * Hosts an H5 page in a WebView and bridges it to the app's login, payment, sharing and audio
 * state. initData reads the url, title and flags from the intent extras, tags the user agent,
 * exposes WebApi to the page, and installs clients that push stored login data into same-host
 * pages and optionally show the page title. It then loads the url, either directly or through
 * setCoolies, which first fetches a session cookie. EventBus events and view-model LiveData make
 * the page reload, receive payCallBack or log out. The EventBus registration made in initData is
 * undone in onDestroy, and audio focus is requested on each onResume.
 */
package com.garlenia.chncpa.ui.common.activity

import android.media.AudioManager
import android.net.Uri
import android.text.TextUtils
import android.view.View
import android.webkit.CookieManager
import android.webkit.CookieSyncManager
import android.webkit.ValueCallback
import android.webkit.WebChromeClient
import android.webkit.WebResourceRequest
import android.webkit.WebResourceResponse
import android.webkit.WebView

import androidx.lifecycle.Observer

import com.alibaba.android.arouter.launcher.ARouter
import com.garlenia.chncpa.BR
import com.garlenia.chncpa.R
import com.garlenia.chncpa.databinding.ActivityWebViewBinding
import com.garlenia.chncpa.share.ShareHelper
import com.garlenia.chncpa.share.ShareModel
import com.garlenia.chncpa.ui.common.viewmodel.WebViewViewModel
import com.garlenia.chncpa.utils.WebApi
import com.google.gson.Gson
import com.gyf.immersionbar.ImmersionBar
import com.km.kmbaselib.base.activity.KmBaseActivity
import com.km.kmbaselib.business.bean.H5ShareInfoBean
import com.km.kmbaselib.business.bean.UserInfoToH5Bean
import com.km.kmbaselib.musicplayer.NcpaMusicPlayerManager
import com.km.kmbaselib.rxbus.event.LoginEvent
import com.km.kmbaselib.rxbus.event.LoginSuccess
import com.km.kmbaselib.rxbus.event.SendPayEvent
import com.km.kmbaselib.utils.AppUtils
import com.km.kmbaselib.utils.ConstantUtils
import com.km.kmbaselib.utils.MyLogger
import com.km.kmbaselib.utils.SPUtils
import com.km.kmbaselib.utils.Utils
import com.networkbench.agent.impl.instrumentation.NBSWebViewClient
import com.tencent.mmkv.MMKV

import java.io.IOException

import okhttp3.Call
import okhttp3.Callback
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.Response

import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class WebViewActivity : KmBaseActivity<ActivityWebViewBinding, WebViewViewModel>() {
    override fun getLayoutId(): Int = R.layout.activity_web_view

    override fun getViewModelId(): Int = BR.mWebViewViewModel

    /**
     * Starting address from the extras; also the reference host for isSameHost, the cookie target
     * in synCookies, the page setCoolies loads and the share fallback.
     */
    var url: String = ""

    /**
     * Read from SPUtils in initData with default true; while it is true the share icon stays
     * hidden.
     */
    var isfrist = true

    /***
     *判断是否webApi是否处理finish
     */
    var webApiFinish = false

    /***
     * 是否显示网页标题
     */
    var isShowWebTitle = false

    /**
     * Defaults to false, so initData loads url directly unless this is set before initData runs.
     */
    var isSynCookies = false

    override fun initImmersionBar() {
        ImmersionBar.with(this)
                .statusBarColor(R.color.color_trans)
                .statusBarDarkFont(false)
                .navigationBarDarkIcon(false)
                .autoDarkModeEnable(true)
                .autoStatusBarDarkModeEnable(true, 1f)
                .init()
    }

    override fun initData() {
        isfrist = SPUtils.getBoolean(ConstantUtils.SP_IS_FRIST_GUIDE, true)

        // Registration is paired with the unregister in onDestroy; EventBus rejects a second
        // register of the same object.
        EventBus.getDefault().register(this)

        // The status bar is transparent, so the header is pushed down by its height to keep the
        // title below it.
        val statusBarHeight = ImmersionBar.getStatusBarHeight(this)
        viewDataBinding?.clHeader?.apply {
            setPadding(0, statusBarHeight, 0, 0)
        }

        url = intent.extras?.getString(ConstantUtils.bundle_key_towebshow_withurl) ?: ""
        MyLogger.e("url:${url}")
        val title = intent.extras?.getString(ConstantUtils.bundle_key_towebshow_withtitle) ?: ""
        viewDataBinding?.ivShare?.visibility = if (!isfrist) View.VISIBLE else View.GONE
        isShowWebTitle = intent.extras?.getBoolean(ConstantUtils.bundle_key_towebshow_isShowWebTitle, false) ?: false
        viewDataBinding?.tvTitle?.text = title

        viewDataBinding?.webView?.settings?.apply {
            // Appends ";ncpa/<versionName>" to the default agent; in test-debug builds, when the
            // SP_TEST_H5_LOGCAT flag (default true) is on, "/testIsOpenVconsole" is added after
            // the version.
            var userAgent = userAgentString
            if (ConstantUtils.isTestDebug()) {
                val testIsOpenVconsole = MMKV.defaultMMKV()?.decodeBool(ConstantUtils.SP_TEST_H5_LOGCAT, true)
                        ?: true
                if (testIsOpenVconsole) {
                    userAgent = userAgent + ";ncpa/${AppUtils.getVersionName(Utils.getContext())}/testIsOpenVconsole"
                } else {
                    userAgent = userAgent + ";ncpa/${AppUtils.getVersionName(Utils.getContext())}"
                }
            } else {
                userAgent = userAgent + ";ncpa/${AppUtils.getVersionName(Utils.getContext())}"
            }
            userAgentString = userAgent
            javaScriptEnabled = true//允许执行JS
            domStorageEnabled = true

            /*下面两个方法，实现自适应
            * */
            //设置此属性，可任意比例缩放。大视图模式
            useWideViewPort = true

            //和setUseWideViewPort(true)一起解决网页自适应问题
            loadWithOverviewMode = true

            //不显示webview缩放按钮
            displayZoomControls = false

            //设置不支持缩放
            setSupportZoom(false)
            builtInZoomControls = true
        }
        viewDataBinding?.webView?.let {
            // The page reaches WebApi under the name held in ConstantUtils.SP_APPKEY; WebApi gets
            // this activity, the WebView and the starting url.
            it.addJavascriptInterface(WebApi(this, it, url), ConstantUtils.SP_APPKEY)
        }
        viewDataBinding?.webView?.isClickable = true

        // 页面加载完成后向H5同步登录信息
        viewDataBinding?.webView?.setWebViewClient(object : NBSWebViewClient() {
            override fun onPageFinished(view: WebView?, url: String?) {
                super.onPageFinished(view, url)
                // Login data is pushed only when a uuid is stored and the finished page shares the
                // starting url's host, so pages on other hosts never receive the token.
                var uuid = SPUtils.getString(ConstantUtils.SP_USER_UUID) ?: ""
                if (!TextUtils.isEmpty(uuid) && isSameHost(url)) {
                    var token = SPUtils.getString(ConstantUtils.SP_TOKEN) ?: ""
                    var deviceId = SPUtils.getString(ConstantUtils.SP_AuthDeviceId) ?: ""
                    var name = SPUtils.getString(ConstantUtils.SP_USER_NICKNAME) ?: ""
                    var header_photo = SPUtils.getString(ConstantUtils.SP_USER_HEADPHOTO) ?: ""
                    var phone = SPUtils.getString(ConstantUtils.SP_USER_PHONE) ?: ""
                    var imei = AppUtils.getAndroidID(Utils.getContext())

                    var userInfoToH5Bean = UserInfoToH5Bean(deviceId, uuid, token, name, header_photo, phone, imei, "1")
                    // Backslashes are doubled because the JSON sits inside a single-quoted JS
                    // literal: a quote Gson wrote as \" becomes \\" in the script, and the JS
                    // parser turns it back into \", so loginSucceed receives valid JSON.
                    viewDataBinding?.webView?.loadUrl("javascript:loginSucceed('${Gson().toJson(userInfoToH5Bean).replace("\\", "\\\\")}')")
                }
                super.onPageFinished(view, url)
            }
        })

        viewDataBinding?.webView?.setWebChromeClient(object : WebChromeClient() {

            // Applies only when isShowWebTitle was passed as true; the part before the first "_"
            // is shown, so "Concert_Hall" displays "Concert", and an empty title clears the
            // header.
            override fun onReceivedTitle(view: WebView?, title: String?) {
                if (isShowWebTitle) {
                    // title 就是 h5标题了
                    if (!TextUtils.isEmpty(title)) {
                        val strArray = title?.split("_")
                        val realTitle = strArray?.get(0)
                        viewDataBinding?.tvTitle?.text = realTitle
                    } else {
                        viewDataBinding?.tvTitle?.text = ""
                    }
                }
                super.onReceivedTitle(view, title)
            }

        })

        // Either path ends with the WebView loading url, but the cookie path loads it from the
        // OkHttp callback instead.
        if (isSynCookies) {
            setCoolies()
        } else {
            viewDataBinding?.webView?.loadUrl(url)
        }

        viewDataBinding?.ivShare?.apply {
            setOnClickListener {
                // evaluateJavascript returns the JSON-encoded result. An empty result or "null"
                // falls back to the header title; an object string is parsed; any other value,
                // such as a quoted JS string, leaves shareInfo null, so showShareDialog uses empty
                // fields.
                viewDataBinding?.webView?.evaluateJavascript("javascript:getShareInfo()", object : ValueCallback<String> {
                    override fun onReceiveValue(value: String?) {
                        var shareInfo: H5ShareInfoBean? = null
                        if (!TextUtils.isEmpty(value) && value != "null") {
                            if (value?.trim().toString().startsWith("{") && value?.trim().toString().endsWith("}")) {
                                shareInfo = Gson().fromJson(value, H5ShareInfoBean::class.java)
                            }
                        } else {
                            val title = viewDataBinding?.tvTitle?.text?.toString()?.trim() ?: ""
                            shareInfo = H5ShareInfoBean("", "", title)
                        }

                        showShareDialog(shareInfo)
                    }
                })
            }
        }


    }

    override fun initViewObservable() {
        viewModel?.gotoNewSureOrder?.observe(this, Observer {
            it?.let {
                // Opens the order screen through ARouter, passing the bean under the key
                // "newPayParagramBean".
                ARouter.getInstance().build("/base/SureOrderActivity").withSerializable("newPayParagramBean", it).navigation()
            }
        })

        viewModel?.playErrorMsg?.observe(this, Observer {
            // Posted to the WebView so the script runs on its thread; the message is inserted into
            // single quotes as the payCallBack argument.
            viewDataBinding?.webView?.post {
                viewDataBinding?.webView?.evaluateJavascript("javascript:payCallBack('$it')", object : ValueCallback<String> {
                    override fun onReceiveValue(value: String?) {
                    }

                })
            }
        })
    }

    private fun isSameHost(pageUrl: String?): Boolean {
        // A starting url without a host makes every page count as foreign; hosts are compared
        // case-insensitively, and a null page url never matches.
        val host = Uri.parse(url).host ?: return false
        return pageUrl != null && host.equals(Uri.parse(pageUrl).host, ignoreCase = true)
    }

    /**
     * 分享页面
     */
    fun showShareDialog(data: H5ShareInfoBean?) {
        var shareInfo = ShareModel().apply {
            uuid = ""
            title = data?.title ?: ""
            desc = data?.desc ?: ""
            // Prefers the WebView's current address so the shared link follows in-page navigation,
            // falling back to the starting url; a null data gives empty title, desc and image.
            url = viewDataBinding?.webView?.url ?: this@WebViewActivity.url
            image = data?.image ?: ""
        }
        ShareHelper().showPopupWindow(this, shareInfo)
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onSendPayEvent(mSendPayEvent: SendPayEvent) {
        // A pay event reloads the page, bypassing cache, so it can show the new order state.
        viewDataBinding?.webView?.post {
            viewDataBinding?.webView?.evaluateJavascript("javascript:window.location.reload(true)", object : ValueCallback<String> {
                override fun onReceiveValue(value: String?) {
                }
            })
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onLoginEvent(mLoginEvent: LoginEvent) {
        /**
         * 登录结果返回
         */
        if (mLoginEvent.type == 1) {
            viewDataBinding?.webView?.post {
                viewDataBinding?.webView?.evaluateJavascript("javascript:window.location.reload(true)", object : ValueCallback<String> {
                    override fun onReceiveValue(value: String?) {
                    }
                })
            }
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onLoginEvent01(mLoginEvent: LoginSuccess) {
        /**
         * 登录结果返回
         */
        if (mLoginEvent.type01 == 1) {
            viewDataBinding?.webView?.post {
                // Setting webApiFinish first makes a later finish() close the activity directly
                // instead of walking back through the page history.
                webApiFinish = true
                viewModel!!.loginOut()
            }
        }
    }

    override fun onResume() {
        super.onResume()
        // Focus is asked for on every resume; requseAudio does nothing unless the audio view is
        // visible.
        requseAudio()
        //webview返回页面，重新刷新H5页面
        if (isF5) {
            // isF5 is cleared before the reload so the page refreshes once per time it is set.
            isF5 = false
            viewDataBinding?.webView?.loadUrl("javascript:window.location.reload(true)")
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        //清楚缓存中, 获取个人信息
        SPUtils.save("getUserInfo_", false)
        if (mAudioManager != null) {
            // Gives up the focus taken in requseAudio so other apps regain it.
            mAudioManager!!.abandonAudioFocus(mAudioFocusChange)
        }
        EventBus.getDefault().unregister(this)
    }

    override fun finish() {
        // Without webApiFinish, back presses step through the WebView history and the activity
        // closes only when no earlier page remains.
        if (webApiFinish) {
            super.finish()
        } else {

            if (viewDataBinding?.webView?.canGoBack() == true) {
                viewDataBinding?.webView?.goBack()
            } else {
                super.finish()
            }
        }
    }

    //是否来电暂停播放
    var mAudioManager: AudioManager? = null
    fun requseAudio() {
        val musicService = getAudioWindow()
        // Focus is requested only while the view from getAudioWindow is visible; the AudioManager
        // is fetched once and reused.
        if (musicService != null && musicService!!.visibility == View.VISIBLE) { //播放时需要获取焦点
            //如果AudioManager对象为空，则先获取它
            if (mAudioManager == null) {
                mAudioManager = getSystemService(AUDIO_SERVICE) as AudioManager
            }
            //获取焦点，其中MUSIC是播放音乐，AUDIOFOCUS_GAIN是持久性获得的焦点
            mAudioManager!!.requestAudioFocus(mAudioFocusChange, AudioManager.STREAM_MUSIC, AudioManager.AUDIOFOCUS_GAIN)
        }
    }

    private val mAudioFocusChange: AudioManager.OnAudioFocusChangeListener = object : AudioManager.OnAudioFocusChangeListener {
        override fun onAudioFocusChange(focusChange: Int) {
            // A permanent loss pauses the shared player and abandons focus; a transient loss only
            // pauses. Regaining focus does nothing, so playback is not resumed automatically.
            when (focusChange) {
                AudioManager.AUDIOFOCUS_GAIN -> {}
                AudioManager.AUDIOFOCUS_LOSS -> {
                    //失去焦点时暂停播放并放弃焦点
                    NcpaMusicPlayerManager.getInstance().pause()
                    if (mAudioManager != null) {
                        mAudioManager!!.abandonAudioFocus(this)
                    }
                }
                AudioManager.AUDIOFOCUS_LOSS_TRANSIENT -> NcpaMusicPlayerManager.getInstance().pause()
            }
        }
    }

    /**
     * Public flag; when set true, the next onResume reloads the page once.
     */
    var isF5 = false
    /**
     * Holds the name=value pair from the first Set-Cookie header, later replaced by the WebView's
     * cookie string for the finished page.
     */
    var strCookies = ""

    /***
     * 这里给这个h5页面加上Cookie
     */
    fun setCoolies() {
        // The request carries a "cfrom" header and runs on OkHttp's thread pool; onFailure does
        // nothing, so after a network error this path loads no page.
        val request: Request = Request.Builder().url(url).addHeader("cfrom", "thirdApplication").build()
        val client = OkHttpClient()
        client.newCall(request).enqueue(object : Callback {
            override fun onFailure(call: Call, e: IOException) {}
            override fun onResponse(call: Call, response: Response) {
                val cookie = response.headers.values("Set-Cookie")
                val session = cookie[0]
                // Keeps the text before the first ";", so "SID=abc; Path=/" becomes "SID=abc".
                strCookies = session.substring(0, session.indexOf(";"))
                synCookies(strCookies)
                // WebView calls must run on the UI thread; setting a new client here replaces the
                // one from initData, so loginSucceed is no longer injected.
                runOnUiThread {
                    viewDataBinding?.webView?.loadUrl(url)

                    viewDataBinding?.webView?.setWebViewClient(object : NBSWebViewClient() {
                        override fun shouldOverrideUrlLoading(view: WebView?, request: WebResourceRequest?): Boolean {
                            // Every navigation is redirected back to the starting url; returning
                            // true cancels the requested load.
                            viewDataBinding?.webView?.loadUrl(url)
                            return true
                        }

                        override fun shouldInterceptRequest(view: WebView?, request: WebResourceRequest?): WebResourceResponse? {
                            // Re-applies the saved cookie before each resource request, which
                            // WebView calls off the UI thread.
                            synCookies(strCookies)
                            return super.shouldInterceptRequest(view, request)
                        }

                        override fun onPageFinished(view: WebView?, url: String?) {
                            super.onPageFinished(view, url)
                            // Saves the cookie string the WebView holds for the finished page, so
                            // later synCookies calls reuse it.
                            strCookies = CookieManager.getInstance().getCookie(url)
                            super.onPageFinished(view, url)
                        }
                    })
                }
            }
        })
    }

    /***
     * 这里是同步到Cookie中
     */
    fun synCookies(strCookies: String = "") {
        // Clears every stored cookie and then sets only the given string for url, so no other site
        // keeps a session; with the default argument an empty string is set.
        val cookieManager = CookieManager.getInstance()
        cookieManager.setAcceptCookie(true)
        cookieManager.removeSessionCookie()
        cookieManager.removeAllCookie()
        /**
         * 如果没有特殊需求，这里只需要将session同步到cookie即可
         */
        cookieManager.setCookie(url, strCookies)
        // CookieSyncManager.sync() flushes the new cookie to the WebView's persistent store.
        CookieSyncManager.getInstance().sync()
    }
}
