/*
 * Drives a paged list of the user's sent orders, and the payment, status-query and delete actions
 * started from that list. getData builds a JSON body from a CommandHeader (app id, signature of
 * the current time, time), the filter and paging parameters and a token. It sends the body through
 * a SendAuthRequestAction whose callbacks fill observableList and switch the dialog, empty-state
 * and error flags. pagenum is shared state: the refresh and load-more commands set it before
 * calling getData, and each failure path steps it back. Payments go through OrderManager and
 * report back through the mPayBody and mOrderId events, while getQueryOrderData signals a
 * confirmed payment through orderChaXun.
 */
package com.garlenia.chncpa.ui.mine.viewmodel

import android.app.Application
import android.text.TextUtils
import androidx.databinding.ObservableArrayList
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.garlenia.chncpa.utils.OrderManager
import com.google.gson.Gson
import com.km.kmbaselib.base.binding.commend.BindingAction
import com.km.kmbaselib.base.binding.commend.BindingCommand
import com.km.kmbaselib.base.binding.commend.BindingConsumer
import com.km.kmbaselib.base.viewmodel.KmBaseViewModel
import com.km.kmbaselib.business.bean.NewOrderBean
import com.km.kmbaselib.business.bean.OrderNewData
import com.km.kmbaselib.business.bean.requset.CommandHeader
import com.km.kmbaselib.business.bean.requset.MyOrderCommon
import com.km.kmbaselib.business.bean.requset.OrderQueryStatusData
import com.km.kmbaselib.business.bean.requset.ParamMyOrderData
import com.km.kmbaselib.business.bean.requset.ParamQueryOrderIdData
import com.km.kmbaselib.business.bean.requset.QueryOrderIdCommon
import com.km.kmbaselib.business.network.AppDataRepository
import com.km.kmbaselib.ext.SendAuthRequestAction
import com.km.kmbaselib.base.AppManager
import com.km.kmbaselib.ext.AuthNetCodeRule
import com.km.kmbaselib.rxbus.event.SingleLiveEvent
import com.km.kmbaselib.utils.ConstantUtils.HUIYUAN_APPID
import com.km.kmbaselib.utils.ConstantUtils.HUIYUAN_SERCET
import com.km.kmbaselib.utils.ConstantUtils.HUIYUAN_TOKEN
import com.km.kmbaselib.utils.ConstantUtils.SP_USER_UUID
import com.km.kmbaselib.utils.SPUtils
import com.alibaba.android.arouter.launcher.ARouter
import com.scwang.smart.refresh.layout.SmartRefreshLayout
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.launch
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.RequestBody
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

