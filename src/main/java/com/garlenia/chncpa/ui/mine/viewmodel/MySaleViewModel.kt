/*
 * Backs a membership purchase screen. Stored nickname, avatar and login token are read through
 * SPUtils, with an optional refresh from the user-info API. getData loads the membership package
 * and turns each of its rules into a TemplateItemSaleViewModel in observableList. weixinPay and
 * aliPay then place an order for every rule whose mXuanze flag is set, and getQueryOrderData
 * checks the result. The order builders dereference mHuiYuanData with !!, so getData must have
 * succeeded before either payment path runs. Both paths publish the new id through orderId, which
 * is the value getQueryOrderData expects.
 */
package com.garlenia.chncpa.ui.mine.viewmodel

import android.app.Application
import android.graphics.Color
import android.text.TextUtils
import androidx.databinding.ObservableArrayList
import androidx.lifecycle.MutableLiveData
import com.garlenia.chncpa.BR
import com.garlenia.chncpa.R
import com.garlenia.chncpa.utils.TimeUtils
import com.google.gson.Gson
import com.km.kmbaselib.base.BaseApplication
import com.km.kmbaselib.base.binding.commend.BindingAction
import com.km.kmbaselib.base.binding.commend.BindingCommand
import com.km.kmbaselib.base.viewmodel.KmBaseViewModel
import com.km.kmbaselib.business.bean.newa.NewUserInfoModel
import com.km.kmbaselib.business.bean.requset.CommandHeader
import com.km.kmbaselib.business.bean.requset.GoodsInfo
import com.km.kmbaselib.business.bean.requset.HuiYuanData
import com.km.kmbaselib.business.bean.requset.OrderHeader
import com.km.kmbaselib.business.bean.requset.OrderPayInfo
import com.km.kmbaselib.business.bean.requset.OrderQueryStatusData
import com.km.kmbaselib.business.bean.requset.ParamQueryOrderIdData
import com.km.kmbaselib.business.bean.requset.ParamsOrder
import com.km.kmbaselib.business.bean.requset.ParamsPayCardInfoData
import com.km.kmbaselib.business.bean.requset.PayCardInfoCommon
import com.km.kmbaselib.business.bean.requset.PayOrderData
import com.km.kmbaselib.business.bean.requset.QueryOrderIdCommon
import com.km.kmbaselib.business.bean.requset.Rule
import com.km.kmbaselib.business.bean.requset.UserOrderBean
import com.km.kmbaselib.business.bean.requset.WeChatPayBean
import com.km.kmbaselib.business.bean.requset.ZfbGoodsInfo
import com.km.kmbaselib.business.bean.requset.ZfbOrderBean
import com.km.kmbaselib.business.bean.requset.ZfbOrderHeader
import com.km.kmbaselib.business.bean.requset.ZfbOrderPayInfo
import com.km.kmbaselib.business.bean.requset.ZfbParamsOrder
import com.km.kmbaselib.business.network.AppDataRepository
import com.km.kmbaselib.business.network.newa.FunctionUtils
import com.km.kmbaselib.business.network.newa.NewCommonUtil
import com.km.kmbaselib.ext.callAuthForApiRequest
import com.km.kmbaselib.ext.callForApiRequestGuoTai
import com.km.kmbaselib.ext.showToast
import com.km.kmbaselib.rxbus.event.SingleLiveEvent
import com.km.kmbaselib.utils.ConstantUtils
import com.km.kmbaselib.utils.SPUtils
import com.tencent.mm.opensdk.modelpay.PayReq
import com.tencent.mm.opensdk.openapi.WXAPIFactory
import me.tatarka.bindingcollectionadapter2.ItemBinding
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.RequestBody.Companion.toRequestBody

/**
 * The SingleLiveEvent fields deliver one-shot signals such as dialogs, payment data and query
 * results to the view. The MutableLiveData fields hold state that the view keeps showing.
 */
