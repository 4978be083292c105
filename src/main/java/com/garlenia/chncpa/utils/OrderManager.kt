/*
 * Builds signed JSON requests to a membership and payment backend and runs them in the calling
 * view model's coroutine scope, for four jobs: fetching pay card data for a purchase, placing an
 * Alipay order, placing a WeChat Pay order and deleting an order. Each call reads the stored user
 * uuid, signs the current millisecond time with getSignString, and wraps header, body and token
 * into a bean that Gson turns into the request body. It then sets up a SendAuthRequestAction with
 * show-dialog, success and dismiss-dialog callbacks. Finally it launches a coroutine that checks
 * login, starts, sends, dispatches on the response code and ends. failureHandler handles requests
 * that throw.
 */
package com.garlenia.chncpa.utils

import android.text.TextUtils
import android.util.Log
import androidx.lifecycle.viewModelScope
import com.alibaba.android.arouter.launcher.ARouter
import com.google.gson.Gson
import com.km.kmbaselib.base.AppManager
import com.km.kmbaselib.base.viewmodel.KmBaseViewModel
import com.km.kmbaselib.business.bean.NewPayParagramBean
import com.km.kmbaselib.business.bean.PayGoodsBean
import com.km.kmbaselib.business.bean.OrderNewData
import com.km.kmbaselib.business.bean.PayMemberBuyGoodsColumnInfo
import com.km.kmbaselib.business.bean.PayMemberBuyGoodsInfo
import com.km.kmbaselib.business.bean.PayMemberBuyGoodsLiveInfo
import com.km.kmbaselib.business.bean.PayMemberBuyGoodsMusicPackageInfo
import com.km.kmbaselib.business.bean.requset.CommandHeader
import com.km.kmbaselib.business.bean.requset.DeleteMyOrderCommon
import com.km.kmbaselib.business.bean.requset.GoodsInfo
import com.km.kmbaselib.business.bean.requset.HuiYuanData
import com.km.kmbaselib.business.bean.requset.OrderHeader
import com.km.kmbaselib.business.bean.requset.OrderPayInfo
import com.km.kmbaselib.business.bean.requset.ParamDeleteData
import com.km.kmbaselib.business.bean.requset.ParamsOrder
import com.km.kmbaselib.business.bean.requset.ParamsPayVmsData
import com.km.kmbaselib.business.bean.requset.PayCardInfoTypeCommon
import com.km.kmbaselib.business.bean.requset.PayOrderData
import com.km.kmbaselib.business.bean.requset.UserOrderBean
import com.km.kmbaselib.business.bean.requset.ZfbGoodsInfo
import com.km.kmbaselib.business.bean.requset.ZfbOrderBean
import com.km.kmbaselib.business.bean.requset.ZfbOrderHeader
import com.km.kmbaselib.business.bean.requset.ZfbOrderPayInfo
import com.km.kmbaselib.business.bean.requset.ZfbParamsOrder
import com.km.kmbaselib.business.network.AppInjection
import com.km.kmbaselib.business.network.newa.NewCommonUtil
import com.km.kmbaselib.business.network.newutlis.NewSHAUtil
import com.km.kmbaselib.ext.AuthNetCodeRule
import com.km.kmbaselib.ext.SendAuthRequestAction
import com.km.kmbaselib.utils.ConstantUtils
import com.km.kmbaselib.utils.SPUtils
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.launch
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.RequestBody

/**
 * Has no fields, so each call builds its own header, body and request action, and calls in flight
 * at the same time share no state inside this class.
 */
class OrderManager {

