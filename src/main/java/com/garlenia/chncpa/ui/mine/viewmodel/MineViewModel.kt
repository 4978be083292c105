/*
 * Backs a profile screen: it exposes LiveData for the nickname, avatar URL, membership badge,
 * colour, hint text and unpaid-order count, and BindingCommands that open other screens through
 * ARouter. The stored uuid in SPUtils acts as the login flag everywhere. The init block seeds
 * defaults and then starts the loads. Membership results pass through the four list scanners into
 * isKaitong, isAutoPlay and ConstantUtils globals. User-info results are written back to SPUtils
 * and re-read by updateUserinfo. getDataXianshi recomputes the display from isKaitong and
 * huiyuanString, so it has to run after those values are set.
 */
package com.garlenia.chncpa.ui.mine.viewmodel

import android.app.Application
import android.graphics.Color
import android.os.Build
import android.text.TextUtils
import android.util.Log

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope

import com.alibaba.android.arouter.launcher.ARouter
import com.garlenia.chncpa.R
import com.garlenia.chncpa.utils.DateUtlis
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.km.kmbaselib.base.binding.commend.BindingAction
import com.km.kmbaselib.base.binding.commend.BindingCommand
import com.km.kmbaselib.base.viewmodel.KmBaseViewModel
import com.km.kmbaselib.business.bean.NewOrderBean
import com.km.kmbaselib.business.bean.newa.NewUserInfoModel
import com.km.kmbaselib.business.bean.requset.CommandHeader
import com.km.kmbaselib.business.bean.requset.MemberPayCardsRelationResp
import com.km.kmbaselib.business.bean.requset.MemeberInfoDto
import com.km.kmbaselib.business.bean.requset.OrderTypeCommon
import com.km.kmbaselib.business.bean.requset.ParamsOrderData
import com.km.kmbaselib.business.bean.requset.ParamsPayCardInfoData
import com.km.kmbaselib.business.bean.requset.PayCardInfoCommon
import com.km.kmbaselib.business.network.AppDataRepository
import com.km.kmbaselib.business.network.mode.NewResponseModel
import com.km.kmbaselib.business.network.newa.FunctionUtils
import com.km.kmbaselib.business.network.newa.HandlerListener
import com.km.kmbaselib.business.network.newa.HandlerMessage
import com.km.kmbaselib.business.network.newa.NewApiRequests
import com.km.kmbaselib.business.network.newa.NewCommonUtil
import com.km.kmbaselib.ext.callAuthForApiRequest
import com.km.kmbaselib.ext.callForApiRequestGuoTai
import com.km.kmbaselib.ext.showToast
import com.km.kmbaselib.rxbus.event.SingleLiveEvent
import com.km.kmbaselib.utils.AppUtils
import com.km.kmbaselib.utils.ConstantUtils
import com.km.kmbaselib.utils.SPUtils

import java.lang.reflect.Type
import java.util.ArrayList

import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.RequestBody

/**
 * With a stored uuid, constructing this class starts four requests: member info, card list, user
 * info, and the order count reached through updateUserinfo.
 */
class MineViewModel(application: Application) : KmBaseViewModel(application) {

    /**
     * Set to "未登录" when no uuid is stored; otherwise set to the stored nickname, or to the phone
     * number masked by AppUtils.hidePhoneNumber when there is no nickname.
     */
    var nickname = MutableLiveData<String>()
    /**
     * Written only by getDataXianshi: a login prompt, the not-member text, or a copy of
     * huiyuanString.
     */
    var nickNameTishi = MutableLiveData<String>()
    /**
     * After getDataXianshi runs, this is true only when a uuid is stored and isKaitong is true,
     * whatever updateUserinfo set before it.
     */
    var isLoginExit = MutableLiveData<Boolean>()
    /**
     * Gets datas.totalCount from getOrderState; becomes null when the result or its datas is null,
     * and 0 when logged out.
     */
    var totalNoPay = MutableLiveData<Int>(0)
    /**
     * Holds a drawable resource id, my_vip_yes or my_vip_no, picked from isKaitong alone.
     */
    var huiyuanImg = MutableLiveData<Int>()
    var isHuiYuan = SingleLiveEvent<Boolean>()
    /**
     * White by default; "#F4CB5F" while a matching membership card is active.
     */
    var color = SingleLiveEvent<Int>()
    /**
     * payCardName of the last matching card entry, set only when membership is active.
     */
    var namespace = MutableLiveData<String>()
    var huiyuanString = MutableLiveData<String>()
    var huiyuanDate = MutableLiveData<String>()
    /**
     * Result of isHuiyuanData; getDataXianshi reads it to pick the hint text and the badge image.
     */
    var isKaitong = MutableLiveData<Boolean>()

