/*
 * Loads the user's purchases into a paged RecyclerView list. Page 1 first fetches member goods,
 * clears the list and adds them, then chains into the music package query; later pages run only
 * the package query and append. Both requests sign a header with the current timestamp and send
 * the stored user id as JSON. Each reports back through callbacks registered on a
 * SendAuthRequestAction before a coroutine runs it. pagenum is the shared state: refresh and the
 * first load set it to 1, load-more raises it, and the package query lowers it again when a later
 * page is empty or fails.
 */
package com.garlenia.chncpa.ui.mine.viewmodel

import android.app.Application
import android.text.TextUtils

import androidx.databinding.ObservableArrayList
import androidx.lifecycle.viewModelScope

import com.alibaba.android.arouter.launcher.ARouter
import com.garlenia.chncpa.R
import com.google.gson.Gson
import com.km.kmbaselib.base.AppManager
import com.km.kmbaselib.base.binding.commend.BindingCommand
import com.km.kmbaselib.base.binding.commend.BindingConsumer
import com.km.kmbaselib.base.viewmodel.KmBaseViewModel
import com.km.kmbaselib.business.bean.NewOrderBean
import com.km.kmbaselib.business.bean.PayMemberBuyGoodsMusicPackageInfo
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

class MyBuyMusicPackageListViewModel(application: Application) : KmBaseViewModel(application) {
    // 给RecyclerView添加ObservableList
    val observableList = ObservableArrayList<MyBuyMusicPackageListItemViewModel>()

    // 列表条目布局绑定
    val itemBinding = ItemBinding.of<MyBuyMusicPackageListItemViewModel>(
        39,
        R.layout.item_mybuy_musicpackagelist
    )

    // 获取数据
    private val homeRepository: AppDataRepository by lazy { AppDataRepository() }

    /**
     * Page sent by getMusicPackageQuery. The value 1 also makes getData start with the member
     * goods request, whose results replace the list.
     */
    var pagenum = 1

    /**
     * Used only by the package query; the member goods request always asks for page 1 with a fixed
     * size of 10.
     */
    var pageSize = 16

    /**
     * These are bound to the refresh layout's pull-down and pull-up events. Each passes the layout
     * along so the request can end its animation.
     */
    var onRefresh: BindingCommand<SmartRefreshLayout>
    var onLoadMore: BindingCommand<SmartRefreshLayout>

    init {
        //下拉刷新
        onRefresh = BindingCommand<SmartRefreshLayout>(BindingConsumer<SmartRefreshLayout> {
            // Resetting before getData sends a pull-down refresh down the member goods path, which
            // clears the old entries.
            pagenum = 1
            getData(it)
        })

        //上拉加载
        onLoadMore = BindingCommand<SmartRefreshLayout>(BindingConsumer<SmartRefreshLayout> {
            // Raised before the request is sent. getMusicPackageQuery lowers it again if this page
            // is empty or fails, so the next pull-up asks for the same page. Example: at page 2, a
            // pull-up sends page 3; an empty reply sets it back to 2.
            pagenum++
            getData(it)
        })

        // Runs the first load as soon as the view model is built, with no layout to finish.
        dataRefresh()
    }

    override fun dataRefresh() {
        super.dataRefresh()
        pagenum = 1
        // The dialog is closed by the endNetworkRequest handlers of the requests below.
        showDialog("刷新中...")
        getData(null)
    }

    fun getData(mSmartRefreshLayout: SmartRefreshLayout?) {
        // Page 1 needs the member goods first. getMusicService then starts the package query
        // itself, so only later pages call it directly.
        if (pagenum == 1) {
            getMusicService(mSmartRefreshLayout)
        } else {
            getMusicPackageQuery(mSmartRefreshLayout)
        }
    }

