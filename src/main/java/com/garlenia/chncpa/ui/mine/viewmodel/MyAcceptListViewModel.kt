/*
 * Loads a paged list of gift orders received by the stored user and turns each into a
 * MyAcceptListItemViewModel for a data-bound list. getData builds a signed JSON request from the
 * user id, pageNo, pageSize and a status code taken from typeStatus. It registers callbacks on a
 * SendAuthRequestAction and then drives them itself in viewModelScope. Refresh sets pageNo to 1
 * and load-more raises it before calling getData. The failure and empty-page paths lower it again,
 * so pageNo and observableList carry state across calls.
 */
package com.garlenia.chncpa.ui.mine.viewmodel

import android.app.Application
import android.text.TextUtils
import androidx.databinding.ObservableArrayList
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.alibaba.android.arouter.launcher.ARouter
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
import com.km.kmbaselib.business.bean.requset.MyOrderCommon
import com.km.kmbaselib.business.bean.requset.ParamMyOrderData
import com.km.kmbaselib.business.network.AppDataRepository
import com.km.kmbaselib.ext.AuthNetCodeRule
import com.km.kmbaselib.ext.SendAuthRequestAction
import com.km.kmbaselib.utils.ConstantUtils
import com.km.kmbaselib.utils.SPUtils
import com.scwang.smart.refresh.layout.SmartRefreshLayout
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.launch
import java.net.ConnectException
import java.net.SocketTimeoutException
import java.net.UnknownHostException
import me.tatarka.bindingcollectionadapter2.ItemBinding
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.RequestBody

class MyAcceptListViewModel: KmBaseViewModel {

    val typeState: MutableLiveData<Boolean> = MutableLiveData(false)

    val observableList = ObservableArrayList<MyAcceptListItemViewModel>()
    /**
     * Posted after each successful non-empty page with observableList itself, so observers receive
     * the accumulated list rather than only the new page.
     */
    val updateData: MutableLiveData<ArrayList<MyAcceptListItemViewModel>> = MutableLiveData()
    /**
     * Each item view model is bound into an R.layout.item_my_accept row.
     */
    val itemBinding: ItemBinding<MyAcceptListItemViewModel> = ItemBinding.of<MyAcceptListItemViewModel>(
        39,
        R.layout.item_my_accept
    )

    //页码
    var pageNo = 1
    private val pageSize = 10
    /**
     * Filter label: "已生效" sends status "1", "未生效" sends "2", and any other value sends a null
     * status.
     */
    var typeStatus = ""

    private val homeRepository: AppDataRepository by lazy { AppDataRepository() }

    constructor(application: Application) : super(application)

    /**
     * Passes no refresh layout, so no refresh or load-more animation is finished; pageNo is not
     * reset and the page it currently holds is requested.
     */
    override fun dataRefresh() {
        super.dataRefresh()
        getData(null)
    }

