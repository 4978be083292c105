/*
 * Drives the home screen by fetching the home navigation templates through AppDataRepository,
 * publishing them on navgationList and reporting load state through the inherited dataState.
 * getNetworkData registers callbacks on a SendRequestAction (request, start, success, failure, net
 * error, end) and then launches a coroutine that invokes them in order. The search and scan
 * commands just fire events for the view to act on. The visit history command checks for a stored
 * user UUID first. dataRefresh reruns the fetch.
 */
package com.garlenia.chncpa.ui.main.viewmodel

import android.app.Application
import android.text.TextUtils
import androidx.lifecycle.viewModelScope
import com.alibaba.android.arouter.launcher.ARouter
import com.km.kmbaselib.base.AppManager
import com.km.kmbaselib.base.binding.commend.BindingAction
import com.km.kmbaselib.base.binding.commend.BindingCommand
import com.km.kmbaselib.base.viewmodel.KmBaseViewModel
import com.km.kmbaselib.business.bean.NavgationBean
import com.km.kmbaselib.business.bean.NavgationListBean
import com.km.kmbaselib.business.network.AppDataRepository
import com.km.kmbaselib.ext.AuthNetCodeRule
import com.km.kmbaselib.ext.NetCodeRule
import com.km.kmbaselib.ext.SendRequestAction
import com.km.kmbaselib.ext.showToast
import com.km.kmbaselib.rxbus.event.SingleLiveEvent
import com.km.kmbaselib.utils.ConstantUtils
import com.km.kmbaselib.utils.MyLogger
import com.km.kmbaselib.utils.SPUtils
import java.net.ConnectException
import java.net.SocketTimeoutException
import java.net.UnknownHostException
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.launch

class HomeViewModel(application: Application) : KmBaseViewModel(application) {
    /**
     * Lazy, so the repository singleton is looked up on the first getNetworkData call rather than
     * at construction.
     */
    private val homeRepository by lazy {
        AppDataRepository.getInstance()
    }
    var navgationList: SingleLiveEvent<ArrayList<NavgationBean>> = SingleLiveEvent()
    var callForSearch: SingleLiveEvent<Boolean> = SingleLiveEvent()
    var callForScanCode: SingleLiveEvent<Boolean> = SingleLiveEvent()

    /**
     * The Boolean type parameter is unused because BindingAction takes no argument; the view
     * observes callForSearch and does the navigation itself.
     */
    var toSearchClick: BindingCommand<Boolean> = BindingCommand(BindingAction {
        callForSearch.call()
    })

    var toScanCodeClick: BindingCommand<Boolean> = BindingCommand(BindingAction {
        callForScanCode.call()
    })

    /**参观历史 点击事件**/
    var visithistoryClick: BindingCommand<Boolean> = BindingCommand(BindingAction {
        // An empty or missing stored user UUID counts as logged out, so the tap opens the SMS
        // login route instead of the history screen.
        if(TextUtils.isEmpty(SPUtils.getString(ConstantUtils.SP_USER_UUID))){
            ARouter.getInstance().build("/base/URL_LoginSmsActivity").navigation()
        }else {
            ARouter.getInstance().build("/app/VisitHistoryActivity").navigation()
        }
    })


    /**
     * The base refresh runs first, then the navigation request is reissued.
     */
    override fun dataRefresh() {
        super.dataRefresh()
        getNetworkData()
    }