    //头像路径
    var headurl = SingleLiveEvent<String>()
    /**
     * Seeded false in init so the two membership commands, which read it with !!, find a value
     * before any response arrives.
     */
    var isAutoPlay = SingleLiveEvent<Boolean>()

    /**
     * Created on first use, which is the first request made from init.
     */
    private val homeRepository: AppDataRepository by lazy { AppDataRepository() }

    // 会员中心，不检查登录
    var huiyuanClick00 = BindingCommand<Boolean>(object : BindingAction {
        // Opens the membership screen without the login gate the next command applies.
        override fun call() {
            val isAutoPlay = isAutoPlay.value
            ARouter.getInstance().build("/base/MySaleActivity").withBoolean("isAutoPlay", isAutoPlay!!).navigation()
        }
    })

    //会员中心
    var huiyuanClick = BindingCommand<Boolean>(object : BindingAction {
        override fun call() {
            // An empty or missing stored uuid counts as logged out; the user is sent to the SMS
            // login screen.
            if (TextUtils.isEmpty(SPUtils.getString(ConstantUtils.SP_USER_UUID))) {
                ARouter.getInstance().build("/base/URL_LoginSmsActivity").navigation()
            } else {
                val isAutoPlay = isAutoPlay.value
                ARouter.getInstance().build("/base/MySaleActivity").withBoolean("isAutoPlay", isAutoPlay!!).navigation()
            }
        }
    })

    val isTestSwitchShow = SingleLiveEvent<Boolean>()

    /**
     * Callback for requests sent with NewApiRequests. whatTag -1 shows the message object as a
     * toast; otherwise the what code picks the branch. Any exception, including a null message
     * hitting msg!!, ends in an "error" toast.
     */
    private val mNewApiRequests: NewApiRequests = NewApiRequests(object : HandlerListener() {
        override fun handlerMessage(msg: HandlerMessage?) {
            // The dialog is dismissed before any branch runs, so every reply closes it.
            dismissDialog()
            try {
                if (msg!!.whatTag == -1) {
                    showToast(msg.obj.toString())
                } else if (msg.what == 1017) {
                    // 1017：用户信息，1018：刷新token
                    newRefreshToken()
                    // Generic types are erased at runtime, so this cast only checks
                    // NewResponseModel; a different object type throws and lands in the catch
                    // below.
                    val responseModel = msg.obj as NewResponseModel<NewUserInfoModel?>
                    if (responseModel.code.equals("0") && responseModel.data != null) {

                        if (responseModel.data != null) {
                            SPUtils.save(ConstantUtils.SP_USER_NICKNAME, responseModel.data!!.nickName)
                            SPUtils.save(ConstantUtils.SP_USER_HEADPHOTO, responseModel.data!!.faceUrl)
                        }

                        // Re-reads the values just saved, so the nickname and avatar LiveData pick
                        // them up.
                        updateUserinfo()

                    }
                } else if (msg.what == 1018) {
                    val responseModel = msg.obj as NewResponseModel<Void>
                    if (responseModel.code.equals("0")) {
                        // Saves the wall-clock time in milliseconds of the last refresh that
                        // returned code "0".
                        SPUtils.save(ConstantUtils.SP_TIMESTAMP_KEY, System.currentTimeMillis())
                    }
                }

            } catch (e: Exception) {
                showToast("error")
            }
        }
    })

