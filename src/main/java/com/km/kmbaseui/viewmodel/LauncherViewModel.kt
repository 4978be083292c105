/*
 * Drives the launch screen through a short default countdown, an optional ad phase built from
 * cached ad templates, and a final jump to the guide or main page. Construction starts a
 * background fetch of the ad template, which rewrites or clears the ad cache in MMKV.
 * startLauncherTime starts the default countdown and then reads that cache. If a cached ad is
 * active now, the default countdown is disposed and a CountDownTimer of the cached length runs
 * instead. Both countdowns, the skip command and the banner command end in jumpToMain, while
 * getConfigData separately downloads a JSON config, stores it and applies it through
 * initUrlConfig.
 */
package com.km.kmbaseui.viewmodel

import android.app.Application
import android.os.CountDownTimer
import android.text.TextUtils
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.alibaba.android.arouter.launcher.ARouter
import com.google.gson.Gson
import com.km.kmbaselib.base.AppManager
import com.km.kmbaselib.base.binding.commend.BindingAction
import com.km.kmbaselib.base.binding.commend.BindingCommand
import com.km.kmbaselib.base.binding.commend.BindingConsumer
import com.km.kmbaselib.base.viewmodel.KmBaseViewModel
import com.km.kmbaselib.business.bean.PageBean
import com.km.kmbaselib.business.bean.TemplateContentBean
import com.km.kmbaselib.business.network.AppDataRepository
import com.km.kmbaselib.business.network.AppInjection
import com.km.kmbaselib.business.network.RxSchedulersHelper
import com.km.kmbaselib.ext.AuthNetCodeRule
import com.km.kmbaselib.ext.NetCodeRule
import com.km.kmbaselib.ext.SendRequestAction
import com.km.kmbaselib.manager.APPConfigManager
import com.km.kmbaselib.manager.AuthLoginManager
import com.km.kmbaselib.utils.ConstantUtils
import com.km.kmbaselib.utils.MyLogger
import com.km.kmbaselib.utils.OnItemClickUtils
import com.km.kmbaselib.utils.SPUtils
import com.km.kmbaselib.utils.kmSchedulersMainTransformer
import com.tencent.mmkv.MMKV
import io.reactivex.Observable
import io.reactivex.Observer
import io.reactivex.disposables.Disposable
import io.reactivex.observers.DisposableObserver
import java.net.ConnectException
import java.net.SocketTimeoutException
import java.net.UnknownHostException
import java.util.concurrent.TimeUnit
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.launch
import me.jessyan.retrofiturlmanager.RetrofitUrlManager
import okhttp3.ResponseBody
import org.json.JSONException
import com.google.gson.reflect.TypeToken

/**
 * Two countdowns share this state: mDisposable holds the default one and countDownTimer the ad
 * one, and the ad path disposes mDisposable before starting its timer so the default countdown no
 * longer navigates.
 */
class LauncherViewModel(application: Application) : KmBaseViewModel(application) {

    /**
     * Ads whose time window contains the current time, posted once from getAdDate; left unset when
     * no cached ad is active.
     */
    var bannerList: MutableLiveData<ArrayList<TemplateContentBean>> = MutableLiveData()

    /**
     * Subscription of the three-tick default countdown from startActivityAction; disposed when an
     * ad takes over and in onCleared.
     */
    var mDisposable: Disposable? = null
    /**
     * Skip label, refreshed on every tick of the ad timer, for example "3s 跳过".
     */
    var timeTxt: MutableLiveData<String> = MutableLiveData()
    /**
     * Ad-phase timer; null until an active ad is found, and cancelled by both click commands and
     * onCleared.
     */
    var countDownTimer: CountDownTimer? = null

    private val homeRepository: AppDataRepository by lazy {
        AppInjection.provideAppDataRepository()
    }

    /**
     * The fetch is asynchronous, so whether initAdData later sees this run's result or an earlier
     * cached one depends on whether the request has finished saving.
     */
    init {
        getAdData()
    }