    companion object {
        /**
         * Created once, on first access; the SYNCHRONIZED lazy mode makes threads that race on
         * that first access get the same object.
         */
        val instance: OrderManager by lazy(LazyThreadSafetyMode.SYNCHRONIZED) { OrderManager() }

        /** Kotlin callers reach the one instance as getInstance() too. */
        @JvmName("getInstanceFn")
        fun getInstance(): OrderManager = instance
    }
    /**
     * 购买
     */
    fun createOrder(
        vm     : KmBaseViewModel,type: Int,id: String,price:String, name:String,imageurl:String,block:(NewPayParagramBean) -> Unit
    ) {
        // May be null when no user is stored; the body below then carries an empty uuid instead of
        // failing.
        val uuid = SPUtils.getString(ConstantUtils.SP_USER_UUID)
        // The same millisecond value goes into the signature and the header, because the sign is
        // computed from exactly this time.
        val time = System.currentTimeMillis()
        val mProductId = ConstantUtils.HUIYUAN_PRODUCTID
        // The sign hashes this time together with the secret constant, so a new sign is made for
        // every request.
        val sign = getSignString(
            "$time",ConstantUtils.HUIYUAN_SERCET)
        // If the hash comes back null, the header carries an empty sign rather than throwing.
        val header = CommandHeader(ConstantUtils.HUIYUAN_APPID, sign?:"", time)


        // Type 0 puts id in the card-type field and leaves goods empty; any other type does the
        // reverse. For example, type 0 with id "A" gives cardType "A" and goods "", while type 2
        // with id "A" gives cardType "" and goods "A".
        val cardType = if (type == 0) id else ""
        val goods = if (type == 0) "" else id
        val bodyData = ParamsPayVmsData(mProductId, uuid?:"", cardType, "", goods)
        val bodyWx = PayCardInfoTypeCommon(header, bodyData, ConstantUtils.HUIYUAN_TOKEN)
        // The JSON is built once, here, and the request body below is captured by the
        // sendRequestApi lambda. Later changes to the inputs do not reach the request.
        val json = Gson().toJson(bodyWx)
        var requestBody = RequestBody.create("application/json; charset=UTF-8".toMediaTypeOrNull(), json)
        // Only registers callbacks; none of them runs until the coroutine below invokes them in
        // order.
        val sendRequestAction = SendAuthRequestAction<ArrayList<HuiYuanData>>(false).apply {
            sendRequestApi {
                // 发送请求 request
                AppInjection.provideAppDataRepository().getPayCardInfoData(requestBody)
            }
            // Paired with endNetworkRequest, which dismisses the same dialog on every path the
            // coroutine takes.
            startNetworkRequest {
                vm.showDialog()
            }
            // A null result skips block, so the caller gets no callback at all in that case.
            loadDataSuccess { data, _ ->
                // 会员卡信息连同商品名称和图片交给调用方
                data?.let {
                    // Built only from a non-null card list: its first card and rule, with the
                    // caller's price, name and imageurl as the one goods item.
                    val payParagramBean = NewPayParagramBean(price, 1, SPUtils.getString(ConstantUtils.SP_USER_PHONE) ?: "",
                        "购买账号", it[0], it[0].ruleList[0], arrayListOf(PayGoodsBean(price, name, imageurl)))
                    // Runs inside the viewModelScope coroutine, which uses the main dispatcher by
                    // default, so block may touch UI state.
                    block(payParagramBean)
                }
            }
            // These failure and network-error callbacks are empty, so block is the only way a
            // result reaches the caller.
            loadDataFailure { _, _, _ ->
            }
            loadNetErrorFailure { _, _, _ ->
            }
            endNetworkRequest {
                vm.dismissDialog()
            }
        }
        //异步调用
        vm.viewModelScope.launch (failureHandler(sendRequestAction)) {
            // 需要登录但本地没有用户时直接跳转登录页
            if (sendRequestAction.isNeedLogin && TextUtils.isEmpty(SPUtils.getString(ConstantUtils.SP_USER_UUID))) {
                // With login required and no stored uuid, the request is never sent: the code
                // opens the login page, reports CODE_no_login, ends the request and returns.
                ARouter.getInstance().build("/base/URL_LoginSmsActivity").navigation()
                sendRequestAction.loadFailure.invoke(null, AuthNetCodeRule.CODE_no_login, "未登录")
                sendRequestAction.endNetworkRequest.invoke()
                return@launch
            }
            // Shows the dialog before the suspending send, so it stays up for the whole request.
            sendRequestAction.startNetworkRequest.invoke()
            // If the request throws, the handler above prints the stack trace and calls
            // loadFailure and endNetworkRequest. Neither runs when viewModelScope is cancelled
            // because the view model is cleared.
            val response = sendRequestAction.sendRequestApi.invoke()
            // A null response gives a null code, which matches no listed code and falls to the
            // else branch with all-null arguments.
            when (response?.code) {
                AuthNetCodeRule.CODE_sucess -> {
                    // When the server sends no message, the success callback gets "请求成功" instead.
                    sendRequestAction.loadSuccess.invoke(response?.result, response?.message ?: "请求成功")
                }
                // Three codes mean an invalid login and share one handling path.
                AuthNetCodeRule.CODE_no_login,
                AuthNetCodeRule.CODE_login_pass_time,
                AuthNetCodeRule.CODE_login_other -> {
                    // 登录失效：清空页面和本地数据后重新登录
                    AppManager.instance.clearActivity()
                    // Clears every stored preference, the uuid included, so later calls in this
                    // class read a null uuid until the user logs in again.
                    SPUtils.clear()
                    ARouter.getInstance().build("/base/URL_LoginSmsActivity").navigation()
                    sendRequestAction.loadFailure.invoke(response?.result, response?.code, response?.message)
                }
                else -> {
                    // Any other code, including a null one, is reported as a failure with whatever
                    // result, code and message came back.
                    sendRequestAction.loadFailure.invoke(response?.result, response?.code, response?.message)
                }
            }
            // Runs after every outcome the when handles, success or failure. If the request
            // throws, the handler calls endNetworkRequest instead.
            sendRequestAction.endNetworkRequest.invoke()
        }
    }