    //我的下载
    var mydownloadClick = BindingCommand<Boolean>(object : BindingAction {
        override fun call() {
            ARouter.getInstance().build("/app/DownloadActivity").navigation()
        }
    })

    //我的购买
    var mybuyClick = BindingCommand<Boolean>(object : BindingAction {
        override fun call() {
            ARouter.getInstance().build("/base/MyBuyActivity").navigation()
        }
    })

    //我的兑换
    val callMyExchange = BindingCommand<Boolean>(object : BindingAction {
        override fun call() {
            // Stops here for logged-out users, so the exchange screen never opens without a uuid.
            if (TextUtils.isEmpty(SPUtils.getString(ConstantUtils.SP_USER_UUID))) {
                ARouter.getInstance().build("/base/URL_LoginSmsActivity").navigation()
                return
            }

            ARouter.getInstance().build("/app/MyExchangeActivity").navigation()

        }
    })

    //兑换相关逻辑
    val callExchange = BindingCommand<Boolean>(object : BindingAction {
        override fun call() {

            if (TextUtils.isEmpty(SPUtils.getString(ConstantUtils.SP_USER_UUID))) {
                ARouter.getInstance().build("/base/URL_LoginSmsActivity").navigation()
                return
            }

            // Navigation happens inside the callback passed to judgeIsBindPhone, not directly.
            judgeIsBindPhone {
                ARouter.getInstance().build("/app/ExchangeActivity").navigation()

            }
        }
    })

    //购物车
    var shopcarClick = BindingCommand<Boolean>(object : BindingAction {
        override fun call() {
            // is_from_home is false because the cart is opened from this screen.
            ARouter.getInstance().build("/base/ShopCarActivity").withBoolean("is_from_home", false).navigation()
        }
    })

    //我的订单
    var myorderClick = BindingCommand<Boolean>(object : BindingAction {
        override fun call() {
            ARouter.getInstance().build("/base/MyOrderActivity").navigation()
        }
    })

    //访问历史
    var visithistoryClick = BindingCommand<Boolean>(object : BindingAction {
        override fun call() {
            ARouter.getInstance().build("/app/VisitHistoryActivity").navigation()
        }
    })

    //我的收藏
    var collactionClick = BindingCommand<Boolean>(object : BindingAction {
        override fun call() {
            ARouter.getInstance().build("/app/CollectionActivity").navigation()
        }
    })

    //头像点击
    var headImgClick = BindingCommand<Boolean>(object : BindingAction {
        override fun call() {
            if (TextUtils.isEmpty(SPUtils.getString(ConstantUtils.SP_USER_UUID))) {
                ARouter.getInstance().build("/base/URL_LoginSmsActivity").navigation()
                return
            } else {
                ARouter.getInstance().build("/base/UserinfoActivity").navigation()
            }
        }
    })

    //设置点击
    var gotoSettingClick = BindingCommand<Boolean>(object : BindingAction {
        override fun call() {
            ARouter.getInstance().build("/base/AppSettingActivity").navigation()
        }
    })

    //帮助点击
    var gotoHelpClick = BindingCommand<Boolean>(object : BindingAction {
        override fun call() {
            ARouter.getInstance().build("/base/ContactUsActivity").navigation()
        }
    })

    /**
     * Defaults are set before the loads so observers and the membership commands see values at
     * once; updateUserinfo then fills the display from stored data while the requests run.
     */
    init {
        isAutoPlay.value = false
        isHuiYuan.value = false
        color.value = Color.WHITE

        //初始化完开始请求
        updateUserinfo()
        getMemberInfoData()
        getUserInfo()
        getQianQuKuData()
    }

