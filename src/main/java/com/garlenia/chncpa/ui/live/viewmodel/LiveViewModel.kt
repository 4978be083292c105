/*
 * Builds the rows of a live page: it fetches a page definition by `pageid`, keeps its supported
 * and non-empty templates, and then appends one live-replay row built from a paged search.
 * `dataRefresh` and `onRefresh` set `pagenum` to 0 and call `getTemplateById`. That method clears
 * `observableList` and refills it, then calls `getRebackData` on its success and failure
 * callbacks. `onLoadMore` increments `pagenum` and calls `getRebackData` on its own, so each later
 * page adds one more replay row to the end. `getRebackData` finishes the refresh layout and
 * settles `dataState` based on whether the list is empty, while `itemBinding` picks each row's
 * layout from its template type.
 */
package com.garlenia.chncpa.ui.live.viewmodel

import android.app.Application
import android.text.TextUtils
import androidx.databinding.ObservableArrayList
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.alibaba.android.arouter.launcher.ARouter
import com.garlenia.chncpa.BR
import com.garlenia.chncpa.R
import com.garlenia.chncpa.ui.main.viewmodel.TemplateItemChildViewModel
import com.km.kmbaselib.base.AppManager
import com.km.kmbaselib.base.binding.commend.BindingAction
import com.km.kmbaselib.base.binding.commend.BindingCommand
import com.km.kmbaselib.base.binding.commend.BindingConsumer
import com.km.kmbaselib.base.viewmodel.KmBaseViewModel
import com.km.kmbaselib.business.bean.PageBean
import com.km.kmbaselib.business.bean.SearchResultBean
import com.km.kmbaselib.business.bean.TemplateBean
import com.km.kmbaselib.business.bean.TemplateContentBean
import com.km.kmbaselib.business.network.AppDataRepository
import com.km.kmbaselib.business.network.AppInjection
import com.km.kmbaselib.business.network.RxSchedulersHelper
import com.km.kmbaselib.ext.AuthNetCodeRule
import com.km.kmbaselib.ext.NetCodeRule
import com.km.kmbaselib.ext.SendRequestAction
import com.km.kmbaselib.ext.showToast
import com.km.kmbaselib.ext.toDate
import com.km.kmbaselib.http.BaseResponseOther
import com.km.kmbaselib.utils.ConstantUtils
import com.km.kmbaselib.utils.MyLogger
import com.km.kmbaselib.utils.SPUtils
import com.scwang.smart.refresh.layout.SmartRefreshLayout
import io.reactivex.observers.DisposableObserver
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.launch
import me.tatarka.bindingcollectionadapter2.OnItemBind
import java.net.ConnectException
import java.net.SocketTimeoutException
import java.net.UnknownHostException

class LiveViewModel(application: Application) : KmBaseViewModel(application) {
    /**
     * Created on first use, and only `getTemplateById` uses it; `getRebackData` asks
     * `AppInjection` for a repository on each call instead.
     */
    private val homeRepository: AppDataRepository by lazy { AppInjection.provideAppDataRepository() }
    val observableList =
        ObservableArrayList<TemplateItemChildViewModel>()  //当前显示的数据项
    /**
     * Its value is the id that `getTemplateById` sends; an unset value is sent as an empty string,
     * so it should be set before the first refresh.
     */
    var pageid: MutableLiveData<String> = MutableLiveData()
    /**
     * Zero-based page index sent to the replay search as a string. A value of 0 means a refresh
     * and finishes with `finishRefresh`; any larger value finishes with `finishLoadMore` and is
     * stepped back by one when that page fails or comes back empty.
     */
    var pagenum = 0
    /**
     * Every layout binds the row to the same `mTemplateItemChildViewModel` variable. A row with a
     * null `templateBean` or an unlisted type gets `item_template_banner_two`.
     */
    val itemBinding: OnItemBind<TemplateItemChildViewModel> =
        OnItemBind { itemBinding, position, itemViewModel ->
            val layoutId = when (itemViewModel.templateBean?.templateType) {
                ConstantUtils.TEMPLATE_TYPE_BANNER -> R.layout.item_template_banner//顶部banner
                ConstantUtils.TEMPLATE_TYPE_ONE_BIG_TWO_PIC -> R.layout.item_template_onebigtwopicture
                ConstantUtils.TEMPLATE_TYPE_ONE_BIG_THREE_PIC -> R.layout.item_template_onebigthirdpicture
                ConstantUtils.TEMPLATE_TYPE_LEFT_PIC_RIGHT_TEXT -> R.layout.item_template_leftpic_righttext_list
                ConstantUtils.TEMPLATE_TYPE_HOR_SCROLL_AUDIO -> R.layout.item_template_horscroll_audio
                ConstantUtils.TEMPLATE_TYPE_SCROLL_SQUARE -> R.layout.item_template_scroll_square
                ConstantUtils.TEMPLATE_TYPE_LEFT_SMALL_PIC_RIGHT_TEXT -> R.layout.item_template_left_small_pic_right_text_list
                ConstantUtils.TEMPLATE_TYPE_ONE_LINE_THREE_PIC -> R.layout.item_template_oneline_threepic_list
                ConstantUtils.TEMPLATE_TYPE_ONE_LINE_ONE_PIC -> R.layout.item_template_video_list
                // Replay rows built by `getRebackData` carry this type, so they get this layout.
                ConstantUtils.TEMPLATE_TYPE_LIVE_RESCAN -> R.layout.item_template_live_list_rescan
                ConstantUtils.TEMPLATE_TYPE_LIVE -> R.layout.item_template_live_list
                ConstantUtils.TEMPLATE_TYPE_CLASSICAL -> R.layout.item_template_classical_100
                else -> {
                    R.layout.item_template_banner_two
                }
            }
            itemBinding.set(BR.mTemplateItemChildViewModel, layoutId)
        }


