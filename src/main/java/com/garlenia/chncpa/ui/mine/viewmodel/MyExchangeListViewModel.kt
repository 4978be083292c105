/*
 * Loads a paged list of exchange records for the UUID stored in SPUtils and exposes it as item
 * view models bound to item_my_exchange rows. dataRefresh, onRefresh and onLoadMore only set
 * pagenum and call getData. getData builds a signed JSON request, attaches callbacks to a
 * SendAuthRequestAction and then invokes those callbacks itself inside a coroutine. pagenum is the
 * shared state: page 1 replaces the list, later pages append, and empty or failed pages step it
 * back. Network exceptions and lost-login codes are routed through the same failure callbacks.
 */
package com.garlenia.chncpa.ui.mine.viewmodel

import android.app.Application
import android.text.TextUtils
import android.util.Log
import androidx.databinding.ObservableArrayList
import androidx.lifecycle.viewModelScope
import com.alibaba.android.arouter.launcher.ARouter
import com.garlenia.chncpa.BR
import com.garlenia.chncpa.R
import com.garlenia.chncpa.utils.DateUtlis
import com.google.gson.Gson
import com.km.kmbaselib.base.AppManager
import com.km.kmbaselib.base.binding.commend.BindingCommand
import com.km.kmbaselib.base.binding.commend.BindingConsumer
import com.km.kmbaselib.base.viewmodel.KmBaseViewModel
import com.km.kmbaselib.business.bean.ExchangeDataBeen
import com.km.kmbaselib.business.bean.requset.CommandHeader
import com.km.kmbaselib.business.bean.requset.MyExchangeCommon
import com.km.kmbaselib.business.bean.requset.ParamMyExchange
import com.km.kmbaselib.business.network.AppInjection
import com.km.kmbaselib.ext.SendAuthRequestAction
import com.km.kmbaselib.ext.AuthNetCodeRule
import com.km.kmbaselib.ext.showToast
import com.km.kmbaselib.utils.ConstantUtils
import com.km.kmbaselib.utils.MyLogger
import com.km.kmbaselib.utils.SPUtils
import com.scwang.smart.refresh.layout.SmartRefreshLayout
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.launch
import me.tatarka.bindingcollectionadapter2.ItemBinding
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.RequestBody
import java.net.ConnectException
import java.net.SocketTimeoutException
import java.net.UnknownHostException

/**
 * 我的兑换列表
 * */
class MyExchangeListViewModel (application: Application) : KmBaseViewModel(application) {

    /**
     * Sent unchanged as the last field of ParamMyExchange, so every page of one list is requested
     * with the same value.
     */
    var type=0
    // 给RecyclerView添加ObservableList
    val observableList = ObservableArrayList<MyExchangeListItemViewModel>()

    // 给RecyclerView添加ItemBinding
    //RecyclerView绑定ItemBinding
    val itemBinding: ItemBinding<MyExchangeListItemViewModel> =
        ItemBinding.of<MyExchangeListItemViewModel>(BR.mExchangeItemVM, R.layout.item_my_exchange)

    /**
     * Current page, 1-based; it is both the request page and the switch that decides whether the
     * success path clears or appends.
     */
    var pagenum = 1//页
    var pageSize =15//每页数量

    /**
     * Programmatic refresh with no SmartRefreshLayout, so only the dialog shows progress and none
     * of the layout's finish or no-more-data calls run.
     */
    override fun dataRefresh() {
        super.dataRefresh()
        pagenum = 1//页
        showDialog("刷新中...")
        getData(null)
    }

    // 刷新监听
    var onRefresh: BindingCommand<SmartRefreshLayout> = BindingCommand(object :
        BindingConsumer<SmartRefreshLayout> {
        // Pull-to-refresh starts again from page 1, which makes the success path clear the list
        // before adding results.
        override fun call(t: SmartRefreshLayout) {
            pagenum = 1//页
            getData(t)
        }
    })

    // 加载更多监听
    var onLoadMore: BindingCommand<SmartRefreshLayout> = BindingCommand(object :
        BindingConsumer<SmartRefreshLayout> {
        override fun call(t: SmartRefreshLayout) {
            // Incremented before the request; rolled back if the page comes back empty or fails.
            pagenum += 1//页
            getData(t)
        }
    })

