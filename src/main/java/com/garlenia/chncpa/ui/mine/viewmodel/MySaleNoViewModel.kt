/*
 * Backs a membership status screen: it shows the user's display name, avatar, whether a membership
 * is active, when it expires and whether it renews automatically. The init block fills these from
 * stored preferences. getUserInfo refreshes the name and avatar from the server, and
 * getMemberInfoData fetches the user's pay-card records, from which three scan helpers work out
 * status, expiry and auto-renewal. Both requests follow the same order: register callbacks on an
 * action object, then launch a coroutine that checks login, runs start, sends, dispatches on the
 * response code and runs end. The same stored UUID decides whether a request is sent at all.
 */
package com.garlenia.chncpa.ui.mine.viewmodel

import android.app.Application
import android.graphics.Color
import android.text.TextUtils
import android.util.Log
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.alibaba.android.arouter.launcher.ARouter
import com.garlenia.chncpa.utils.DateUtlis
import com.google.gson.Gson
import com.km.kmbaselib.base.AppManager
import com.km.kmbaselib.base.binding.commend.BindingAction
import com.km.kmbaselib.base.binding.commend.BindingCommand
import com.km.kmbaselib.base.viewmodel.KmBaseViewModel
import com.km.kmbaselib.business.bean.newa.NewUserInfoModel
import com.km.kmbaselib.business.bean.requset.CommandHeader
import com.km.kmbaselib.business.bean.requset.MemberPayCardsRelationResp
import com.km.kmbaselib.business.bean.requset.MemeberInfoDto
import com.km.kmbaselib.business.bean.requset.ParamsPayCardInfoData
import com.km.kmbaselib.business.bean.requset.PayCardInfoCommon
import com.km.kmbaselib.business.network.AppDataRepository
import com.km.kmbaselib.ext.AuthNetCodeRule
import com.km.kmbaselib.ext.NetCodeRule
import com.km.kmbaselib.ext.NetCodeRuleGuoTai
import com.km.kmbaselib.ext.SendAuthRequestAction
import com.km.kmbaselib.ext.SendRequestActionGuoTai
import com.km.kmbaselib.ext.showToast
import com.km.kmbaselib.rxbus.event.SingleLiveEvent
import com.km.kmbaselib.utils.ConstantUtils
import com.km.kmbaselib.utils.ResponseCodeUtils
import com.km.kmbaselib.utils.SPUtils
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.launch
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.RequestBody

/**
 * Holds screen state in LiveData fields that the layout binds to, plus three click commands; no
 * field is written outside init and the two request success callbacks.
 */
