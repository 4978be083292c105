/*
 * Backs the app settings screen. It exposes LiveData for login state, cache size, version label
 * and update flags, plus click commands the layout binds to. Most navigation commands check for a
 * stored user UUID and open the SMS login page when it is empty. Logout builds a
 * SendRequestActionGuoTai of callbacks and runs it inside viewModelScope, and the local session is
 * cleared whether the server call succeeds or fails. getUpdateAppInfo parses stored update JSON
 * and fires gotoVersonupdate only when the remote version code is higher than the installed one.
 */
package com.garlenia.chncpa.ui.mine.viewmodel

import android.app.Application
import android.content.Context
import android.os.Environment
import android.text.TextUtils
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.alibaba.android.arouter.launcher.ARouter
import com.aliyun.atm.analytics.ATMAnalytics
import com.garlenia.chncpa.utils.CacheManager
import com.google.gson.Gson
import com.km.kmbaselib.base.BaseApplication
import com.km.kmbaselib.base.binding.commend.BindingAction
import com.km.kmbaselib.base.binding.commend.BindingCommand
import com.km.kmbaselib.base.viewmodel.KmBaseViewModel
import com.km.kmbaselib.business.bean.UpdataInfoBean
import com.km.kmbaselib.business.network.AppDataRepository
import com.km.kmbaselib.ext.NetCodeRuleGuoTai
import com.km.kmbaselib.ext.SendRequestActionGuoTai
import com.km.kmbaselib.ext.showToast
import com.km.kmbaselib.rxbus.event.SingleLiveEvent
import com.km.kmbaselib.utils.AppUtils
import com.km.kmbaselib.utils.ConstantUtils
import com.km.kmbaselib.utils.MyLogger
import com.km.kmbaselib.utils.ResponseCodeUtils
import com.km.kmbaselib.utils.SPUtils
import com.km.kmbaselib.utils.Utils
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.launch
import java.io.File

class AppSettingViewModel(application: Application) : KmBaseViewModel(application) {

    //控制iew的一些ui变化的观察者

    //页面是否登录
    var appIsLogin = MutableLiveData<Boolean>()
    /**
     * Shows "0.0M" only until init replaces it with the size reported by CacheManager.
     */
    var mAcheStr = MutableLiveData<String>("0.0M")
    var appVersions = MutableLiveData<String>()
    /**
     * Read only by appVersionsClick; a null or false value makes that click show the up-to-date
     * toast instead.
     */
    var needUpdate = MutableLiveData<Boolean>(false)

    /**
     * Set to true by appVersionsClick so an observer can start the upgrade flow.
     */
    var updataApp = MutableLiveData<Boolean>(false)

    /**
     * One-shot event carrying the parsed update info, fired only when its versionCode exceeds the
     * installed one.
     */
    var gotoVersonupdate = SingleLiveEvent<UpdataInfoBean>()


    /**
     * Lazily created, so the repository is built on the first logout click rather than with the
     * view model.
     */
    internal val homeRepository: AppDataRepository by lazy { AppDataRepository() }

    ////*******************返回***********/////////////////////////////////////////////////

    //finish界面
    val finishActivity = SingleLiveEvent<Boolean>()


    //点击返回
    var finishClick = BindingCommand<Boolean>(object : BindingAction {
        override fun call() {
            finish()
        }
    })
    ////*******************返回**结束*********/////////////////////////////////////////////////


    ////*******************个人信息***********/////////////////////////////////////////////////

    //点击个人信息
    var gotoUserinfoClick = BindingCommand<Boolean>(object : BindingAction {
        override fun call() {
            // An empty stored UUID counts as logged out, so the login page opens instead of the
            // user info page.
            if (TextUtils.isEmpty(SPUtils.getString(ConstantUtils.SP_USER_UUID))) {
                ARouter.getInstance().build("/base/URL_LoginSmsActivity").navigation()
            } else {

                ARouter.getInstance().build("/base/UserinfoActivity").navigation()
            }

        }
    })
    ////********************个人信息**结束************//////////////////////////////////////////////