    /**
     * Loads the ad list cached by getTemplateById; nothing happens unless the show-time key
     * exists, and the text must look like a JSON array before Gson parses it, otherwise the
     * default countdown simply keeps running.
     */
    private fun initAdData() {
        val mmkv = MMKV.defaultMMKV()
        if (mmkv != null && mmkv.containsKey(ConstantUtils.SP_AD_SHOWTIME)) {
            var adList: ArrayList<TemplateContentBean>
            val string = mmkv?.getString(ConstantUtils.SP_URL_AD, "") ?: ""
            // The show time is stored as a string of milliseconds; an unparseable value becomes 0
            // when passed to getAdDate.
            val stringTime = mmkv?.getString(ConstantUtils.SP_AD_SHOWTIME, "3000") ?: "3000"
            if (!TextUtils.isEmpty(string) && string.trim().startsWith("[") && string.trim()
                    .endsWith("]")
            ) {
                try {
                    val gson = Gson()
                    adList = gson.fromJson(string, object : TypeToken<ArrayList<TemplateContentBean?>?>() {}.type)
                    if (adList != null && adList.isNotEmpty()) {
                        MyLogger.e("读取广告信息成功tag" + adList.size)
                        getAdDate(adList, stringTime.toLongOrNull() ?: 0)
                    } else {
                        MyLogger.e("读取广告信息失败无数据tag")
                    }
                } catch (e: Exception) {
                    e.printStackTrace()
                    MyLogger.e("读取广告信息失败异常tag")
                }
            } else {
                MyLogger.e("读取广告信息失败tag")
            }
        }
    }


    /**
     * Keeps each ad whose window holds the current time, start + 1 <= now < end, so an ad counts
     * only strictly after its start: with start 1000 and end 5000, now 1000 is rejected (1001 <=
     * 1000 fails), 4999 is kept and 5000 is not. Missing times become 0, so an ad without an end
     * time is never kept.
     */
    private fun getAdDate(dataList: ArrayList<TemplateContentBean>, showTime: Long) {
        val finalList = ArrayList<TemplateContentBean>()
        for (info in dataList) {
            try {
                val startTime = info?.startTime ?: 0
                val endtime = info?.endTime ?: 0
                val nowTime = System.currentTimeMillis()
                if (startTime + 1 <= nowTime && nowTime < endtime) {
                    finalList.add(info)
                }
            } catch (e: JSONException) {
                e.printStackTrace()
            }
        }
        // With no active ad nothing changes here, and the default countdown from
        // startActivityAction navigates on its own.
        if (finalList.isNotEmpty()) {
            mDisposable?.dispose()
            bannerList.value = finalList
            // Ticks once per second; the label adds 1 to the whole seconds left, so 2999 ms reads
            // "3s" and 999 ms reads "1s".
            countDownTimer = object : CountDownTimer(showTime, 1000) {
                override fun onTick(millisUntilFinished: Long) {
                    timeTxt.value = "${(millisUntilFinished / 1000) + 1}s 跳过"
                    MyLogger.e("${millisUntilFinished}s")
                }

                // Reached when the ad time runs out without a click.
                override fun onFinish() {
                    jumpToMain()
                }

            }
            countDownTimer?.start()
        }
    }