class MySaleViewModel(application: Application) : KmBaseViewModel(application) {
    // 75: BR variable id bound in item_my_huiyuan_view
    var itemBindingLive = ItemBinding.of<TemplateItemSaleViewModel>(BR.mSaleModel, R.layout.item_my_huiyuan_view)
    /**
     * getData appends one item per package rule here. weixinPay, aliPay and getMoney scan this
     * list for items whose mRulesData has mXuanze set.
     */
    var observableList = ObservableArrayList<TemplateItemSaleViewModel>()
    /**
     * Set to true only by shareClick.
     */
    val showShareDialog = SingleLiveEvent<Boolean>()
    var headurl = MutableLiveData<String>()
    var showHuiName = MutableLiveData<String>()
    var mHuiYuanData = MutableLiveData<HuiYuanData>()
    var modifyTimeDate = MutableLiveData<String>()
    /**
     * Set to true only from kaitongClick, inside the callback passed to judgeIsBindPhone.
     */
    val showPayDialog = SingleLiveEvent<Boolean>()
    /**
     * Carries the payParam body string from a successful Alipay order to observers. It is emitted
     * before orderId is updated.
     */
    val mPayBody = SingleLiveEvent<String>()
    /**
     * True when the first package's expiredTime is non-zero and false when it is 0. getData uses
     * it to choose huiyuanImg.
     */
    var isHuiYuan = SingleLiveEvent<Boolean>()
    /**
     * Updated by both payment paths after a successful order that has a payParam.
     * getQueryOrderData takes this id as its mOrderId argument.
     */
    var orderId = SingleLiveEvent<String?>()
    var xianshiString = SingleLiveEvent<String?>()
    var xianshiString00 = SingleLiveEvent<String?>()
    /**
     * Posted as true only when the order query reports status "SUCCESS". Any other status calls
     * finish() instead.
     */
    var orderChaXun = SingleLiveEvent<Boolean>()
    /**
     * White for non-members and #F4CB5F for members, matching the text getData puts in
     * xianshiString00.
     */
    var color = SingleLiveEvent<Int>()
    var packageIntroDuct = SingleLiveEvent<String>()
    var isVisibity = SingleLiveEvent<Boolean>()

    /**
     * Created lazily on first use, so constructing the ViewModel does not touch the repository.
     */
    private val homeRepository: AppDataRepository by lazy {
        AppDataRepository.getInstance()
    }

    /**
     * Set to true after the phone check so the view can show the gift form.
     */
    val showSend = MutableLiveData<Boolean>()
    /**
     * Sent as the recipient phone only when an order is placed with isSend true. A null value
     * becomes "".
     */
    val sendPhone = MutableLiveData<String>()
    /**
     * Sent as the recipient name only when isSend is true. A null value becomes "".
     */
    val sendName = MutableLiveData<String>()
    val sendClick = BindingCommand<Boolean>(object : BindingAction {
        override fun call() {
            // showSend changes only inside the bindMethod callback handed to judgeIsBindPhone,
            // never directly from the click.
            judgeIsBindPhone(bindMethod = {
                showSend.value = true
            })
        }
    })

    var finishClick = BindingCommand<Boolean>(object : BindingAction {
        override fun call() {
            // Closes the screen through the base class finish().
            finish()
        }
    })

    var shareClick = BindingCommand<Boolean>(object : BindingAction{
        override fun call() {
            showShareDialog.value = true
        }
    })

    var tiaoClick = BindingCommand<Boolean>(object : BindingAction{
        override fun call() {
            // Opens the personalProtocol page in the generic web activity, with null as the second
            // argument.
            UniversalModule.getInstance().gotoNormalWebActivity(H5Utils.personalProtocol, null)
        }
    })
    var huiyuanImg = SingleLiveEvent<Int>()
    var isAutoPlay = SingleLiveEvent<Boolean>()
    //开通会员
    var kaitongClick = BindingCommand<Boolean>(object : BindingAction {
        // Like sendClick, this opens the pay dialog only through the judgeIsBindPhone callback.
        // The payment itself starts later via weixinPay or aliPay.
        override fun call() {
            judgeIsBindPhone(bindMethod = {
                showPayDialog.value = true
            })
        }
    })
    var kaitongClickH5 = BindingCommand<Boolean>(object : BindingAction {
        override fun call() {
            // Opens the constractPayH5 page instead of the in-app pay dialog.
            UniversalModule.getInstance().gotoNormalWebActivity(H5Utils.constractPayH5, null)
        }
    })

