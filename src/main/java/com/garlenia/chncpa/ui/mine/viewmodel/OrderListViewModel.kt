/*
 * Backs an order-history screen: it pages through the user's orders of a given type, supports
 * multi-select and single deletion, and starts payment and payment-status lookups. Each request
 * gets a CommandHeader signed with the current timestamp, wraps a body in a command object, is
 * serialised by Gson into a JSON RequestBody, and is sent through a SendAuthRequestAction that
 * launchAuthRequest runs on viewModelScope. The paging state numPage/pageSize is shared by
 * getData, dataRefresh, onRefresh, onLoadMore and the batch-delete success path. Payment needs
 * gotoPay first, because weixinPay and aliPay read the order that it stores in showPayDialog.
 */
package com.garlenia.chncpa.ui.mine.viewmodel

import android.app.Application
import android.text.TextUtils
import android.util.Log
import androidx.databinding.ObservableArrayList
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.alibaba.android.arouter.launcher.ARouter
import com.garlenia.chncpa.BR
import com.garlenia.chncpa.R
import com.garlenia.chncpa.utils.OrderManager
import com.google.gson.Gson
import com.km.kmbaselib.base.AppManager
import com.km.kmbaselib.base.binding.commend.BindingAction
import com.km.kmbaselib.base.binding.commend.BindingCommand
import com.km.kmbaselib.base.binding.commend.BindingConsumer
import com.km.kmbaselib.base.viewmodel.KmBaseViewModel
import com.km.kmbaselib.business.bean.NewOrderBean
import com.km.kmbaselib.business.bean.OrderNewData
import com.km.kmbaselib.business.bean.requset.CommandHeader
import com.km.kmbaselib.business.bean.requset.DeleteMyOrderCommon
import com.km.kmbaselib.business.bean.requset.OrderQueryStatusData
import com.km.kmbaselib.business.bean.requset.OrderTypeCommon
import com.km.kmbaselib.business.bean.requset.ParamDeleteData
import com.km.kmbaselib.business.bean.requset.ParamQueryOrderIdData
import com.km.kmbaselib.business.bean.requset.ParamsOrderData
import com.km.kmbaselib.business.bean.requset.PayOrderData
import com.km.kmbaselib.business.bean.requset.QueryOrderIdCommon
import com.km.kmbaselib.business.network.AppDataRepository
import com.km.kmbaselib.business.network.newa.NewCommonUtil
import com.km.kmbaselib.ext.AuthNetCodeRule
import com.km.kmbaselib.ext.SendAuthRequestAction
import com.km.kmbaselib.ext.showToast
import com.km.kmbaselib.rxbus.event.SingleLiveEvent
import com.km.kmbaselib.utils.ConstantUtils
import com.km.kmbaselib.utils.MyLogger
import com.km.kmbaselib.utils.SPUtils
import com.scwang.smart.refresh.layout.SmartRefreshLayout
import java.net.ConnectException
import java.net.SocketTimeoutException
import java.net.UnknownHostException
import kotlin.coroutines.AbstractCoroutineContextElement
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.launch
import me.tatarka.bindingcollectionadapter2.ItemBinding
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.RequestBody

/**
 * Holds the list, selection and payment state for one order screen, filtered by type.
 */
class OrderListViewModel(application: Application) : KmBaseViewModel(application) {
    /**
     * Rows that the list binds to. It is cleared only when a first-page response succeeds; pages
     * after the first are appended.
     */
    val observableList = ObservableArrayList<MyOrderItemViewModel>()

    // 39: BR id of the item layout's view model variable
    val itemBinding: ItemBinding<MyOrderItemViewModel> =
        ItemBinding.of<MyOrderItemViewModel>(BR.mItemViewModel, R.layout.item_my_order)
    /**
     * The order chosen for payment. While it is null, weixinPay and aliPay do nothing.
     */
    val showPayDialog = SingleLiveEvent<OrderNewData>()

    /**
     * Sent as "" + type, so a null type goes out as the string "null". Only a null or empty type
     * on page 1 triggers the experience-card check in getData.
     */
    var type: String? = ""
    /**
     * Page numbers start at 1. Every reset also restores pageSize to 16, and a page shorter than
     * pageSize turns off load-more.
     */
    var numPage = 1;
    var pageSize = 16;
    var paymentMoney = MutableLiveData<String>("0.00")
    var isShowBox = MutableLiveData<Boolean>(false)
    var isClickBoxAll = MutableLiveData<Boolean>(false)
    var clickItemCount = MutableLiveData<Int>(0)
    /**
     * Starts as true, so updateBoxState changes only the screen-level flags until a non-empty page
     * arrives.
     */
    var isNotData = MutableLiveData<Boolean>(true) //没有数据
    var isDel = MutableLiveData<Boolean>(false)
    var isShowTiyanCard = MutableLiveData<Boolean>() //是否显示会员体验卡

