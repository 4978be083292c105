/*
 * Runs three server flows for a web-view screen and hands their results to the UI through
 * SingleLiveEvent fields. An immediate purchase becomes order-confirmation data, and any failure
 * becomes a JSON-shaped error string. An account cancellation wipes web storage, cookies and saved
 * preferences when it succeeds. A membership-card lookup becomes a second kind of
 * order-confirmation payload. The purchase and membership flows configure a request-action object
 * with callbacks, then run it in viewModelScope with a CoroutineExceptionHandler that routes
 * exceptions into the same failure and end callbacks. Cancellation goes through NewApiRequests
 * instead, and its handler dispatches replies by message tag.
 */
package com.garlenia.chncpa.ui.common.viewmodel

import android.app.Application
import android.text.TextUtils
import android.webkit.CookieManager
import android.webkit.CookieSyncManager
import android.webkit.WebStorage

import androidx.lifecycle.viewModelScope

import com.alibaba.android.arouter.launcher.ARouter
import com.aliyun.atm.analytics.ATMAnalytics
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.km.kmbaselib.base.AppManager
import com.km.kmbaselib.base.BaseApplication
import com.km.kmbaselib.base.binding.commend.BindingAction
import com.km.kmbaselib.base.binding.commend.BindingCommand
import com.km.kmbaselib.base.viewmodel.KmBaseViewModel
import com.km.kmbaselib.business.bean.ColumnBean
import com.km.kmbaselib.business.bean.NewPayParagramBean
import com.km.kmbaselib.business.bean.OrderBean
import com.km.kmbaselib.business.bean.PayGoodsBean
import com.km.kmbaselib.business.bean.PayParagramBean
import com.km.kmbaselib.business.bean.requset.CommandHeader
import com.km.kmbaselib.business.bean.requset.HuiYuanData
import com.km.kmbaselib.business.bean.requset.ParamsPayVmsData
import com.km.kmbaselib.business.bean.requset.PayCardInfoTypeCommon
import com.km.kmbaselib.business.bean.requset.Rule
import com.km.kmbaselib.business.network.AppDataRepository
import com.km.kmbaselib.business.network.mode.NewResponseModel
import com.km.kmbaselib.business.network.newa.FunctionUtils
import com.km.kmbaselib.business.network.newa.HandlerListener
import com.km.kmbaselib.business.network.newa.HandlerMessage
import com.km.kmbaselib.business.network.newa.NewApiRequests
import com.km.kmbaselib.ext.AuthNetCodeRule
import com.km.kmbaselib.ext.NetCodeRuleGuoTai
import com.km.kmbaselib.ext.SendAuthRequestAction
import com.km.kmbaselib.ext.SendRequestActionGuoTai
import com.km.kmbaselib.ext.showToast
import com.km.kmbaselib.http.BaseAuthResponse
import com.km.kmbaselib.http.BaseResponseGuotai
import com.km.kmbaselib.rxbus.event.SingleLiveEvent
import com.km.kmbaselib.utils.ConstantUtils
import com.km.kmbaselib.utils.MyLogger
import com.km.kmbaselib.utils.ResponseCodeUtils
import com.km.kmbaselib.utils.SPUtils

import java.lang.reflect.Type
import java.net.ConnectException
import java.net.SocketTimeoutException
import java.net.UnknownHostException

import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.launch

import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.RequestBody

class WebViewViewModel (application: Application): KmBaseViewModel(application) {

    /**
     * Only read in getPayCardInfoData, where its price becomes the first field of the membership
     * payload; with no value set, that field is an empty string.
     */
    var mColumnBean=SingleLiveEvent<ColumnBean>()
    /**
     * Emitted once per successful immediatelyBuy with the flattened goods list and order
     * identifiers.
     */
    val gotoSureOrder= SingleLiveEvent<PayParagramBean>()
    /**
     * Set on every immediatelyBuy failure, with a string shaped like
     * {"isSuccess":"0","error":...}. Exceptions arrive with code "-1" and so fall into the generic
     * failure branch.
     */
    var playErrorMsg= SingleLiveEvent<String>()

    private val homeRepository: AppDataRepository by lazy {
        AppDataRepository()
    }


    /**
     * Bound from the layout; invoking it closes the screen through the base view model's finish().
     */
    var finishClick: BindingCommand<Boolean> = BindingCommand(object : BindingAction {
        override fun call() {
            finish()
        }
    })