    fun getNetworkData() {
        // 1 初始化网络请求对象
        val sendRequestAction = SendRequestAction<NavgationListBean>()
        // 2 设置网络请求
        sendRequestAction.sendRequestApi {
            homeRepository.getNavigationByType(ConstantUtils.CHNCPA_HOME)
        }
        // The start hook is left empty, but the coroutine still invokes it just before the API
        // call.
        sendRequestAction.startNetworkRequest {
        }
        sendRequestAction.loadDataSuccess { response, message ->
            val isEmpty=response?.templates.isNullOrEmpty()
            if (!isEmpty) {
                dataState.value = ConstantUtils.DATA_STATE_SUCCESS
                navgationList.value = response?.templates
            } else {
                dataState.value = ConstantUtils.DATA_STATE_ISEMPTY
            }

        }


        // A business failure shows the server message when there is one and falls back to the
        // empty state.
        sendRequestAction.loadDataFailure { response, code, message ->
            message?.let { showToast(it) }
            dataState.value = ConstantUtils.DATA_STATE_ISEMPTY
        }

        // The network-error state is set only through this hook, which the exception handler calls
        // for connection-level exceptions.
        sendRequestAction.loadNetErrorFailure { response, code, message ->
            dataState.value = ConstantUtils.DATA_STATE_NET_ERROE
        }


        // dismissDialog runs at the end of every path: success, any response code, the
        // not-logged-in gate and each exception branch.
        sendRequestAction.endNetworkRequest {
            dismissDialog()
        }
        // 3 发送网络请求
        viewModelScope.launch(CoroutineExceptionHandler { _, throwable ->
            MyLogger.e("异常处理", "Caught\u00A0$throwable")
            // The handler catches anything the launch block throws, such as the API call failing.
            // For the three connection-level exceptions, loadFailure is called first and the
            // net-error hook second, both with the same text and the net-error hook with code
            // -520, so the net-error state is the last one set.
            if (throwable is UnknownHostException) {
                sendRequestAction.loadFailure(null, -1, "网络异常")
                sendRequestAction.netErrorFailure?.invoke(
                    null,
                    -520,
                    "网络异常"
                )
                sendRequestAction.endNetworkRequest.invoke()
            } else if (throwable is ConnectException) {
                sendRequestAction.loadFailure(null, -1, "网络连接异常")
                sendRequestAction.netErrorFailure?.invoke(
                    null,
                    -520,
                    "网络连接异常"
                )
                sendRequestAction.endNetworkRequest.invoke()
            } else if (throwable is SocketTimeoutException) {
                sendRequestAction.loadFailure(null, -1, "连接超时")
                sendRequestAction.netErrorFailure?.invoke(
                    null,
                    -520,
                    "连接超时"
                )
                sendRequestAction.endNetworkRequest.invoke()
            } else {
                // Any other throwable, such as a parsing error, gets only loadFailure with a
                // server-error message, so no net-error state is set.
                sendRequestAction.loadFailure(null, -1, "服务器异常")
                sendRequestAction.endNetworkRequest.invoke()
            }
        }) {
            //是否需要登录
            if (sendRequestAction.isNeedLogin &&
                TextUtils.isEmpty(SPUtils.getString(ConstantUtils.SP_USER_UUID))
            ) {
                // When login is required and no UUID is stored, the request is never sent. The
                // user is routed to login, the not-logged-in code is reported, and the end hook
                // still runs so the dialog closes.
                ARouter.getInstance().build("/base/URL_LoginSmsActivity").navigation()
                sendRequestAction.loadFailure(
                    null, AuthNetCodeRule.CODE_no_login, "未登录"
                )
                sendRequestAction.endNetworkRequest.invoke()
                return@launch
            } else {
                sendRequestAction.startNetworkRequest.invoke()
                val responseData = sendRequestAction.sendRequestApi.invoke()
                // A null response gives a null code, which falls into else and reports failure
                // with a null result, code and message.
                when (responseData?.code) {
                    NetCodeRule.CODE_sucess -> {
                        // This branch is reached only when responseData is non-null, since its
                        // code matched. A null message is replaced with a default.
                        sendRequestAction.loadSuccess.invoke(
                            responseData!!.result,
                            responseData!!.message ?: "请求成功"
                        )
                    }
                    NetCodeRule.CODE_no_login -> {
                        // Each of the three auth codes clears the activity stack and all
                        // SharedPreferences values, including the UUID, before opening login and
                        // reporting the failure.
                        AppManager.getInstance().clearActivity()
                        SPUtils.clear()
                        ARouter.getInstance().build("/base/URL_LoginSmsActivity").navigation()
                        sendRequestAction.loadFailure(
                            responseData?.result,
                            responseData?.code,
                            responseData?.message
                        )
                    }
                    NetCodeRule.CODE_login_pass_time -> {
                        AppManager.getInstance().clearActivity()
                        SPUtils.clear()
                        ARouter.getInstance().build("/base/URL_LoginSmsActivity").navigation()
                        sendRequestAction.loadFailure(
                            responseData?.result,
                            responseData?.code,
                            responseData?.message
                        )

                    }
                    NetCodeRule.CODE_login_other -> {
                        AppManager.getInstance().clearActivity()
                        SPUtils.clear()
                        ARouter.getInstance().build("/base/URL_LoginSmsActivity").navigation()
                        sendRequestAction.loadFailure(
                            responseData?.result,
                            responseData?.code,
                            responseData?.message
                        )
                    }
                    else -> {
                        sendRequestAction.loadFailure(
                            responseData?.result,
                            responseData?.code,
                            responseData?.message
                        )
                    }
                }
                // This line is not reached if the API call throws, which is why each branch of the
                // exception handler invokes the end hook itself.
                sendRequestAction.endNetworkRequest.invoke()
            }
        }
    }


}