    /**
     * The loading dialog is closed by the observer in `getRebackData`. Passing null means there is
     * no refresh layout to finish.
     */
    override fun dataRefresh() {
        super.dataRefresh()
        showDialog("刷新中...")
        pagenum = 0
        getTemplateById(null)
    }

    /**
     * Registers its callbacks on a `SendRequestAction` and then runs the request itself in
     * `viewModelScope`, in this order: login check, start, request, dispatch on the response code,
     * end.
     */
    fun getTemplateById(mSmartRefreshLayout: SmartRefreshLayout?) {
        val action = SendRequestAction<PageBean>()
        action.sendRequestApi {
            homeRepository.getTemplateById(pageid.value.orEmpty())
        }
        action.startNetworkRequest { }
        // Clearing first lets a refresh replace the rows instead of adding the same templates
        // again.
        action.loadDataSuccess { date, _ ->
            observableList.clear()
            date?.templates?.let {
                if (it.isNotEmpty()) {
                    // Set as soon as any templates arrive, even if all of them are filtered out
                    // below; `getRebackData` later resets it from the final list size.
                    dataState.value = ConstantUtils.DATA_STATE_SUCCESS
                    it.forEach { template ->
                        if (!ConstantUtils.TEMPLATE_SUPPORT.contains(template.templateType)) { //过滤不支持的显示类型
                            return@forEach
                        }
                        // A template with a null or non-positive `fetchCount` is dropped even when
                        // it has items; for example, a `fetchCount` of 0 with 5 items is skipped.
                        if ((template.fetchCount ?: 0) <= 0) {
                            return@forEach
                        }
                        if ((template.items?.size ?: 0) <= 0) { //空数据过滤
                            return@forEach
                        }
                        observableList.add(TemplateItemChildViewModel(this, false, template, null))
                    }
                }
            }
            // Called after the templates are added, so the replay row always comes after them.
            getRebackData(mSmartRefreshLayout)
        }
        // Even when the page definition fails, the replay search still runs, so the page can show
        // the replay row alone.
        action.loadDataFailure { _, _, _ ->
            observableList.clear()
            getRebackData(mSmartRefreshLayout)
        }
        // A network error only sets the network-error state; no replay search is started from this
        // callback.
        action.loadNetErrorFailure { _, _, _ ->
            dataState.value = ConstantUtils.DATA_STATE_NET_ERROE
        }
        action.endNetworkRequest { }

        // Turns thrown exceptions into failure callbacks. The three connectivity exceptions also
        // call the optional `netErrorFailure` with code -520, while any other exception only
        // reports a server error. Each branch ends the request itself, because the launch body
        // stops at the throw.
        val exceptionHandler = CoroutineExceptionHandler { _, exception ->
            MyLogger.e("异常处理", "Caught\u00a0" + exception)
            when (exception) {
                is UnknownHostException -> {//网络未连接
                    action.loadFailure.invoke(null, -1, "网络异常")
                    action.netErrorFailure?.invoke(
                        null,
                        -520,
                        "网络异常"
                    )
                    action.endNetworkRequest.invoke()
                }
                is ConnectException -> {//网络连接异常
                    action.loadFailure.invoke(null, -1, "网络连接异常")
                    action.netErrorFailure?.invoke(
                        null,
                        -520,
                        "网络连接异常"
                    )
                    action.endNetworkRequest.invoke()
                }
                is SocketTimeoutException -> {//连接超时
                    action.loadFailure.invoke(null, -1, "连接超时")
                    action.netErrorFailure?.invoke(
                        null,
                        -520,
                        "连接超时"
                    )
                    action.endNetworkRequest.invoke()
                }
                else -> {
                    action.loadFailure.invoke(null, -1, "服务器异常")
                    action.endNetworkRequest.invoke()
                }
            }
        }
        viewModelScope.launch(exceptionHandler) {
            // When the action needs a login and no user uuid is stored, it opens the login screen
            // and reports a no-login failure without sending the request.
            if (action.isNeedLogin && TextUtils.isEmpty(SPUtils.getString(ConstantUtils.SP_USER_UUID))) {
                ARouter.getInstance().build("/base/URL_LoginSmsActivity").navigation()
                action.loadFailure.invoke(null, AuthNetCodeRule.CODE_no_login, "未登录")
                action.endNetworkRequest.invoke()
                return@launch
            }
            action.startNetworkRequest.invoke()
            val result = action.sendRequestApi.invoke()
            // A null result matches no code and falls to the else branch, which reports a failure
            // with null values.
            when (result?.code) {
                NetCodeRule.CODE_sucess -> {
                    action.loadSuccess.invoke(result?.result, result?.message ?: "请求成功")
                }
                // For any of the three login codes it closes all activities, clears stored
                // preferences and opens login before reporting the failure.
                NetCodeRule.CODE_no_login, NetCodeRule.CODE_login_pass_time, NetCodeRule.CODE_login_other -> {
                    AppManager.getInstance().clearActivity()
                    SPUtils.clear()
                    ARouter.getInstance().build("/base/URL_LoginSmsActivity").navigation()
                    action.loadFailure.invoke(result?.result, result?.code, result?.message)
                }
                else -> {
                    action.loadFailure.invoke(result?.result, result?.code, result?.message)
                }
            }
            action.endNetworkRequest.invoke()
        }
    }


