/*
 * Backs a confirm-order screen: it lists the goods and the total, places and pays the order by
 * WeChat, Alipay or card, then checks the result. Which initData ran decides the path.
 * initData(PayParagramBean) sets mPayParagramBean, and every pay and query method then goes
 * through the store calls in payGoods. initData(NewPayParagramBean) fills mNewPayParagramBean, and
 * a signed member order is posted through getPayOrderTypeData and launchAuthRequest. Results reach
 * the view through SingleLiveEvents (mPayBody, mOrderId, orderChaXun), while WeChat is called
 * directly. The pay method that ran sets isWxPay, which getQueryOrderData reads for store orders,
 * so paying must come before querying.
 */
package com.garlenia.chncpa.ui.main.viewmodel

import android.app.Application
import android.text.TextUtils
import android.util.Log
import androidx.databinding.ObservableArrayList
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.alibaba.android.arouter.launcher.ARouter
import com.garlenia.chncpa.BR
import com.garlenia.chncpa.R
import com.google.gson.Gson
import com.km.kmbaselib.base.AppManager
import com.km.kmbaselib.base.BaseApplication
import com.km.kmbaselib.base.binding.commend.BindingAction
import com.km.kmbaselib.base.binding.commend.BindingCommand
import com.km.kmbaselib.base.viewmodel.KmBaseViewModel
import com.km.kmbaselib.business.bean.NewPayParagramBean
import com.km.kmbaselib.business.bean.PayBackBean
import com.km.kmbaselib.business.bean.PayParagramBean
import com.km.kmbaselib.business.bean.requset.CommandHeader
import com.km.kmbaselib.business.bean.requset.GoodsInfo
import com.km.kmbaselib.business.bean.requset.OrderHeader
import com.km.kmbaselib.business.bean.requset.OrderPayInfo
import com.km.kmbaselib.business.bean.requset.OrderQueryStatusData
import com.km.kmbaselib.business.bean.requset.ParamQueryOrderIdData
import com.km.kmbaselib.business.bean.requset.ParamsOrder
import com.km.kmbaselib.business.bean.requset.PayOrderData
import com.km.kmbaselib.business.bean.requset.QueryOrderIdCommon
import com.km.kmbaselib.business.bean.requset.UserOrderBean
import com.km.kmbaselib.business.bean.requset.WeChatPayBean
import com.km.kmbaselib.business.bean.requset.ZfbGoodsInfo
import com.km.kmbaselib.business.bean.requset.ZfbOrderBean
import com.km.kmbaselib.business.bean.requset.ZfbOrderHeader
import com.km.kmbaselib.business.bean.requset.ZfbOrderPayInfo
import com.km.kmbaselib.business.bean.requset.ZfbParamsOrder
import com.km.kmbaselib.business.network.AppDataRepository
import com.km.kmbaselib.business.network.newa.NewCommonUtil
import com.km.kmbaselib.ext.AuthNetCodeRule
import com.km.kmbaselib.ext.SendAuthRequestAction
import com.km.kmbaselib.ext.callForApiRequestGuoTai
import com.km.kmbaselib.ext.showToast
import com.km.kmbaselib.http.BaseResponseGuotai
import com.km.kmbaselib.rxbus.event.SingleLiveEvent
import com.km.kmbaselib.utils.ConstantUtils
import com.km.kmbaselib.utils.SPUtils
import com.tencent.mm.opensdk.modelpay.PayReq
import com.tencent.mm.opensdk.openapi.WXAPIFactory
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.launch
import me.tatarka.bindingcollectionadapter2.ItemBinding
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.RequestBody