    /**
     * Applies the config that getConfigData stores just before calling this; the same brace check
     * is repeated on the stored copy before APPConfigManager receives it.
     */
    private fun initUrlConfig() {
        val mmkv = MMKV.defaultMMKV()
        if (mmkv != null && mmkv.containsKey(ConstantUtils.SP_URL_CONFIG)) {
            val stringConfig = mmkv?.getString(ConstantUtils.SP_URL_CONFIG, "") ?: ""
            if (!TextUtils.isEmpty(stringConfig) && stringConfig.trim().startsWith("{") && stringConfig.trim()
                    .endsWith("}")
            ) {
                APPConfigManager.getInstance().updateConfig(stringConfig)
            } else {
                MyLogger.e("读取配置信息失败tag")
            }
        }

        // These domain names are registered on every call, whether or not a stored config was
        // applied above.
        RetrofitUrlManager.getInstance().putDomain("base", ConstantUtils.BASE_URL)
        RetrofitUrlManager.getInstance().putDomain("vdn", ConstantUtils.Play_VodVdnUrl)
        RetrofitUrlManager.getInstance().putDomain("guotaiother", ConstantUtils.BASE_URL_GUOTAI_SEARCH)
        RetrofitUrlManager.getInstance().putDomain("guotai", ConstantUtils.BASE_URL_GUOTAI)
        RetrofitUrlManager.getInstance().setDebug(true)
        RetrofitUrlManager.getInstance().startAdvancedModel(ConstantUtils.BASE_URL_DEFULT)
        RetrofitUrlManager.getInstance().putDomain("authlogin", ConstantUtils.Base_AUTH_URL)
        RetrofitUrlManager.getInstance().putDomain("huiyuan", ConstantUtils.HUIYUAN_BASE_URL)
        RetrofitUrlManager.getInstance()
            .putDomain("huiyuan_yinle", ConstantUtils.HUIYUAN_MUSIC_BASE_URL)

        if (AuthLoginManager.isCanUse(getApplication())) {
            //初始化登录参数
            AuthLoginManager.initAuth(getApplication())
            //读取token
            AuthLoginManager.getLoginAccessCode(getApplication())
        }
        //渠道为空时关闭页面
        val ch = SPUtils.getString(ConstantUtils.SP_APP_CHANNL)!!
        // The page is closed only after the domains and login setup above have already run.
        if (ch.isEmpty()) {
            finish()
        }
    }


    /**
     * The order matters: the default countdown must exist before initAdData, so that finding an
     * active ad has a subscription to dispose.
     */
    fun startLauncherTime() {
        //启动倒计时页面
        startActivityAction()
        //显示广告数据
        initAdData()
    }