    init {
        isShowTiyanCard.value = true
    }

    //view->viewmodel所有交互方法------>
    fun gotoPay(oItem: OrderNewData) {
        // The dialog event is set only inside the callback passed to judgeIsBindPhone.
        judgeIsBindPhone {
            showPayDialog.value = oItem
        }
    }

    /**
     * 显示多选框
     */
    fun updateBoxState(isShowBox: Boolean = false, isClickAllBox: Boolean = false) {
        // With 5 rows loaded, updateBoxState(true, true) sets the count to 5 and shows and checks
        // every row. updateBoxState(true) sets the count to 0 and unchecks every row. While
        // isNotData is true, the count is changed only by select-all, and no row is touched.
        if (!isClickAllBox && isNotData.value == false) {
            clickItemCount.value = 0
        }
        if (isClickAllBox) {
            clickItemCount.value = observableList.size
        }
        this.isShowBox.value = isShowBox
        this.isClickBoxAll.value = isClickAllBox
        if (isNotData.value == true) {
            return
        }
        observableList.forEach {
            it.isShowBox().value = isShowBox
            it.isCheckBox().value = isClickAllBox
        }
    }

    /**
     *删除勾选订单
     */
    fun deleteListOrder() {
        // The gate is the selected count kept in clickItemCount, not a scan of the rows' check
        // state.
        if (clickItemCount.value == 0) {
            showToast("没有可以删除的数据")
            return
        }
        // Joins the checked order ids with commas and then drops the trailing comma, so checked
        // ids 11 and 12 give "11,12," and then "11,12".
        val sb = StringBuffer()
        observableList.forEach {
            if (it.isCheckBox().value == true) {
                sb.append("${it.mOrderBean.orderId}").append(",")
            }
        }
        val sbDelete = sb.deleteCharAt(sb.length - 1)
        var signTimestamp = System.currentTimeMillis()
        // The same timestamp is used for the signature and the header, so both must come from this
        // one value.
        val sign = getSignString(signTimestamp.toString(), ConstantUtils.HUIYUAN_SERCET)
        Log.e("data--之后", sign!!)
        //sdk请求，公共header
        var header = CommandHeader(ConstantUtils.HUIYUAN_APPID, sign, signTimestamp)
        var uuid = SPUtils.getString(ConstantUtils.SP_USER_UUID)
        // A missing uuid is sent as an empty string.
        if (TextUtils.isEmpty(uuid)) {
            uuid = ""
        }
        var body =
            ParamDeleteData(
                uuid!!,
                sbDelete.toString()
            )
        val command =
            DeleteMyOrderCommon(
                header,
                body,
                ConstantUtils.HUIYUAN_TOKEN
            )
        val json = Gson().toJson(command)
        val requestBody =
            RequestBody.create("application/json; charset=UTF-8".toMediaTypeOrNull(), json)
        val action = SendAuthRequestAction<Any>(false)
        action.sendRequestApi { homeRepository.getUserDeleteOrder(requestBody) }
        action.startNetworkRequest { showDialog() }
        // After a successful delete, the selection count is reset and page 1 is reloaded. This
        // matches dataRefresh but skips super.dataRefresh().
        action.loadDataSuccess { _, _ ->
            showToast("删除成功")
            clickItemCount.value = 0
            // 刷新数据
            numPage = 1
            pageSize = 16
            showDialog("刷新中...")
            getData(null)
        }
        action.loadDataFailure { _, _, msg ->
            msg?.let { showToast(it) }
        }
        action.endNetworkRequest { dismissDialog() }
        launchAuthRequest(action)
    }

    /**
     * Deletes a single order through OrderManager. The list is reloaded only when isReashData is
     * true.
     */
    fun deleteOrder(mOrderBean: OrderNewData, isReashData: Boolean) {
        OrderManager.getInstance().deleteOrder(
            this,
            mOrderBean.orderId
        ) {
            showToast("删除成功")
            if (isReashData) {
                dataRefresh()
            }
        }
    }


    /**
     * Reloads from page 1. The "refreshing" dialog shown here is closed by getData's end callback.
     */
    override fun dataRefresh() {
        super.dataRefresh()
        numPage = 1
        pageSize = 16
        showDialog("刷新中...")
        getData(null)
    }