class SureOrderViewModel(application: Application) : KmBaseViewModel(application) {
    /**
     * Shown with a leading "￥". The member path fills it from getTotalMoney, and the store path
     * uses the bean's allPrice unchanged.
     */
    var allPrice: MutableLiveData<String> =  MutableLiveData() //总价格
    var phoneStr: MutableLiveData<String> =  MutableLiveData() //手机号
    var nameHintStr: MutableLiveData<String> =  MutableLiveData()
    /**
     * Read with !! by both member pay methods, so initData(NewPayParagramBean) must run before
     * them unless mPayParagramBean is set.
     */
    var mNewPayParagramBean: MutableLiveData<NewPayParagramBean> =  MutableLiveData() // 支付数据
    var mPayParagramBean: PayParagramBean? = null // 购物车、音乐包、赠送的订单，经商城接口支付
    private var isWxPay = false // 国泰订单的支付渠道，决定结果查询的接口
    /**
     * The goods rows. initData only appends to this list, and nothing in this class removes items.
     */
    val observableList = ObservableArrayList<PayGoodsItemViewModel>()
    /**
     * Binds each row view model to the layout variable BR.mItemViewModel in item_paygoods.
     */
    val itemBinding: ItemBinding<PayGoodsItemViewModel> = ItemBinding.of<PayGoodsItemViewModel>(BR.mItemViewModel,
        R.layout.item_paygoods
    )
    /**
     * Fired with no value by goPayAction. showConfirmDialog below is fired the same way by
     * payClick.
     */
    val showPayDialog  = SingleLiveEvent<Boolean>()

    val mPayBody: SingleLiveEvent<String> = SingleLiveEvent()
    val showConfirmDialog: SingleLiveEvent<Boolean> = SingleLiveEvent()
    /**
     * Set on a successful pay or order creation, before WeChat is opened or the success page
     * shown.
     */
    var mOrderId: SingleLiveEvent<String> = SingleLiveEvent() // 订单号
    /**
     * Picks the member price. It ranks below early-bird and auto-renew in getTotalMoney and in
     * both pay methods.
     */
    var choiceMemberPrice = false
    val isZaoNiao: MutableLiveData<Boolean> = MutableLiveData(false)
    val goType: MutableLiveData<Int> = MutableLiveData(4)
    val presentName: MutableLiveData<String> = MutableLiveData() // 赠送人姓名
    val presentPhone: MutableLiveData<String> = MutableLiveData() // 赠送人手机号


    /**
     * Picks the charged amount in the same order as the pay methods: early-bird discountPrice,
     * then firstSubscribePrice for auto-renew, then the first member discount, else the rule
     * price. Example: isZaoNiao false, isAutoPay false, choiceMemberPrice true and discountInfo
     * empty gives 0.0.
     */
    private fun getTotalMoney(info: NewPayParagramBean): Double {
        val mRule = info.mRule
        return if (isZaoNiao.value == true) {
            mRule.discountPrice
        } else if (mRule.isAutoPay) {
            mRule.firstSubscribePrice
        } else if (choiceMemberPrice) {
            info.mHuiYuanData.discountInfo.getOrNull(0)?.price ?: 0.0
        } else {
            mRule.price
        }
    }

    /**
     * Created on first use and shared by every member and store request here.
     */
    private val homeRepository: AppDataRepository by lazy { AppDataRepository() }

    var finishClick: BindingCommand<Boolean> =
        BindingCommand(object : BindingAction {
            override fun call() {
                finish()
            }
        })
    fun goPayAction(){
        showPayDialog.call()
    }
    var payClick: BindingCommand<Boolean> =
        BindingCommand(object : BindingAction {
            override fun call() {
                showConfirmDialog.call()
            }
        })

     /**
      * Set to true when the result query confirms the status the screen reported. Otherwise the
      * screen finishes instead.
      */
     var orderChaXun: SingleLiveEvent<Boolean> = SingleLiveEvent()

    /**
     * The second allPrice write replaces the first. The shown total depends on isZaoNiao and
     * choiceMemberPrice at call time, so set them before calling this. Only payType 1 fills the
     * phone and name hint.
     */
    fun initData(info: NewPayParagramBean){
        mNewPayParagramBean.value = info
        allPrice.value = "￥"+info.allPrice
        val totalMoney = getTotalMoney(info)
        allPrice.value = "￥$totalMoney"
        if (info.payType == 1) {
            phoneStr.value = "手机号：${info.phone}"
            nameHintStr.value = info.title.toString()
        }
        for(item in info.dataList){
            observableList.add(
                PayGoodsItemViewModel(
                this,
                item,
                item.name.toString(),
                item.imageurl.toString(),
                    "￥"+item.price
            ))
        }
    }
    /**
     * Setting mPayParagramBean moves weixinPay, aliPay, gudianPay and getQueryOrderData to the
     * store path. payType 1 labels a gift recipient, 2 and 3 show the same plain labels, and any
     * other value leaves both fields unset.
     */
    fun initData(info: PayParagramBean){
        mPayParagramBean = info
        allPrice.value = "￥"+info.allPrice

        when (info.payType) {
            1 -> {
                phoneStr.value = "受赠人手机号：${info.phonegif}"
                nameHintStr.value = "我的姓名：${info.namegif}"
            }
            2 -> {
                phoneStr.value = "手机号：${info.phonegif}"
                nameHintStr.value = info.namegif.toString()
            }
            3 -> {
                phoneStr.value = "手机号：${info.phonegif}"
                nameHintStr.value = info.namegif.toString()
            }
        }

        for(item in info.dataList){
            observableList.add(PayGoodsItemViewModel(
                this,
                item,
                item.name.toString(),
                item.imageurl.toString(),
                "￥"+item.price
            ))
        }
    }