    /**
     * Configures a SendRequestAction, then runs it by hand in viewModelScope: login check,
     * request, dispatch on the response code, and endNetworkRequest on every path. Only the
     * success callback does work; the failure callbacks are empty, so a failed request leaves the
     * earlier ad cache as it was.
     */
    fun getTemplateById() {
        val sendRequestAction = SendRequestAction<PageBean>()
        sendRequestAction.sendRequestApi {
            homeRepository.getTemplateById(ConstantUtils.TEMPLATE_ID_AD)
        }
        sendRequestAction.startNetworkRequest { }
        sendRequestAction.loadDataSuccess { data, msg ->
            //如果请求失败，不会保存和显示广告页
            val mmkv = MMKV.defaultMMKV()
            if (data != null && data.templates != null && data.templates.isNotEmpty()) {
                val adList = ArrayList<TemplateContentBean>()
                var adShowTime = "3000"
                // Only supported template types are read: an ad-time template gives the show time
                // from its first item's title, and every other supported template adds all its
                // items. For example, an ad-time template titled "5000" plus one template with two
                // items saves two ads and "5000".
                for (ele in data.templates) {
                    if (ConstantUtils.TEMPLATE_SUPPORT.contains(ele.templateType)) {
                        if (ConstantUtils.TEMPLATE_TYPE_AD_TIME == ele.templateType) {
                            if (ele.items != null && ele.items!!.isNotEmpty()) {
                                adShowTime = ele.items?.get(0)?.title ?: "3000"
                            }
                        } else {
                            ele.items?.let { items -> adList.addAll(items) }
                        }
                    }
                }
                if (adList.size > 0) {
                    val json = Gson().toJson(adList)
                    MyLogger.e("Gson--->", json)
                    //保存
                    mmkv?.encode(ConstantUtils.SP_URL_AD, json)
                    mmkv?.encode(ConstantUtils.SP_AD_SHOWTIME, adShowTime)
                } else {
                    // Clearing both keys makes initAdData's containsKey check fail, so no ad phase
                    // runs.
                    mmkv?.remove(ConstantUtils.SP_URL_AD)
                    mmkv?.remove(ConstantUtils.SP_AD_SHOWTIME)
                }
            } else {
                //删除
                mmkv?.remove(ConstantUtils.SP_URL_AD)
                mmkv?.remove(ConstantUtils.SP_AD_SHOWTIME)
                MyLogger.e("无广告了")
            }
        }
        sendRequestAction.loadNetErrorFailure { _, _, _ -> }
        sendRequestAction.loadDataFailure { _, _, _ -> }
        sendRequestAction.endNetworkRequest { }

        //请求异常时按异常类型回调失败
        val handler = CoroutineExceptionHandler { _, exception ->
            MyLogger.e("异常处理", "Caught\u00a0$exception")
            when (exception) {
                is UnknownHostException -> {
                    sendRequestAction.loadFailure.invoke(null, -1, "网络异常")
                    sendRequestAction.netErrorFailure?.invoke(null, -520, "网络异常")
                    sendRequestAction.endNetworkRequest.invoke()
                }
                is ConnectException -> {
                    sendRequestAction.loadFailure.invoke(null, -1, "网络连接异常")
                    sendRequestAction.netErrorFailure?.invoke(null, -520, "网络连接异常")
                    sendRequestAction.endNetworkRequest.invoke()
                }
                is SocketTimeoutException -> {
                    sendRequestAction.loadFailure.invoke(null, -1, "连接超时")
                    sendRequestAction.netErrorFailure?.invoke(null, -520, "连接超时")
                    sendRequestAction.endNetworkRequest.invoke()
                }
                else -> {
                    sendRequestAction.loadFailure.invoke(null, -1, "服务器异常")
                    sendRequestAction.endNetworkRequest.invoke()
                }
            }
        }

        viewModelScope.launch(handler) {
            //需要登录但未登录时跳转登录页
            if (sendRequestAction.isNeedLogin && TextUtils.isEmpty(SPUtils.getString(ConstantUtils.SP_USER_UUID))) {
                ARouter.getInstance().build("/base/URL_LoginSmsActivity").navigation()
                sendRequestAction.loadFailure.invoke(null, AuthNetCodeRule.CODE_no_login, "未登录")
                sendRequestAction.endNetworkRequest.invoke()
                return@launch
            }
            // Runs only after the login check has passed.
            sendRequestAction.startNetworkRequest.invoke()
            val response = sendRequestAction.sendRequestApi.invoke()
            // A null response matches no code and falls to the else branch with null arguments.
            when (response?.code) {
                NetCodeRule.CODE_sucess -> {
                    sendRequestAction.loadSuccess.invoke(response?.result, response?.message ?: "请求成功")
                }
                NetCodeRule.CODE_no_login, NetCodeRule.CODE_login_pass_time, NetCodeRule.CODE_login_other -> {
                    //登录失效，清除数据后重新登录
                    AppManager.getInstance().clearActivity()
                    SPUtils.clear()
                    ARouter.getInstance().build("/base/URL_LoginSmsActivity").navigation()
                    sendRequestAction.loadFailure.invoke(response?.result, response?.code, response?.message)
                }
                else -> {
                    sendRequestAction.loadFailure.invoke(response?.result, response?.code, response?.message)
                }
            }
            // Reached after every response-code branch; thrown exceptions end the request through
            // the handler instead.
            sendRequestAction.endNetworkRequest.invoke()
        }
    }


    /**
     * 获取广告信息
     */
    fun getAdData() {
        // Only forwards to getTemplateById, which init also calls.
        getTemplateById()
    }

