/*
 * Base Android ViewModel that holds LiveData flags for screen state and sends UI commands to the
 * view through one shared UIChangeLiveData. Those commands are the loading dialog, finish, back
 * and opening a fragment in a container activity. It also runs two network flows in
 * viewModelScope. getCardCancelCardData builds a signed JSON request from the stored user uuid,
 * then reports the result either through exchangeLiveData or by toast and navigation, depending on
 * whether a card number was given. judgeIsBindPhone checks login, then asks the server whether the
 * phone is bound. Both flows show the loading dialog when the request starts and dismiss it when
 * it ends.
 */
package com.km.kmbaselib.base.viewmodel

import android.app.Application
import android.os.Bundle
import android.view.LayoutInflater
import androidx.appcompat.app.AlertDialog
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.alibaba.android.arouter.launcher.ARouter
import com.google.gson.Gson
import com.km.kmbaselib.R
import com.km.kmbaselib.base.AppManager
import com.km.kmbaselib.base.activity.ContainerActivity
import com.km.kmbaselib.base.binding.commend.BindingAction
import com.km.kmbaselib.base.binding.commend.BindingCommand
import com.km.kmbaselib.business.bean.data.GuDianBean
import com.km.kmbaselib.business.bean.requset.CancelCardDataCommon
import com.km.kmbaselib.business.bean.requset.CommandHeader
import com.km.kmbaselib.business.bean.requset.ParamsCancelCardData
import com.km.kmbaselib.business.network.AppDataRepository
import com.km.kmbaselib.business.network.AppNetWorkDataSource
import com.km.kmbaselib.business.network.newutlis.NewSHAUtil
import com.km.kmbaselib.databinding.DialogBindingNoticeBinding
import com.km.kmbaselib.ext.callAuthForApiRequest
import com.km.kmbaselib.ext.callForApiRequestGuoTai
import com.km.kmbaselib.ext.showToast
import com.km.kmbaselib.rxbus.event.SingleLiveEvent
import com.km.kmbaselib.utils.ConstantUtils
import com.km.kmbaselib.utils.SPUtils
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.RequestBody

open class KmBaseViewModel(application: Application) : AndroidViewModel(application) {

    /**
     * Starts as true, so observers see the empty state until something sets it to false.
     */
    var dataIsEmpty: MutableLiveData<Boolean> = MutableLiveData(true)
    var isWifi: MutableLiveData<Boolean> = MutableLiveData()//是否WIFI 下
    /**
     * Starts in the loading state before any request has answered.
     */
    var dataState: MutableLiveData<Int> = MutableLiveData(ConstantUtils.DATA_STATE_LOADING) //数据请求状态
    var netIsError: MutableLiveData<Boolean> = MutableLiveData(false) //全局http error 请求未成功
    /**
     * Created lazily on first use and shared by both network flows.
     */
    private val kmBaseRepository: AppDataRepository by lazy { AppDataRepository(AppNetWorkDataSource()) }

    /**
     * Empty by default, so tapping the empty layout does nothing unless a subclass overrides this.
     */
    open fun dataRefresh() {//业务界面数据刷新
    }

    /**
     * 用于空布局点击重新加载数据，非强制需要复写
     */
    var dataIsEmptyRefreshClick: BindingCommand<Boolean> = BindingCommand(BindingAction {
        dataRefresh()
    })

    /**
     * Used only when the card number is blank: it receives "success", or the failure message
     * (empty if none).
     */
    val exchangeLiveData: SingleLiveEvent<String> = SingleLiveEvent()


    /**
     * Lazy single instance; uiChangeListener below returns this same object.
     */
    val baseUIChangeListener: UIChangeLiveData by lazy {
        UIChangeLiveData()
    }

    val uiChangeListener: UIChangeLiveData
        get() = baseUIChangeListener

    //弹窗
    fun showDialog() {
        showDialog("加载中...")
    }

    fun showDialog(title: String) {
        // postValue lets this be called off the main thread; if showDialogEvent is null, nothing
        // is posted.
        baseUIChangeListener.showDialogEvent?.postValue(title)
    }

    fun dismissDialog() {
        baseUIChangeListener.dismissDialogEvent?.postValue(null)
    }

    //关闭
    open fun finish() {
        // Open so subclasses can change it; the card exchange success path calls it to close the
        // screen.
        baseUIChangeListener.finishEvent?.call()
    }

    //返回键
    fun onBackPressed() {
        baseUIChangeListener.onBackPressedEvent?.call()
    }

    //跳入容器页面，显示类名为 canonicalName 的 Fragment
    fun startContainerActivity(canonicalName: String, bundle: Bundle? = null) {
        // The map is keyed by ContainerActivity's FRAGMENT and BUNDLE constants, and the bundle
        // entry may be null.
        baseUIChangeListener.startContainerActivityEvent.postValue(
            mapOf(ContainerActivity.FRAGMENT to canonicalName, ContainerActivity.BUNDLE to bundle)
        )
    }

    //在viewModelScope中启动协程
    fun launchOnUI(block: suspend CoroutineScope.() -> Unit) {
        // The coroutine is tied to viewModelScope, so it is cancelled when the ViewModel is
        // cleared.
        viewModelScope.launch {
            block()
        }
    }

    /**
     * 生成加密sign
     *
     * @return String
     */
    fun getSignString(time: String, secretKey: String): String? {
        // For time "123" and key "abc", the hashed text is "time=123|secretKey=abc", digested with
        // sha-256.
        val sb = StringBuilder()
        sb.append("time=" + time)
        sb.append("|")
        sb.append("secretKey=$secretKey")
        return NewSHAUtil.sha(sb.toString(), "sha-256")

    }