    /**
     *  立即购买接口
     */
    fun immediatelyBuy(serviceId:String) {
        // The action only stores the API call and callbacks. The launch block below invokes them
        // in this order: start, API call, then success or failure, then end.
        val sendRequestAction = SendRequestActionGuoTai<OrderBean>(true).apply {
            sendRequestApiGuoTai { homeRepository.immediatelyBuy("4",serviceId) }
            startNetworkRequest{
                showDialog()
            }
            loadDataSuccess { data,msg ->
                if (data!=null){
                    // Goods are gathered in a fixed order: music, services, packages, columns.
                    // Every null field becomes "", so one song priced "9.9" plus one column yields
                    // a two-item list with the song first.
                    val list=ArrayList<PayGoodsBean>()
                    val phone=SPUtils.getString(ConstantUtils.SP_USER_PHONE)

                    data?.cartContentModel?.musicList?.forEach {
                        val price=it?.price?:""
                        val name=it?.musicName?:""
                        val pic=it?.imageUrl?:""
                        list.add(PayGoodsBean(price,name,pic))
                    }

                    data?.cartContentModel?.musicServiceList?.forEach {
                        val s1=it?.price?:""
                        val s2=it?.serviceName?:""
                        val s3=it?.urlPic?:""
                        list.add(PayGoodsBean(s1,s2,s3))
                    }

                    data?.cartContentModel?.musicPackageList?.forEach {
                        val s1=it?.price?:""
                        val s2=it?.musicPackageName?:""
                        val s3=it?.imgUrl?:""
                        list.add(PayGoodsBean(s1,s2,s3))
                    }

                    data?.cartContentModel?.columnList?.forEach {
                        val s1=it?.price?:""
                        val s2=it?.columnName?:""
                        val s3=it?.imgUrl?:""
                        list.add(PayGoodsBean(s1,s2,s3))
                    }

                    // Positional arguments: a null account becomes "", and the remaining constants
                    // fix the label, type 2, empty extra strings and false for the last flag.
                    gotoSureOrder.value= PayParagramBean(
                        data.account?:"",
                        data.orderId,
                        data.orderNo,
                        "" + phone,
                        "购买账号",
                        2,
                        list,
                        "",
                        "",
                        "",
                        false,
                    )
                }
            }
            // The server code is mapped to a toast and a playErrorMsg string. An unmatched code,
            // including "-1" from the exception handler and the no-login code, takes the else
            // branch.
            loadDataFailure { _, code, msg,->
                when(code){
                    "000060" -> {
                        playErrorMsg.value="{\"isSuccess\":\"0\",\"error\":\"栏目过期\"}"
                        showToast("栏目过期")
                    }

                    "000028" -> {
                        playErrorMsg.value="{\"isSuccess\":\"0\",\"error\":\"该商品已经生成订单，请在“我的订单”中进行支付\"}"
                        showToast("该商品已经生成订单，请在“我的订单”中进行支付")
                    }

                    "000003" -> {
                        showToast("未查询到数据")
                        playErrorMsg.value="{\"isSuccess\":\"0\",\"error\":\"未查询到数据\"}"
                    }

                    else -> {
                        playErrorMsg.value="{\"isSuccess\":\"0\",\"error\":\"发起支付失败\"}"
                        showToast("发起支付失败")
                    }
                }

            }
            endNetworkRequest {
                dismissDialog()
            }
        }

        // For the three network exception types, the handler calls loadFailure, then
        // netErrorFailure if one is set, then endNetworkRequest so the dialog is dismissed. Other
        // exceptions skip netErrorFailure.
        val exceptionHandler = CoroutineExceptionHandler { _, exception ->
            MyLogger.e("异常处理", "Caught$exception")
            MyLogger.e("异常处理", "Caught${exception.message}")
            when (exception) {
                is UnknownHostException -> {
                    sendRequestAction.loadFailure.invoke(null, "-1", "网络异常")
                    sendRequestAction.netErrorFailure?.invoke(null, -520, "网络异常")
                    sendRequestAction.endNetworkRequest.invoke()
                }
                is ConnectException -> {
                    sendRequestAction.loadFailure.invoke(null, "-1", "网络连接异常")
                    sendRequestAction.netErrorFailure?.invoke(null, -520, "网络连接异常")
                    sendRequestAction.endNetworkRequest.invoke()
                }
                is SocketTimeoutException -> {
                    sendRequestAction.loadFailure.invoke(null, "-1", "连接超时")
                    sendRequestAction.netErrorFailure?.invoke(null, -520, "连接超时")
                    sendRequestAction.endNetworkRequest.invoke()
                }
                else -> {
                    sendRequestAction.loadFailure.invoke(null, "-1", "服务器异常")
                    sendRequestAction.endNetworkRequest.invoke()
                }
            }
        }

        // 需要登录但未登录时直接跳转登录页，否则发起请求并按返回码分发结果
        viewModelScope.launch(exceptionHandler) {
            // The login check runs before startNetworkRequest, so no dialog is shown.
            // endNetworkRequest is still invoked, and its dismissDialog keeps start and end
            // paired.
            if (sendRequestAction.isNeedLogin && TextUtils.isEmpty(SPUtils.getString(ConstantUtils.SP_USER_UUID))) {
                ARouter.getInstance().build("/base/URL_LoginSmsActivity").navigation()
                sendRequestAction.loadFailure.invoke(null, "" + NetCodeRuleGuoTai.CODE_no_login, "未登录")
                sendRequestAction.endNetworkRequest.invoke()
                return@launch
            }
            sendRequestAction.startNetworkRequest.invoke()
            // A null response makes response?.code null, which matches no case and reaches the
            // else branch with getTint(null, null).
            val response: BaseResponseGuotai<OrderBean>? = sendRequestAction.sendRequestApi.invoke()
            when (response?.code) {
                NetCodeRuleGuoTai.CODE_sucess -> {
                    sendRequestAction.loadSuccess.invoke(response?.result, "请求成功")
                }
                NetCodeRuleGuoTai.CODE_no_login -> {
                    // Each of the three session-invalid codes wipes all saved preferences before
                    // opening the SMS login page, so the user must sign in again.
                    SPUtils.clear()
                    ARouter.getInstance().build("/base/URL_LoginSmsActivity").navigation()
                    sendRequestAction.loadFailure.invoke(response?.result, response?.code, "未登录")
                }
                NetCodeRuleGuoTai.CODE_login_pass_time -> {
                    SPUtils.clear()
                    ARouter.getInstance().build("/base/URL_LoginSmsActivity").navigation()
                    sendRequestAction.loadFailure.invoke(response?.result, response?.code, "登录已过期，请重新登录")
                }
                NetCodeRuleGuoTai.CODE_login_other -> {
                    SPUtils.clear()
                    ARouter.getInstance().build("/base/URL_LoginSmsActivity").navigation()
                    sendRequestAction.loadFailure.invoke(response?.result, response?.code, "用户在其它设备登录，请检查密码是否泄露")
                }
                NetCodeRuleGuoTai.CODE_Have_Collection -> {
                    sendRequestAction.loadFailure.invoke(response?.result, response?.code, "收藏资源已存在")
                }
                "000048" -> {
                    sendRequestAction.loadFailure.invoke(response?.result, response?.code, "验证信息1小时内只能发送2次，请稍后再试")
                }
                "000045" -> {
                    sendRequestAction.loadFailure.invoke(response?.result, response?.code, "验证信息已发送5次，超过今天限制")
                }
                "000046" -> {
                    sendRequestAction.loadFailure.invoke(response?.result, response?.code, "验证码输入错误")
                }
                "100005" -> {
                    sendRequestAction.loadFailure.invoke(response?.result, response?.code, "验证码错误")
                }
                "100004" -> {
                    sendRequestAction.loadFailure.invoke(response?.result, response?.code, "验证码已过期")
                }
                "000001" -> {
                    sendRequestAction.loadFailure.invoke(response?.result, response?.code, "数据格式异常")
                }
                "100008" -> {
                    sendRequestAction.loadFailure.invoke(response?.result, response?.code, "手机号未曾注册")
                }
                "100000" -> {
                    sendRequestAction.loadFailure.invoke(response?.result, response?.code, "手机号码已注册")
                }
                "000012" -> {
                    // These two codes only show a toast and never call loadFailure, so
                    // playErrorMsg is not updated for them.
                    showToast("你购买过包年的服务，不需要在购买音乐包或单曲")
                }
                "000014" -> {
                    showToast("订单不存在")
                }
                "000018" -> {
                    sendRequestAction.loadFailure.invoke(response?.result, response?.code, "订单状态转换异常,请重试")
                }
                else -> {
                    sendRequestAction.loadFailure.invoke(
                        response?.result,
                        response?.code,
                        ResponseCodeUtils.getTint(response?.code, response?.message)
                    )
                }
            }
            // Runs after every matched code. When the API call throws, this line is skipped and
            // the exception handler calls endNetworkRequest instead.
            sendRequestAction.endNetworkRequest.invoke()
        }

    }