    /**
     * 根据type获取数据
     */
    fun getData(mSmartRefreshLayout: SmartRefreshLayout?) {
        // Unlike the delete and status requests, the uuid here is not replaced by "" when it is
        // empty. The body also carries the device IP, the product id, the type, and the paging
        // values.
        var uuid = SPUtils.getString(ConstantUtils.SP_USER_UUID)
        var signTimestamp = System.currentTimeMillis()
        val sign = getSignString(signTimestamp.toString(), ConstantUtils.HUIYUAN_SERCET)
        Log.e("data--之后", sign!!)
        //sdk请求，公共header
        var header = CommandHeader(ConstantUtils.HUIYUAN_APPID, sign, signTimestamp)
        var body =
            ParamsOrderData(
                uuid!!,
                NewCommonUtil.getIPAddress(true),
                ConstantUtils.HUIYUAN_PRODUCTID,
                "" + type,
                numPage,
                pageSize
            )
        val command =
            OrderTypeCommon(
                header,
                body,
                ConstantUtils.HUIYUAN_TOKEN
            )
        val json = Gson().toJson(command)
        val requestBody =
            RequestBody.create("application/json; charset=UTF-8".toMediaTypeOrNull(), json)
        val action = SendAuthRequestAction<NewOrderBean>(false)
        action.sendRequestApi { homeRepository.getBuyGoodsRecordList(requestBody) }
        // The start callback is empty, so getData shows no dialog of its own. Callers such as
        // dataRefresh show one first.
        action.startNetworkRequest { }
        action.loadDataSuccess { data: NewOrderBean?, _ ->
            if (numPage == 1) {
                observableList.clear()
            }
            if (data != null && data.datas != null && data.datas!!.pageData != null) {
                val pageData = data.datas!!.pageData
                if (pageData.isNotEmpty()) {
                    isNotData.value = false
                    dataIsEmpty.value = false
                    mSmartRefreshLayout?.setEnableLoadMore(true)
                    // dataList and dataAllList hold only the latest page, while observableList
                    // keeps all the pages loaded so far.
                    dataList.clear()
                    dataList.addAll(pageData)
                    dataAllList.value = pageData
                    pageData.forEach {
                        val ovm = MyOrderItemViewModel(this, it as OrderNewData)
                        observableList.add(ovm)
                    }
                    // Turns off load-more at the last page. With pageSize 16 and totalCount 40,
                    // page 3 returns 8 items, and 8 < 16 ends paging. It also ends once the row
                    // count reaches totalCount.
                    if (pageData.size < pageSize || observableList.size >= data.datas!!.totalCount) {
                        mSmartRefreshLayout?.setEnableLoadMore(false)
                    }
                    // The experience card is shown only on page 1 of the untyped list, and only if
                    // some order has a non-empty membershipCardId. return@forEach only moves on to
                    // the next order, so once the flag is set to true it stays true.
                    if (type.isNullOrEmpty() && numPage == 1) {
                        isShowTiyanCard.value = false
                        data?.datas?.pageData?.forEach {
                            it.payMemberBuyGoodsInfo.membershipCardId?.let { it1 ->
                                if (it1.isNotEmpty()) {
                                    isShowTiyanCard.value = true
                                    return@forEach
                                }
                            }
                        }
                    } else {
                        isShowTiyanCard.postValue(false)
                    }
                } else {
                    isNotData.value = true
                    dataIsEmpty.value = true
                    mSmartRefreshLayout?.setEnableLoadMore(false)
                }
            } else {
                isNotData.value = true
                dataIsEmpty.value = true
            }
            // Stops the layout's refresh and load-more spinners after either branch.
            mSmartRefreshLayout?.finishRefresh()
            mSmartRefreshLayout?.finishLoadMore()
        }
        action.loadDataFailure { _, _, _ ->
            showToast("获取数据失败")
            // A failed later page rolls numPage back, so the next load-more asks for the same page
            // again. A failed first page marks the screen as empty.
            if (numPage > 1) {
                numPage--
            } else {
                isNotData.value = true
                dataIsEmpty.value = true
            }
            mSmartRefreshLayout?.finishRefresh()
            mSmartRefreshLayout?.finishLoadMore()
        }
        action.loadNetErrorFailure { _, _, _ ->
            netIsError.value = true
            isNotData.value = true
            dataIsEmpty.value = true
        }
        action.endNetworkRequest { dismissDialog() }
        launchAuthRequest(action)
    }