    fun getMusicService(mSmartRefreshLayout: SmartRefreshLayout?) {
        val timestamp = System.currentTimeMillis()
        // The same timestamp goes into both the signature and the header, so both must come from
        // this one value.
        val data = getSignString(timestamp.toString(), ConstantUtils.HUIYUAN_SERCET)!!

        val commandHeader = CommandHeader(ConstantUtils.HUIYUAN_APPID, data, timestamp)

        val user_id=   SPUtils.getString(ConstantUtils.SP_USER_UUID)
        // TextUtils.isEmpty is also true for null, so a missing id is sent as an empty string and
        // the !! below does not throw.
        val queryphone=
            if (TextUtils.isEmpty(user_id)) ""
            else {
                user_id
            }

        // Member goods query: always page 1 with size 10, whatever pagenum and pageSize are. Its
        // second argument, 3, differs from the 2 used by the package query.
        val bean =
            ParamMyOrderData(
                queryphone!!,
                3,
                1,
                10,
                null,
                null,
                null,
                null,
                null,
                null
            )

        // Gson serialises the header, query and token together as the JSON request body.
        val commonSend = MyOrderCommon(commandHeader, bean, ConstantUtils.HUIYUAN_TOKEN)
        val json = Gson().toJson(commonSend)
        val requsetbody = RequestBody.create(
            "application/json; charset=UTF-8".toMediaTypeOrNull(),
            json
        )
        // 非登录请求接口
        val useLogin = false
        val basenomusicRequest: SendAuthRequestAction<NewOrderBean> =
            SendAuthRequestAction(useLogin)
        basenomusicRequest.sendRequestApi { homeRepository.getNewMemberByList(requsetbody) }
        basenomusicRequest.startNetworkRequest { }
        basenomusicRequest.loadDataSuccess { data, msg ->
            //请求成功
            netIsError.value = false
            // Clearing here rather than in dataRefresh keeps the old entries on screen until new
            // data arrives.
            if (pagenum == 1) {
                observableList.clear()
            }

            // A null data or list skips the loop, but the package query below still runs.
            data?.list?.apply {
                if (!this!!.isEmpty()) {

                    for (index in 0 until (this.size)) {

                        var musicdata = this[index]

                        musicdata!!.payMemberBuyGoodsInfo!!.apply {
                            // Appending puts member goods ahead of packages, since the list was
                            // just cleared, and keeps their server order.
                            observableList.add(
                                MyBuyMusicPackageListItemViewModel(
                                    this@MyBuyMusicPackageListViewModel,
                                    null,
                                    this,
                                    this.goodsName,
                                    this.goodsDesc,
                                    this.goodsImg,
                                    "全曲库"
                                )
                            )
                        }
                    }
                }

            }

            // This is chained only on success. Passing the layout on lets the package query finish
            // the refresh animation.
            getMusicPackageQuery(mSmartRefreshLayout)

        }
        // On failure no package query follows, so the animation has to be ended here.
        basenomusicRequest.loadDataFailure { data, code, msg ->
            mSmartRefreshLayout?.finishRefresh()
            mSmartRefreshLayout?.finishLoadMore()
        }

        basenomusicRequest.loadNetErrorFailure { data, code, msg -> netIsError.value = true }
        basenomusicRequest.endNetworkRequest {
            // Each request's end handler recomputes the empty state from the whole list. The later
            // package query therefore updates it again with packages included.
            dataIsEmpty.value = observableList.isEmpty()
            dismissDialog()
        }
        // Any exception thrown in the coroutine goes through loadFailure and endNetworkRequest,
        // the same path as a failed response; a network error also reaches netErrorFailure.
        viewModelScope.launch(CoroutineExceptionHandler { _, throwable ->
            basenomusicRequest.loadFailure(null, null, throwable.message)
            if (throwable is UnknownHostException || throwable is ConnectException || throwable is SocketTimeoutException) {
                basenomusicRequest.netErrorFailure?.invoke(null, -520, "网络异常")
            }
            basenomusicRequest.endNetworkRequest()
        }) {
            // 请求前判断(isNeedLogin:数据请求是否需要登录)
            if (basenomusicRequest.isNeedLogin && TextUtils.isEmpty(
                    SPUtils.getString(
                        ConstantUtils.SP_USER_UUID
                    )
                )
            ) {
                ARouter.getInstance().build("/base/URL_LoginSmsActivity")
                    .navigation()
                // Reporting the failure and ending the request before returning makes the failure
                // and end callbacks still run.
                basenomusicRequest.loadFailure(null, AuthNetCodeRule.CODE_no_login, "未登录")
                basenomusicRequest.endNetworkRequest()
                return@launch
            }
            basenomusicRequest.startNetworkRequest()
            val baseData = basenomusicRequest.sendRequestApi()
            // A null response has a null code, so it falls into the else branch with a null result
            // and message.
            when (baseData?.code) {
                AuthNetCodeRule.CODE_sucess -> {
                    //请求成功
                    basenomusicRequest.loadSuccess(
                        baseData.result,
                        baseData.message ?: "请求成功"
                    )
                }
                // Login codes close all activities and wipe stored preferences before opening SMS
                // login. The failure is still reported afterwards, so the layout stops refreshing.
                AuthNetCodeRule.CODE_no_login,
                AuthNetCodeRule.CODE_login_pass_time,
                AuthNetCodeRule.CODE_login_other -> {
                    //未登录
                    AppManager.getInstance().clearActivity()

                    SPUtils.clear()
                    ARouter.getInstance().build("/base/URL_LoginSmsActivity")
                        .navigation()
                    basenomusicRequest.loadFailure(
                        baseData?.result,
                        baseData?.code,
                        baseData?.message
                    )

                }
                else -> {
                    //其他错误
                    basenomusicRequest.loadFailure(
                        baseData?.result,
                        baseData?.code,
                        baseData?.message
                    )
                }
            }
            // This runs after every response branch, so the dialog is dismissed and the empty
            // state set whatever the result.
            basenomusicRequest.endNetworkRequest()
        }
    }


