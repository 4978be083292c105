/*
 * Backs the first-run screen: two bound commands clear the first-guide flag, route to login or to
 * the main screen, and close the view model. getConfigData picks the config URL based on build
 * type and stored test switches, downloads it, and checks that it is brace-bounded text. It stores
 * the accepted text in MMKV, then initUrlConfig reads it back, applies it through APPConfigManager
 * and registers named Retrofit domains.
 */
package com.garlenia.chncpa.ui.common.viewmodel

import android.app.Application
import android.text.TextUtils
import com.alibaba.android.arouter.launcher.ARouter
import com.km.kmbaselib.base.binding.commend.BindingAction
import com.km.kmbaselib.base.binding.commend.BindingCommand
import com.km.kmbaselib.base.viewmodel.KmBaseViewModel
import com.km.kmbaselib.business.network.AppInjection
import com.km.kmbaselib.business.network.RxSchedulersHelper
import com.km.kmbaselib.manager.APPConfigManager
import com.km.kmbaselib.utils.ConstantUtils
import com.km.kmbaselib.utils.MyLogger
import com.km.kmbaselib.utils.SPUtils
import com.tencent.mmkv.MMKV
import io.reactivex.disposables.Disposable
import io.reactivex.observers.DisposableObserver
import me.jessyan.retrofiturlmanager.RetrofitUrlManager
import okhttp3.ResponseBody

class FristEnterViewModel(application: Application) : KmBaseViewModel(application) {

    private var configDisposable: Disposable? = null

    override fun onCleared() {
        super.onCleared()
        configDisposable?.dispose()
    }

    // 登录
    var loginClick: BindingCommand<Boolean> = BindingCommand(object : BindingAction {
        override fun call() {
            // Both commands write false to the first-guide flag before navigating, so either
            // choice clears it.
            SPUtils.save(ConstantUtils.SP_IS_FRIST_GUIDE, false)
            ARouter.getInstance().build("/base/URL_LoginSmsActivity").navigation()
            finish()
        }
    })

    // 先看看
    var visitClick: BindingCommand<Boolean> = BindingCommand(object : BindingAction {
        override fun call() {
            SPUtils.save(ConstantUtils.SP_IS_FRIST_GUIDE, false)
            // Unlike loginClick, this skips login and opens the main route directly.
            ARouter.getInstance().build("/app/MainActivity").navigation()
            finish()
        }
    })


    /**
     * 下载config
     */
    fun getConfigData() {
        // In the test build the stored switch defaults to true, so only an explicitly stored false
        // swaps URL_CONFIG for URL_TEST_CONFIG; a null MMKV instance leaves the URL unchanged.
        var isIGEnv = ConstantUtils.isTestDebug()
        if (isIGEnv) {
            if (MMKV.defaultMMKV()?.decodeBool(ConstantUtils.SP_TEST_API_ENV, true) == false) {
                ConstantUtils.URL_CONFIG = ConstantUtils.URL_TEST_CONFIG
            }

        } else {//debug和正式
            // Outside the test build, leftover test-only switches are deleted so they do not carry
            // into debug or release runs.
            if (MMKV.defaultMMKV()?.containsKey(ConstantUtils.SP_TEST_API_ENV) == true) {
                MMKV.defaultMMKV()?.remove(ConstantUtils.SP_TEST_API_ENV)
            }
            if (MMKV.defaultMMKV()?.containsKey(ConstantUtils.SP_TEST_H5_LOGCAT) == true) {
                MMKV.defaultMMKV()?.remove(ConstantUtils.SP_TEST_H5_LOGCAT)
            }
        }


        val repository = AppInjection.provideAppDataRepository()
        // The Disposable is kept so the request is cancelled when the view model is cleared.
        configDisposable = repository.downFileByUrl(ConstantUtils.URL_CONFIG)
            .compose(RxSchedulersHelper.io_Scheduler())
            .subscribeWith(object : DisposableObserver<ResponseBody>() {
                override fun onNext(t: ResponseBody) {
                    try {
                        // string() consumes the response stream, so the body is read once into
                        // this local and reused.
                        val body = t.string()
                        // Only a non-empty body whose trimmed text starts with { and ends with }
                        // is accepted; an HTML error page or a JSON array is logged and leaves the
                        // previously stored config untouched.
                        if (TextUtils.isEmpty(body) || !body.trim().startsWith("{")
                            || !body.trim().endsWith("}")
                        ) {
                            MyLogger.e("保存配置信息失败tag")
                        } else {
                            MyLogger.e("保存配置信息成功tag")
                            MMKV.defaultMMKV()?.encode(ConstantUtils.SP_URL_CONFIG, body)

                            // The body is saved first because initUrlConfig reads the config back
                            // from MMKV rather than receiving it as an argument.
                            initUrlConfig()
                        }
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }
                }

                // On a network error nothing is stored and initUrlConfig is not called, so no
                // domains are registered by this request.
                override fun onError(e: Throwable) {
                    e.printStackTrace()
                }

                override fun onComplete() {}
            })
    }

    //初始化app的配置信息
    private fun initUrlConfig() {
        // The stored string is checked again with the same brace test. If it is missing or
        // rejected, the config update is skipped, but the domain registration below still runs.
        if (MMKV.defaultMMKV()?.containsKey(ConstantUtils.SP_URL_CONFIG) == true) {
            val config = MMKV.defaultMMKV()?.getString(ConstantUtils.SP_URL_CONFIG, "") ?: ""
            if (TextUtils.isEmpty(config) || !config.trim()
                    .startsWith("{") || !config.trim().endsWith("}")) {
                MyLogger.e("读取配置信息失败tag")
            } else {
                try {
                    APPConfigManager.getInstance()
                        .updateConfig(config)
                    val appchannl = SPUtils.getString(ConstantUtils.SP_APP_CHANNL)
                    if (appchannl!!.isEmpty()) {
                        finish()
                    }
                } catch (e: Exception) {
                    e.printStackTrace()
                    MyLogger.e("读取配置信息失败异常tag")
                }
            }
        }

        // Domains are registered after updateConfig, so they take whatever URL values
        // ConstantUtils holds at this point; startAdvancedModel uses BASE_URL_DEFULT as the base
        // that tagged requests replace.
        RetrofitUrlManager.getInstance().putDomain("base", ConstantUtils.BASE_URL)
        RetrofitUrlManager.getInstance().putDomain("vdn", ConstantUtils.Play_VodVdnUrl)
        RetrofitUrlManager.getInstance().putDomain("guotaiother", ConstantUtils.BASE_URL_GUOTAI_SEARCH)
        RetrofitUrlManager.getInstance().putDomain("guotai", ConstantUtils.BASE_URL_GUOTAI)
        RetrofitUrlManager.getInstance().setDebug(true)
        RetrofitUrlManager.getInstance().startAdvancedModel(ConstantUtils.BASE_URL_DEFULT)

        RetrofitUrlManager.getInstance().putDomain("authlogin", ConstantUtils.Base_AUTH_URL)

        RetrofitUrlManager.getInstance().putDomain("huiyuan", ConstantUtils.HUIYUAN_BASE_URL)
        RetrofitUrlManager.getInstance().putDomain("huiyuan_yinle", ConstantUtils.HUIYUAN_MUSIC_BASE_URL)


        // This check sits outside the try, so a null channel throws out of initUrlConfig and is
        // caught by the catch in onNext.
        var appchannl = SPUtils.getString(ConstantUtils.SP_APP_CHANNL)
        if (appchannl!!.isEmpty()) {
            finish()
        }
    }


}