    fun getData(mSmartRefreshLayout: SmartRefreshLayout?) {
        // Both indicators are stopped before the request is sent, and they are stopped again in
        // the success and failure callbacks.
        mSmartRefreshLayout?.finishLoadMore()
        mSmartRefreshLayout?.finishRefresh()
        val nowTime = System.currentTimeMillis()
        // The signature is built from the same millisecond timestamp that goes into CommandHeader,
        // so both carry one time value.
        val signString = getSignString(nowTime.toString(), ConstantUtils.HUIYUAN_SERCET)
        Log.e("data--之后", signString!!)
        val header = CommandHeader(ConstantUtils.HUIYUAN_APPID, signString, nowTime)
        val uuid = SPUtils.getString(ConstantUtils.SP_USER_UUID)
        // A missing UUID is sent as an empty string; the login check further down only runs if the
        // action reports isNeedLogin.
        val paramMyExchange = ParamMyExchange(pagenum, pageSize, uuid?:"",type)
        val myExchangeCommon = MyExchangeCommon(header, paramMyExchange, ConstantUtils.HUIYUAN_TOKEN)
        val json = Gson().toJson(myExchangeCommon)
        val body = RequestBody.create("application/json; charset=UTF-8".toMediaTypeOrNull(), json)
        val currentData = SendAuthRequestAction<ExchangeDataBeen>(false).apply {
            sendRequestApi {
                AppInjection.provideAppDataRepository().getMyExchangeList(body)
            }
            startNetworkRequest {
                showDialog()
            }
            loadDataSuccess { data, msg ->
                netIsError.value = false
                mSmartRefreshLayout?.finishRefresh()
                mSmartRefreshLayout?.finishLoadMore()
                // Page 1 replaces the list; any other page appends to it.
                if (pagenum == 1) {
                    observableList.clear()
                }
                data?.let {
                    if (it.list.isNotEmpty()) {
                        it.list.forEach {it1->
                            val createTime= DateUtlis.formatDate(DateUtlis.yyyy_MM_dd, it1.createTime)?:""
                            val endTime = DateUtlis.formatDate("yyyy/MM/dd",it1.expireTime)

                            observableList.add(
                                MyExchangeListItemViewModel(
                                    this@MyExchangeListViewModel,
                                    it1,
                                    createTime,
                                    if (it1.status==1)"生效中" else "已过期",
                                    it1.name,
                                    if (it1.timeType==2)"永久"else "到期日："+endTime
                                )
                            )
                        }
                    } else {
                        // Rolls back the increment made by onLoadMore, for example 2→3, an empty
                        // page 3, then back to 2, so the next load-more asks for page 3 again.
                        if (pagenum != 1) {
                            pagenum -= 1
                        }
                        mSmartRefreshLayout?.setNoMoreData(true)
                    }

                }
                // Runs even when data is null, so an empty first page gives dataIsEmpty true and
                // an empty later page keeps the items already shown.
                dataIsEmpty.setValue(observableList.isEmpty())
            }
            // Same rollback as an empty page. The toast shows for every failure, including the
            // not-logged-in and exception paths below.
            loadDataFailure { data, code, msg ->
                if (pagenum != 1) {
                    pagenum -= 1
                }
                showToast("获取数据失败")
                mSmartRefreshLayout?.finishRefresh()
                mSmartRefreshLayout?.finishLoadMore()

            }
            // Only the three I/O exception branches invoke this, so server error codes leave
            // netIsError unchanged.
            loadNetErrorFailure { data, code, msg ->
                netIsError.value = true
            }
            endNetworkRequest {
                dismissDialog()
            }
        }
        // Exceptions thrown by the request are mapped onto the failure callbacks. Each branch ends
        // with endNetworkRequest so the dialog is always dismissed.
        viewModelScope.launch(CoroutineExceptionHandler { _, throwable ->
            MyLogger.e("异常处理", "Caught$throwable")
            when (throwable) {
                is UnknownHostException -> {
                    currentData.loadFailure.invoke(null, -1,"网络异常")
                    currentData.netErrorFailure?.invoke(null, -520, "网络异常")
                    currentData.endNetworkRequest.invoke()
                }
                is ConnectException -> {
                    currentData.loadFailure.invoke(null, -1, "网络连接异常")
                    currentData.netErrorFailure?.invoke(null, -520, "网络连接异常")
                    currentData.endNetworkRequest.invoke()
                }
                is SocketTimeoutException -> {
                    currentData.loadFailure.invoke(null, -1, "连接超时")
                    currentData.netErrorFailure?.invoke(null, -520, "连接超时")
                    currentData.endNetworkRequest.invoke()
                }
                else -> {
                    // Other exceptions call loadFailure but skip netErrorFailure, so the
                    // network-error flag is not set.
                    currentData.loadFailure.invoke(null, -1, "服务器异常")
                    currentData.endNetworkRequest.invoke()}
            }
        }){
            // With isNeedLogin and no stored UUID, no request is sent; the login route opens and
            // loadFailure receives CODE_no_login.
            if (currentData.isNeedLogin && TextUtils.isEmpty(SPUtils.getString(ConstantUtils.SP_USER_UUID))){
                //未登录
                ARouter.getInstance().build("/base/URL_LoginSmsActivity").navigation()
                currentData.loadFailure.invoke(null, AuthNetCodeRule.CODE_no_login, "未登录")
                currentData.endNetworkRequest.invoke()
            }else{
                currentData.startNetworkRequest.invoke()
                val response = currentData.sendRequestApi.invoke()
                // A null response matches no code and falls through to loadFailure with null
                // values.
                when (response?.code) {
                    AuthNetCodeRule.CODE_sucess -> {
                        currentData.loadSuccess.invoke(response?.result, response?.message ?: "请求成功")
                    }
                    // Any of the three login-loss codes closes all activities, clears SPUtils
                    // (including the UUID) and opens the login route before reporting the failure.
                    AuthNetCodeRule.CODE_no_login,AuthNetCodeRule.CODE_login_pass_time,AuthNetCodeRule.CODE_login_other -> {
                        //登录丢失
                        AppManager.getInstance().clearActivity()
                        SPUtils.clear()
                        ARouter.getInstance().build("/base/URL_LoginSmsActivity").navigation()
                        currentData.loadFailure.invoke(response?.result, response?.code, response?.message)
                    }

                    else -> currentData.loadFailure.invoke(response?.result, response?.code, response?.message)
                }
                // Runs after every code branch; exceptions skip this line and call
                // endNetworkRequest from the handler instead.
                currentData.endNetworkRequest.invoke()
            }

        }
    }

}