    /**
     * Requests account cancellation. The network check returns before any dialog is shown, and the
     * dialog opened afterwards is dismissed in mNewApiRequests' handler.
     */
    fun loginOut() {
        if (!FunctionUtils.checkNetworkInfo()) {
            showToast("网络连接不可用！")
            return
        }

        showDialog()

        // This timestamp is in seconds, whereas getPayCardInfoData uses milliseconds.
        val timestamp: Long = System.currentTimeMillis() / 1000

        val bodyMap = HashMap<String, Any>()
        bodyMap["appid"] = ConstantUtils.ANDROID_APP_ID

        // The type token tells NewApiRequests how to parse the reply. The final 1009 comes back as
        // msg.what and selects the handling branch below.
        val type: Type = object : TypeToken<NewResponseModel<Void?>?>() {}.type
        mNewApiRequests.postSuccessRequest(type, "openapi/v2/user/account/cancellation?timestamp=$timestamp", bodyMap, 1, 1009)
    }


    /**
     * The property is declared after loginOut but initialized when the object is constructed, so
     * it exists before loginOut can run. Every message dismisses the dialog first.
     */
    private val mNewApiRequests: NewApiRequests = NewApiRequests(object : HandlerListener() {
        override fun handlerMessage(msg: HandlerMessage?) {
            dismissDialog()
            try {
                // 网络请求异常的情况
                when (msg!!.whatTag) {
                    -1 -> {
                        // A whatTag of -1 is treated as a request error, and obj's text is shown
                        // directly.
                        showToast(msg.obj.toString())
                    }
                    else -> when (msg.what) {

                        1009 -> {

                            var mResponse = msg.obj as NewResponseModel<Void?>
                            // Any code other than "0" only shows the server message, if there is
                            // one, and keeps the user signed in.
                            if (!mResponse.code.equals("0")) {
                                mResponse.message?.let {
                                    showToast(it)
                                }
                            } else {
                                // On success, the analytics account is reset, all WebView storage
                                // and cookies are removed, and flush persists the cookie removal.
                                // Preferences are then cleared, the login page opens, and this
                                // screen closes.
                                ATMAnalytics.updateUserAccount("","")
                                WebStorage.getInstance().deleteAllData()
                                CookieSyncManager.createInstance(BaseApplication.baseApplication)
                                val mCookieManager= CookieManager.getInstance()
                                mCookieManager.removeSessionCookies(null)
                                mCookieManager.removeAllCookie()
                                mCookieManager.flush()
                                SPUtils.clear()
                                ARouter.getInstance().build("/base/URL_LoginSmsActivity").navigation()
                                finish()
                            }
                        }

                    }
                }
            } catch (e: Exception) {
                // Any exception here, such as a null msg or a failed cast, still resets analytics,
                // clears preferences and finishes. It skips the web-storage and cookie wipe and
                // the login navigation.
                ATMAnalytics.updateUserAccount("","")
                SPUtils.clear()
                finish()

            }

        }
    })