    //payParam -- body 里面的参数微信做支付，ALIPAY 支付宝支付

    fun weixinPay() {
        // A PayParagramBean order is paid through the store's WeChat call; any other order is the
        // NewPayParagramBean that initData set.
        if (mPayParagramBean != null) {
            // Makes a later getQueryOrderData ask checkPayReuslt rather than checkAlipayResult.
            isWxPay = true
            // The store's pay body is parsed by sendWxPayReq. A null data gives sendWxPayReq a
            // null body.
            return payGoods({ id, no, price -> homeRepository.wxPay(id, no, price, "WECHAT") }) { sendWxPayReq(it?.body) }
        }
        val mRule = mNewPayParagramBean.value!!.mRule
        val mHuiYuanData = mNewPayParagramBean.value!!.mHuiYuanData

        val uuid = SPUtils.getString(ConstantUtils.SP_USER_UUID)
        val timeStamp = System.currentTimeMillis()
        // The same timeStamp goes into the signed string and the header.
        val data = getSignString(timeStamp.toString(), ConstantUtils.HUIYUAN_SERCET)!!
        Log.e("data--之后", data)
        val header = OrderHeader(ConstantUtils.HUIYUAN_APPID, data, timeStamp)

        val orderType: Int
        var price: Double
        var discountPrice: Double
        // Sets orderType, totalFee and discountFee. Early-bird is 4, with totalFee price and
        // discountFee discountPrice. Auto-renew is 1, with firstSubscribePrice for both. Member
        // price is 2, with the first discountInfo price or 0.0. Otherwise it is 1, with price for
        // both. Example: early-bird, price 30, discountPrice 20 sends totalFee 30 and discountFee
        // 20.
        when {
            isZaoNiao.value == true -> {
                orderType = 4
                price = mRule.price
                discountPrice = mRule.discountPrice

            }
            mRule.isAutoPay -> {
                orderType = 1 // 自动续订
                price = mRule.firstSubscribePrice
                discountPrice = mRule.firstSubscribePrice

            }
            choiceMemberPrice -> {
                orderType = 2
                price =  mRule.price
                discountPrice =  mHuiYuanData.discountInfo.getOrNull(0)?.price ?: 0.0

            }
            else -> {
                orderType = 1
                price = mRule.price
                discountPrice = mRule.price

            }
        }
        //商品
        val goodsInfos = GoodsInfo(mHuiYuanData.name, "", 1, mHuiYuanData.id, mRule.id)

        //支付信息
        val orderpayinfos = OrderPayInfo()
        // "1" only when both the gift name and phone are non-blank. Null values are still sent
        // below as empty strings.
        val presentFlag = if (presentPhone.value.isNullOrBlank() 
            || presentName.value.isNullOrBlank()
        ) "0" else "1"

        // Unlike the Alipay order, isGift is a Boolean here and OrderPayInfo takes its defaults.
        val paramsOrder = ParamsOrder(
            discountFee = discountPrice,
            totalFee = price,
            orderType = orderType,
            goodsInfo = goodsInfos,
            orderIp = NewCommonUtil.getIPAddress(true),
            isGift = false,
            orderPayInfo = orderpayinfos,
            productType = ConstantUtils.HUIYUAN_PRODUCTID,
            channel = "8",
            appid = uuid!!,
            andOidDrawoid = "APP_CUSTOMIZE",
            presentFlag = presentFlag,
            phone = presentPhone.value ?: "",
            presentName = presentName.value ?: ""
        )
        val bean = UserOrderBean(header, paramsOrder, ConstantUtils.HUIYUAN_TOKEN)
        val strEntity = Gson().toJson(bean)

        val body: RequestBody =
            RequestBody.create("application/json; charset=UTF-8".toMediaTypeOrNull(), strEntity)
        val sendRequestAction = SendAuthRequestAction<PayOrderData>(false)
        sendRequestAction.sendRequestApi { homeRepository.getPayOrderTypeData(body) }
        sendRequestAction.startNetworkRequest { showDialog() }
        // Acts only when payParam is present, and records orderId before WeChat is opened. With no
        // payParam the call ends silently.
        sendRequestAction.loadDataSuccess { orderData, _ ->
            orderData?.apply {
                payParam?.let { payParam ->
                    mOrderId.value = orderId
                    sendWxPayReq(payParam.body)
                }
            }
        }
        // A failure shows its message; the dialog is dismissed through endNetworkRequest.
        sendRequestAction.loadDataFailure { _, _, msg -> showToast(msg ?: "") }
        // The dialog shown in startNetworkRequest is closed here after success or failure.
        sendRequestAction.endNetworkRequest { dismissDialog() }
        launchAuthRequest(sendRequestAction)
    }