    //获取用户会员信息
    fun getMemberInfoData() {
        // The signature is built even when no uuid is stored, but a request is sent only when one
        // is.
        var uuid = SPUtils.getString(ConstantUtils.SP_USER_UUID)
        var appId = ConstantUtils.HUIYUAN_APPID
        var timestamp = System.currentTimeMillis()
        var sercet = ConstantUtils.HUIYUAN_SERCET

        // The same millisecond timestamp is passed to getSignString and to CommandHeader, so the
        // signature and the header carry the same value.
        val signString: String = getSignString(timestamp.toString(), sercet)!!
        //data之后的
        Log.e("data--之后", signString)
        val header = CommandHeader(appId, signString, timestamp)

        if (!uuid.isNullOrEmpty()) {
            // Only the product id and uuid are sent here; getQianQuKuData calls the same endpoint
            // with extra device fields.
            val data = ParamsPayCardInfoData(ConstantUtils.HUIYUAN_PRODUCTID!!, uuid)
            val common = PayCardInfoCommon(header, data, ConstantUtils.HUIYUAN_TOKEN)
            val requestCommonJSOn = Gson().toJson(common)
            // Gson serialises the whole header, data and token wrapper into the JSON body.
            var mdetailParam: RequestBody = RequestBody.create("application/json; charset=UTF-8".toMediaTypeOrNull(), requestCommonJSOn)

            viewModelScope.callAuthForApiRequest<MemeberInfoDto>(false) {
                sendRequestApi {
                    homeRepository.getMemberInfoData(mdetailParam)
                }
                startNetworkRequest {
                    showDialog()
                }
                loadDataSuccess { result, msg ->
                    val memberPayCardsRelationRespList = result?.memberPayCardsRelationRespList
                    // A null list returns early, and every membership value keeps its previous
                    // state.
                    if (memberPayCardsRelationRespList == null) {
                        return@loadDataSuccess
                    }
                    if (memberPayCardsRelationRespList!!.isNotEmpty()) {
                        // Each scanner walks the whole list and keeps the last entry whose
                        // orderStatus and type both equal 2. For example, with an active match
                        // followed by an expired one, isHuiyuanData returns false.
                        val autoPlay = isAutoPlay(memberPayCardsRelationRespList)
                        isAutoPlay.value = autoPlay
                        ConstantUtils.IS_AUTO_PLAY = autoPlay
                        val huiyuanData = isHuiyuanData(memberPayCardsRelationRespList)
                        isKaitong.value = huiyuanData
                        ConstantUtils.IS_MAIN_HUIYUAN = huiyuanData
                        // Reads the isKaitong value assigned two lines above.
                        if (isKaitong.value == true) {//开通会员
                            isHuiYuan.value = true
                            color.value = Color.parseColor("#F4CB5F")
                            namespace.value = isHuiyuanDataName(memberPayCardsRelationRespList)
                            huiyuanDate.value = isHuiyuanDataDate(memberPayCardsRelationRespList)
                            huiyuanString.value = "会员到期日:"
                        } else {
                            isHuiYuan.value = false
                            color.value = Color.WHITE
                            huiyuanString.value = "您当前未开通会员"
                        }
                        // Must come after isKaitong and huiyuanString are set, because
                        // getDataXianshi reads both.
                        getDataXianshi()
                    } else {
                        // An empty list clears both globals and isKaitong; getDataXianshi then
                        // shows the not-member hint and my_vip_no.
                        ConstantUtils.IS_MAIN_HUIYUAN = false
                        ConstantUtils.IS_AUTO_PLAY = false

                        isKaitong.value = false
                        huiyuanString.value = "您当前未开通会员"
                        getDataXianshi()
                    }
                }
                // Failures are ignored, and the LiveData keep their earlier values.
                loadDataFailure { _, _, _ ->
                }
                // Closes the dialog opened in startNetworkRequest.
                endNetworkRequest {
                    dismissDialog()
                }
            }
        }
    }