    /**
     * Fetches one page of music packages for pagenum and appends it. On page 1 it runs after
     * getMusicService, which has already cleared the list.
     */
    fun getMusicPackageQuery(mSmartRefreshLayout: SmartRefreshLayout?) {
        val timestamp = System.currentTimeMillis()
        val data = getSignString(timestamp.toString(), ConstantUtils.HUIYUAN_SERCET)!!

        val commandHeader = CommandHeader(ConstantUtils.HUIYUAN_APPID, data, timestamp)

        val user_id=   SPUtils.getString(ConstantUtils.SP_USER_UUID)
        val queryphone=
            if (TextUtils.isEmpty(user_id)) ""
            else {
                user_id
            }


        // Unlike the member goods query, this one pages with pagenum and pageSize.
        val bean =
            ParamMyOrderData(
                queryphone!!,
                2,
                pagenum,
                pageSize,
                null,
                null,
                null,
                null,
                null,
                null
            )

        val commonSend = MyOrderCommon(commandHeader, bean, ConstantUtils.HUIYUAN_TOKEN)
        val json = Gson().toJson(commonSend)
        val requsetbody = RequestBody.create(
            "application/json; charset=UTF-8".toMediaTypeOrNull(),
            json
        )


        // 非登录请求接口
        val useLogin = false
        val basenomusicRequest: SendAuthRequestAction<NewOrderBean> =
            SendAuthRequestAction(useLogin)
        basenomusicRequest.sendRequestApi { homeRepository.getNewMemberByList(requsetbody) }
        basenomusicRequest.startNetworkRequest { }
        basenomusicRequest.loadDataSuccess { data, msg ->
            //请求成功
            netIsError.value = false
            // Both animations are finished on success, whichever gesture started the request. A
            // null layout, as passed by dataRefresh, skips this.
            mSmartRefreshLayout?.finishRefresh()
            mSmartRefreshLayout?.finishLoadMore()
            if (data != null && !data.list.isEmpty()) {
                data.list.apply {

                    for (index in 0 until (this.size)) {

                        var musicdata = this[index]

                        // These entries carry package info and no goods info, the reverse of
                        // member goods entries, and show goodsName as their label.
                        musicdata.payMemberBuyGoodsMusicPackageInfo.apply {

                            observableList.add(
                                MyBuyMusicPackageListItemViewModel(
                                    this@MyBuyMusicPackageListViewModel,
                                    this,
                                    null,
                                    this.musicPackageName,
                                    this.musicPackageDesc,
                                    this.imgUrl,
                                    this.goodsName
                                )
                            )
                        }
                    }
                }
            } else {
                // Undoing the increment keeps pagenum at the last page that had data, and the
                // no-more-data flag stops further pull-ups. An empty page 1 sets the flag without
                // touching pagenum.
                if (pagenum != 1) {
                    pagenum--
                }
                mSmartRefreshLayout?.setNoMoreData(true)
            }

        }
        basenomusicRequest.loadDataFailure { data, code, msg ->
            if (pagenum != 1) {
                pagenum--
            }
            mSmartRefreshLayout?.finishRefresh()
            mSmartRefreshLayout?.finishLoadMore()
        }

        basenomusicRequest.loadNetErrorFailure { data, code, msg -> netIsError.value = true }
        basenomusicRequest.endNetworkRequest {
            dataIsEmpty.value = observableList.isEmpty()
            dismissDialog()
        }
        // Built the same way as the launch in getMusicService; only the callbacks registered above
        // differ.
        viewModelScope.launch(CoroutineExceptionHandler { _, throwable ->
            basenomusicRequest.loadFailure(null, null, throwable.message)
            if (throwable is UnknownHostException || throwable is ConnectException || throwable is SocketTimeoutException) {
                basenomusicRequest.netErrorFailure?.invoke(null, -520, "网络异常")
            }
            basenomusicRequest.endNetworkRequest()
        }) {
            // 请求前判断(isNeedLogin:数据请求是否需要登录)
            if (basenomusicRequest.isNeedLogin && TextUtils.isEmpty(
                    SPUtils.getString(
                        ConstantUtils.SP_USER_UUID
                    )
                )
            ) {
                ARouter.getInstance().build("/base/URL_LoginSmsActivity")
                    .navigation()
                basenomusicRequest.loadFailure(null, AuthNetCodeRule.CODE_no_login, "未登录")
                basenomusicRequest.endNetworkRequest()
                return@launch
            }
            basenomusicRequest.startNetworkRequest()
            val baseData = basenomusicRequest.sendRequestApi()
            when (baseData?.code) {
                AuthNetCodeRule.CODE_sucess -> {
                    //请求成功
                    basenomusicRequest.loadSuccess(
                        baseData.result,
                        baseData.message ?: "请求成功"
                    )
                }
                AuthNetCodeRule.CODE_no_login,
                AuthNetCodeRule.CODE_login_pass_time,
                AuthNetCodeRule.CODE_login_other -> {
                    //未登录
                    AppManager.getInstance().clearActivity()

                    SPUtils.clear()
                    ARouter.getInstance().build("/base/URL_LoginSmsActivity")
                        .navigation()
                    basenomusicRequest.loadFailure(
                        baseData?.result,
                        baseData?.code,
                        baseData?.message
                    )

                }
                else -> {
                    //其他错误
                    basenomusicRequest.loadFailure(
                        baseData?.result,
                        baseData?.code,
                        baseData?.message
                    )
                }
            }
            basenomusicRequest.endNetworkRequest()
        }
    }


    /**
     * Opens the detail screen for a package with a non-empty id. A null package, as member goods
     * entries carry, or an empty id opens the full music library instead.
     */
    fun getMusicPackageData(mMusicPackageBean: PayMemberBuyGoodsMusicPackageInfo?) {
        if (mMusicPackageBean != null && !TextUtils.isEmpty(mMusicPackageBean.musicPackageId)) {
            ARouter.getInstance()
                .build("/app/MusicPackageDetailActivity")
                .withString("musicpackId", mMusicPackageBean.musicPackageId ?: "")
                .navigation()
        } else {
            //全部曲库
            ARouter.getInstance().build("/base/AllMusicActivity")
                .navigation()
        }

    }
}