    /**
     * Requests page `pagenum` (10 per page) for the live-replay term and wraps the results into a
     * single live-rescan row. Each successful non-empty page appends a new row and never replaces
     * an earlier one.
     */
    fun getRebackData(mSmartRefreshLayout: SmartRefreshLayout?) {
        AppInjection.provideAppDataRepository().playlist_search(
            "",
            pagenum.toString(), "10", "", "直播回放", ""
        )
            .compose(RxSchedulersHelper.io_main())
            .subscribe(object : DisposableObserver<BaseResponseOther<List<SearchResultBean>>>() {
                override fun onNext(t: BaseResponseOther<List<SearchResultBean>>) {
                    // A successful, non-empty page finishes whichever gesture matches `pagenum`
                    // and reports success.
                    if (t.isSuccess()) {
                        if (t.result?.isNotEmpty() == true) {
                            if (pagenum == 0) {
                                mSmartRefreshLayout?.finishRefresh(true)
                            } else {
                                mSmartRefreshLayout?.finishLoadMore(true)
                            }

                            val list =
                                ArrayList<TemplateContentBean>()
                            // The `!!` holds because the check above passed only for a non-null,
                            // non-empty result.
                            for (item in t.result!!) {
                                var title = item.DRETITLE
                                var imageLink = item.IMAGELINK
                                var frontImg = item.IMAGELINK2
                                var url = item.PLAYTIME
                                var id = item.SOURCEDB_ID

                                // `PLAYTIME` is parsed once for each of the three time fields,
                                // giving epoch milliseconds; a null or unparseable value gives 0.
                                var platetime = item.PLAYTIME?.toDate()?.time ?: 0L
                                var createtime = item.PLAYTIME?.toDate()?.time ?: 0L
                                var unionsTime = item.PLAYTIME?.toDate()?.time ?: 0L
                                val bean =
                                    TemplateContentBean(title,imageLink,frontImg,url,"","2",id,"","","","","",platetime,createtime,true,"","0",unionsTime,"")
                                list.add(bean)
                            }
                            // Using this type makes `itemBinding` show the row with
                            // `item_template_live_list_rescan`.
                            val reBackLive =
                                TemplateBean("", "", 0, ConstantUtils.TEMPLATE_TYPE_LIVE_RESCAN, 0, "", "", null, null, 50, list, 1000)/**直播回放数据bean*/
                            observableList.add(
                                TemplateItemChildViewModel(
                                    this@LiveViewModel,
                                    false,
                                    reBackLive,
                                    null
                                )
                            )
                        } else {/**数据为空*/
                            // An empty first page only finishes the refresh. An empty later page
                            // rolls the index back (for example 3 becomes 2), so the next load
                            // more asks for the same page, and marks that there is no more data.
                            if (pagenum == 0) {
                                mSmartRefreshLayout?.finishRefresh()
                                showToast("搜索数据为空")
                            } else {
                                --pagenum
                                mSmartRefreshLayout?.finishLoadMore()
                                mSmartRefreshLayout?.setNoMoreData(true)
                                showToast("暂无更多数据")
                            }
                        }
                    } else {/**服务器数据异常*/
                        // An unsuccessful response is rolled back the same way as an empty page,
                        // including the no-more-data flag on later pages.
                        if (pagenum == 0) {
                            mSmartRefreshLayout?.finishRefresh()
                        } else {
                            --pagenum
                            mSmartRefreshLayout?.finishLoadMore()
                            mSmartRefreshLayout?.setNoMoreData(true)
                        }
                        showToast("服务器数据异常")
                    }
                    // Runs after every response, so this decides the final state, overriding what
                    // `getTemplateById` set.
                    if (observableList.isEmpty()) {
                        dataState.value = ConstantUtils.DATA_STATE_ISEMPTY
                    } else {
                        dataState.value = ConstantUtils.DATA_STATE_SUCCESS
                    }
                }

                override fun onError(e: Throwable) {
                    /**服务器异常*/
                    showToast("服务器异常")
                    dismissDialog()
                    if (observableList.isEmpty()) {
                        dataState.value = ConstantUtils.DATA_STATE_ISEMPTY
                    } else {
                        dataState.value = ConstantUtils.DATA_STATE_SUCCESS
                    }
                    // Unlike the empty and unsuccessful cases, an error does not set no-more-data,
                    // so load more stays available to retry the rolled-back page.
                    if (pagenum == 0) {
                        mSmartRefreshLayout?.finishRefresh()
                    } else {
                        --pagenum
                        mSmartRefreshLayout?.finishLoadMore()
                    }
                    e.printStackTrace()
                }

                // Closes the dialog opened by `dataRefresh` once the stream completes normally.
                override fun onComplete() {
                    dismissDialog()
                }
            })
    }

