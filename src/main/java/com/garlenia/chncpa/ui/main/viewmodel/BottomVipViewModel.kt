/*
 * Backs the bottom purchase bar of a paid column, from loading its price to opening the order
 * page. getPayCardInfoData posts a signed JSON request for membership card data and, when a card
 * comes back, starts queryPriceById for it. In the same callback it stores the original price, the
 * expiry state and the pending order bean. queryPriceById reads that shared state to derive which
 * price buttons show, their labels and the video hint type, then reports through endRequest. The
 * price button commands update the pending bean and pass through login, purchase and phone-binding
 * checks before opening the order page.
 */
package com.garlenia.chncpa.ui.main.viewmodel

import android.text.TextUtils
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.alibaba.android.arouter.launcher.ARouter
import com.aliyun.atm.analytics.ATMEvent
import com.garlenia.chncpa.utils.TimeUtils
import com.garlenia.chncpa.widget.VideoHintType
import com.google.gson.Gson
import com.km.kmbaselib.atm.AtmManager
import com.km.kmbaselib.base.binding.commend.BindingAction
import com.km.kmbaselib.base.binding.commend.BindingCommand
import com.km.kmbaselib.business.bean.BottomVipJumpBean
import com.km.kmbaselib.business.bean.ColumnBean
import com.km.kmbaselib.business.bean.NewPayParagramBean
import com.km.kmbaselib.business.bean.PayGoodsBean
import com.km.kmbaselib.business.bean.requset.CommandHeader
import com.km.kmbaselib.business.bean.requset.HuiYuanData
import com.km.kmbaselib.business.bean.requset.ParamsPayVmsData
import com.km.kmbaselib.business.bean.requset.ParamsQueryPayData
import com.km.kmbaselib.business.bean.requset.PayCardInfoTypeCommon
import com.km.kmbaselib.business.bean.requset.PayQueryTypeCommon
import com.km.kmbaselib.business.bean.requset.QueryOrderStatus
import com.km.kmbaselib.business.network.AppDataRepository
import com.km.kmbaselib.business.network.AppInjection
import com.km.kmbaselib.business.network.newa.NewCommonUtil
import com.km.kmbaselib.business.network.newutlis.NewSHAUtil
import com.km.kmbaselib.ext.callAuthForApiRequest
import com.km.kmbaselib.ext.callForApiRequestGuoTai
import com.km.kmbaselib.ext.showToast
import com.km.kmbaselib.rxbus.event.SingleLiveEvent
import com.km.kmbaselib.utils.ConstantUtils
import com.km.kmbaselib.utils.SPUtils
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.RequestBody

class BottomVipViewModel : ViewModel() {
    /**
     * Both repositories come from the same provider; kmBaseRepository serves only the
     * phone-binding check, and homeRepository serves the price and card queries.
     */
    private val kmBaseRepository: AppDataRepository by lazy { AppInjection.provideAppDataRepository() }
    private val homeRepository: AppDataRepository by lazy { AppInjection.provideAppDataRepository() }

    // 底部支付状态
    var paymentMode = MutableLiveData(0)

    // 是否购买
    var purchasedState = false
    /**
     * Set only by queryPriceById: true when the card is not expired and the column is not bought.
     */
    var isCanBuy = MutableLiveData<Boolean>()

    //会员是否过期
    var goodsExpireState = MutableLiveData(false)       //是否过期

    //动态显示原价按钮 会员价按钮文字
    val showOriginalPriceTV = MutableLiveData<Boolean>()

    //动态显示会员价
    val showMemberPriceTV = MutableLiveData<Boolean>()

    // 按钮价格
    var originalPrice = ""          //原价
    /**
     * Filled from the price of the first discountInfo entry, or empty when the server sends none.
     */
    var memberPrice = ""         //会员价

    //购买按钮 文字
    var originalPriceStr = MutableLiveData<String>()
    var memberPriceStr = MutableLiveData<String>()

    /**
     * Supplies the column name and id for the login analytics event and the image URL of the order
     * item; a missing bean or field becomes an empty string.
     */
    var mColumnBean = MutableLiveData<ColumnBean>()

    //收看有效期  时间
    var timeStr = MutableLiveData<String>()