    /**
     * 支付宝支付
     */
    fun aliPay() {
        // A PayParagramBean order is paid through the store's Alipay call, its body handed to PayTask.
        if (mPayParagramBean != null) {
            isWxPay = false
            // Clears isWxPay so getQueryOrderData asks checkAlipayResult. The view receives the
            // body through mPayBody.
            return payGoods({ id, no, price -> homeRepository.alipayNew(id, no, price, "ALIPAY") }) { mPayBody.value = it?.body }
        }
        // Needs initData(NewPayParagramBean) first, or !! throws.
        val mRule = mNewPayParagramBean.value!!.mRule
        val mHuiYuanData = mNewPayParagramBean.value!!.mHuiYuanData

        val uuid = SPUtils.getString(ConstantUtils.SP_USER_UUID)
        val timeStamp = System.currentTimeMillis()
        val data = getSignString(timeStamp.toString(), ConstantUtils.HUIYUAN_SERCET)!!
        Log.e("data--之后", data)
        // Built like the WeChat header, from one timeStamp used for both the signature and the
        // header.
        val header = ZfbOrderHeader(ConstantUtils.HUIYUAN_APPID, data, timeStamp)

        var orderType: Int
        var price: Double
        var discountPrice: Double
        // Same branch order as weixinPay; member price (orderType 2) charges the first
        // discountInfo price or 0.0 if there is none.
        when {
            isZaoNiao.value == true -> {
                orderType = 4
                price = mRule.price
                discountPrice = mRule.discountPrice


            }
            mRule.isAutoPay -> {
                orderType = 1 // 自动续订
                price = mRule.firstSubscribePrice
                discountPrice = mRule.firstSubscribePrice
            }
            choiceMemberPrice -> {
                orderType = 2
                price = mRule.price
                discountPrice = mHuiYuanData.discountInfo.getOrNull(0)?.price ?: 0.0
            }
            else -> {
                orderType = 1
                price = mRule.price
                discountPrice = mRule.price
            }

        }



//商品
        val goodsInfos = ZfbGoodsInfo(mHuiYuanData.name, "", 1, mHuiYuanData.id, mRule.id)

        //支付信息
        val orderpayinfos = ZfbOrderPayInfo("ALIPAY", 0, "ALI-APP")
        // Same rule as weixinPay: "1" only when both gift fields are non-blank.
        val presentFlag = if (presentPhone.value.isNullOrBlank() 
            || presentName.value.isNullOrBlank()
        ) "0" else "1"

        // Differs from the WeChat order in its ZfbOrderPayInfo and in isGift being 0 instead of
        // false.
        val paramsOrder = ZfbParamsOrder(
            discountFee = discountPrice,
            totalFee = price,

            orderType = orderType,
            goodsInfo = goodsInfos,
            orderIp = NewCommonUtil.getIPAddress(true),
            isGift = 0,
            orderPayInfo = orderpayinfos,
            productType = ConstantUtils.HUIYUAN_PRODUCTID,
            channel = "8",
            appid = uuid!!,
            andOidDrawoid = "APP_CUSTOMIZE",
            presentFlag = presentFlag,
            phone = presentPhone.value ?: "",
            presentName = presentName.value ?: ""
        )
        val bean = ZfbOrderBean(header, paramsOrder, ConstantUtils.HUIYUAN_TOKEN)
        val strEntity = Gson().toJson(bean)

        val body: RequestBody =
            RequestBody.create("application/json; charset=UTF-8".toMediaTypeOrNull(), strEntity)
        val sendRequestAction = SendAuthRequestAction<PayOrderData>(false)
        sendRequestAction.sendRequestApi { homeRepository.getPayOrderTypeData(body) }
        sendRequestAction.startNetworkRequest { showDialog() }
        // Assumes a non-null result on success. The body is posted before the order id.
        sendRequestAction.loadDataSuccess { orderData, _ ->
            orderData!!.apply {
                payParam?.let {
                    mPayBody.value = it.body
                    mOrderId.value = orderId
                }
            }
        }
        // Failures show nothing here. Only the dialog is dismissed.
        sendRequestAction.loadDataFailure { _, _, _ -> }
        sendRequestAction.endNetworkRequest { dismissDialog() }
        launchAuthRequest(sendRequestAction)
    }