    //获取千曲卡信息
    fun getQianQuKuData() {
        var uuid = SPUtils.getString(ConstantUtils.SP_USER_UUID)
        var appId = ConstantUtils.HUIYUAN_APPID
        var timestamp = System.currentTimeMillis()
        var sercet = ConstantUtils.HUIYUAN_SERCET

        val signString: String = getSignString(timestamp.toString(), sercet)!!
        //data之后的
        Log.e("data--之后", signString)
        val header = CommandHeader(appId, signString, timestamp)

        if (!uuid.isNullOrEmpty()) {
            // Same endpoint and signing as getMemberInfoData, with the device manufacturer and two
            // further fixed values added to the payload.
            val data = ParamsPayCardInfoData(ConstantUtils.HUIYUAN_PRODUCTID!!, uuid, Build.MANUFACTURER, "8", 2)
            val common = PayCardInfoCommon(header, data, ConstantUtils.HUIYUAN_TOKEN)
            val requestCommonJSOn = Gson().toJson(common)
            var mdetailParam: RequestBody = RequestBody.create("application/json; charset=UTF-8".toMediaTypeOrNull(), requestCommonJSOn)

            viewModelScope.callAuthForApiRequest<MemeberInfoDto>(false) {
                sendRequestApi {
                    homeRepository.getMemberInfoData(mdetailParam)
                }
                startNetworkRequest {
                    showDialog()
                }
                loadDataSuccess { result, msg ->
                    if (result == null) {
                        return@loadDataSuccess
                    }
                    // The list, possibly null, goes only to the global
                    // ConstantUtils.QIANQUKA_LIST; no LiveData here changes.
                    ConstantUtils.QIANQUKA_LIST = result.memberPayCardsRelationRespList
                }
                loadDataFailure { _, _, _ ->
                }
                endNetworkRequest {
                    dismissDialog()
                }
            }
        }
    }

    /**
     * Returns "" when nothing matches; otherwise returns the last matching expiredTime formatted
     * with DateUtlis.yyyy_MM_dd.
     */
    fun isHuiyuanDataDate(memberPayCardsRelationRespList: ArrayList<MemberPayCardsRelationResp>): String {

        var isKaitong = ""
        for (index in memberPayCardsRelationRespList.indices) {

            // The same condition, orderStatus 2 and type 2, picks the entry in all four scanners.
            if (2 == memberPayCardsRelationRespList[index].orderStatus && 2 == memberPayCardsRelationRespList[index].type) {
                isKaitong = DateUtlis.formatDate(DateUtlis.yyyy_MM_dd, memberPayCardsRelationRespList[index].expiredTime)!!
            }

        }

        return isKaitong
    }

    /**
     * Returns the last matching payCardName, or "" when nothing matches.
     */
    fun isHuiyuanDataName(memberPayCardsRelationRespList: ArrayList<MemberPayCardsRelationResp>): String {

        var isKaitong = ""
        for (index in memberPayCardsRelationRespList.indices) {
            if (2 == memberPayCardsRelationRespList[index].orderStatus && 2 == memberPayCardsRelationRespList[index].type) {
                isKaitong = memberPayCardsRelationRespList[index].payCardName
            }

        }

        return isKaitong
    }

    /**
     * Returns false for an empty list or when nothing matches.
     */
    fun isHuiyuanData(memberPayCardsRelationRespList: ArrayList<MemberPayCardsRelationResp>): Boolean {

        var isKaitong = false
        for (index in memberPayCardsRelationRespList.indices) {

            if (2 == memberPayCardsRelationRespList[index].orderStatus && 2 == memberPayCardsRelationRespList[index].type) {
                // expiredTime is compared with System.currentTimeMillis(), so a value in epoch
                // milliseconds is expected; only the last match decides the result.
                isKaitong = memberPayCardsRelationRespList[index].expiredTime > System.currentTimeMillis()
                Log.e("effortBefore", "effortBefore===$isKaitong")

            }

        }

        return isKaitong
    }