    /**
     *  获取配置
     */
    fun getConfigData() {
        // Test builds use the test config URL when the stored environment flag is false (it
        // defaults to true); other builds delete both test keys so no test setting remains in
        // MMKV.
        val testDebug = ConstantUtils.isTestDebug()
        if (testDebug) {
            //设置默认的测试地址
            val mmkv = MMKV.defaultMMKV()
            if (mmkv != null && !mmkv.decodeBool(ConstantUtils.SP_TEST_API_ENV, true)) {
                ConstantUtils.URL_CONFIG = ConstantUtils.URL_TEST_CONFIG
            }

        } else {
            val mmkv = MMKV.defaultMMKV()
            if (mmkv != null && mmkv.containsKey(ConstantUtils.SP_TEST_API_ENV)) {
                mmkv.remove(ConstantUtils.SP_TEST_API_ENV)
            }
            if (mmkv != null && mmkv.containsKey(ConstantUtils.SP_TEST_H5_LOGCAT)) {
                mmkv.remove(ConstantUtils.SP_TEST_H5_LOGCAT)
            }
        }
        // The body is read once as a string and stored only if, trimmed, it starts with "{" and
        // ends with "}"; download and read errors are only printed, leaving the earlier stored
        // config in place and initUrlConfig uncalled.
        AppInjection.provideAppDataRepository().downFileByUrl(ConstantUtils.URL_CONFIG)
            .compose(RxSchedulersHelper.io_Scheduler())
            .subscribe(object : DisposableObserver<ResponseBody>() {
                override fun onNext(value: ResponseBody) {
                    try {
                        val stringConfig = value.string()
                        if (!TextUtils.isEmpty(stringConfig) && stringConfig.trim().startsWith("{") && stringConfig.trim()
                                .endsWith("}")
                        ) {
                            MyLogger.e("保存配置信息成功tag")
                            val mmkv = MMKV.defaultMMKV()
                            mmkv?.encode(ConstantUtils.SP_URL_CONFIG, stringConfig)
                            initUrlConfig()
                        } else {
                            MyLogger.e("保存配置信息失败tag")
                        }
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }
                }

                override fun onError(e: Throwable) {
                    e.printStackTrace()
                }

                override fun onComplete() {

                }
            })
    }

    /**
     * 启动倒计时，结束后跳转
     */
    fun startActivityAction() {
        // interval(0, 1 s).take(3) emits 0, 1, 2 at about 0, 1 and 2 seconds, maps them to 3, 2, 1
        // and completes after the third, so without an ad the launch waits about two seconds.
        val observable = Observable.interval(0L, 1L, TimeUnit.SECONDS)
            .take(3)
            .map { t -> 3 - t }
            .kmSchedulersMainTransformer()
        observable.subscribe(object : Observer<Long> {
            override fun onComplete() {
                jumpToMain()
            }

            // Kept so getAdDate and onCleared can stop this countdown.
            override fun onSubscribe(d: Disposable) {
                mDisposable = d
            }

            // The values are ignored; only completion or error triggers navigation.
            override fun onNext(t: Long) {
            }

            override fun onError(e: Throwable) {
                jumpToMain()
            }

        })
    }

    /**
     * 判断是否首次启动
     */
    fun jumpToMain() {
        // The flag defaults to true, so a missing value opens the guide page; only the main-page
        // branch calls finish().
        val frist = SPUtils.getBoolean(ConstantUtils.SP_IS_FRIST_GUIDE, true)
        if (frist) {
            ARouter.getInstance().build("/app/FristEnterActivity").navigation()
        } else {
            ARouter.getInstance().build("/app/MainActivity").navigation()
            finish()
        }

    }

    /**
     * 跳过点击
     */
    var jumpClick: BindingCommand<Boolean> = BindingCommand(object : BindingAction {
        // Cancelling first keeps the ad timer's onFinish from navigating a second time.
        override fun call() {
            countDownTimer?.cancel()
            jumpToMain()
        }
    })

    /**
     * 点跳转
     */
    var bannerClick: BindingCommand<TemplateContentBean> =
        BindingCommand(object : BindingConsumer<TemplateContentBean> {
            // The timer is cancelled and the guide or main page is requested before the tapped
            // template is handed to OnItemClickUtils with its own title.
            override fun call(data: TemplateContentBean) {
                countDownTimer?.cancel()
                jumpToMain()
                OnItemClickUtils.templateOnclik(data, data.title)
            }
        })

    /**
     * Stops both countdowns so neither can call jumpToMain after the ViewModel is cleared.
     */
    override fun onCleared() {
        countDownTimer?.cancel()
        mDisposable?.dispose()
        super.onCleared()
    }


}