    var finishClick: BindingCommand<Boolean> = BindingCommand(object : BindingAction {
        override fun call() {
            finish()
        }
    })
    /**
     * Pull-to-refresh resets paging and passes the layout in, so getData can switch load-more on
     * or off and stop the spinners.
     */
    var onRefresh: BindingCommand<SmartRefreshLayout> =
        BindingCommand(object : BindingConsumer<SmartRefreshLayout> {
            override fun call(mSmartRefreshLayout: SmartRefreshLayout) {
                numPage = 1
                pageSize = 16
                getData(mSmartRefreshLayout)
            }
        })

    /**
     * The page number goes up before the request is sent. The failure path in getData takes it
     * back down.
     */
    var onLoadMore: BindingCommand<SmartRefreshLayout> =
        BindingCommand(object : BindingConsumer<SmartRefreshLayout> {
            override fun call(mSmartRefreshLayout: SmartRefreshLayout) {
                numPage++
                getData(mSmartRefreshLayout)
            }
        })


    /**
     * 数据集合
     */
    var dataAllList = SingleLiveEvent<ArrayList<OrderNewData>>()
    /**
     * Replaced with each successful non-empty page.
     */
    var dataList = ArrayList<OrderNewData>()

    /**
     * Created on first use and reused for every request from this view model.
     */
    private val homeRepository by lazy { AppDataRepository() }

    /**
     * Runs the request on viewModelScope and routes its outcome to the action's callbacks.
     */
    private fun <T> launchAuthRequest(action: SendAuthRequestAction<T>) {
        // Catches exceptions thrown while the request runs. Host, connect and timeout errors get a
        // network message and go to both the failure and the net-error callbacks. Any other
        // exception gets a generic server message. The end callback still runs, so loading dialogs
        // close.
        val exceptionHandler = object : AbstractCoroutineContextElement(CoroutineExceptionHandler),
            CoroutineExceptionHandler {
            override fun handleException(context: CoroutineContext, exception: Throwable) {
                MyLogger.e("异常处理", "Caught$exception")
                val errorMsg = when (exception) {
                    is UnknownHostException -> "网络异常"
                    is ConnectException -> "网络连接异常"
                    is SocketTimeoutException -> "连接超时"
                    else -> null
                }
                if (errorMsg != null) {
                    action.loadFailure.invoke(null, -1, errorMsg)
                    action.netErrorFailure?.invoke(null, -520, errorMsg)
                } else {
                    action.loadFailure.invoke(null, -1, "服务器异常")
                }
                action.endNetworkRequest.invoke()
            }
        }
        viewModelScope.launch(exceptionHandler) {
            // When the action needs a login and no uuid is stored, it opens the login screen,
            // reports CODE_no_login, and returns without calling the start callback.
            if (action.isNeedLogin && TextUtils.isEmpty(SPUtils.getString(ConstantUtils.SP_USER_UUID))) {
                ARouter.getInstance().build("/base/URL_LoginSmsActivity").navigation()
                action.loadFailure.invoke(null, AuthNetCodeRule.CODE_no_login, "未登录")
                action.endNetworkRequest.invoke()
                return@launch
            }
            action.startNetworkRequest.invoke()
            val response = action.sendRequestApi.invoke()
            // A null response has a null code, so it goes to the else branch and fails with a null
            // result, code and message.
            when (response?.code) {
                AuthNetCodeRule.CODE_sucess -> {
                    // response cannot be null here, because its code matched. A missing message
                    // becomes "请求成功".
                    action.loadSuccess.invoke(response!!.result, response.message ?: "请求成功")
                }

                // These codes mean the session has expired. All activities and stored preferences
                // are cleared before the login screen opens, and the callers still get the failure
                // callback.
                AuthNetCodeRule.CODE_no_login,
                AuthNetCodeRule.CODE_login_pass_time,
                AuthNetCodeRule.CODE_login_other -> {
                    // 登录失效，清除本地信息后重新登录
                    AppManager.getInstance().clearActivity()
                    SPUtils.clear()
                    ARouter.getInstance().build("/base/URL_LoginSmsActivity").navigation()
                    action.loadFailure.invoke(response?.result, response?.code, response?.message)
                }

                else -> {
                    action.loadFailure.invoke(response?.result, response?.code, response?.message)
                }
            }
            // Runs after every non-throwing outcome, so dialogs opened in startNetworkRequest are
            // dismissed.
            action.endNetworkRequest.invoke()
        }
    }