    init {
        // These defaults are shown until getData replaces them with the real membership state.
        xianshiString.value = "会员到期日:"
        xianshiString00.value = "确认协议并开通会员"
        color.value = Color.WHITE

        // An empty nickname (none stored) shows "未登录".
        val show = SPUtils.getString(ConstantUtils.SP_USER_NICKNAME)
        if (show!!.isNotEmpty()) {
            showHuiName.value = SPUtils.getString(ConstantUtils.SP_USER_NICKNAME)
        } else {
            showHuiName.value = "未登录"
        }
        // The avatar URL is read as stored. No empty-value fallback is applied, unlike the
        // nickname.
        headurl.value = SPUtils.getString(ConstantUtils.SP_USER_HEADPHOTO)
    }

    fun getUserInfo() {
        // Without a stored token, no request is made and the values cached in init stay on screen.
        val token = SPUtils.getString(ConstantUtils.SP_USER_UUID)
        if (token!!.isNotEmpty()) {
            newNewUserInfo()
        }
    }

    /**
     * Fetches the profile and writes nickName and faceUrl to SPUtils first. It then rereads them,
     * so the UI shows exactly what was stored, with an empty nickname becoming "未登录". Failures are
     * ignored, and endNetworkRequest always dismisses the dialog shown at start.
     */
    private fun newNewUserInfo() {
        callForApiRequestGuoTai<NewUserInfoModel> {
            sendRequestApiGuoTai {
                homeRepository.getUserInfoData()
            }
            startNetworkRequest {
                showDialog()
            }
            loadDataSuccess { data, msg ->
                data?.run {
                    // Saving before reading keeps the stored values and the LiveData in step for
                    // later screens that read SPUtils.
                    SPUtils.save(ConstantUtils.SP_USER_NICKNAME, nickName)
                    SPUtils.save(ConstantUtils.SP_USER_HEADPHOTO, faceUrl)
                    val show = SPUtils.getString(ConstantUtils.SP_USER_NICKNAME)
                    if (show!!.isNotEmpty()) {
                        showHuiName.value = SPUtils.getString(ConstantUtils.SP_USER_NICKNAME)
                    } else {
                        showHuiName.value = "未登录"
                    }
                    headurl.value = SPUtils.getString(ConstantUtils.SP_USER_HEADPHOTO)
                }
            }
            loadDataFailure { _, _, _ ->
            }
            endNetworkRequest {
                dismissDialog()
            }
        }
    }

    //获取会员套餐信息
    fun getData() {
        // A missing token is sent as "". Packages can therefore be loaded while logged out, while
        // the order methods require a non-null token.
        val token = SPUtils.getString(ConstantUtils.SP_USER_UUID)
        // The same millisecond value is used both as the header timestamp and as input to
        // getSignString, so the two must come from this single read.
        val currentTimeMillis = System.currentTimeMillis()
        val builder = CommandHeader(
            ConstantUtils.HUIYUAN_APPID,
            getSignString(
                currentTimeMillis.toString(),
                ConstantUtils.HUIYUAN_SERCET
            )!!,
            currentTimeMillis
        )
        val data = ParamsPayCardInfoData(
            ConstantUtils.HUIYUAN_PRODUCTID!!,
            if (token!!.isEmpty()) "" else token
        )
        val send = PayCardInfoCommon(builder, data, ConstantUtils.HUIYUAN_TOKEN)
        val gson = Gson()
        val json = gson.toJson(send)

        // The wrapper (header, data, HUIYUAN_TOKEN) is serialized by Gson and posted as a UTF-8
        // JSON body.
        val body = json.toRequestBody("application/json; charset=UTF-8".toMediaTypeOrNull())
        callAuthForApiRequest<ArrayList<HuiYuanData>> {
            sendRequestApi {
                homeRepository.getPayCardInfoData(body)
            }
            startNetworkRequest {
                showDialog()
            }
            loadDataSuccess { data, _ ->
                if (null != data) {
                    if (data.isNotEmpty()) {
                        // Only the first package in the response is used. An empty list leaves
                        // every field and the list unchanged.
                        val payCard = data[0]
                        mHuiYuanData.value = payCard
                        // An expiredTime of 0 marks a non-member, and any other value marks a
                        // member. For a member, the value is formatted with the pattern
                        // "yyyy-MM-dd" into modifyTimeDate.
                        if (payCard.expiredTime == 0L) {
                            //不是会员
                            xianshiString.value = "您当前未开通会员"
                            xianshiString00.value = "确认协议并开通会员"
                            color.value = Color.WHITE
                            isHuiYuan.value = false
                        } else {
                            isHuiYuan.value = true
                            xianshiString.value = "会员到期日:"
                            color.value = Color.parseColor("#F4CB5F")
                            xianshiString00.value = "续费会员"
                            modifyTimeDate.value = TimeUtils.format(
                                payCard.expiredTime,
                                "yyyy-MM-dd"
                            )
                        }
                        // Runs after isHuiYuan has been set in either branch above, so the image
                        // always matches this response.
                        if (isHuiYuan.value == true) {
                            huiyuanImg.value = R.mipmap.my_vip_yes

                        } else {
                            huiyuanImg.value = R.mipmap.my_vip_no
                        }
                        var index = 0
                        // The first rule is preselected both on the rule (mXuanze) and via the
                        // last constructor argument, which is true only while index is 0. Every
                        // item also receives the same ruleList.
                        if (payCard.ruleList.isNotEmpty()) {
                            payCard.ruleList[0].mXuanze = true
                            payCard.ruleList.forEach {
                                observableList.add(
                                    TemplateItemSaleViewModel(
                                        this@MySaleViewModel,
                                        it,
                                        payCard.ruleList,
                                        MutableLiveData(true),
                                        MutableLiveData(false),
                                        if (index == 0) true else false
                                    )
                                )
                                index++
                            }
                        }
                    }
                }
            }
            loadDataFailure { _, _, _ ->

            }
            loadNetErrorFailure { _, _, _ ->

            }
            endNetworkRequest {
                dismissDialog()
            }
        }
    }