    ////********************修改密码*****************//////////////////////////////////////////


    //点击修改密码
    var gotoResetPwdClick = BindingCommand<Boolean>(object : BindingAction {
        override fun call() {

            // Same login gate as the user info click: no stored UUID means the password page is
            // never reached.
            if (TextUtils.isEmpty(SPUtils.getString(ConstantUtils.SP_USER_UUID))) {
                ARouter.getInstance().build("/base/URL_LoginSmsActivity").navigation()
            } else {
                ARouter.getInstance().build("/base/ResetPwdActivity").navigation()
            }

        }
    })


    ////********************修改密码*********结束********//////////////////////////////////////////


    ////********************清除应用缓存*****************//////////////////////////////////////////
    //清除本地缓存

    var clearAcheClick = BindingCommand<Boolean>(object : BindingAction {
        override fun call() {
            // Deletes first and measures afterwards, so the label shows whatever remains if
            // deleteDir stopped early on a failed delete.
            clearAllCache(BaseApplication.baseApplication)
            showToast("清除成功")
            mAcheStr.value =
                CacheManager.getTotalCacheSize(
                    BaseApplication.baseApplication
                )
        }
    })
    ////********************清除应用缓存*********结束********//////////////////////////////////////////


    ////********************注销应用*****************//////////////////////////////////////////
    //注销应用