class MySaleNoViewModel(
    application: Application
) : KmBaseViewModel(application) {

    /**
     * Display name; falls back to the not-logged-in text whenever the stored nickname is empty.
     */
    var namespace = MutableLiveData<String>()
    /**
     * Label in front of the expiry date; reset to the not-a-member text when the latest records
     * show no active membership.
     */
    var huiyuanString = MutableLiveData<String>()
    /**
     * Formatted expiry date, written only when the member response shows an active membership, so
     * it can keep an older value otherwise.
     */
    var huiyuanDate = MutableLiveData<String>()
    /**
     * Has no initial value, so it stays null until a member response arrives with a non-empty
     * record list.
     */
    var isKaitong = MutableLiveData<Boolean>()   //是否开通会员
    var headurl = SingleLiveEvent<String>()   //头像
    /**
     * Seeded with false in init, so tiaozhuanClick always has a value to pass even before any
     * member response arrives.
     */
    var isAutoPlay = SingleLiveEvent<Boolean>()   //是否自动续费
    /**
     * White for non-members and gold (#F4CB5F) for active members.
     */
    var color = SingleLiveEvent<Int>()   //会员状态文字颜色

    /**
     * 数据仓库
     */
    private val homeRepository: AppDataRepository by lazy {
        // Built on first use, so a screen that never sends a request never creates the repository.
        AppDataRepository()
    }

    /**
     * 关闭页面
     */
    var finishClick = BindingCommand<Boolean>(object : BindingAction {
        override fun call() {
            // Closes the page through the base view model.
            finish()
        }
    })

    /**
     * 跳转会员页面
     */
    var tiaozhuanClick = BindingCommand<Boolean>(object : BindingAction {
        override fun call() {
            // The flag is the init default false or the value from the last member response; it is
            // forwarded as the "isAutoPlay" extra to the purchase page.
            val isHuiyuan = isAutoPlay.value
            ARouter.getInstance().build("/base/MySaleActivity")
                .withBoolean("isAutoPlay",isHuiyuan!!)
                .navigation()

        }
    })
    var tiaoClick = BindingCommand<Boolean>(object : BindingAction {
        override fun call() {
            // Routes to SMS login only when no user UUID is stored; with a UUID the click does
            // nothing.
            if (TextUtils.isEmpty(SPUtils.getString(ConstantUtils.SP_USER_UUID))) {
                ARouter.getInstance().build("/base/URL_LoginSmsActivity").navigation()
            }
        }
    })

    /**
     * Fills every field except isKaitong and huiyuanDate before any request runs, so the screen
     * starts in the not-a-member state.
     */
    init {
        isAutoPlay.value=false
        huiyuanString.value="您当前未开通会员"
        color.value=Color.WHITE
        headurl.value=SPUtils.getString(ConstantUtils.SP_USER_HEADPHOTO)
        // An empty stored nickname shows the not-logged-in text instead of a blank name.
        if (SPUtils.getString(ConstantUtils.SP_USER_NICKNAME)!!.length>0){
            namespace.value=SPUtils.getString(ConstantUtils.SP_USER_NICKNAME)
        }else{
            namespace.value="未登录"
        }
        headurl.value=SPUtils.getString(ConstantUtils.SP_USER_HEADPHOTO)
    }




    /**
     * 获取会员信息
     */
    fun getMemberInfoData() {
        // An empty UUID means no one is logged in, and the request below is skipped entirely.
        val uuid = SPUtils.getString(ConstantUtils.SP_USER_UUID)
        // One timestamp goes to both getSignString and the CommandHeader, so the signed value and
        // the header time are the same.
        val currentTimeMillis = System.currentTimeMillis()
        val data = ConstantUtils.HUIYUAN_SERCET
        val timeSign = getSignString("" + currentTimeMillis, data)!!
        Log.e("data--之后", timeSign)
        val commandHeader = CommandHeader(ConstantUtils.HUIYUAN_APPID,  timeSign, currentTimeMillis)
        // With no UUID the method returns without sending anything or changing any LiveData.
        if (uuid!!.length > 0) {
            val paramsPayCardInfoData = ParamsPayCardInfoData(ConstantUtils.HUIYUAN_PRODUCTID!!,uuid)
            val cardInfoCommon = PayCardInfoCommon(commandHeader, paramsPayCardInfoData,ConstantUtils.HUIYUAN_TOKEN)
            // The command header, product/user parameters and token are serialized together by
            // Gson into one UTF-8 JSON body.
            val toJint=Gson().toJson(cardInfoCommon)
            val mediaType = "application/json; charset=UTF-8".toMediaTypeOrNull()
            val requestBody = RequestBody.create(mediaType, toJint)
            val aciton = SendAuthRequestAction<MemeberInfoDto>(false)
            //请求服务器
            aciton.sendRequestApi {
                homeRepository.getMemberInfoData(requestBody)
            }
            aciton.startNetworkRequest {
                // Shows a loading dialog; its matching endNetworkRequest handler below dismisses
                // it.
                showDialog()
            }
            // An empty record list changes nothing, so status, label and color keep their earlier
            // values.
            aciton.loadDataSuccess { data, loadMsg ->

                if (data?.memberPayCardsRelationRespList!!.isNotEmpty()){
                    // All three helpers scan the same list with the same filter, orderStatus 2 and
                    // type 2. isKaitong is set before it is tested on the next line.
                    isAutoPlay.value=isAutoPlay(data.memberPayCardsRelationRespList)
                    isKaitong.value=isHuiyuanData(data.memberPayCardsRelationRespList)
                    if (isKaitong.value==true){
                    huiyuanDate.value= isHuiyuanDataDate(data.memberPayCardsRelationRespList)
                    huiyuanString.value="会员到期日:"
                    color.value=Color.parseColor("#F4CB5F")
                    }else{
                        huiyuanString.value="您当前未开通会员"
                        color.value=Color.WHITE
                    }
                }
            }
            // Failures have no handler, so a failed request only closes the dialog and leaves the
            // screen as it was.
            aciton.loadDataFailure { _, _, _ -> }
            aciton.endNetworkRequest {
                dismissDialog()
            }
            // An exception thrown inside the block skips the normal end step, so the handler
            // reports CODE_data_error with the exception message and runs endNetworkRequest itself
            // to close the dialog.
            viewModelScope.launch(CoroutineExceptionHandler { _, throwable ->
                //统一处理异常
                aciton.loadFailure.invoke(null, NetCodeRule.CODE_data_error, throwable.message)
                aciton.endNetworkRequest.invoke()
            }) {
                       //判断是否需要登录
                       if (aciton.isNeedLogin&& TextUtils.isEmpty(SPUtils.getString(ConstantUtils.SP_USER_UUID))){
                           ARouter.getInstance().build("/base/URL_LoginSmsActivity").navigation()
                           aciton.loadFailure.invoke(null, AuthNetCodeRule.CODE_no_login , "未登录")
                           aciton.endNetworkRequest.invoke()
                           return@launch
                       }
                                                  //上一行执行完之后 这里再执行 -> 这样就能把回调写到一起
                       aciton.startNetworkRequest.invoke()
                       val response = aciton.sendRequestApi.invoke()
                       //根据返回码分发结果
                       when (response?.code) {
                           // If the server sends no message, the success callback gets a default
                           // text instead.
                           AuthNetCodeRule.CODE_sucess -> aciton.loadSuccess.invoke(
                               response.result,
                               response.message ?: "请求成功"
                           )
                           // No login, expired login and login elsewhere are handled the same way:
                           // close all activities, clear every stored preference (including the
                           // UUID), open login, then report failure.
                           AuthNetCodeRule.CODE_no_login -> {
                               AppManager.getInstance().clearActivity()
                               SPUtils.clear()
                               ARouter.getInstance().build("/base/URL_LoginSmsActivity").navigation()
                               aciton.loadFailure.invoke(
                                   response?.result,
                                   response?.code,
                                   response?.message
                               )
                           }
                           AuthNetCodeRule.CODE_login_pass_time -> {
                               AppManager.getInstance().clearActivity()
                               SPUtils.clear()
                               ARouter.getInstance().build("/base/URL_LoginSmsActivity").navigation()
                                aciton.loadFailure.invoke(
                                 response?.result,
                                 response?.code,
                                 response?.message
                             )
                           }
                           AuthNetCodeRule.CODE_login_other -> {
                               AppManager.getInstance().clearActivity()
                               SPUtils.clear()
                               ARouter.getInstance().build("/base/URL_LoginSmsActivity").navigation()
                               aciton.loadFailure.invoke(
                                   response?.result,
                                   response?.code,
                                   response?.message
                               )
                           }
                           else -> aciton.loadFailure.invoke(
                               response?.result,
                               response?.code,
                               response?.message
                           )
                       }
                   // Runs after every branch of the when, so the dialog closes on success and on
                   // every failure code.
                   aciton.endNetworkRequest.invoke()
                   }
            }
        }



    /**
     * 时间格式转换
     */
    fun isHuiyuanDataDate(memberPayCardsRelationRespList: ArrayList<MemberPayCardsRelationResp>):String{
        // Keeps the expiry of the last record with orderStatus 2 and type 2. Example: records
        // (2,2,t1), (1,2,t2), (2,2,t3) give t3 formatted as yyyy_MM_dd; with no match the result
        // is an empty string.
        var huiyuanDate = ""
        for (relationResp in memberPayCardsRelationRespList){
            if (2 == relationResp?.orderStatus && 2 == relationResp?.type) {
                huiyuanDate=DateUtlis.formatDate(DateUtlis.yyyy_MM_dd,relationResp.expiredTime.toLong())!!
            }
        }
        return huiyuanDate
    }

    /**
     * 是否开通会员
     */
    fun isHuiyuanData(memberPayCardsRelationRespList: ArrayList<MemberPayCardsRelationResp>):Boolean{
        // The last matching record decides the result, because each match overwrites the earlier
        // one. Example: an unexpired match followed by an expired match gives false. expiredTime
        // is compared with System.currentTimeMillis, so it is read as epoch milliseconds.
        var isHuiyuan = false
        for (relationResp in memberPayCardsRelationRespList) {
            if (2 == relationResp?.orderStatus && 2 == relationResp?.type ) {
                if(relationResp.expiredTime.toLong() > System.currentTimeMillis()){
                    isHuiyuan=true
                }else {
                    isHuiyuan=false
                }
                Log.e("effortBefore","effortBefore===$isHuiyuan")
            }
        }
        return isHuiyuan
    }

    /**
     * 是否自动续费
     * 是否续费（true是，否则否）
     */
    fun isAutoPlay(memberPayCardsRelationRespList: ArrayList<MemberPayCardsRelationResp>):Boolean{
        // Returns the isAutoPay of the last record with orderStatus 2 and type 2, or false if
        // there is none.
        var isAutoPlay = false
        for (relationResp in memberPayCardsRelationRespList) {
            if (2 == relationResp?.orderStatus && 2 == relationResp?.type) {
                isAutoPlay=relationResp.isAutoPay
            }
        }
        return isAutoPlay
    }
        //获取用户信息
        fun getUserInfo() {
            // The same UUID check as getMemberInfoData: with no logged-in user, no profile request
            // is sent.
            val uuid = SPUtils.getString(ConstantUtils.SP_USER_UUID)
            if (uuid!!.length > 0) {
                newNewUserInfo()
            }
        }

        /**
         * 用户信息
         */
        private fun newNewUserInfo() {
            // Uses the second request family, whose response codes are strings and are checked
            // against NetCodeRuleGuoTai and literal code strings below.
            val aciton = SendRequestActionGuoTai<NewUserInfoModel>(true)
            //请求服务器
            aciton.sendRequestApiGuoTai {
                homeRepository.getUserInfoData()
            }
            aciton.startNetworkRequest {
                showDialog()
            }
            // Saves the nickname and avatar to preferences first and then reads them back, so init
            // on a later screen sees the same values the screen now shows.
            aciton.loadDataSuccess { data ,msg->
                if (data!=null) {
                    SPUtils.save(ConstantUtils.SP_USER_NICKNAME,data.nickName )
                    SPUtils.save(ConstantUtils.SP_USER_HEADPHOTO, data.faceUrl)
                    if (SPUtils.getString(ConstantUtils.SP_USER_NICKNAME)!!.length>0){
                        namespace.value=SPUtils.getString(ConstantUtils.SP_USER_NICKNAME)
                    }else{
                        namespace.value="未登录"
                    }
                    headurl.value=SPUtils.getString(ConstantUtils.SP_USER_HEADPHOTO)
                }
            }
            aciton.loadDataFailure { _, _, _ -> }
            aciton.endNetworkRequest {
                dismissDialog()
            }
            // Same exception path as the member request, but it reports the NetCodeRuleGuoTai
            // data-error code.
            viewModelScope.launch(CoroutineExceptionHandler { _, throwable ->
                //统一处理异常
                aciton.loadFailure.invoke(null, NetCodeRuleGuoTai.CODE_data_error, throwable.message)
                aciton.endNetworkRequest.invoke()
            }) {
                //判断是否需要登录
                if (aciton.isNeedLogin&& TextUtils.isEmpty(SPUtils.getString(ConstantUtils.SP_USER_UUID))){
                    ARouter.getInstance().build("/base/URL_LoginSmsActivity").navigation()
                    // The code is turned into a string so that it has the same type as the codes
                    // this action dispatches on.
                    aciton.loadFailure.invoke(null, "${NetCodeRuleGuoTai.CODE_no_login}" , "未登录")
                    aciton.endNetworkRequest.invoke()
                    return@launch
                }
                //上一行执行完之后 这里再执行 -> 这样就能把回调写到一起
                aciton.startNetworkRequest.invoke()
                val response = aciton.sendRequestApi.invoke()
                //根据返回码分发结果
                when (response?.code) {
                    // Success always carries the fixed success text; any server message is ignored
                    // here.
                    NetCodeRuleGuoTai.CODE_sucess -> aciton.loadSuccess.invoke(
                        response.result,
                        "请求成功"
                    )
                    // Unlike the member request, these session-invalid branches clear preferences
                    // and open login but leave the open activities in place, each with its own
                    // failure text.
                    NetCodeRuleGuoTai.CODE_no_login-> {
                        SPUtils.clear()
                        ARouter.getInstance().build("/base/URL_LoginSmsActivity").navigation()
                        aciton.loadFailure.invoke(
                            response?.result,
                            response?.code,
                            "未登录"
                        )
                    }
                    NetCodeRuleGuoTai.CODE_login_pass_time-> {
                        SPUtils.clear()
                        ARouter.getInstance().build("/base/URL_LoginSmsActivity").navigation()
                        aciton.loadFailure.invoke(
                            response?.result,
                            response?.code,
                            "登录已过期，请重新登录")
                    }
                    NetCodeRuleGuoTai.CODE_login_other-> {
                        SPUtils.clear()
                        ARouter.getInstance().build("/base/URL_LoginSmsActivity").navigation()
                        aciton.loadFailure.invoke(
                            response?.result,
                            response?.code,
                            "用户在其它设备登录，请检查密码是否泄露")
                    }
                    //收藏已存在
                    NetCodeRuleGuoTai.CODE_Have_Collection -> aciton.loadFailure.invoke(
                        response?.result,
                        response?.code,
                        "收藏资源已存在"
                    )
                    "000048" -> aciton.loadFailure.invoke(
                        response?.result,
                        response?.code,
                        "验证信息1小时内只能发送2次，请稍后再试"
                    )
                    "000045" -> aciton.loadFailure.invoke(
                        response?.result,
                        response?.code,
                        "验证信息已发送5次，超过今天限制"
                    )
                    "000046" -> aciton.loadFailure.invoke(
                        response?.result,
                        response?.code,
                        "验证码输入错误"
                    )
                    "100005" -> aciton.loadFailure.invoke(
                        response?.result,
                        response?.code,
                        "验证码错误"
                    )
                    "100004" -> aciton.loadFailure.invoke(
                        response?.result,
                        response?.code,
                        "验证码已过期"
                    )
                    "000001" -> aciton.loadFailure.invoke(
                        response?.result,
                        response?.code,
                        "数据格式异常"
                    )
                    "100008" -> aciton.loadFailure.invoke(
                        response?.result,
                        response?.code,
                        "手机号未曾注册"
                    )
                    "100000" -> aciton.loadFailure.invoke(
                        response?.result,
                        response?.code,
                        "手机号码已注册"
                    )
                    "000012" -> showToast("你购买过包年的服务，不需要在购买音乐包或单曲")
                    "000014" -> showToast("订单不存在")
                    "000018" -> aciton.loadFailure.invoke(
                        response?.result,
                        response?.code,
                        "订单状态转换异常,请重试"
                    )
                    else -> aciton.loadFailure.invoke(
                        response?.result,
                        response?.code,
                        ResponseCodeUtils.getTint(response?.code, response?.message)
                    )
                }
                // Also reached after the two codes that only show a toast and never call the
                // failure callback, so the dialog closes on every path that does not throw.
                aciton.endNetworkRequest.invoke()
            }
        }
    }