    /**
     * True only when the card is not expired and the payment status is 1 or 2.
     */
    val showExclusiveIcon = MutableLiveData<Boolean>()//是否展示特权专场标签

    //选择的是否是会员价购买
    var choiceMemberPrice = false

    /**
     * Status 1 maps to LoginVVip, 2 to LoginVip, 3 and 4 to LoginPay and anything else to
     * DefaultVip; an expired card or a bought column then overrides the value with EXPIRED or
     * PURCHASED.
     */
    var mVideoHintType = VideoHintType.DefaultVip

    // 为 true 时查询价格带上 oneSet = "1"
    var mChenLi = false

    /**
     * True after a successful price query; false on any failure of either request, or when the
     * card list comes back empty.
     */
    var endRequest = MutableLiveData<Boolean>()

    var jumpBean: BottomVipJumpBean? = null

    // 支付状态为 1..4 时为 true
    var isShowCallBack = MutableLiveData<Boolean>()

    //点击购买权益
    val goSaleClick = BindingCommand<Boolean>(GoSaleClickAction())

    //点击原价
    val originBuyClick = BindingCommand<Boolean>(object : BindingAction {
        // If no order bean has been posted yet, the price assignment is skipped through the safe
        // call, but buyClick still runs.
        override fun call() {
            choiceMemberPrice = false

            gotoNewSureOrder.value?.allPrice = originalPrice
            buyClick()
        }
    })

    //点击会员价
    val memberBuyClick = BindingCommand<Boolean>(object : BindingAction {
        override fun call() {
            // Users who are not main members are sent to the equity purchase flow instead of
            // buying at the member price.
            if (ConstantUtils.IS_MAIN_HUIYUAN) {
                choiceMemberPrice = true

                gotoNewSureOrder.value?.allPrice = memberPrice
                buyClick()
            } else {
                goSaleClick.execute()
            }

        }
    })

    /**
     * Applies three gates in order: no stored user id sends the user to login, an already bought
     * column only shows a toast, and otherwise the phone-binding check decides whether
     * SureOrderActivity opens with the bean and the chosen price mode.
     */
    private fun buyClick() {
        if (TextUtils.isEmpty(SPUtils.getString(ConstantUtils.SP_USER_UUID))) {
            val map = HashMap<String, String>()
            map["v_n"] = mColumnBean.value?.columnName ?: ""
            map["v_id"] = mColumnBean.value?.columnId ?: ""
            map["bt_shr"] = "0"

            // Event 910016 carries the column name, the column id and bt_shr "0", and it is
            // uploaded before the login page opens.
            val atmEvent = ATMEvent()
            atmEvent.eventArgs = map
            atmEvent.eventCode = "910016"
            AtmManager.getInstance().uploadCommonEvent(atmEvent)

            showToast("请登录后观看")

            ARouter.getInstance()
                .build("/base/URL_LoginSmsActivity")
                .navigation()
            return
        }

        // Holds the answer of the last price query and stays false until one succeeds.
        if (purchasedState) {
            showToast("该专栏您已经购买")
            return
        }

        // The order page opens only when the binding check answers "1"; any other answer leaves
        // the user on this screen.
        judgeIsBindPhone(bindMethod = {
            ARouter.getInstance()
                .build("/base/SureOrderActivity")
                .withSerializable("newPayParagramBean", gotoNewSureOrder.value)
                .withBoolean("choiceMemberPrice", choiceMemberPrice)
                .navigation()


        })
    }