    // A request that throws reports its failure and ends the request (closing the dialog).
    private fun failureHandler(action: SendAuthRequestAction<*>) = CoroutineExceptionHandler { _, e ->
        e.printStackTrace()
        // Reports with null result and null code and the exception's message, then ends the
        // request, so the dialog is dismissed even when sending throws.
        action.loadFailure.invoke(null, null, e.message)
        action.endNetworkRequest.invoke()
    }

    /**
     * 获得 sign
     * @param time String
     * @param secretKey String
     * @return String
     */
    private fun getSignString(time: String,secretKey: String): String? {
        // Hashes the string "time=<time>|secretKey=<secret>" with SHA-256 through NewSHAUtil; for
        // time "123" the input is "time=123|secretKey=" followed by the secret. The result may be
        // null, as the return type allows.
        return NewSHAUtil.sha("time=$time|secretKey="+secretKey, "sha-256")
    }
    /**
     * Places an Alipay order from orderNewData and hands the parsed PayOrderData to success; the
     * request flow after building the body matches createOrder.
     */
    fun alipayOrder(
        viewModel : KmBaseViewModel,orderNewData :OrderNewData, success:(PayOrderData) -> Unit
    ){
        val uuid = SPUtils.getString(ConstantUtils.SP_USER_UUID)
        val time = System.currentTimeMillis()
        val signString = getSignString("$time" ,ConstantUtils.HUIYUAN_SERCET)

        // A null sign throws NullPointerException here, in the caller's thread, before any
        // coroutine starts, so failureHandler never sees it.
        val headerWx = ZfbOrderHeader(ConstantUtils.HUIYUAN_APPID, signString!!, time)

        //商品信息
        val goodsInfo = ZfbGoodsInfo()
        // The charges are assigned in every branch below, so their zero defaults never reach the
        // body. Only mBuycount keeps its default of 4, and only when the item's isDiscount is 1.
        var productCharge : Double = 0.0
        var actCharge      : Double = 0.0
        var mBuycount      : Int =4
        // Type picks which sub-object supplies the charges and goods: 1 music, 2 package, 4 live,
        // 5 column, and any other value, 3 included, the member goods. Both isDiscount branches
        // copy the same two charges and differ only in the count. For example, isDiscount 1 leaves
        // the count at 4, while 0 or any other value sets it to 1.
        when(orderNewData.type) {
            1->{//1:歌曲购买
                var payMemberBuyGoodsMusicInfo =orderNewData.payMemberBuyGoodsMusicInfo
                if(1== payMemberBuyGoodsMusicInfo.isDiscount){//是优惠
                    productCharge = payMemberBuyGoodsMusicInfo.productCharge
                    actCharge = payMemberBuyGoodsMusicInfo.actCharge
                }else{
                    productCharge = payMemberBuyGoodsMusicInfo.productCharge
                    actCharge = payMemberBuyGoodsMusicInfo.actCharge
                    mBuycount =1
                }
                // Every branch fills goodsInfo the same way: goods name as description, empty
                // product, count 1, and the item's pay card info and rule ids.
                goodsInfo.goodsDesc = payMemberBuyGoodsMusicInfo.goodsName
                goodsInfo.goodsProduct = ""
                goodsInfo.num =1
                goodsInfo.payCardInfoId = payMemberBuyGoodsMusicInfo.payCardInfoId
                goodsInfo.payCardRuleId = payMemberBuyGoodsMusicInfo.payCardRuleId
            }
            2->{//2:专辑购买
                var payMemberBuyGoodsMusicPackageInfo : PayMemberBuyGoodsMusicPackageInfo =orderNewData.payMemberBuyGoodsMusicPackageInfo
                if(1== payMemberBuyGoodsMusicPackageInfo.isDiscount){//是优惠
                    productCharge = payMemberBuyGoodsMusicPackageInfo.productCharge
                    actCharge = payMemberBuyGoodsMusicPackageInfo.actCharge
                }else{
                    productCharge = payMemberBuyGoodsMusicPackageInfo.productCharge
                    actCharge = payMemberBuyGoodsMusicPackageInfo.actCharge
                    mBuycount =1
                }
                goodsInfo.goodsDesc = payMemberBuyGoodsMusicPackageInfo.goodsName
                goodsInfo.goodsProduct = ""
                goodsInfo.num =1
                goodsInfo.payCardInfoId = payMemberBuyGoodsMusicPackageInfo.payCardInfoId
                goodsInfo.payCardRuleId = payMemberBuyGoodsMusicPackageInfo.payCardRuleId
            }
            4->{//4：直播购票
                var payMemberBuyGoodsLiveInfo : PayMemberBuyGoodsLiveInfo =orderNewData.payMemberBuyGoodsLiveInfo
                if(1== payMemberBuyGoodsLiveInfo.isDiscount){//是优惠
                    productCharge = payMemberBuyGoodsLiveInfo.productCharge
                    actCharge = payMemberBuyGoodsLiveInfo.actCharge
                }else{
                    productCharge =  payMemberBuyGoodsLiveInfo.productCharge
                    actCharge = payMemberBuyGoodsLiveInfo.actCharge
                    mBuycount =1
                }
                goodsInfo.goodsDesc = payMemberBuyGoodsLiveInfo.goodsName
                goodsInfo.goodsProduct = ""
                goodsInfo.num =1
                goodsInfo.payCardInfoId = payMemberBuyGoodsLiveInfo.payCardInfoId
                goodsInfo.payCardRuleId =payMemberBuyGoodsLiveInfo.payCardRuleId
            }
            5->{//5：栏目购买
                var payMemberBuyGoodsColumnInfo : PayMemberBuyGoodsColumnInfo =orderNewData.payMemberBuyGoodsColumnInfo
                if(1== payMemberBuyGoodsColumnInfo.isDiscount){//是优惠
                    productCharge = payMemberBuyGoodsColumnInfo.productCharge
                    actCharge = payMemberBuyGoodsColumnInfo.actCharge
                }else{
                    productCharge = payMemberBuyGoodsColumnInfo.productCharge
                    actCharge = payMemberBuyGoodsColumnInfo.actCharge
                    mBuycount =1
                }
                goodsInfo.goodsDesc = payMemberBuyGoodsColumnInfo.goodsName
                goodsInfo.goodsProduct = ""
                goodsInfo.num =1
                goodsInfo.payCardInfoId = payMemberBuyGoodsColumnInfo.payCardInfoId
                goodsInfo.payCardRuleId = payMemberBuyGoodsColumnInfo.payCardRuleId
            }
            else->{//其他：会员购买
                var payMemberBuyGoodsInfo : PayMemberBuyGoodsInfo =orderNewData.payMemberBuyGoodsInfo
                if(1== payMemberBuyGoodsInfo.isDiscount){//是优惠
                    productCharge = payMemberBuyGoodsInfo.productCharge
                    actCharge = payMemberBuyGoodsInfo.actCharge
                }else{
                    productCharge = payMemberBuyGoodsInfo.productCharge
                    actCharge = payMemberBuyGoodsInfo.actCharge
                    mBuycount =1
                }
                goodsInfo.goodsDesc = payMemberBuyGoodsInfo.goodsName
                goodsInfo.goodsProduct = ""
                goodsInfo.num =1
                goodsInfo.payCardInfoId = payMemberBuyGoodsInfo.payCardInfoId
                goodsInfo.payCardRuleId = payMemberBuyGoodsInfo.payCardRuleId
            }
        }
        // Fixed pay info for every Alipay order, whatever the type.
        val orderPayInfo = ZfbOrderPayInfo("ALIPAY", 0, "ALI-APP")

        // 填写了手机号和受赠人姓名时为赠送
        val DEAD_FLAG =(if(orderNewData.phone!=null && !orderNewData.phone.isNullOrBlank()
            && orderNewData.presentName!=null && !orderNewData.presentName.isNullOrBlank())
            "1" else "0")

        // uuid!! throws NullPointerException synchronously when no uuid is stored, so for this
        // method the coroutine's not-logged-in redirect never runs for a missing user. An empty
        // string uuid does pass.
        val bodyZfb = ZfbParamsOrder(
            actCharge,
            productCharge,
            mBuycount,
            goodsInfo,
            NewCommonUtil.getIPAddress(true),
            0,
            orderPayInfo,
            ConstantUtils.HUIYUAN_PRODUCTID,
            "1",
            uuid!!,
            "APP_CUSTOMIZE",
            DEAD_FLAG,
            orderNewData.phone?:"",
            orderNewData.presentName?:""
        )

        // The whole bean, with header and token, becomes the request body; the log line below
        // prints only the body part.
        val orderBeanZfb =
            ZfbOrderBean(headerWx, bodyZfb, ConstantUtils.HUIYUAN_TOKEN)
        val json = Gson().toJson(orderBeanZfb)
        Log.e("json===", "" + Gson().toJson(bodyZfb))
        var requestBody = RequestBody.create("application/json; charset=UTF-8".toMediaTypeOrNull(), json)
        // Unlike createOrder, no network-error callback is registered here.
        val sendRequestAction = SendAuthRequestAction<PayOrderData>(false).apply {
            sendRequestApi {
                // 发送请求 request
                AppInjection.provideAppDataRepository().getPayOrderTypeData(requestBody)
            }
            startNetworkRequest {
                viewModel.showDialog()
            }
            loadDataSuccess { data, _ ->
                data?.let {
                    // Hands the parsed order object to the caller only when the result is not
                    // null.
                    success(it)
                }
            }
            loadDataFailure { _, _, _ ->
            }
            endNetworkRequest {
                viewModel.dismissDialog()
            }
        }
        //异步调用
        viewModel.viewModelScope.launch (failureHandler(sendRequestAction)) {
            // 需要登录但本地没有用户时直接跳转登录页
            if (sendRequestAction.isNeedLogin && TextUtils.isEmpty(SPUtils.getString(ConstantUtils.SP_USER_UUID))) {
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
                AuthNetCodeRule.CODE_no_login,
                AuthNetCodeRule.CODE_login_pass_time,
                AuthNetCodeRule.CODE_login_other -> {
                    // 登录失效：清空页面和本地数据后重新登录
                    AppManager.instance.clearActivity()
                    // Wipes stored preferences before opening the login page, so the next order
                    // attempt throws at uuid!! until a new login stores a uuid.
                    SPUtils.clear()
                    ARouter.getInstance().build("/base/URL_LoginSmsActivity").navigation()
                    sendRequestAction.loadFailure.invoke(response?.result, response?.code, response?.message)
                }
                else -> {
                    sendRequestAction.loadFailure.invoke(response?.result, response?.code, response?.message)
                }
            }
            // Ends the request after success or any reported failure code, which dismisses the
            // dialog.
            sendRequestAction.endNetworkRequest.invoke()
        }
    }