    /**
     * Holds the first rule of the first membership record, set only when the lookup succeeds with
     * a non-empty rule list.
     */
    var mRule: Rule?=null

    /**
     * Holds the first membership record returned, even when it has no rules.
     */
    var mHuiYuanData: SingleLiveEvent<HuiYuanData> =SingleLiveEvent<HuiYuanData>()  //会员数据
    /**
     * Emitted only when the first membership record has at least one rule.
     */
    val gotoNewSureOrder= SingleLiveEvent<NewPayParagramBean>()
    /**
     * Builds a signed JSON request for membership-card data and turns the first record and its
     * first rule into an order-confirmation payload.
     */
    fun getPayCardInfoData(productId:String){
        val userUuid = SPUtils.getString(ConstantUtils.SP_USER_UUID)
        // The same millisecond value is used both for signing and in the header, so the signature
        // and the timestamp sent with it match.
        val d = System.currentTimeMillis()
        val s=ConstantUtils.HUIYUAN_SERCET
        // If no signature is produced, the !! throws before any dialog or request.
        val data = getSignString(d.toString(),s )!!
        val header = CommandHeader(ConstantUtils.HUIYUAN_APPID, data, d)
        // A null saved uuid throws here, while an empty one is sent as "".
        val rData = ParamsPayVmsData(ConstantUtils.HUIYUAN_PRODUCTID!!, if (userUuid!!.isEmpty()) "" else userUuid, "", "",productId)
        val commonData = PayCardInfoTypeCommon(header, rData, ConstantUtils.HUIYUAN_TOKEN)
        val json = Gson().toJson(commonData)
        // The whole header, data and token object is serialized with Gson and posted as a UTF-8
        // JSON body.
        val body = RequestBody.create("application/json; charset=UTF-8".toMediaTypeOrNull(), json)

        val sendRequestAction = SendAuthRequestAction<ArrayList<HuiYuanData>>(false).apply {
            sendRequestApi { homeRepository.getPayCardInfoData(body) }
            startNetworkRequest{
                showDialog()
            }
            loadDataSuccess { data,msg ->
                if (data!!.isNotEmpty()&& data.size>0){
                    val huiyuanData=data[0]
                    mHuiYuanData.value = huiyuanData
                    if (!huiyuanData.ruleList.isEmpty()) {
                        mRule = huiyuanData.ruleList[0]
                        val list=ArrayList<PayGoodsBean>()
                        val phone = SPUtils.getString(ConstantUtils.SP_USER_PHONE)

                        // The rule price is turned into text for the goods row. A price of 199
                        // becomes "199".
                        val price = StringBuilder("" ).append(mRule?.price).toString()
                        val name = huiyuanData.name?:""
                        val url = huiyuanData.logoUrl?:""

                        list.add(PayGoodsBean(price,name,url))

                        // The first field comes from mColumnBean's price, not from the rule, which
                        // is passed separately.
                        gotoNewSureOrder.value =
                            NewPayParagramBean(
                                mColumnBean.value?.price?:"",
                                1,
                                "" + phone,
                                "购买账号",
                                mHuiYuanData.value!!,
                                mRule!!,
                                list
                            )
                    }
                }
            }
            // Failures are silent here: no toast and no event, only the dialog dismissal in
            // endNetworkRequest.
            loadDataFailure { _, _, _ -> }
            loadNetErrorFailure { _, _, _ -> }
            endNetworkRequest {
                dismissDialog()
            }
        }

        // Every exception, network or otherwise, is reported with code -1 to the empty failure
        // callback and then ends the request.
        val exceptionHandler = CoroutineExceptionHandler { _, exception ->
            MyLogger.e("异常处理", "Caught$exception")
            sendRequestAction.loadFailure.invoke(null, -1, "服务器异常")
            sendRequestAction.endNetworkRequest.invoke()
        }

        // 需要登录但未登录时直接跳转登录页，否则发起请求并按返回码分发结果
        viewModelScope.launch(exceptionHandler) {
            if (sendRequestAction.isNeedLogin && TextUtils.isEmpty(SPUtils.getString(ConstantUtils.SP_USER_UUID))) {
                ARouter.getInstance().build("/base/URL_LoginSmsActivity").navigation()
                sendRequestAction.loadFailure.invoke(null, AuthNetCodeRule.CODE_no_login, "未登录")
                sendRequestAction.endNetworkRequest.invoke()
                return@launch
            }
            sendRequestAction.startNetworkRequest.invoke()
            val response: BaseAuthResponse<ArrayList<HuiYuanData>>? = sendRequestAction.sendRequestApi.invoke()
            // Unlike immediatelyBuy, only success and the three session codes are treated
            // specially, and the server message is passed through unchanged.
            when (response?.code) {
                AuthNetCodeRule.CODE_sucess -> {
                    // Falls back to a default text when the server message is null.
                    sendRequestAction.loadSuccess.invoke(response?.result, response?.message ?: "请求成功")
                }
                AuthNetCodeRule.CODE_no_login,
                AuthNetCodeRule.CODE_login_pass_time,
                AuthNetCodeRule.CODE_login_other -> {
                    // Besides clearing preferences, this branch also clears the activity stack
                    // before opening the login page.
                    AppManager.instance.clearActivity()
                    SPUtils.clear()
                    ARouter.getInstance().build("/base/URL_LoginSmsActivity").navigation()
                    sendRequestAction.loadFailure.invoke(response?.result, response?.code, response?.message)
                }
                else -> {
                    sendRequestAction.loadFailure.invoke(response?.result, response?.code, response?.message)
                }
            }
            // Dismisses the dialog after every handled response code, including the
            // session-invalid ones.
            sendRequestAction.endNetworkRequest.invoke()
        }


    }

}
