/*
 * Loads the member's purchased audio orders page by page and exposes each one as an item view
 * model bound to item_mybuy_audiolist. Pull-to-refresh, load-more and dataRefresh each set the
 * shared pagenum and then call getData. getData signs a JSON request, posts it through the
 * repository inside viewModelScope, and routes the response code to callbacks on a
 * SendAuthRequestAction. Successful pages are appended to observableList, or replace it when
 * pagenum is 1, and dataIsEmpty and netIsError are updated for the view. Item taps come back
 * through getMusicData, which routes to the music player.
 */
package com.garlenia.chncpa.ui.mine.viewmodel

import android.app.Application
import android.text.TextUtils
import android.util.Log
import androidx.databinding.ObservableArrayList
import androidx.lifecycle.viewModelScope
import com.alibaba.android.arouter.launcher.ARouter
import com.garlenia.chncpa.BR
import com.garlenia.chncpa.R
import com.google.gson.Gson
import com.km.kmbaselib.base.AppManager
import com.km.kmbaselib.base.binding.commend.BindingCommand
import com.km.kmbaselib.base.binding.commend.BindingConsumer
import com.km.kmbaselib.base.viewmodel.KmBaseViewModel
import com.km.kmbaselib.business.bean.NewOrderBean
import com.km.kmbaselib.business.bean.requset.CommandHeader
import com.km.kmbaselib.business.bean.requset.MyOrderCommon
import com.km.kmbaselib.business.bean.requset.ParamMyOrderData
import com.km.kmbaselib.business.network.AppDataRepository
import com.km.kmbaselib.ext.AuthNetCodeRule
import com.km.kmbaselib.ext.SendAuthRequestAction
import com.km.kmbaselib.rxbus.event.SingleLiveEvent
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

/**
 * @Description 购买音频list
 */
class MyBuyAudioListViewModel(application: Application) : KmBaseViewModel(application) {

    //item的布局样式设置
    val itemBinding: ItemBinding<MyBuyAudioListItemViewModel> =
        ItemBinding.of<MyBuyAudioListItemViewModel>(
            BR.mItemViewModel, R.layout.item_mybuy_audiolist
        )

    /**
     * The repository is created on first use by the lazy delegate, so it is built on the first
     * request, not with the view model.
     */
    private fun getHomeRepository(): AppDataRepository {
        return homeRepositoryDelegate.value
    }

    /**
     * The list the view binds to. It is cleared only when page 1 arrives, so later pages
     * accumulate.
     */
    val observableList = ObservableArrayList<MyBuyAudioListItemViewModel>()

    private val homeRepositoryDelegate: Lazy<AppDataRepository> = lazy { AppDataRepository() }

    // 跳转到音频播放器
    val goToMusicPlayer: SingleLiveEvent<Boolean> = SingleLiveEvent()

    /**
     * 刷新
     */
    override fun dataRefresh() {
        super.dataRefresh()
        // The page is reset before the request so that the success callback clears the old list.
        // The null layout means there is no refresh widget to finish.
        pagenum = 1
        showDialog("刷新中...")
        getData(null)
    }

    /**
     * The page number is shared by refresh, load-more and the callbacks. It is 1-based, and each
     * request asks for up to pageSize (16) items.
     */
    var pagenum = 1
    var pageSize = 16

    var onRefresh = BindingCommand<SmartRefreshLayout>(object : BindingConsumer<SmartRefreshLayout> {
        override fun call(value: SmartRefreshLayout) {
            // Pull-to-refresh always reloads from page 1. The layout is passed in so its
            // indicators can be stopped.
            pagenum = 1
            getData(value)
        }
    })

    var onLoadMore =
        BindingCommand<SmartRefreshLayout>(object : BindingConsumer<SmartRefreshLayout> {
            override fun call(value: SmartRefreshLayout) {
                // The page number is advanced before the request and rolled back in the callbacks
                // if the page turns out empty or fails.
                pagenum++
                getData(value)
            }
        })