    /**
     * Places a WeChat Pay order. It builds the same charges, count and goods as alipayOrder but
     * uses the WeChat header, goods and pay-info types, and returns the result as a JSON string.
     */
    fun wxpayOrder(
        viewModel : KmBaseViewModel,orderNewData :OrderNewData, success:(String) -> Unit
    ){
        val uuid = SPUtils.getString(ConstantUtils.SP_USER_UUID)
        val time = System.currentTimeMillis()
        val signString = getSignString("$time",ConstantUtils.HUIYUAN_SERCET)

        // As in alipayOrder, a null sign throws here before any request is launched.
        val headerWx = OrderHeader(ConstantUtils.HUIYUAN_APPID, signString!!, time)

        //商品信息
        val goodsInfo = GoodsInfo()
        var productCharge : Double = 0.0
        var actCharge      : Double = 0.0
        // Stays 4 only for items whose isDiscount is 1; every other value sets 1 in the branches
        // below.
        var mBuycount      : Int =4
        // Same type mapping as in alipayOrder: 1, 2, 4 and 5 select their own sub-objects and
        // every other type uses the member goods.
        when(orderNewData.type) {
            1->{//1:歌曲购买
                var payMemberBuyGoodsMusicInfo =orderNewData.payMemberBuyGoodsMusicInfo
                if(1== payMemberBuyGoodsMusicInfo.isDiscount){//是优惠
                    productCharge = payMemberBuyGoodsMusicInfo.productCharge
                    actCharge = payMemberBuyGoodsMusicInfo.actCharge
                }else{
                    productCharge = payMemberBuyGoodsMusicInfo.productCharge
                    actCharge = payMemberBuyGoodsMusicInfo.actCharge
                    mBuycount =1
                }
                goodsInfo.goodsDesc = payMemberBuyGoodsMusicInfo.goodsName
                goodsInfo.goodsProduct = ""
                goodsInfo.num =1
                goodsInfo.payCardInfoId = payMemberBuyGoodsMusicInfo.payCardInfoId
                goodsInfo.payCardRuleId = payMemberBuyGoodsMusicInfo.payCardRuleId
            }
            2->{//2:专辑购买
                var payMemberBuyGoodsMusicPackageInfo : PayMemberBuyGoodsMusicPackageInfo =orderNewData.payMemberBuyGoodsMusicPackageInfo
                if(1== payMemberBuyGoodsMusicPackageInfo.isDiscount){//是优惠
                    productCharge = payMemberBuyGoodsMusicPackageInfo.productCharge
                    actCharge = payMemberBuyGoodsMusicPackageInfo.actCharge
                }else{
                    productCharge = payMemberBuyGoodsMusicPackageInfo.productCharge
                    actCharge = payMemberBuyGoodsMusicPackageInfo.actCharge
                    mBuycount =1
                }
                goodsInfo.goodsDesc = payMemberBuyGoodsMusicPackageInfo.goodsName
                goodsInfo.goodsProduct = ""
                goodsInfo.num =1
                goodsInfo.payCardInfoId = payMemberBuyGoodsMusicPackageInfo.payCardInfoId
                goodsInfo.payCardRuleId = payMemberBuyGoodsMusicPackageInfo.payCardRuleId
            }
            4->{//4：直播购票
                var payMemberBuyGoodsLiveInfo : PayMemberBuyGoodsLiveInfo =orderNewData.payMemberBuyGoodsLiveInfo
                if(1== payMemberBuyGoodsLiveInfo.isDiscount){//是优惠
                    productCharge = payMemberBuyGoodsLiveInfo.productCharge
                    actCharge = payMemberBuyGoodsLiveInfo.actCharge
                }else{
                    productCharge =  payMemberBuyGoodsLiveInfo.productCharge
                    actCharge = payMemberBuyGoodsLiveInfo.actCharge
                    mBuycount =1
                }
                goodsInfo.goodsDesc = payMemberBuyGoodsLiveInfo.goodsName
                goodsInfo.goodsProduct = ""
                goodsInfo.num =1
                goodsInfo.payCardInfoId = payMemberBuyGoodsLiveInfo.payCardInfoId
                goodsInfo.payCardRuleId =payMemberBuyGoodsLiveInfo.payCardRuleId
            }
            5->{//5：栏目购买
                var payMemberBuyGoodsColumnInfo : PayMemberBuyGoodsColumnInfo =orderNewData.payMemberBuyGoodsColumnInfo
                if(1== payMemberBuyGoodsColumnInfo.isDiscount){//是优惠
                    productCharge = payMemberBuyGoodsColumnInfo.productCharge
                    actCharge = payMemberBuyGoodsColumnInfo.actCharge
                }else{
                    productCharge = payMemberBuyGoodsColumnInfo.productCharge
                    actCharge = payMemberBuyGoodsColumnInfo.actCharge
                    mBuycount =1
                }
                goodsInfo.goodsDesc = payMemberBuyGoodsColumnInfo.goodsName
                goodsInfo.goodsProduct = ""
                goodsInfo.num =1
                goodsInfo.payCardInfoId = payMemberBuyGoodsColumnInfo.payCardInfoId
                goodsInfo.payCardRuleId = payMemberBuyGoodsColumnInfo.payCardRuleId
            }
            else->{//其他：会员购买
                var payMemberBuyGoodsInfo : PayMemberBuyGoodsInfo =orderNewData.payMemberBuyGoodsInfo
                if(1== payMemberBuyGoodsInfo.isDiscount){//是优惠
                    productCharge = payMemberBuyGoodsInfo.productCharge
                    actCharge = payMemberBuyGoodsInfo.actCharge
                }else{
                    productCharge = payMemberBuyGoodsInfo.productCharge
                    actCharge = payMemberBuyGoodsInfo.actCharge
                    mBuycount =1
                }
                goodsInfo.goodsDesc = payMemberBuyGoodsInfo.goodsName
                goodsInfo.goodsProduct = ""
                goodsInfo.num =1
                goodsInfo.payCardInfoId = payMemberBuyGoodsInfo.payCardInfoId
                goodsInfo.payCardRuleId = payMemberBuyGoodsInfo.payCardRuleId
            }
        }
        // Built with its default constructor, unlike the Alipay pay info, which passes explicit
        // values.
        val orderPayInfo = OrderPayInfo()

        // 填写了手机号和受赠人姓名时为赠送
        val DEAD_FLAG =(if(orderNewData.phone!=null && !orderNewData.phone.isNullOrBlank()
            && orderNewData.presentName!=null && !orderNewData.presentName.isNullOrBlank())
            "1" else "0")

            // Same field order as the Alipay body, except that this slot takes false where the
            // Alipay body passes 0. uuid!! throws here too when no uuid is stored.
            val bodyWx = ParamsOrder(
            actCharge, productCharge, mBuycount
            , goodsInfo, NewCommonUtil.getIPAddress(true), false, orderPayInfo, ConstantUtils.HUIYUAN_PRODUCTID, "1", uuid!!, "APP_CUSTOMIZE",
                DEAD_FLAG,
                orderNewData.phone?:"",orderNewData.presentName?:""

        )

        val orderBeanWx =
            UserOrderBean(headerWx, bodyWx, ConstantUtils.HUIYUAN_TOKEN)
        val json = Gson().toJson(orderBeanWx)
        Log.e("json===", "" + Gson().toJson(bodyWx))
        var requestBody = RequestBody.create("application/json; charset=UTF-8".toMediaTypeOrNull(), json)
        // Typed as PayOrderData like the Alipay call; only the success callback differs.
        val sendRequestAction = SendAuthRequestAction<PayOrderData>(false).apply {
            sendRequestApi {
                // 发送请求 request
                AppInjection.provideAppDataRepository().getPayOrderTypeData(requestBody)
            }
            startNetworkRequest {
                viewModel.showDialog()
            }
            loadDataSuccess { data, _ ->
                // 下单结果交给调用方拉起微信支付
                data?.let {
                    // Turns the parsed order back into JSON, so the caller gets a string rather
                    // than the PayOrderData object.
                    success(Gson().toJson(it))
                }
            }
            loadDataFailure { _, _, _ ->
            }
            endNetworkRequest {
                viewModel.dismissDialog()
            }
        }
        //异步调用
        viewModel.viewModelScope.launch (failureHandler(sendRequestAction)) {
            // 需要登录但本地没有用户时直接跳转登录页
            if (sendRequestAction.isNeedLogin && TextUtils.isEmpty(SPUtils.getString(ConstantUtils.SP_USER_UUID))) {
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
                AuthNetCodeRule.CODE_no_login,
                AuthNetCodeRule.CODE_login_pass_time,
                AuthNetCodeRule.CODE_login_other -> {
                    // 登录失效：清空页面和本地数据后重新登录
                    AppManager.instance.clearActivity()
                    // Clears stored data on an invalid login, so a retry throws at uuid!! until
                    // the user logs in again.
                    SPUtils.clear()
                    ARouter.getInstance().build("/base/URL_LoginSmsActivity").navigation()
                    sendRequestAction.loadFailure.invoke(response?.result, response?.code, response?.message)
                }
                else -> {
                    sendRequestAction.loadFailure.invoke(response?.result, response?.code, response?.message)
                }
            }
            // Runs after every outcome the code dispatch handles, which dismisses the dialog.
            sendRequestAction.endNetworkRequest.invoke()
        }
    }