    //获取订单信息 mRules Rule
    fun getPayOrderTypeData(mRules: Rule?,isSend: Boolean = false) {
        // Builds and submits a WeChat Pay order for one rule. mRules and the token must be
        // non-null, and mHuiYuanData must already be loaded, or the !! operators throw.
        val token = SPUtils.getString(ConstantUtils.SP_USER_UUID)
        val currentTimeMillis = System.currentTimeMillis()
        val builder = OrderHeader(
            ConstantUtils.HUIYUAN_APPID,
            getSignString(
                currentTimeMillis.toString(),
                ConstantUtils.HUIYUAN_SERCET
            )!!,
            currentTimeMillis
        )
        var payAmount = mRules!!.price
        var payProductionAmount = mRules.price
        var productionTypeMode = 1
        // Auto-pay takes precedence over a discount. For example, price 30.0, discountPrice 5.0
        // and isDiscount 1 without auto-pay give payAmount 30.0, payProductionAmount 25.0 and type
        // 4. With isAutoPay set, both amounts become firstSubscribePrice and the type is 1.
        when {
            mRules.isAutoPay -> {
                payAmount = mRules.firstSubscribePrice
                payProductionAmount = mRules.firstSubscribePrice
                productionTypeMode = 1
            }
            1 == mRules.isDiscount -> {
                //优惠的价格
                payAmount = mRules.price
                payProductionAmount = mRules.price - mRules.discountPrice
                productionTypeMode = 4
            }
            else -> {
                payAmount = mRules.price
                payProductionAmount = mRules.price
                productionTypeMode = 1
            }
        }
        // Ties the order to the loaded package (name and id) and to the chosen rule id, with
        // quantity 1.
        val build = GoodsInfo(
            mHuiYuanData.value!!.name,
            "",
            1,
            mHuiYuanData.value!!.id,
            mRules.id
        )
        val orderPayInfo = OrderPayInfo()
        // In gift mode (isSend), the flag is "1" and the recipient phone and name come from
        // sendPhone and sendName. Otherwise the flag is "0" and both fields are "".
        val data = ParamsOrder(
            payProductionAmount,//实付金额
            payAmount,//原价
            productionTypeMode, //商品类型
            build,
            NewCommonUtil.getIPAddress(true),
            false,
            orderPayInfo,//会员订单支付信息
            ConstantUtils.HUIYUAN_PRODUCTID,  //商品ID
            "8",
            token!!, //	用户标识
            "APP_CUSTOMIZE",//订单来源:
            if (isSend) "1" else "0", //0: 正常支付  1: 赠送
            if (isSend) sendPhone.value ?: "" else "", //被赠人手机号
            if (isSend) sendName.value ?: "" else ""
        )
        val send = UserOrderBean(builder, data, ConstantUtils.HUIYUAN_TOKEN)
        val gson = Gson()
        val json = gson.toJson(send)
        val body = json.toRequestBody("application/json; charset=UTF-8".toMediaTypeOrNull())
        callAuthForApiRequest<PayOrderData> {
            sendRequestApi {
                homeRepository.getPayOrderTypeData(body)
            }
            startNetworkRequest {
                showDialog()
            }
            loadDataSuccess { data, msg ->
                if (data!!.payParam != null) {
                    orderId.value = data.orderId
                    val payBody = data.payParam.body
                    // payParam.body is a JSON string. It is parsed into WeChatPayBean, whose
                    // fields are copied one by one into the SDK PayReq.
                    val payBean = Gson().fromJson(payBody!!, WeChatPayBean::class.java)
                    val req = PayReq() //微信支付
                    req.appId = payBean.appid
                    req.partnerId = payBean.partnerid
                    req.prepayId = payBean.prepayid
                    req.packageValue = payBean.`package`
                    req.nonceStr = payBean.noncestr
                    req.timeStamp = payBean.timestamp
                    req.sign = payBean.sign
                    //标识订单类型
                    ConstantUtils.ORDER_TYPE = 1
                    // The WeChat API is created with the appid from the server's pay parameters,
                    // not from a local constant.
                    val api = WXAPIFactory.createWXAPI(BaseApplication.getBaseApplication(), req.appId, false)
                    api!!.sendReq(req)
                }
            }
            loadDataFailure { _, _, _ ->

            }
            endNetworkRequest {
                dismissDialog()
            }
        }
    }