    /**
     * Returns the isAutoPay flag of the last matching entry, or false when there is none.
     */
    fun isAutoPlay(memberPayCardsRelationRespList: ArrayList<MemberPayCardsRelationResp>): Boolean {

        var isAutoPlay = false
        for (index in memberPayCardsRelationRespList.indices) {

            if (2 == memberPayCardsRelationRespList[index].orderStatus && 2 == memberPayCardsRelationRespList[index].type) {
                isAutoPlay = memberPayCardsRelationRespList[index].isAutoPay
            }

        }

        return isAutoPlay
    }

    /**
     * 获取用户信息
     */
    fun getUserInfo() {

        // A null uuid becomes "" and takes the logged-out path.
        val uuid: String = SPUtils.getString(ConstantUtils.SP_USER_UUID) ?: ""
        if (uuid.isNotEmpty()) {
            // Logged in: fetch the profile from the network; its success handler calls
            // updateUserinfo.
            newNewUserInfo()
        } else {
            // Logged out: only refresh the display from stored values.
            updateUserinfo()
        }
    }

    /**
     * 获取用户信息
     */
    private fun newNewUserInfo() {

        // A null result returns without writing preferences, so the old nickname and avatar stay.
        viewModelScope.callForApiRequestGuoTai<NewUserInfoModel> {
            sendRequestApiGuoTai {
                homeRepository.getUserInfoData()
            }
            startNetworkRequest {
                showDialog()
            }
            loadDataSuccess { result, msg ->
                if (result == null) {
                    return@loadDataSuccess
                }

                //取昵称，取头像
                SPUtils.save(ConstantUtils.SP_USER_NICKNAME, result.nickName)
                SPUtils.save(ConstantUtils.SP_USER_HEADPHOTO, result.faceUrl)

                //更新用户信息
                updateUserinfo()
            }
            // Failures are ignored; the stored profile stays in use.
            loadDataFailure { _, _, _ ->
            }
            endNetworkRequest {
                dismissDialog()
            }
        }
    }


    /**
     * 获取用户信息
     */
    private fun newUserInfo() {

        // Without a network connection, this shows a toast and sends nothing.
        if (!FunctionUtils.checkNetworkInfo()) {
            showToast("网络连接不可用!")
            return
        }

        // In seconds, unlike the millisecond timestamps in the signed requests above.
        val timestamp = System.currentTimeMillis() / 1000

        val type: Type = object : TypeToken<NewResponseModel<NewUserInfoModel?>>() {}.type
        // The reply is handled in mNewApiRequests' handlerMessage under what 1017.
        mNewApiRequests.getSuccessRequest(type, "openapi/v2/user/info?timestamp=" + timestamp + "&appid=" + ConstantUtils.ANDROID_APP_ID, 1017)
    }

    private fun newRefreshToken() {
        if (!FunctionUtils.checkNetworkInfo()) {
            showToast("网络连接不可用!")
            return
        }
        val timestamp = System.currentTimeMillis() / 1000

        val type: Type = object : TypeToken<NewResponseModel<Void>>() {}.type
        // The reply is handled under what 1018, which saves the refresh time on success.
        mNewApiRequests.getSuccessRequest(type, "openapi/v2/user/refreshToken?timestamp=" + timestamp + "&appid=" + ConstantUtils.ANDROID_APP_ID, 1018)
    }

    /**
     * Rebuilds the display from SPUtils, then starts the order count or resets it.
     */
    fun updateUserinfo() {
        val uuid = SPUtils.getString(ConstantUtils.SP_USER_UUID)
        val phone = SPUtils.getString(ConstantUtils.SP_USER_PHONE)
        val userName = SPUtils.getString(ConstantUtils.SP_USER_NICKNAME)
        val userPicUrl = SPUtils.getString(ConstantUtils.SP_USER_HEADPHOTO)


        // A locally set avatar path in ConstantUtils.headurllocal wins over the stored photo URL.
        if (!TextUtils.isEmpty(ConstantUtils.headurllocal)) {
            headurl.value = ConstantUtils.headurllocal
        } else {
            headurl.value = userPicUrl
        }


        if (TextUtils.isEmpty(uuid)) {
            nickname.value = "未登录"

            isLoginExit.value = false
            isAutoPlay.value = false

            isHuiYuan.value = false

        } else {
            isLoginExit.value = true
            if (TextUtils.isEmpty(userName)) {
                // Falls back to the masked phone number when no nickname is stored.
                nickname.value = AppUtils.hidePhoneNumber(phone)
            } else {
                nickname.value = userName
            }

        }
        // Runs after the nickname step and overrides its isLoginExit value.
        getDataXianshi()

        if (!TextUtils.isEmpty(uuid)) {
            // Only called with a stored uuid, which getOrderState's uuid!! relies on.
            getOrderState()

        } else {
            totalNoPay.value = 0
        }

    }

