/*
 * Loads the user's purchased items page by page and exposes them as row view models for a bound
 * RecyclerView, then routes a tapped row to a detail screen. The refresh command and dataRefresh
 * reset startNo to 1, while load more increments it; each then calls getData. getData builds a
 * signed JSON request and registers callbacks on a SendAuthRequestAction. It then runs the request
 * in viewModelScope and sends each response code to one of those callbacks. columnType must be set
 * before any load because getData dereferences it with !!.
 */
package com.garlenia.chncpa.ui.mine.viewmodel

import android.app.Application
import android.text.TextUtils

import androidx.databinding.ObservableArrayList
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope

import com.alibaba.android.arouter.launcher.ARouter
import com.garlenia.chncpa.R
import com.google.gson.Gson
import com.km.kmbaselib.base.AppManager
import com.km.kmbaselib.base.binding.commend.BindingCommand
import com.km.kmbaselib.base.binding.commend.BindingConsumer
import com.km.kmbaselib.base.viewmodel.KmBaseViewModel
import com.km.kmbaselib.business.bean.NewOrderBean
import com.km.kmbaselib.business.bean.OrderNewData
import com.km.kmbaselib.business.bean.PayMemberBuyGoodsColumnInfo
import com.km.kmbaselib.business.bean.PayMemberBuyGoodsLiveInfo
import com.km.kmbaselib.business.bean.requset.CommandHeader
import com.km.kmbaselib.business.bean.requset.MyOrderCommon
import com.km.kmbaselib.business.bean.requset.ParamMyOrderData
import com.km.kmbaselib.business.network.AppDataRepository
import com.km.kmbaselib.ext.AuthNetCodeRule
import com.km.kmbaselib.ext.SendAuthRequestAction
import com.km.kmbaselib.utils.ConstantUtils
import com.km.kmbaselib.utils.SPUtils
import com.scwang.smart.refresh.layout.SmartRefreshLayout

import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.launch
import java.net.ConnectException
import java.net.SocketTimeoutException
import java.net.UnknownHostException

import me.tatarka.bindingcollectionadapter2.ItemBinding

import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.RequestBody

class MyBuyMusicColumnListViewModel(application: Application) : KmBaseViewModel(application) {

    //给RecyclerView添加ObservableList
    val observableList = ObservableArrayList<MyBuyColumnListItemViewModel>()

    //给RecyclerView添加ItemBinding
    val itemBinding: ItemBinding<MyBuyColumnListItemViewModel> = ItemBinding.of(
        39,
        R.layout.item_mybuy_columnlist
    )

    //请求数据
    private val homeRepository: AppDataRepository by lazy { AppDataRepository() }

    //页码
    var startNo=1
    /**
     * endNo stays 10 on load more; only startNo moves to select the next page.
     */
    var endNo=10
    //栏目类型
    var  columnType=MutableLiveData<Int>()

    //刷新
    var onRefresh: BindingCommand<SmartRefreshLayout> = BindingCommand(BindingConsumer { mSmartRefreshLayout ->
        startNo=1
        // Resetting to page 1 makes the success handler clear the list, so a pull-to-refresh
        // replaces the rows instead of appending to them.
        endNo=10
        getData(mSmartRefreshLayout)
    })

    //加载更多
    var onLoadMore: BindingCommand<SmartRefreshLayout> =  BindingCommand(BindingConsumer {mSmartRefreshLayout ->
        startNo++
        getData(mSmartRefreshLayout)
    })


    /**
     * Runs a first-page load without a refresh layout, so only the "刷新中..." dialog shows progress
     * and no finish calls are made.
     */
    override fun dataRefresh() {
        super.dataRefresh()
        startNo=1
        endNo=10
        showDialog("刷新中...")
        getData(null)
    }