    var editAppClick = BindingCommand<Boolean>(object : BindingAction {
        override fun call() {
            // Only stores callbacks here; nothing runs until the coroutine below invokes them in
            // order.
            val sendRequestAction = SendRequestActionGuoTai<Any>(true)
            sendRequestAction.apply {

                sendRequestApiGuoTai {
                    homeRepository.logout()
                }
                startNetworkRequest {
                    showDialog()
                }
                // Success and failure do identical local cleanup, so the user is logged out on the
                // device even if the server rejects the logout.
                loadDataSuccess { _, _ ->
                    ATMAnalytics.updateUserAccount("", "")
                    SPUtils.clear()
                    showToast("退出成功")
                    finishActivity.call()
                }
                loadDataFailure { _, _, _ ->
                    ATMAnalytics.updateUserAccount("", "")
                    SPUtils.clear()
                    showToast("退出成功")
                    finishActivity.call()
                }
                endNetworkRequest {
                    dismissDialog()
                }
            }
            // Exceptions from the request skip the normal end call, so this handler reports the
            // message as a failure and ends the request itself to dismiss the dialog; that failure
            // path also clears local state.
            viewModelScope.launch(CoroutineExceptionHandler { _, throwable ->
                sendRequestAction.loadFailure.invoke(null, null, throwable.message)
                sendRequestAction.endNetworkRequest.invoke()
            }) {
                //需要登录但本地没有用户信息时，直接跳转登录页
                if (sendRequestAction.isNeedLogin && TextUtils.isEmpty(SPUtils.getString(ConstantUtils.SP_USER_UUID))) {
                    ARouter.getInstance().build("/base/URL_LoginSmsActivity").navigation()
                    // The failure code is passed as a string, built by prefixing CODE_no_login
                    // with an empty string.
                    sendRequestAction.loadFailure.invoke(null, "" + NetCodeRuleGuoTai.CODE_no_login, "未登录")
                    sendRequestAction.endNetworkRequest.invoke()
                    // Returning here skips startNetworkRequest, so no dialog is shown, yet
                    // endNetworkRequest has already been invoked once.
                    return@launch
                }
                // Order matters: show the dialog, await the API call, dispatch on the code, then
                // end the request below.
                sendRequestAction.startNetworkRequest.invoke()
                val guotai = sendRequestAction.sendRequestApi.invoke()
                // A null response gives a null code, which falls through to the else branch with
                // ResponseCodeUtils.getTint(null, null).
                when (guotai?.code) {
                    NetCodeRuleGuoTai.CODE_sucess -> {
                        sendRequestAction.loadSuccess.invoke(guotai?.result, "请求成功")
                    }
                    NetCodeRuleGuoTai.CODE_no_login -> {
                        // Session-related codes clear preferences and open the login page before
                        // reporting the failure callback.
                        SPUtils.clear()
                        ARouter.getInstance().build("/base/URL_LoginSmsActivity").navigation()
                        sendRequestAction.loadFailure.invoke(guotai?.result, guotai?.code, "未登录")
                    }
                    NetCodeRuleGuoTai.CODE_login_pass_time -> {
                        SPUtils.clear()
                        ARouter.getInstance().build("/base/URL_LoginSmsActivity").navigation()
                        sendRequestAction.loadFailure.invoke(
                            guotai?.result, guotai?.code,
                            "登录已过期，请重新登录"
                        )
                    }
                    NetCodeRuleGuoTai.CODE_login_other -> {
                        SPUtils.clear()
                        ARouter.getInstance().build("/base/URL_LoginSmsActivity").navigation()
                        sendRequestAction.loadFailure.invoke(
                            guotai?.result, guotai?.code,
                            "用户在其它设备登录，请检查密码是否泄露"
                        )
                    }
                    NetCodeRuleGuoTai.CODE_Have_Collection -> {
                        sendRequestAction.loadFailure.invoke(guotai?.result, guotai?.code, "收藏资源已存在")
                    }
                    "000048" -> {
                        sendRequestAction.loadFailure.invoke(
                            guotai?.result, guotai?.code,
                            "验证信息1小时内只能发送2次，请稍后再试"
                        )
                    }
                    "000045" -> {
                        sendRequestAction.loadFailure.invoke(
                            guotai?.result, guotai?.code,
                            "验证信息已发送5次，超过今天限制"
                        )
                    }
                    "000046" -> {
                        sendRequestAction.loadFailure.invoke(guotai?.result, guotai?.code, "验证码输入错误")
                    }
                    "100005" -> {
                        sendRequestAction.loadFailure.invoke(guotai?.result, guotai?.code, "验证码错误")
                    }
                    "100004" -> {
                        sendRequestAction.loadFailure.invoke(guotai?.result, guotai?.code, "验证码已过期")
                    }
                    "000001" -> {
                        sendRequestAction.loadFailure.invoke(guotai?.result, guotai?.code, "数据格式异常")
                    }
                    "100008" -> {
                        sendRequestAction.loadFailure.invoke(guotai?.result, guotai?.code, "手机号未曾注册")
                    }
                    "100000" -> {
                        sendRequestAction.loadFailure.invoke(guotai?.result, guotai?.code, "手机号码已注册")
                    }
                    "000012" -> {
                        // These two branches only toast and never call loadFailure, so for these
                        // codes preferences are not cleared and finishActivity is not fired.
                        showToast("你购买过包年的服务，不需要在购买音乐包或单曲")
                    }
                    "000014" -> {
                        showToast("订单不存在")
                    }
                    "000018" -> {
                        sendRequestAction.loadFailure.invoke(
                            guotai?.result, guotai?.code,
                            "订单状态转换异常,请重试"
                        )
                    }
                    else -> {
                        sendRequestAction.loadFailure.invoke(
                            guotai?.result, guotai?.code,
                            ResponseCodeUtils.getTint(guotai?.code, guotai?.message)
                        )
                    }
                }
                // Runs after every branch of the when, so the dialog opened by startNetworkRequest
                // is dismissed on every normal return.
                sendRequestAction.endNetworkRequest.invoke()
            }
        }
    })


    ////********************注销应用**结束************//////////////////////////////////////////

    var appVersionsClick009 = BindingCommand<Boolean>(object : BindingAction {
        // Bound commands with empty handlers; clicking them does nothing.
        override fun call() {
        }
    })

    var appVersionsClick010 = BindingCommand<Boolean>(object : BindingAction {
        override fun call() {
        }
    })