    //获取订单信息 mRules Rule
    fun getPayZfbData(mRules: Rule?,isSend: Boolean = false) {
        // Without a network connection, the method shows a toast and returns before building
        // anything.
        if (!FunctionUtils.checkNetworkInfo()) {
            showToast("网络连接不可用！")
            return
        }
        val token = SPUtils.getString(ConstantUtils.SP_USER_UUID)
        val currentTimeMillis = System.currentTimeMillis()
        val builder = ZfbOrderHeader(
            ConstantUtils.HUIYUAN_APPID,
            getSignString(
                currentTimeMillis.toString(),
                ConstantUtils.HUIYUAN_SERCET
            )!!,
            currentTimeMillis
        )
        // Uses the same price rules as the WeChat path. For example, price 30.0 with discountPrice
        // 5.0 and isDiscount 1 charges 25.0 against an original price of 30.0, as type 4.
        var payAmount = mRules!!.price
        var payProductionAmount = mRules.price
        var productionTypeMode = 1
        when {
            mRules.isAutoPay -> {
                payAmount = mRules.firstSubscribePrice
                payProductionAmount = mRules.firstSubscribePrice
                productionTypeMode = 1
            }
            1 == mRules.isDiscount -> {
                payAmount = mRules.price
                payProductionAmount = mRules.price - mRules.discountPrice
                productionTypeMode = 4
            }
            else -> {
                payAmount = mRules.price
                payProductionAmount = mRules.price
                productionTypeMode = 1
            }
        }
        val build = ZfbGoodsInfo(
            mHuiYuanData.value!!.name,
            "",
            1,
            mHuiYuanData.value!!.id,
            mRules.id
        )
        // Marks the order as an Alipay app payment. The WeChat path sends an empty OrderPayInfo
        // instead.
        val orderPayInfo = ZfbOrderPayInfo(
            "ALIPAY",
            0,
            "ALI-APP"
        )
        // Differs from the WeChat order in its sixth argument, 0 here versus false, and in the pay
        // info. It is posted to the same getPayOrderTypeData endpoint.
        val data = ZfbParamsOrder(
            payProductionAmount,//实付金额
            payAmount,//原价
            productionTypeMode, //商品类型
            build,
            NewCommonUtil.getIPAddress(true),
            0,
            orderPayInfo,//会员订单支付信息
            ConstantUtils.HUIYUAN_PRODUCTID,  //商品ID
            "8",
            token!!, //	用户标识
            "APP_CUSTOMIZE",//订单来源:
            if (isSend) "1" else "0", //0: 正常支付  1: 赠送
            if (isSend) sendPhone.value ?: "" else "", //被赠人手机号
            if (isSend) sendName.value ?: "" else ""
        )
        val send = ZfbOrderBean(builder, data, ConstantUtils.HUIYUAN_TOKEN)
        val gson = Gson()
        val json = gson.toJson(send)
        val body = json.toRequestBody("application/json; charset=UTF-8".toMediaTypeOrNull())
        callAuthForApiRequest<PayOrderData> {
            sendRequestApi {
                homeRepository.getPayOrderTypeData(body)
            }
            startNetworkRequest {
                showDialog()
            }
            loadDataSuccess { data, msg ->
                if (data!!.payParam != null) {
                    //支付取到参数
                    mPayBody.value = data.payParam?.body
                    orderId.value = data.orderId
                }
            }
            loadDataFailure { _, _, _ ->

            }
            endNetworkRequest {
                dismissDialog()
            }
        }
    }