    fun getData(mSmartRefreshLayout: SmartRefreshLayout?) {
        val timestamp = System.currentTimeMillis()
        // The signature is derived from the request timestamp and the secret; the !! throws if
        // getSignString returns null.
        val sign = getSignString(""+timestamp, ConstantUtils.HUIYUAN_SERCET)!!
        val header = CommandHeader(ConstantUtils.HUIYUAN_APPID, sign,timestamp)

        var mUserUUId = SPUtils.getString(ConstantUtils.SP_USER_UUID)
        // A missing or empty stored id becomes "", so the !! below never throws and the request
        // goes out with an empty id.
        if (TextUtils.isEmpty(mUserUUId)){
            mUserUUId = ""
        }

        var status: String? = null
        when (typeStatus) {
            "已生效" -> status = "1"
            "未生效" -> status = "2"
        }
        // Only the user id, page number and status vary between calls; the other arguments are
        // fixed.
        val data2 = ParamMyOrderData(
            mUserUUId!!,
            7,
            pageNo,
            pageSize,
            null,
            null,
            null,
            null,
            null,
            status
        )

        val bean = MyOrderCommon(header, data2, ConstantUtils.HUIYUAN_TOKEN)
        val json = Gson().toJson(bean)
        var jsonRequest = RequestBody.create("application/json; charset=UTF-8".toMediaTypeOrNull(),json)

        val sendRequestAction = SendAuthRequestAction<NewOrderBean>(false)
        sendRequestAction.sendRequestApi {
            homeRepository.getNewMemberByList(jsonRequest)
        }
        sendRequestAction.startNetworkRequest {
            showDialog()
        }
        sendRequestAction.loadDataSuccess { _data: NewOrderBean?, message:String ->
            netIsError.value = false
            if(mSmartRefreshLayout != null){
                mSmartRefreshLayout.finishRefresh()
                mSmartRefreshLayout.finishLoadMore()
            }
            // The first page replaces the list, while later pages append to it.
            if (pageNo == 1) {
                observableList.clear()
            }
            if (_data != null && _data.list.isNotEmpty()) {
                _data.list.forEach {
                    var goodName = ""
                    var goodUrl = ""

                    // Defaults to "永久" and is only replaced when an expiry time above zero is
                    // present; item types other than 0, 2 and 3 keep an empty name and image.
                    var isCanWatchTime = "永久" //有效期
                    when(it.type){
                    0,3 -> {
                        goodName = it.payMemberBuyGoodsInfo.goodsName
                        goodUrl = it.payMemberBuyGoodsInfo.goodsImg
                        // An expiredTime of 0 or less counts as no expiry; a positive value is
                        // read as epoch milliseconds and shown as a yyyy-MM-dd date.
                        if(it.payMemberBuyGoodsInfo.expiredTime>0){
                            isCanWatchTime = "到期日"+
                                    SimpleDateFormat("yyyy-MM-dd", Locale.CHINA).format(
                                        Date(it.payMemberBuyGoodsInfo.expiredTime))
                        }else{
                            isCanWatchTime = "永久"
                        }
                    }
                    2 -> {
                        goodName = it.payMemberBuyGoodsMusicPackageInfo.musicPackageName
                        goodUrl = it.payMemberBuyGoodsMusicPackageInfo.imgUrl
                        if(it.payMemberBuyGoodsMusicPackageInfo.expiredTime>0){
                            isCanWatchTime = "到期日"+
                                    SimpleDateFormat("yyyy-MM-dd", Locale.CHINA).format(
                                        Date(it.payMemberBuyGoodsMusicPackageInfo.expiredTime))
                        }else{
                            isCanWatchTime = "永久"
                        }
                    }
                }
                    // The status label shows "未生效" only when presentStatus is exactly "2"; any
                    // other value, including an unexpected one, shows "已生效".
                    observableList.add(MyAcceptListItemViewModel(
                        this@MyAcceptListViewModel,
                        it,
                        goodName,
                        it.orderId,
                        "赠送时间："+
                                SimpleDateFormat("yyyy-MM-dd", Locale.CHINA).format(Date(it.payTime)),
                        false,
                        it.actualAmt.toString(),
                        goodUrl,
                        "赠送人："+it.presentName,
                        if (it.presentStatus == "2") "未生效" else "已生效",isCanWatchTime
                    ))
                }
                updateData.postValue(observableList)
            } else {
                // An empty later page undoes the load-more increment. For example, if page 3 comes
                // back empty, pageNo returns to 2 and the next load-more asks for page 3 again.
                // setNoMoreData stops further load-more calls.
                if (pageNo != 1) {
                    pageNo--
                }
                if(mSmartRefreshLayout != null){
                    mSmartRefreshLayout.setNoMoreData(true)
                }
            }
            // Evaluated after both branches, so an empty first page flags the screen as empty.
            dataIsEmpty.value = observableList.isEmpty()
        }
        // Undoes the page increment so a retry requests the same page, and stops both animations
        // so the layout does not stay spinning.
        sendRequestAction.loadDataFailure { data: NewOrderBean?, code: Int?, message: String? ->
            if (pageNo != 1) {
                pageNo--
            }
            if(mSmartRefreshLayout != null){
                mSmartRefreshLayout.finishRefresh()
                mSmartRefreshLayout.finishLoadMore()
            }
        }
        sendRequestAction.loadNetErrorFailure { data: NewOrderBean?, code: Int?, msg: String? ->
            netIsError.value = true
        }
        sendRequestAction.endNetworkRequest {
            dismissDialog()
        }

        // 需要登录但未登录时跳转登录页；否则发起请求，并按返回码分发结果，登录失效时清空数据重新登录
        viewModelScope.launch(CoroutineExceptionHandler { _, throwable ->
            sendRequestAction.loadFailure.invoke(null, null, throwable.message)
            // Every thrown exception reaches loadFailure first; only unknown host, refused
            // connection and timeout also set the network-error state, with code -520.
            if (throwable is UnknownHostException || throwable is ConnectException || throwable is SocketTimeoutException) {
                sendRequestAction.netErrorFailure?.invoke(null, -520, "网络异常")
            }
            // Called here because the block below is aborted by the exception before its own
            // endNetworkRequest call, so the dialog would otherwise stay shown.
            sendRequestAction.endNetworkRequest.invoke()
        })
        {
            // When login is required and no user id is stored, the request is not sent; the login
            // screen opens and the failure path runs with the no-login code.
            if (sendRequestAction.isNeedLogin && TextUtils.isEmpty(SPUtils.getString(ConstantUtils.SP_USER_UUID))) {
                ARouter.getInstance().build("/base/URL_LoginSmsActivity").navigation()
                sendRequestAction.loadFailure.invoke(null, AuthNetCodeRule.CODE_no_login, "未登录")
                sendRequestAction.endNetworkRequest.invoke()
                return@launch
            }
            sendRequestAction.startNetworkRequest.invoke()
            val response = sendRequestAction.sendRequestApi.invoke()
            // A success code passes the result and message to loadSuccess, falling back to "请求成功"
            // when the message is null.
            if (response != null && response.code == AuthNetCodeRule.CODE_sucess) {
                sendRequestAction.loadSuccess.invoke(response.result, response.message ?: "请求成功")
            } else if (response != null && (response.code == AuthNetCodeRule.CODE_no_login
                        || response.code == AuthNetCodeRule.CODE_login_pass_time
                        || response.code == AuthNetCodeRule.CODE_login_other)) {
                // Any of the three login-invalid codes closes the managed activities and clears
                // stored preferences before the login screen opens.
                AppManager.getInstance().clearActivity()
                SPUtils.clear()
                ARouter.getInstance().build("/base/URL_LoginSmsActivity").navigation()
                sendRequestAction.loadFailure.invoke(response.result, response.code, response.message)
            } else {
                // A null response and any other code land here with nullable fields.
                sendRequestAction.loadFailure.invoke(response?.result, response?.code, response?.message)
            }
            sendRequestAction.endNetworkRequest.invoke()
        }


    }


    var finishClick: BindingCommand<Boolean> =  BindingCommand<Boolean>(BindingAction { finish() })
    var onRefresh = BindingCommand<SmartRefreshLayout>(BindingConsumer<SmartRefreshLayout> {
        // Resets pageNo so the success path clears the list before adding items.
        pageNo = 1
        getData(it)
    })
    var onLoadMore = BindingCommand<SmartRefreshLayout>(BindingConsumer<SmartRefreshLayout> {
        // Incremented before the request; the failure and empty-page paths decrement it again.
        pageNo++
        getData(it)
    })

    /**
     * success runs only if OrderManager invokes the completion lambda; this view model is passed
     * as the owner of that call.
     */
    fun deleteOrder(mOrderBean: OrderNewData, success: () -> Unit) {
        OrderManager.getInstance().deleteOrder(this, mOrderBean.orderId) {
            success()
        }
    }


}