    var gotoAppCardClick = BindingCommand<Boolean>(object : BindingAction {
        override fun call() {
            ARouter.getInstance().build("/base/AppCardActivity").navigation()
        }
    })

    var gotoAboutUsClick = BindingCommand<Boolean>(object : BindingAction {
        override fun call() {
            ARouter.getInstance().build("/base/AboutUsActivity").navigation()
        }
    })
    var gotoContantUsClick = BindingCommand<Boolean>(object : BindingAction {
        override fun call() {
            ARouter.getInstance().build("/base/ContactUsActivity").navigation()
        }
    })



    var appVersionsClick = BindingCommand<Boolean>(object : BindingAction {
        override fun call() {
            // Comparing with true treats a null value the same as false.
            if (needUpdate.value == true) {
                updataApp.value = true
            } else {
                showToast("已经是最新版本")
            }
        }
    })

    init {

        // Login state is read once at construction; later logins or logouts do not update this
        // value.
        val isLogin = !TextUtils.isEmpty(SPUtils.getString(ConstantUtils.SP_USER_UUID))
        appIsLogin.value = isLogin

        // Prefixes the package versionName with "V", so a versionName of 1.2.3 is shown as V1.2.3.
        appVersions.value = "V" + application.packageManager.getPackageInfo(application.packageName, 0).versionName

        mAcheStr.value =
            CacheManager.getTotalCacheSize(BaseApplication.baseApplication)

    }

    //清除缓存
    fun clearAllCache(context: Context) {
        // The internal cache directory is always processed; the external one only when storage
        // reports MEDIA_MOUNTED.
        deleteDir(context.cacheDir)
        if (Environment.getExternalStorageState() == Environment.MEDIA_MOUNTED) {
            deleteDir(context.externalCacheDir)
        }
    }

    /**
     * Deletes depth first: for dir holding a.txt and sub/b.txt it deletes a.txt, then b.txt, then
     * sub, then dir itself. The first failed delete returns false at once and leaves the remaining
     * siblings. A null dir returns true, and a plain file skips the loop and is deleted directly.
     */
    fun deleteDir(dir: File?): Boolean {
        if (dir != null && dir.isDirectory) {
            // list() can return null on an I/O error; the loop is then skipped and the final
            // delete fails if the directory still has entries.
            val children = dir.list()
            if (children != null) {
                for (i in children.indices) {
                    val success: Boolean = deleteDir(File(dir, children[i]))
                    if (!success) {
                        return false
                    }
                }
            }
        }
        return dir == null || dir.delete()
    }

    /**
     * 获取app 更新信息接口
     */
    fun getUpdateAppInfo() {
        // A cheap shape check: the trimmed string must start with "{" and end with "}", otherwise
        // the method does nothing.
        if (!TextUtils.isEmpty(ConstantUtils.UPDATE_INFO) && ConstantUtils.UPDATE_INFO.trim().startsWith("{")
            && ConstantUtils.UPDATE_INFO.trim().endsWith("}")
        ) {
            val mUpdataInfoBean = Gson().fromJson(
                ConstantUtils.UPDATE_INFO,
                UpdataInfoBean::class.java
            )
            MyLogger.e(
                "mUpdataInfoBean--->",
                "----$mUpdataInfoBean"
            )

            // With an installed versionCode of 12 and a remote one of 13 the event fires; an equal
            // or lower remote code is only logged.
            if (AppUtils.getVersionCode(Utils.context) < mUpdataInfoBean.versionCode) {
                MyLogger.e(
                    "mUpdataInfoBean",
                    "版本号不同 "
                            + ",提示用户升级 "
                )
                // The event is set inside launchOnUI because the value setter of LiveData must be
                // called on the main thread.
                launchOnUI {
                    gotoVersonupdate.value=mUpdataInfoBean
                }

            } else {
                MyLogger.e(
                    "mUpdataInfoBean",
                    "版本号相同无需升级"
                )
            }

        }
    }
}