    //判断是否绑定手机号
    fun judgeIsBindPhone(
        noLoginMethod: () -> Unit = {},
        bindMethod: () -> Unit = {}
    ) {
        // Without a stored user id the caller's noLoginMethod runs first, then the toast and the
        // login page, and no request is sent.
        val token = SPUtils.getString(ConstantUtils.SP_USER_UUID)
        if (token.isNullOrEmpty()) {
            noLoginMethod.invoke()
            showToast("请先登录")
            ARouter.getInstance()
                .build("/base/URL_LoginSmsActivity")
                .navigation()
            return
        }
        val verifyCode = SPUtils.getString(ConstantUtils.SP_VERIFYCODE_KEY)
        viewModelScope.callForApiRequestGuoTai<String> {
            sendRequestApiGuoTai {
                // The stored verify code is sent as a raw "verifycode=..." string.
                kmBaseRepository.isAuth("verifycode=$verifyCode")
            }
            startNetworkRequest {
            }

            // "1" means bound and continues. "2" or "0" goes to the bind-phone page. Any other
            // value, empty data or a failure does nothing.
            loadDataSuccess { data, message ->
                if (!data.isNullOrEmpty()) {
                    //1: 已经绑定手机号 ，2: 绑定过手机号，但是又解绑
                    if (data == "1") {
                        bindMethod.invoke()
                    } else if (data == "2" || data == "0") {//解绑，没手机号

                        ARouter.getInstance()
                            .build("/base/BindPhoneActivity")
                            .navigation()
                    }
                }
            }

            loadDataFailure { code, failureMessage, message ->
            }

            endNetworkRequest {
            }
        }
    }

    fun queryPriceById(id: Int, type: Int) {
        val time = System.currentTimeMillis()
        // The same millisecond timestamp goes into the sign and into CommandHeader, so both
        // describe one request time.
        val sign = getSignString(time.toString(), ConstantUtils.HUIYUAN_SERCET)
        val header = CommandHeader(ConstantUtils.HUIYUAN_APPID, sign!!, time)
        val data = ParamsQueryPayData(
            input = id.toString(),
            uid = SPUtils.getString(ConstantUtils.SP_USER_UUID) ?: "",
            type = type,
            productId = ConstantUtils.HUIYUAN_PRODUCTID,
            ip = NewCommonUtil.getIPAddress(true),
            oneSet = if (mChenLi) "1" else ""
        )
        val payQueryTypeCommon = PayQueryTypeCommon(header, data, ConstantUtils.HUIYUAN_TOKEN)

        val gson = Gson().toJson(payQueryTypeCommon)
        val mediaType = "application/json; charset=UTF-8".toMediaTypeOrNull()
        val body = RequestBody.create(mediaType, gson)

        viewModelScope.callAuthForApiRequest<QueryOrderStatus>(false) {
            sendRequestApi {
                homeRepository.getQueryPriceData(body)
            }
            startNetworkRequest {
            }

            loadDataSuccess { result, message ->
                purchasedState = result?.isBuy == true
                paymentMode.value = result?.status ?: 0
                showExclusiveIcon.value = true != goodsExpireState.value && (paymentMode.value == 1
                        || paymentMode.value == 2)
                isCanBuy.value = true != goodsExpireState.value && !purchasedState
                // && binds tighter than ||. For example, with no expiry, no purchase, status 3 and
                // no main membership, both buttons show and the member label reads "会员¥X购买". With
                // status 4 only the original button shows and the member label is empty.
                showOriginalPriceTV.value =
                    if (true == isCanBuy.value) (paymentMode.value == 4 || paymentMode.value == 3 && !ConstantUtils.IS_MAIN_HUIYUAN) else false
                // Also shown with the label "已到期" when expired, or "已购买" when bought with status 3
                // or 4, so this button doubles as a status display.
                showMemberPriceTV.value =
                    true == goodsExpireState.value || paymentMode.value == 3 || purchasedState && paymentMode.value == 4

                memberPrice = result?.discountInfo?.getOrNull(0)?.price?.toString() ?: ""
                // Relies on originalPrice, which getPayCardInfoData assigns right after starting
                // this query.
                originalPriceStr.value = "¥$originalPrice" + "购买"

                var type = VideoHintType.DefaultVip
                when (result?.status) {
                    1 -> type = VideoHintType.LoginVVip
                    2 -> type = VideoHintType.LoginVip
                    3, 4 -> type = VideoHintType.LoginPay
                }

                val str: String
                if (true == goodsExpireState.value) {
                    str = "已到期"
                    type = VideoHintType.EXPIRED
                } else if (purchasedState) {
                    str = "已购买"
                    type = VideoHintType.PURCHASED
                } else {
                    str = if (3 == paymentMode.value) "会员¥$memberPrice" + "购买" else ""
                }
                memberPriceStr.value = str

                mVideoHintType = type

                // A null status gives false, because an Int? outside the range fails the check.
                isShowCallBack.value = (result?.status in 1..4)

                endRequest.value = true
            }

            loadDataFailure { code, failureMessage, message ->
                endRequest.value = false
            }
            loadNetErrorFailure { requestCode, loadingMessage, message ->
                endRequest.value = false
            }

            endNetworkRequest {
            }
        }
    }