    fun getData(mSmartRefreshLayout: SmartRefreshLayout?){
        // Captures the page this call asked for, so the failure handlers can roll back only this
        // call's increment. For example, a load more that moves startNo from 1 to 2 and then fails
        // sets it back to 1, so the next attempt asks for page 2 again.
        val pageNo = startNo
        val currentTimeMillis = System.currentTimeMillis()
        // The signature is made from the same timestamp that goes into the header, so both come
        // from the single currentTimeMillis read.
        val signString = getSignString(currentTimeMillis.toString(), ConstantUtils.HUIYUAN_SERCET)!!
        val header = CommandHeader(ConstantUtils.HUIYUAN_APPID, signString, currentTimeMillis)
        val data = ParamMyOrderData(
            SPUtils.getString(ConstantUtils.SP_USER_UUID).let {
                // An empty or missing user id is sent as "" so the !! below never fails on it.
                if (TextUtils.isEmpty(it)){
                    ""
                }else{
                    it
                }
            }!!,
            columnType.value!!
            ,
            startNo,
            endNo,
            null, null,null,null,null,null)
        val common = MyOrderCommon(header, data, ConstantUtils.HUIYUAN_TOKEN)
        // The header, paging data and token are serialized together into one JSON body posted as
        // UTF-8.
        val requestCommonJSOn = Gson().toJson(common)
        val requestBody = RequestBody.create("application/json; charset=UTF-8".toMediaTypeOrNull(), requestCommonJSOn)
        //网络请求
        val sendRequestAction = SendAuthRequestAction<NewOrderBean>(false)
        sendRequestAction.sendRequestApi {
            homeRepository.getNewMemberByList(requestBody)
        }
        sendRequestAction.startNetworkRequest {
            showDialog()
        }
        sendRequestAction.loadDataSuccess { it: NewOrderBean?,msg ->
            netIsError.value = false

            // Both finish calls are made because this handler serves refresh and load more alike;
            // with a null layout, as from dataRefresh, they are skipped.
            mSmartRefreshLayout?.finishRefresh()
            mSmartRefreshLayout?.finishLoadMore()

            // Only page 1 clears the list, so later pages append to the rows already shown.
            if (startNo==1) {
                observableList.clear()
            }

            // A null result or an empty page marks the end of paging. The rows already loaded stay
            // in place.
            if (it == null||it.list.isEmpty()) {
                mSmartRefreshLayout?.setNoMoreData(true)
            } else {
                for (index: OrderNewData in it.list) {
                    // Type 4 rows wrap the live info and type 5 rows the column info. Any other
                    // columnType adds nothing for the item.
                    if (columnType.value==4){
                        var tempBean = index.payMemberBuyGoodsLiveInfo
                        observableList.add(
                            MyBuyColumnListItemViewModel(
                                this@MyBuyMusicColumnListViewModel,
                                tempBean,
                                null,
                                tempBean.goodsName,
                                if (tempBean.imgUrl==null)"" else tempBean.imgUrl,
                                columnType.value!!
                            )
                        )
                    }else if (columnType.value==5){
                        var tempBean = index.payMemberBuyGoodsColumnInfo
                        observableList.add(
                            MyBuyColumnListItemViewModel(
                                this@MyBuyMusicColumnListViewModel,
                                null,
                                tempBean,
                                tempBean.goodsName,
                                tempBean.imgUrl,
                                columnType.value!!
                            )
                        )
                    }

                }
            }

            // Computed after the whole page is handled, so it reflects the combined list, not just
            // this page.
            dataIsEmpty.value=observableList.isEmpty()
        }
        // A server-side failure stops the layout's spinners. The network-error path below only
        // flags netIsError.
        sendRequestAction.loadDataFailure { _, _, _ ->
            if (pageNo > 1 && startNo == pageNo) startNo--
            mSmartRefreshLayout?.finishRefresh()
            mSmartRefreshLayout?.finishLoadMore()
        }
        sendRequestAction.loadNetErrorFailure { _, _, _ ->
            if (pageNo > 1 && startNo == pageNo) startNo--
            netIsError.value = true
        }
        sendRequestAction.endNetworkRequest {
            dismissDialog()
        }
        // Any exception thrown while the request runs reports a general failure and closes the
        // request. Connection, host and timeout exceptions additionally go to the network error
        // handler.
        viewModelScope.launch(CoroutineExceptionHandler { _, throwable ->
            sendRequestAction.loadFailure.invoke(null, null, throwable.message)
            if (throwable is UnknownHostException || throwable is ConnectException || throwable is SocketTimeoutException) {
                sendRequestAction.netErrorFailure?.invoke(null, -520, "网络异常")
            }
            sendRequestAction.endNetworkRequest.invoke()
        }) {
            // 需要登录但本地没有用户信息时，直接跳转登录页
            if (sendRequestAction.isNeedLogin && TextUtils.isEmpty(SPUtils.getString(ConstantUtils.SP_USER_UUID))) {
                // Sends the user to the SMS login screen. The failure and end calls that follow
                // still stop the spinners and dismiss the dialog before returning.
                ARouter.getInstance().build("/base/URL_LoginSmsActivity").navigation()
                sendRequestAction.loadFailure.invoke(null, AuthNetCodeRule.CODE_no_login, "未登录")
                sendRequestAction.endNetworkRequest.invoke()
                return@launch
            }
            sendRequestAction.startNetworkRequest.invoke()
            // The response may be null; it then matches no code and falls to the else branch with
            // null values.
            val response = sendRequestAction.sendRequestApi.invoke()
            when (response?.code) {
                AuthNetCodeRule.CODE_sucess -> {
                    sendRequestAction.loadSuccess.invoke(response?.result, response?.message ?: "请求成功")
                }
                // Any of these three session codes clears open activities and all saved
                // preferences, then opens login before reporting the failure.
                AuthNetCodeRule.CODE_no_login,
                AuthNetCodeRule.CODE_login_pass_time,
                AuthNetCodeRule.CODE_login_other -> {
                    // 登录失效：清空页面和本地数据后重新登录
                    AppManager.instance.clearActivity()
                    SPUtils.clear()
                    ARouter.getInstance().build("/base/URL_LoginSmsActivity").navigation()
                    sendRequestAction.loadFailure.invoke(response?.result, response?.code, response?.message)
                }
                else -> {
                    sendRequestAction.loadFailure.invoke(response?.result, response?.code, response?.message)
                }
            }
            // Reached after every handled code, so the loading dialog is dismissed whether the
            // request succeeded or not.
            sendRequestAction.endNetworkRequest.invoke()
        }
    }
    /**
     * Type 4 opens the live page from the live info's webUrl. Type 5 chooses a screen by the
     * column's own columnType. Any other type does nothing.
     */
    fun jump(mPayMemberBuyGoodsLiveInfo:PayMemberBuyGoodsLiveInfo?=null ,mPayMemberBuyGoodsColumnInfo:PayMemberBuyGoodsColumnInfo?=null, type:Int, z: Boolean){
        when(type){
            4->{
                ARouter.getInstance().build("/base/LiveDetailActivity").withString("url",
                     mPayMemberBuyGoodsLiveInfo?.webUrl
                ).navigation()
            }
            5->{
                // Column types 3 and 1 pass their value as it is, even when null. Type 2 falls
                // back to "" for a null product id. Every other column type opens the web view
                // with the column's name as title and its webUrl.
                when(mPayMemberBuyGoodsColumnInfo?.columnType){
                    3->{
                        ARouter.getInstance().build("/base/LiveDetailActivity").withString("url",
                            mPayMemberBuyGoodsColumnInfo?.webUrl   ).navigation()
                    }
                    1->{
                        ARouter.getInstance().build("/base/ChenliActivity").withString(
                            "serviceId",
                            mPayMemberBuyGoodsColumnInfo?.columnProductId   ).navigation()
                    }
                    2->{
                        ARouter.getInstance().build("/base/ChangzhengDetailActivity").withString(
                            "serviceId",
                            mPayMemberBuyGoodsColumnInfo?.columnProductId  ?: "" ).navigation()
                    }
                    else->{
                        ARouter.getInstance().build("/base/WebviewActivity").withString(
                            ConstantUtils.bundle_key_towebshow_withtitle, mPayMemberBuyGoodsColumnInfo?.columnName  ).
                            withString(ConstantUtils.bundle_key_towebshow_withurl,mPayMemberBuyGoodsColumnInfo?.webUrl).navigation()
                    }
                }

            }
        }
    }

}