    fun getCardCancelCardData(
        cardNo: String?,
        cardPwd: String?,
        isSend: Boolean = false,
        sendPhone: String = "",
        sendName: String = ""
    ) {
        val uuid = SPUtils.getString(ConstantUtils.SP_USER_UUID)
        val nowTime = System.currentTimeMillis()
        val signString: String? = getSignString(nowTime.toString(), ConstantUtils.HUIYUAN_SERCET)
        // The header carries the current time in milliseconds, the same value that was signed. A
        // null signature is sent as an empty string.
        val commandHeader = CommandHeader(ConstantUtils.HUIYUAN_APPID, signString.orEmpty(), nowTime)

        // Without a stored uuid the method returns silently: no dialog and no request.
        if (uuid.isNullOrEmpty()) return
        val paramsCardIndexData = ParamsCancelCardData(
            productId = ConstantUtils.HUIYUAN_PRODUCTID,
            uid = uuid,
            cardNo = cardNo,
            cardPwd = cardPwd.orEmpty(),
            isPresent = if (isSend) "1" else "0",
            phone = sendPhone,
            presentName = sendName

        )
        val commonTest: CancelCardDataCommon =
            CancelCardDataCommon(commandHeader, paramsCardIndexData, ConstantUtils.HUIYUAN_TOKEN)
        val gson = Gson()
        val requestCommonJson = gson.toJson(commonTest)
        val mediaType = "application/json; charset=UTF-8".toMediaTypeOrNull()
        // The whole request object is serialized with Gson and sent as a UTF-8 JSON body.
        val requestBody = RequestBody.create(mediaType, requestCommonJson)

        viewModelScope.callAuthForApiRequest<GuDianBean> {
            sendRequestApi {
                kmBaseRepository.getCardCancelCardData(requestBody)
            }
            startNetworkRequest {
                showDialog()
            }
            // A success with null data produces no feedback at all.
            loadDataSuccess { data, msg ->
                if (data != null) {
                    // A blank or null card number means the caller observes exchangeLiveData.
                    // Otherwise the screen shows a toast, opens the payment success page and
                    // finishes itself.
                    if (cardNo.isNullOrBlank()) {
                        exchangeLiveData.postValue("success")
                    } else {
                        showToast("兑换成功!")
                        ARouter.getInstance().build("/app/PaySucessActivity").navigation()
                        finish()
                    }

                }
            }
            // The same blank-card split applies. With a card number, a failure with a null message
            // shows nothing.
            loadDataFailure { type, code, msg ->
                if (cardNo.isNullOrBlank()) {
                    exchangeLiveData.postValue(msg.orEmpty())
                } else {
                    if (msg != null) {
                        showToast(msg)
                    }
                }


            }
            endNetworkRequest {
                // Runs after success or failure to hide the dialog shown at start.
                dismissDialog()
            }
        }


    }


    /**
     * 检查是否已绑定手机，才能进行下一步操作
     */
    fun judgeIsBindPhone(
        noLoginMethod: (() -> Unit) = {},
        bindMethod: (() -> Unit) = {}) {
        val uuid = SPUtils.getString(ConstantUtils.SP_USER_UUID)
        // Not logged in: the caller's noLoginMethod runs first, then a toast, then navigation to
        // the login page, and no request is made.
        if (uuid.isNullOrEmpty()) {
            noLoginMethod.invoke()
            showToast("请先登录")
            ARouter.getInstance().build("/base/URL_LoginSmsActivity").navigation()
            return
        }
        val verifyKey = SPUtils.getString(ConstantUtils.SP_VERIFYCODE_KEY)

        viewModelScope.callForApiRequestGuoTai<String> {
            sendRequestApiGuoTai {
                // The stored verify key is sent in the form "verifycode=<key>".
                kmBaseRepository.isAuth("verifycode=$verifyKey")
            }
            startNetworkRequest {
                showDialog()
            }
            loadDataSuccess { data, msg ->
                if ("1" == data) {//验证成功
                    bindMethod.invoke()
                } else {
                    // The dialog needs an activity context. When there is no top activity, the
                    // elvis branch opens the bind page directly instead.
                    val activity = AppManager.instance.topActivity
                    activity?.let {
                        val customAlertDialog =
                            AlertDialog.Builder(activity, R.style.CustomDialog).apply {
                                // Not cancelable, so the dialog closes only through its confirm or
                                // cancel button.
                                setCancelable(false)
                            }
                        val inflate = DialogBindingNoticeBinding.inflate(LayoutInflater.from(activity), null, false)
                        customAlertDialog.setView(inflate.root)
                        val alertDialog = customAlertDialog.create()
                        inflate.confirm.setOnClickListener {
                            alertDialog.dismiss()
                            ARouter.getInstance().build("/base/BindPhoneActivity").navigation()

                        }
                        inflate.cancel.setOnClickListener {
                            alertDialog.dismiss()
                        }
                        alertDialog.show()
                    }?: ARouter.getInstance().build("/base/BindPhoneActivity").navigation()


                }
            }
            // Only the third lambda parameter, named code here, is shown, and only when it is not
            // null.
            loadDataFailure { data, msg, code ->
                if (code != null) {
                    showToast(code)
                }
            }
            endNetworkRequest {
                dismissDialog()
            }
        }


    }
}