    /**
     * Joins the millisecond time and the secret as "time=<ms>|secretKey=<secret>" and hashes the
     * result through NewSHAUtil with SHA-256; a null result makes the `!!` at each caller throw.
     */
    fun getSignString(time: String, secretKey: String): String? {
        // SHA-256 签名
        val signParam = "time=$time|secretKey=$secretKey"
        return NewSHAUtil.sha(signParam, "sha-256")
    }

    /**
     * Declared after the click commands that read it, which works because they read it only inside
     * call(), after construction. It is passed on as a serializable extra.
     */
    val gotoNewSureOrder = SingleLiveEvent<NewPayParagramBean>()

    //获取会员卡信息----start-------------------------
    fun getPayCardInfoData(vmsId: String, payCardId: String) {
        // Despite the name, this holds the stored user id, sent as uid along with an empty guid.
        val userName = SPUtils.getString(ConstantUtils.SP_USER_UUID)
        val time = System.currentTimeMillis()
        val sign = getSignString(time.toString(), ConstantUtils.HUIYUAN_SERCET)
        val header = CommandHeader(ConstantUtils.HUIYUAN_APPID, sign!!, time)
        val payQueryTypeCommon = PayCardInfoTypeCommon(
            header,
            ParamsPayVmsData(
                productId = ConstantUtils.HUIYUAN_PRODUCTID,
                uid = userName ?: "",
                vmsId = vmsId,
                guid = "",
                payCardId = payCardId,
            ),
            ConstantUtils.HUIYUAN_TOKEN
        )

        val gson = Gson().toJson(payQueryTypeCommon)
        val mediaType = "application/json; charset=UTF-8".toMediaTypeOrNull()
        val body = RequestBody.create(mediaType, gson)

        viewModelScope.callAuthForApiRequest<ArrayList<HuiYuanData>>(false) {
            sendRequestApi {
                homeRepository.getPayCardInfoData(body)
            }
            startNetworkRequest {
            }

            loadDataSuccess { result, message ->
                if (result.isNullOrEmpty()) {
                    // An empty card list ends the flow here and sends no price query.
                    endRequest.value = false
                } else {
                    val data = result[0]

                    // The price query starts before the rule check, so it also runs for a card
                    // without rules; a null equityPackageType is sent as 0.
                    queryPriceById(data.id, data.equityPackageType ?: 0)

                    // Only the first rule supplies the price, the order rule and the expiry time.
                    if (data.ruleList.isNotEmpty()) {
                        originalPrice = data.ruleList[0].price.toString()

                        val list = ArrayList<PayGoodsBean>()
                        // The stored phone number goes into the order bean's phone field, falling
                        // back to an empty string.
                        val name = SPUtils.getString(ConstantUtils.SP_USER_PHONE)
                        list.add(
                            PayGoodsBean(
                                price = originalPrice,
                                name = data.name,
                                imageurl = mColumnBean.value?.imgUrl ?: ""
                            )
                        )

                        val newPayParagramBean = NewPayParagramBean(
                            allPrice = originalPrice,
                            payType = 1,
                            phone = name ?: "",
                            title = "购买账号",
                            mHuiYuanData = data,
                            mRule = data.ruleList[0],
                            dataList = list
                        )
                        gotoNewSureOrder.value = newPayParagramBean

                        // Expiry comes from the first rule's periodExTime; timeStr shows that date
                        // as yyyy-MM-dd after a line break.
                        goodsExpireState.value = TimeUtils.getExpiredState(data.ruleList[0].periodExTime)
                        timeStr.value = "收看有效期至\n" + TimeUtils.format(data.ruleList[0].periodExTime
                            ,"yyyy-MM-dd")
                    }
                }
            }

            loadDataFailure { code, failureMessage, message ->
                endRequest.value = false
            }
            loadNetErrorFailure { requestCode, loadingMessage, message ->
                endRequest.value = false
            }

            endNetworkRequest {
            }
        }
    }
//获取会员卡信息----end-------------------------
}