    //微信支付
    fun weixinPay(isSend: Boolean = false) {
        // Places one order per selected item. No selection means no request, and several selected
        // items mean several orders.
        observableList.forEach {
            if (it.mRulesData != null && it.mRulesData!!.mXuanze) {
                getPayOrderTypeData(it.mRulesData!!,isSend)
            }
        }
    }

    /**
     * Returns the amount of the last selected rule, or 0.0 when none is selected. For auto-pay
     * this is firstSubscribePrice. Otherwise it is price, even when isDiscount is 1. For example,
     * price 30.0 with discountPrice 5.0 returns 30.0, which is the order's original amount rather
     * than the 25.0 charged.
     */
    fun getMoney(): Double  {
        var mPayMoney = 0.0
        observableList.forEach {
            if (it.mRulesData != null && it.mRulesData!!.mXuanze) {
                if (it.mRulesData!!.isAutoPay) {
                    mPayMoney = it.mRulesData!!.firstSubscribePrice
                } else {
                    if (1 == it.mRulesData!!.isDiscount) {
                        mPayMoney = it.mRulesData!!.price
                    } else {
                        mPayMoney = it.mRulesData!!.price
                    }
                }
            }
        }
        return mPayMoney
    }

    //支付宝支付
    fun aliPay(isSend: Boolean = false) {
        // Works like weixinPay but places an Alipay order for each selected item.
        observableList.forEach {
            if (it.mRulesData != null && it.mRulesData!!.mXuanze) {
                getPayZfbData(it.mRulesData!!,isSend)
            }
        }
    }

    //支付结果查询
    fun getQueryOrderData(
        mStatus: String?,//订单状态
        mOrderId: String//订单id
    ) {
        // Queries the server for the order's payment status. mStatus must be non-null because of
        // the !! below, and a missing token is sent as "".
        val currentTimeMillis = System.currentTimeMillis()
        val builder = CommandHeader(
            ConstantUtils.HUIYUAN_APPID,
            getSignString(
                currentTimeMillis.toString(),
                ConstantUtils.HUIYUAN_SERCET
            )!!,
            currentTimeMillis
        )
        var token = SPUtils.getString(ConstantUtils.SP_USER_UUID)
        // TextUtils.isEmpty treats null as empty, so the token!! below cannot throw.
        if (TextUtils.isEmpty(token)) token = ""
        val data = ParamQueryOrderIdData(
            mStatus!!,
            mOrderId,
            token!!
        )
        val send = QueryOrderIdCommon(builder, data, ConstantUtils.HUIYUAN_TOKEN)
        val gson = Gson()
        val json = gson.toJson(send)
        val body = json.toRequestBody("application/json; charset=UTF-8".toMediaTypeOrNull())
        callAuthForApiRequest<OrderQueryStatusData> {
            sendRequestApi {
                homeRepository.getApiPayQueryTrade(body)
            }
            startNetworkRequest {
                showDialog()
            }
            loadDataSuccess { data, msg ->
                if (data!!.status == "SUCCESS") {
                    orderChaXun.value = true
                } else {
                    finish()
                }
            }
            loadDataFailure { _, _, _ ->

            }
            endNetworkRequest {
                dismissDialog()
            }
        }
    }
}