    fun getQueryOrderData(mStatus: String?, mOrderId: String) {
        // A PayParagramBean order is checked on the store: the result the screen saw stands only
        // when the store agrees that the order is paid or not; otherwise the screen closes.
        if (mPayParagramBean != null) return callForApiRequestGuoTai<PayBackBean> {
            sendRequestApiGuoTai {
                if (isWxPay) homeRepository.checkPayReuslt(mOrderId) else homeRepository.checkAlipayResult(mOrderId)
            }
            startNetworkRequest { showDialog() }
            loadDataSuccess { back, _ ->
                if ((back?.isPay == "1") == (mStatus == "SUCCESS")) orderChaXun.value = true else finish()
            }
            endNetworkRequest { dismissDialog() }
        }
        val timeStamp1 = System.currentTimeMillis()
        val data = getSignString(timeStamp1.toString(), ConstantUtils.HUIYUAN_SERCET)!!
        Log.e("data--之后", data)
        val header = CommandHeader(ConstantUtils.HUIYUAN_APPID, data, timeStamp1)
        var str = SPUtils.getString(ConstantUtils.SP_USER_UUID)
        // TextUtils.isEmpty also covers null, so str!! below cannot throw.
        if (TextUtils.isEmpty(str)) {
            str = ""
        }
        // mStatus must be non-null on this path. The store path above instead treats null as not
        // SUCCESS.
        val mQueryOrderIdData = ParamQueryOrderIdData(mStatus!!, mOrderId, str!!)
        val  mQueryOrderIdBean = QueryOrderIdCommon(
            header,
            mQueryOrderIdData,
            ConstantUtils.HUIYUAN_TOKEN
        )
        val strEntity = Gson().toJson(mQueryOrderIdBean)
        val body: RequestBody =
            RequestBody.create("application/json; charset=UTF-8".toMediaTypeOrNull(), strEntity);
        val sendRequestAction = SendAuthRequestAction<OrderQueryStatusData>(false)
        sendRequestAction.sendRequestApi { homeRepository.getApiPayQueryTrade(body) }
        sendRequestAction.startNetworkRequest { showDialog() }
        sendRequestAction.loadDataSuccess { statusData, _ ->
            statusData!!.apply {
                // Only the literal "SUCCESS" confirms. Any other status, including null, closes
                // the screen.
                if (status == "SUCCESS") {
                    orderChaXun.value = true
                } else {
                    finish()
                }
            }
        }
        // Failures are silent, and the dialog still closes through endNetworkRequest.
        sendRequestAction.loadDataFailure { _, _, _ -> }
        sendRequestAction.endNetworkRequest { dismissDialog() }
        launchAuthRequest(sendRequestAction)
    }