    /**
     * 删除购买
     */
    fun deleteOrder(
        viewModel: KmBaseViewModel,orderId: String, success:() -> Unit
    ) {
        // Deletes one order by id for the stored user and calls success with no arguments once the
        // server reports success.
        val time = System.currentTimeMillis()
        val signString = getSignString("$time",ConstantUtils.HUIYUAN_SERCET)
        // The sign is still force-unwrapped here, so a null hash throws before any request.
        val header = CommandHeader(ConstantUtils.HUIYUAN_APPID, signString!!, time)

        // A null or empty stored uuid becomes "", so the uuid!! below cannot throw, unlike in the
        // order methods. For example, both null and "" give "".
        var uuid = SPUtils.getString(ConstantUtils.SP_USER_UUID)
        if (TextUtils.isEmpty(uuid))
            uuid= ""
        val body = ParamDeleteData(uuid!!,orderId)
        val wxOrderBean =
            DeleteMyOrderCommon(
                header,
                body,
                ConstantUtils.HUIYUAN_TOKEN
            )
        // Only the body is logged; the request carries header, body and token.
        val json = Gson().toJson(wxOrderBean)
        Log.e("json===", "" + Gson().toJson(body))
        var requestBody = RequestBody.create("application/json; charset=UTF-8".toMediaTypeOrNull(), json)
        // Typed as Any because the success callback never reads the result.
        val sendRequestAction = SendAuthRequestAction<Any>(false).apply {
            sendRequestApi {
                // 发送请求 request
                AppInjection.provideAppDataRepository().deleteOrderRequest(requestBody)
            }
            startNetworkRequest {
                viewModel.showDialog()
            }
            // Ignores both data and message, so success() depends only on the success callback
            // being invoked, not on what the server returns.
            loadDataSuccess { _, _ ->
                success()
            }
            loadDataFailure { _, _, _ ->
            }
            endNetworkRequest {
                viewModel.dismissDialog()
            }
        }
        //异步调用
        viewModel.viewModelScope.launch (failureHandler(sendRequestAction)) {
            // 需要登录但本地没有用户时直接跳转登录页
            if (sendRequestAction.isNeedLogin && TextUtils.isEmpty(SPUtils.getString(ConstantUtils.SP_USER_UUID))) {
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
                AuthNetCodeRule.CODE_no_login,
                AuthNetCodeRule.CODE_login_pass_time,
                AuthNetCodeRule.CODE_login_other -> {
                    // 登录失效：清空页面和本地数据后重新登录
                    AppManager.instance.clearActivity()
                    // Clears every stored preference on an invalid login before opening the login
                    // page, so a later delete sends an empty uuid.
                    SPUtils.clear()
                    ARouter.getInstance().build("/base/URL_LoginSmsActivity").navigation()
                    sendRequestAction.loadFailure.invoke(response?.result, response?.code, response?.message)
                }
                else -> {
                    sendRequestAction.loadFailure.invoke(response?.result, response?.code, response?.message)
                }
            }
            // Ends the request on every path the dispatch handles, which dismisses the dialog
            // shown at start.
            sendRequestAction.endNetworkRequest.invoke()
        }
    }

}