class MySendListViewModel(application: Application) :
    KmBaseViewModel(application) {

    /**
     * Holds the order most recently passed to aliPay or weixinPay.
     */
    var payOrderbean: OrderNewData? = null

    /**
     * 筛选状态：未生效、已生效、未支付、已支付
     */
    var typeStatus: String? = null

    val typeState = MutableLiveData<Boolean>(false)

    //------------------adapter数据---------------------
    /**
     * 数据集合
     */
    val observableList = ObservableArrayList<MySendListItemViewModel>()
    /**
     * Receives the same observableList instance each time a non-empty page has been appended, as
     * one posted value.
     */
    val updateData = MutableLiveData<ArrayList<MySendListItemViewModel>>()

    /**
     * 当前页数
     */
    var pagenum = 1

    /**
     * 每页条数
     */
    var pageSize = 16

    /**
     * Created lazily, so the repository is only built the first time a request lambda calls it.
     */
    private val homeRepository: AppDataRepository by lazy { AppDataRepository() }

    //------------------------通用事件命令------------------------------
    /**
     * 返回
     */
    var finishClick: BindingCommand<Boolean> = BindingCommand(object : BindingAction {
        override fun call() {
            finish()
        }
    })

    /**
     * 下拉刷新
     */
    var onRefresh: BindingCommand<SmartRefreshLayout> =
        BindingCommand(object : BindingConsumer<SmartRefreshLayout> {
            override fun call(t: SmartRefreshLayout) {
                // Resetting to page 1 makes the success callback clear the list before it adds the
                // fresh rows.
                pagenum = 1
                getData(t)
            }
        })

    /**
     * 上拉加载更多
     */
    var onLoadMore: BindingCommand<SmartRefreshLayout> =
        BindingCommand(object : BindingConsumer<SmartRefreshLayout> {
            override fun call(t: SmartRefreshLayout) {
                // The page is advanced before the request is sent; if the request fails or the
                // page comes back empty, the callbacks step it back so the same page is requested
                // next time.
                pagenum += 1
                getData(t)
            }
        })
    //------------------------通用事件命令------------------------------

    override fun dataRefresh() {
        super.dataRefresh()
        // Reloads whatever page pagenum currently holds, with no refresh layout to finish; only
        // page 1 clears the list first.
        getData(null)
    }


    /**
     *  获取数据
     *
     *  @param mSmartRefreshLayout
     */
    fun getData(mSmartRefreshLayout: SmartRefreshLayout?) {
        // The same millisecond timestamp is signed and also sent in the header.
        val curTime = System.currentTimeMillis()
        val afterSeret = getSignString(curTime.toString(),HUIYUAN_SERCET)!!
        val comHeader = CommandHeader(HUIYUAN_APPID, afterSeret, curTime)

        val uuid = SPUtils.getString(SP_USER_UUID)
        // A missing user id is sent as an empty string rather than null.
        val uuid1 = if (TextUtils.isEmpty(uuid)) ""
                    else   uuid

        // typeStatus selects at most one filter: "未支付" gives type "0", "已支付" gives "4", "未生效"
        // gives payType "2" and "已生效" gives payType "1". Any other value, null included, leaves
        // both fields null, and default Gson leaves null fields out of the JSON.
        val type = when (typeStatus) {
            "未支付" -> "0"
            "已支付" -> "4"
            else -> null
        }

        val payType = when (typeStatus) {
            "未生效" -> "2"
            "已生效" -> "1"
            else -> null
        }
        val paramData = ParamMyOrderData(uuid1!!, 6, pagenum, pageSize,
            null, null, null,
            null, type, payType)
        val  signStrings = MyOrderCommon(comHeader, paramData, HUIYUAN_TOKEN)

        // Serialised with default Gson settings and sent as a UTF-8 JSON request body.
        val bodyParam: String = Gson().toJson(signStrings)
        val basFile = "application/json; charset=UTF-8"
        val contentType = basFile.toMediaTypeOrNull()
        val requestBody = RequestBody.create(contentType, bodyParam)

        val sendRequestAction = SendAuthRequestAction<NewOrderBean>(false).apply {

            sendRequestApi { homeRepository.getNewMemberByList(requestBody) }

            startNetworkRequest { showDialog() }

            // On success, page 1 first clears the list and then each returned order becomes one
            // row; an empty or null page is treated as the end of the data.
            loadDataSuccess { it: NewOrderBean?, msg ->
                netIsError.value = false
                mSmartRefreshLayout?.finishRefresh()
                mSmartRefreshLayout?.finishLoadMore()
                if (pagenum == 1) {
                    observableList.clear()
                }
                if (it != null && it.list.isNotEmpty()) {
                    for (bean in it.list) {
                        var mMusicImgUrl=""
                        var mMusicName=""
                        // Types 0 and 3 take the name and image from payMemberBuyGoodsInfo, and
                        // type 2 takes them from payMemberBuyGoodsMusicPackageInfo; any other type
                        // keeps both as empty strings.
                        when(bean.type){
                            0->{
                                mMusicName = bean.payMemberBuyGoodsInfo.goodsName
                                mMusicImgUrl=bean.payMemberBuyGoodsInfo.goodsImg
                            }
                            2->{
                                mMusicName = bean.payMemberBuyGoodsMusicPackageInfo.musicPackageName
                                mMusicImgUrl=bean.payMemberBuyGoodsMusicPackageInfo.imgUrl

                            }
                            3 ->{
                                mMusicName = bean.payMemberBuyGoodsInfo.goodsName
                                mMusicImgUrl=bean.payMemberBuyGoodsInfo.goodsImg
                            }
                            else -> {

                            }
                        }

                        // createTime is read as epoch milliseconds and shown as a date, so 0
                        // becomes 1970-01-01 in a UTC time zone. presentStatus "2" shows "未生效",
                        // and every other value, null included, shows "已生效". A null presentName or
                        // phone becomes an empty string.
                        observableList.add(
                            MySendListItemViewModel(this@MySendListViewModel, bean,
                                mMusicName,bean.orderId,
                                SimpleDateFormat("yyyy-MM-dd", Locale.CHINA).format(Date(bean.createTime)),

                                false,"${bean.actualAmt}",mMusicImgUrl,
                                bean.presentName ?: "", if (bean.presentStatus == "2") "未生效" else "已生效",
                                bean.phone ?: "")
                        )
                    }
                   updateData.postValue(observableList)
        }  else {
                    // An empty page undoes the load-more increment, so an empty page 3 drops
                    // pagenum back to 2 and further load-more is turned off; on page 1 the value
                    // stays 1.
                    if (pagenum != 1) {
                        pagenum -= 1
                    }
                    mSmartRefreshLayout?.setNoMoreData(true)
                }
                // Set after both branches, so a refreshed page 1 with no orders shows the empty
                // state.
                dataIsEmpty.value = observableList.isEmpty()
            }

            // On a server-reported failure, the refresh and load animations stop and the page
            // increment is undone, while the rows already shown are kept.
            loadDataFailure { result, code, msg ->

                mSmartRefreshLayout?.finishRefresh()
                mSmartRefreshLayout?.finishLoadMore()
                if (pagenum != 1) {
                    pagenum -= 1
                }
                dataIsEmpty.value = observableList.isEmpty()
            }

            loadNetErrorFailure { result, code, msg ->
                mSmartRefreshLayout?.finishRefresh()
                mSmartRefreshLayout?.finishLoadMore()
                if (pagenum != 1) {
                    pagenum -= 1
                }
                // Unlike the server-failure path, this path flags a network error and leaves
                // dataIsEmpty unchanged.
                netIsError.value = true
            }

            endNetworkRequest { dismissDialog() }

        }

        // An exception thrown inside the coroutine is passed to the net-error callback, if one is
        // set, and the dialog is still closed.
        val exceptionHandler = CoroutineExceptionHandler { _, throwable ->
            sendRequestAction.netErrorFailure?.invoke(null, null, throwable.message)
            sendRequestAction.endNetworkRequest.invoke()
        }

        viewModelScope.launch(exceptionHandler) {
            // 需要登录但本地没有用户信息时，直接跳转登录
            if (sendRequestAction.isNeedLogin && TextUtils.isEmpty(SPUtils.getString(SP_USER_UUID))) {
                ARouter.getInstance().build("/base/URL_LoginSmsActivity").navigation()
                // This check runs before startNetworkRequest, so no dialog is opened, yet
                // endNetworkRequest is still called.
                sendRequestAction.loadFailure.invoke(null, AuthNetCodeRule.CODE_no_login, "未登录")
                sendRequestAction.endNetworkRequest.invoke()
                return@launch
            }
            sendRequestAction.startNetworkRequest.invoke()
            val response = sendRequestAction.sendRequestApi.invoke()
            // A null response has a null code, so it falls into the else branch and reaches
            // loadFailure with all-null arguments.
            when (response?.code) {
                AuthNetCodeRule.CODE_sucess -> {
                    sendRequestAction.loadSuccess.invoke(response?.result, response?.message ?: "请求成功")
                }
                // 登录失效：清空本地数据并重新登录
                AuthNetCodeRule.CODE_no_login,
                AuthNetCodeRule.CODE_login_pass_time,
                AuthNetCodeRule.CODE_login_other -> {
                    // The session-expiry codes close all activities and clear SPUtils storage
                    // before opening the login screen, then still report a failure so paging is
                    // rolled back.
                    AppManager.getInstance().clearActivity()
                    SPUtils.clear()
                    ARouter.getInstance().build("/base/URL_LoginSmsActivity").navigation()
                    sendRequestAction.loadFailure.invoke(response?.result, response?.code, response?.message)
                }
                else -> {
                    sendRequestAction.loadFailure.invoke(response?.result, response?.code, response?.message)
                }
            }
            // Runs after every branch that completes normally, so the dialog opened by
            // startNetworkRequest is dismissed.
            sendRequestAction.endNetworkRequest.invoke()
        }
    }

    /**
     * One-shot events observed by the screen: mPayBody carries the Alipay payment body, and
     * mOrderId carries the order id from either payment call.
     */
    var mPayBody = SingleLiveEvent<String>()
    var mOrderId = SingleLiveEvent<String>()

    /**
     * 支付宝支付
     */
    fun aliPay(orderNewData: OrderNewData) {
        payOrderbean = orderNewData
        // OrderManager creates the order, and its callback result supplies payParam.body and
        // orderId.
        OrderManager.getInstance().alipayOrder(this@MySendListViewModel, orderNewData) {
            mPayBody.value = it.payParam.body
            mOrderId.value = (it.orderId)
        }
    }

    /**
     * 微信支付
     */
    fun weixinPay(orderNewData: OrderNewData) {
        payOrderbean = orderNewData
        OrderManager.getInstance().wxpayOrder(this@MySendListViewModel, orderNewData) {
            // The WeChat callback yields only an order id, so mPayBody is not set on this path.
            mOrderId.value = (it)
        }
    }

    /**
     *   订单查询
     *
     */
    fun getQueryOrderData(mStatus: String?, mOrderId: String) {
        // Builds the signed header and the JSON body in the same way as getData.
        val curTime = System.currentTimeMillis()
        val afterSeret = getSignString(curTime.toString(),HUIYUAN_SERCET)
        val comHeader = CommandHeader(HUIYUAN_APPID, afterSeret!!, curTime)
        val uuid = SPUtils.getString(SP_USER_UUID)
        val uuid1 = if (TextUtils.isEmpty(uuid)) ""
        else   uuid
        // mStatus is required: a null value throws here, before any request is sent.
        val  paramData= ParamQueryOrderIdData(mStatus!!,mOrderId,uuid1!!,
            null,null,null,null)
        val  signStrings = QueryOrderIdCommon(comHeader, paramData, HUIYUAN_TOKEN)

        val bodyParam: String = Gson().toJson(signStrings)
        val basFile = "application/json; charset=UTF-8"
        val contentType = basFile.toMediaTypeOrNull()
        val requestBody = RequestBody.create(contentType, bodyParam)

        val sendRequestAction = SendAuthRequestAction<OrderQueryStatusData>(false).apply {

            sendRequestApi { homeRepository.getApiPayQueryTrade(requestBody) }

            startNetworkRequest { showDialog() }

            loadDataSuccess { it, msg ->
                if (it!!.status == "SUCCESS"){
                    orderChaXun.value = true
                }else{
                    finish()
                }
            }

            loadDataFailure { result, code, msg ->

            }

            endNetworkRequest { dismissDialog() }

        }

        val exceptionHandler = CoroutineExceptionHandler { _, throwable ->
            sendRequestAction.netErrorFailure?.invoke(null, null, throwable.message)
            sendRequestAction.endNetworkRequest.invoke()
        }

        // Uses the same login check, response-code dispatch and dialog handling as the request in
        // getData.
        viewModelScope.launch(exceptionHandler) {
            // 需要登录但本地没有用户信息时，直接跳转登录
            if (sendRequestAction.isNeedLogin && TextUtils.isEmpty(SPUtils.getString(SP_USER_UUID))) {
                ARouter.getInstance().build("/base/URL_LoginSmsActivity").navigation()
                sendRequestAction.loadFailure.invoke(null, AuthNetCodeRule.CODE_no_login, "未登录")
                sendRequestAction.endNetworkRequest.invoke()
                return@launch
            }
            sendRequestAction.startNetworkRequest.invoke()
            val response = sendRequestAction.sendRequestApi.invoke()
            when (response?.code) {
                AuthNetCodeRule.CODE_sucess -> {
                    sendRequestAction.loadSuccess.invoke(response?.result, response?.message ?: "请求成功")
                }
                // 登录失效：清空本地数据并重新登录
                AuthNetCodeRule.CODE_no_login,
                AuthNetCodeRule.CODE_login_pass_time,
                AuthNetCodeRule.CODE_login_other -> {
                    AppManager.getInstance().clearActivity()
                    SPUtils.clear()
                    ARouter.getInstance().build("/base/URL_LoginSmsActivity").navigation()
                    sendRequestAction.loadFailure.invoke(response?.result, response?.code, response?.message)
                }
                else -> {
                    sendRequestAction.loadFailure.invoke(response?.result, response?.code, response?.message)
                }
            }
            sendRequestAction.endNetworkRequest.invoke()
        }
    }


    /**
     *  删除订单
     *
     */
    fun deleteOrder(mOrderBean: OrderNewData,success:()->Unit){
        // success runs only from OrderManager's callback, and the list is not changed here, so the
        // caller has to remove the row itself.
        OrderManager.getInstance().deleteOrder(this@MySendListViewModel,mOrderBean.orderId){
            success()
        }
    }

    /**
     * getQueryOrderData fires this with true when the queried payment status is "SUCCESS".
     */
    var orderChaXun=SingleLiveEvent<Boolean>()
}