    /**
     * A pull-to-refresh reloads the templates, which clears the list and then refetches replay
     * page 0. The layout is passed along so it can be finished.
     */
    var onRefresh = BindingCommand(object : BindingConsumer<SmartRefreshLayout> {
        override fun call(value: SmartRefreshLayout) {
            pagenum = 0
            getTemplateById(value)
        }
    })
    /**
     * The index is raised before the request; the failure and empty paths in `getRebackData` undo
     * this.
     */
    var onLoadMore = BindingCommand(object : BindingConsumer<SmartRefreshLayout> {
        override fun call(value: SmartRefreshLayout) {
            ++pagenum
            getRebackData(value)
        }
    })

    //搜索
    var toSearchClick = BindingCommand<Boolean>(object : BindingAction {
        override fun call() {
            ARouter.getInstance().build("/app/SearchActivity").navigation()
        }
    })

    //浏览历史
    var visithistoryClick = BindingCommand<Boolean>(object : BindingAction {
        override fun call() {
            // Browsing history needs a stored user uuid; without one, the login screen opens
            // instead.
            if (TextUtils.isEmpty(SPUtils.getString(ConstantUtils.SP_USER_UUID))) {
                /**未登录*/
                ARouter.getInstance().build("/base/URL_LoginSmsActivity").navigation()
            } else {
                ARouter.getInstance().build("/app/VisitHistoryActivity").navigation()
            }
        }

    })
}