    // Runs the configured request; a missing or rejected login clears the session and opens the login page
    private fun <T> launchAuthRequest(sendRequestAction: SendAuthRequestAction<T>) {
        // Any exception in the block, including one thrown from a callback, becomes a failure
        // carrying its message, followed by endNetworkRequest.
        viewModelScope.launch(CoroutineExceptionHandler { _, throwable ->
            sendRequestAction.loadFailure.invoke(null, null, throwable.message)
            sendRequestAction.endNetworkRequest.invoke()
        }) {
            // Checked before startNetworkRequest, so a missing login opens the login page without
            // showing the dialog.
            if (sendRequestAction.isNeedLogin && TextUtils.isEmpty(SPUtils.getString(ConstantUtils.SP_USER_UUID))) {
                ARouter.getInstance().build("/base/URL_LoginSmsActivity").navigation()
                sendRequestAction.loadFailure.invoke(null, AuthNetCodeRule.CODE_no_login, "未登录")
                sendRequestAction.endNetworkRequest.invoke()
                return@launch
            }
            sendRequestAction.startNetworkRequest.invoke()
            val response = sendRequestAction.sendRequestApi.invoke()
            val code = response?.code
            // Success needs both a response and CODE_sucess. result may still be null, and the
            // message defaults to "请求成功".
            if (response != null && code == AuthNetCodeRule.CODE_sucess) {
                sendRequestAction.loadSuccess.invoke(response.result, response.message ?: "请求成功")
            } else {
                // These three codes clear every activity and all SPUtils data before opening
                // login. The failure callback still runs afterwards.
                if (code == AuthNetCodeRule.CODE_no_login
                    || code == AuthNetCodeRule.CODE_login_pass_time
                    || code == AuthNetCodeRule.CODE_login_other
                ) {
                    AppManager.instance.clearActivity()
                    SPUtils.clear()
                    ARouter.getInstance().build("/base/URL_LoginSmsActivity").navigation()
                }
                sendRequestAction.loadFailure.invoke(response?.result, response?.code, response?.message)
            }
            // Runs after both success and failure, so the dialog always closes when no exception
            // escapes.
            sendRequestAction.endNetworkRequest.invoke()
        }
    }


    /**
     * The card button: a PayParagramBean order is paid with the card (the success page follows, a
     * refusal shows its message); any other order redeems the card.
     */
    fun gudianPay(cardNo:String,cardPwd:String) {
        if (mPayParagramBean == null) return getCardCancelCardData(cardNo, cardPwd)
        // The card number and password go to payByCardNew with the order's id, number and price.
        payGoods({ id, no, price -> homeRepository.payByCardNew(id, no, price, "CARD", cardNo, cardPwd) }) {
            // mOrderId was already set by payGoods. This screen closes after the success page
            // opens.
            ARouter.getInstance().build("/app/PaySucessActivity").navigation()
            finish()
        }
    }

    /**
     * Pays the PayParagramBean order through a store call given its id, number and price. A cart
     * has no order yet: its goods are submitted first (submitShopCart) and the order kept for a
     * second try. mOrderId is set before paid runs, for the result query.
     */
    private fun <T> payGoods(pay: suspend (String, String, String) -> BaseResponseGuotai<T>, paid: (T?) -> Unit) {
        // Callers reach this only after checking mPayParagramBean, so the !! holds.
        val order = mPayParagramBean!!
        callForApiRequestGuoTai<T> {
            sendRequestApiGuoTai {
                // The new id and number are written into the shared bean. A null result leaves
                // them empty, and pay still runs with them.
                if (order.orderId.isEmpty()) homeRepository.submitShopCart(order.goodsIds).result?.let {
                    order.orderId = it.orderId
                    order.orderNo = it.orderNo
                }
                pay(order.orderId, order.orderNo, order.allPrice)
            }
            startNetworkRequest { showDialog() }
            loadDataSuccess { data, _ ->
                mOrderId.value = order.orderId
                paid(data)
            }
            // Store failures show their message, unlike the member calls.
            loadDataFailure { _, _, msg -> showToast(msg) }
            endNetworkRequest { dismissDialog() }
        }
    }

    /** Hands WeChat the pay request that a pay body (WeChat pay JSON) gives. */
    private fun sendWxPayReq(payBody: String?) {
        // Fields are copied one for one. The field `package` is backticked because it is a Kotlin
        // keyword.
        val payBean = Gson().fromJson(payBody, WeChatPayBean::class.java)
        //1、获取IWXAPI
        val req = PayReq()
        req.appId = payBean.appid
        req.partnerId = payBean.partnerid
        req.prepayId = payBean.prepayid
        req.packageValue = payBean.`package`
        req.nonceStr = payBean.noncestr
        req.timeStamp = payBean.timestamp
        req.sign = payBean.sign
        // The API is created with the appId from the pay body, and the third argument turns off
        // signature checking.
        val api = WXAPIFactory.createWXAPI(
            BaseApplication.getBaseApplication(),
            req.appId, false
        )
        api.sendReq(req)
    }
}