    /**
     * 获取已购音频列表
     */
    fun getData(mSmartRefreshLayout: SmartRefreshLayout?) {
        // Both indicators are stopped at once, so the widget never waits on the network. The
        // dialog shown by startNetworkRequest covers the wait instead.
        mSmartRefreshLayout?.finishLoadMore()
        mSmartRefreshLayout?.finishRefresh()

        // The same timestamp goes into the signature and the header, so both must come from this
        // one value.
        var timestamp = System.currentTimeMillis()
        var sign = getSignString(timestamp.toString(), ConstantUtils.HUIYUAN_SERCET)!!
        Log.e("data--之后", sign)
        //头部数据
        var mCommandHeader: CommandHeader = CommandHeader(
            ConstantUtils.HUIYUAN_APPID,
            sign,
            timestamp
        )
        // A missing uuid is sent as an empty string, so the request is built even for a user who
        // is not signed in.
        var uuid = SPUtils.getString(ConstantUtils.SP_USER_UUID)
        if (TextUtils.isEmpty(uuid)) {
            uuid = ""
        }
        //data数据
        var mParamMemberData: ParamMyOrderData = ParamMyOrderData(uuid!!, 1, pagenum, pageSize)
        //commonrequst
        var data: MyOrderCommon = MyOrderCommon(
            mCommandHeader,
            mParamMemberData,
            ConstantUtils.HUIYUAN_TOKEN
        )
        // Header, paging parameters and token are serialised together as one JSON body.
        var gson: String = Gson().toJson(data)
        val requestBody = RequestBody.create("application/json; charset=UTF-8".toMediaTypeOrNull(), gson)

        // Only the callbacks are set up here. The launch block below calls them in order: start,
        // request, then success or failure, then end.
        val mAction = SendAuthRequestAction<NewOrderBean>(false).apply {
            sendRequestApi {
                getHomeRepository().getNewMemberByList(requestBody)
            }
            startNetworkRequest { showDialog() }
            loadDataSuccess { result, _ ->
                netIsError.value = false
                mSmartRefreshLayout?.finishRefresh()
                mSmartRefreshLayout?.finishLoadMore()
                // Page 1 replaces the list, which is why refresh works by resetting pagenum.
                if (pagenum == 1) {
                    observableList.clear()
                }
                if (result != null && result.list.isNotEmpty()) {
                    for (data in result.list) {
                        observableList.add(
                            MyBuyAudioListItemViewModel(
                                this@MyBuyAudioListViewModel,
                                data,
                                data.payMemberBuyGoodsMusicInfo.musicName,
                                data.payMemberBuyGoodsMusicInfo.musicDesc,
                                data.payMemberBuyGoodsMusicInfo.imgUrl

                            )
                        )
                    }
                } else {
                    // An empty page undoes the load-more increment. For example, a load-more from
                    // page 2 asks for page 3, gets nothing, returns to 2 and marks no more data,
                    // so a later load-more asks for page 3 again.
                    if (pagenum != 1) {
                        pagenum--
                    }
                    mSmartRefreshLayout?.setNoMoreData(true)
                }
                // This is computed from the whole list, so an empty later page does not mark the
                // screen empty while earlier rows remain.
                dataIsEmpty.value = observableList.isEmpty()
            }
            // A failed page is rolled back the same way, so a retry requests that page again. Page
            // 1 is never taken below 1.
            loadDataFailure { _, _, _ ->
                if (pagenum != 1) {
                    pagenum--
                }
                mSmartRefreshLayout?.finishRefresh()
                mSmartRefreshLayout?.finishLoadMore()
            }
            // Only set for connection-type failures; the success callback clears it again.
            loadNetErrorFailure { _, _, _ ->
                netIsError.value = true
            }
            endNetworkRequest { dismissDialog() }
        }

        // 请求过程中出现异常时结束请求
        val exceptionHandler = CoroutineExceptionHandler { _, throwable ->
            mAction.loadFailure.invoke(null, null, throwable.message)
            // Any exception first goes through the general failure path. Unknown host, refused
            // connection and timeout are also reported as a network error, code -520, so the view
            // can show its network error state.
            if (throwable is UnknownHostException || throwable is ConnectException || throwable is SocketTimeoutException) {
                mAction.netErrorFailure?.invoke(null, -520, "网络异常")
            }
            // The end callback runs on the exception path too, so the loading dialog is dismissed.
            mAction.endNetworkRequest.invoke()
        }

        viewModelScope.launch(exceptionHandler) {
            // Only when the action needs login and no uuid is stored does the request stop. The
            // login screen is opened, failure is reported as not logged in, and the request is
            // ended without calling the server.
            if (mAction.isNeedLogin && TextUtils.isEmpty(SPUtils.getString(ConstantUtils.SP_USER_UUID))) {
                //未登录
                ARouter.getInstance().build("/base/URL_LoginSmsActivity")
                    .navigation()
                mAction.loadFailure.invoke(
                    null,
                    AuthNetCodeRule.CODE_no_login,
                    "未登录"
                )
                mAction.endNetworkRequest.invoke()
                return@launch
            }
            //开始请求网路加载框
            mAction.startNetworkRequest.invoke()
            // A null response has a null code and falls through to the general failure branch.
            var mCallAuthData = mAction.sendRequestApi.invoke()
            when (mCallAuthData?.code) {
                AuthNetCodeRule.CODE_sucess -> {
                    // The server message defaults to "请求成功" when it is absent.
                    mAction.loadSuccess.invoke(
                        mCallAuthData.result,
                        mCallAuthData.message ?: "请求成功"
                    )
                }
                // For each of the three session codes (not logged in, expired, logged in
                // elsewhere), all activities are closed and local storage is wiped. Then the SMS
                // login screen opens and the failure callback gets the response's result, code and
                // message.
                AuthNetCodeRule.CODE_no_login -> {
                    //未登录
                    AppManager.getInstance().clearActivity()
                    SPUtils.clear()//清理本地存储
                    ARouter.getInstance().build("/base/URL_LoginSmsActivity")
                        .navigation()
                    mAction.loadFailure.invoke(
                        mCallAuthData?.result,
                        mCallAuthData?.code,
                        mCallAuthData?.message ?: null
                    )
                }
                AuthNetCodeRule.CODE_login_pass_time -> {
                    //登录过期
                    AppManager.getInstance().clearActivity()
                    SPUtils.clear()//清理本地存储
                    ARouter.getInstance().build("/base/URL_LoginSmsActivity")
                        .navigation()
                    mAction.loadFailure.invoke(
                        mCallAuthData?.result,
                        mCallAuthData?.code,
                        mCallAuthData?.message ?: null
                    )
                }
                AuthNetCodeRule.CODE_login_other -> {
                    //其他设备登录
                    AppManager.getInstance().clearActivity()
                    SPUtils.clear()//清理本地存储
                    ARouter.getInstance().build("/base/URL_LoginSmsActivity")
                        .navigation()
                    mAction.loadFailure.invoke(
                        mCallAuthData?.result,
                        mCallAuthData?.code,
                        mCallAuthData?.message ?: null
                    )
                }
                else -> {
                    // Any other code, including a null response, is reported as a plain failure
                    // with whatever result, code and message came back.
                    mAction.loadFailure.invoke(
                        mCallAuthData?.result,
                        mCallAuthData?.code,
                        mCallAuthData?.message ?: null
                    )
                }
            }
            // Runs after every branch of the when, so the dialog is dismissed whatever the code.
            mAction.endNetworkRequest.invoke()
        }
    }

    /**
     * 跳音频
     */
    fun getMusicData(musicid: String?) {
        // Opens the player in paid mode for one track. A null music id is passed as an empty
        // string.
        ARouter.getInstance().build("/base/MusicPlayerActivity")
            .withBoolean("isNeedPay", true)
            .withString(
                ConstantUtils.bundle_key_totemplatelist_withid,
                musicid ?: ""
            ).navigation()
    }
}