    /**
     * Example: with a uuid stored, isKaitong true and huiyuanString "会员到期日:", this sets that hint,
     * my_vip_yes and isLoginExit true. Without a uuid it shows the login prompt and resets
     * isHuiYuan and color.
     */
    fun getDataXianshi() {
        val uuid = SPUtils.getString(ConstantUtils.SP_USER_UUID)

        if (TextUtils.isEmpty(uuid)) {

            nickname.value = "未登录"

            isLoginExit.value = false
            nickNameTishi.value = "登录更多享受权益"

            isHuiYuan.value = false

            color.value = Color.WHITE
        } else {
            isLoginExit.value = true
            if (isKaitong.value == true) {
                nickNameTishi.value = huiyuanString.value
            } else {
                nickNameTishi.value = "您当前未开通会员"
            }

        }

        // The image follows isKaitong alone, whether or not a uuid is stored.
        if (isKaitong.value == true) {
            huiyuanImg.value = R.mipmap.my_vip_yes
        } else {
            huiyuanImg.value = R.mipmap.my_vip_no
        }


        // This block sets isLoginExit last, so its value is the one that stays.
        if (TextUtils.isEmpty(uuid)) {

            isLoginExit.value = false

        } else {
            isLoginExit.value = true
            if (isKaitong.value == true) {
                isLoginExit.value = true
            } else {
                isLoginExit.value = false
            }

        }


    }

    //获取订单状态
    fun getOrderState() {
        // Signed the same way as the membership requests, but with no uuid check of its own.
        var uuid = SPUtils.getString(ConstantUtils.SP_USER_UUID)
        var appId = ConstantUtils.HUIYUAN_APPID
        var timestamp = System.currentTimeMillis()
        var sercet = ConstantUtils.HUIYUAN_SERCET

        val signString: String = getSignString(timestamp.toString(), sercet)!!
        //data之后的
        Log.e("data--之后", signString)
        val header = CommandHeader(appId, signString, timestamp)


        val key = "04"

        // Sends the uuid, the device IP from NewCommonUtil.getIPAddress(true), the product id, key
        // and two fixed numbers.
        val data = ParamsOrderData(uuid!!, NewCommonUtil.getIPAddress(true), ConstantUtils.HUIYUAN_PRODUCTID, key, 1, 100)
        val common = OrderTypeCommon(header, data, ConstantUtils.HUIYUAN_TOKEN)
        val requestCommonJSOn = Gson().toJson(common)
        var mdetailParam: RequestBody = RequestBody.create("application/json; charset=UTF-8".toMediaTypeOrNull(), requestCommonJSOn)

        viewModelScope.callAuthForApiRequest<NewOrderBean>(false) {
            sendRequestApi {
                homeRepository.getBuyGoodsRecordList(mdetailParam)
            }
            // Unlike the other requests here, no dialog is shown or dismissed.
            startNetworkRequest {
            }
            // The total is written directly; a missing result or datas makes it null.
            loadDataSuccess { result, msg ->
                totalNoPay.value = result?.datas?.totalCount
            }
            // Both request and network failures are ignored, and totalNoPay keeps its last value.
            loadDataFailure { _, _, _ ->
            }
            loadNetErrorFailure { _, _, _ ->
            }
            endNetworkRequest {
            }
        }


    }


}