    /**
     *  支付相关事件
     *   支付成功传递出去，我的支付结果
     */
    var mPayBody = SingleLiveEvent<String>()
    var mOrderId = SingleLiveEvent<String>()
    var orderChaXun = SingleLiveEvent<Boolean>()
    /**
     * Chooses the info object by gotoItem.type (1, 2, 4 or 5, with anything else using
     * payMemberBuyGoodsInfo), then the id by orderType: 1 gives payCardRuleId, 2 gives
     * payCardInfoId, and anything else gives "". For example, type 2 with orderType 1 returns the
     * package info's payCardRuleId as a string.
     */
    fun getString(gotoItem: OrderNewData): String {
        var uuid = ""
        when (gotoItem.type) {
            1 -> {
                var item = gotoItem.payMemberBuyGoodsMusicInfo
                uuid = if (gotoItem.orderType == 1) {
                    item.payCardRuleId.toString()
                } else if (gotoItem.orderType == 2) {
                    item.payCardInfoId.toString()
                } else {
                    ""
                }

            }

            2 -> {
                var item = gotoItem.payMemberBuyGoodsMusicPackageInfo
                uuid = if (gotoItem.orderType == 1) {
                    item.payCardRuleId.toString()
                } else if (gotoItem.orderType == 2) {
                    item.payCardInfoId.toString()
                } else {
                    ""
                }
            }

            4 -> {
                var item = gotoItem.payMemberBuyGoodsLiveInfo
                uuid = if (gotoItem.orderType == 1) {
                    item.payCardRuleId.toString()
                } else if (gotoItem.orderType == 2) {
                    item.payCardInfoId.toString()
                } else {
                    ""
                }
            }

            5 -> {
                var item = gotoItem.payMemberBuyGoodsColumnInfo
                uuid = if (gotoItem.orderType == 1) {
                    item.payCardRuleId.toString()
                } else if (gotoItem.orderType == 2) {
                    item.payCardInfoId.toString()
                } else {
                    ""
                }
            }

            else -> {
                val item = gotoItem.payMemberBuyGoodsInfo
                uuid = if (gotoItem.orderType == 1) {
                    item.payCardRuleId.toString()
                } else if (gotoItem.orderType == 2) {
                    item.payCardInfoId.toString()
                } else {
                    ""
                }
            }
        }
        return uuid
    }

    /**
     * Pays for the order saved by gotoPay and publishes the returned order id through mOrderId for
     * a later status query.
     */
    fun weixinPay() {
        if (showPayDialog.value == null) {
            return
        }
        showPayDialog.value?.let { it ->
            OrderManager.getInstance().wxpayOrder(
                this,
                it
            ) { orderId: String ->
                mOrderId.value = orderId
            }
        }
    }

    /**
     * Publishes the payment body and the order id that OrderManager returns, for the view to act
     * on.
     */
    fun aliPay() {
        if (showPayDialog.value == null) {
            return
        }
        showPayDialog.value?.let { it ->
            OrderManager.getInstance().alipayOrder(
                this,
                it
            ) { data: PayOrderData ->
                mPayBody.value = data.payParam.body
                mOrderId.value = data.orderId
            }
        }
    }

    /**
     * 获取单个订单状态
     */
    fun getQueryOrderData(mStatus: String?, mOrderId: String) {
        // mStatus must not be null. A reported status of "SUCCESS" publishes true on orderChaXun,
        // and any other status finishes the screen.
        var signTimestamp = System.currentTimeMillis()
        val sign = getSignString(signTimestamp.toString(), ConstantUtils.HUIYUAN_SERCET)
        Log.e("data--之后", sign!!)
        //sdk请求，公共header
        var header = CommandHeader(ConstantUtils.HUIYUAN_APPID, sign, signTimestamp)
        var uuid = SPUtils.getString(ConstantUtils.SP_USER_UUID)
        if (TextUtils.isEmpty(uuid)) {
            uuid = ""
        }
        var body = ParamQueryOrderIdData(mStatus!!, mOrderId, uuid!!)
        val command =
            QueryOrderIdCommon(
                header,
                body,
                ConstantUtils.HUIYUAN_TOKEN
            )
        val json = Gson().toJson(command)
        val requestBody =
            RequestBody.create("application/json; charset=UTF-8".toMediaTypeOrNull(), json)
        val action = SendAuthRequestAction<OrderQueryStatusData>(false)
        action.sendRequestApi { homeRepository.getApiPayQueryTrade(requestBody!!) }
        action.startNetworkRequest { showDialog() }
        action.loadDataSuccess { data: OrderQueryStatusData?, msg: String ->
            if (data!!.status == "SUCCESS") {
                //支付成功
                orderChaXun.value = true

            } else {
                finish()
            }
        }
        action.loadDataFailure { _, _, msg ->
            msg?.let { showToast(it) }
        }
        action.endNetworkRequest { dismissDialog() }
        launchAuthRequest(action)
    }
    //view->viewmodel所有交互方法------<
}
