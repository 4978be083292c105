/*
 * Runs a keyword search and turns one response into a list of titled result sections for a
 * data-bound list. doSearch first builds a signed JSON request and registers callbacks on a
 * SendAuthRequestAction. It then sends the request in a coroutine on viewModelScope and routes the
 * outcome to those callbacks: success rebuilds observableList and the per-tab counts, and failure
 * empties both. reDoSearch compares the box keyword with oldSearchText, which doSearch stores, to
 * decide whether a new request is needed. The owner must fill titleTabs before a search for the
 * tab-driven sections and counts to appear, and updateTypeNum tells the view to reread the counts
 * that tabCount writes into those tab beans.
 */
package com.garlenia.chncpa.ui.main.viewmodel

import android.app.Application
import android.text.TextUtils
import androidx.databinding.ObservableArrayList
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.alibaba.android.arouter.launcher.ARouter
import com.garlenia.chncpa.BR
import com.garlenia.chncpa.R
import com.google.gson.Gson
import com.km.kmbaselib.base.AppManager
import com.km.kmbaselib.base.binding.commend.BindingAction
import com.km.kmbaselib.base.binding.commend.BindingCommand
import com.km.kmbaselib.base.viewmodel.KmBaseViewModel
import com.km.kmbaselib.business.bean.SearchResultTypeBean
import com.km.kmbaselib.business.bean.SearchTabDataBean
import com.km.kmbaselib.business.bean.TabTypeBean
import com.km.kmbaselib.business.bean.requset.CommandHeader
import com.km.kmbaselib.business.bean.requset.SearchInfoCommon
import com.km.kmbaselib.business.bean.requset.SearchInfoData
import com.km.kmbaselib.business.network.AppDataRepository
import com.km.kmbaselib.business.network.AppInjection
import com.km.kmbaselib.ext.AuthNetCodeRule
import com.km.kmbaselib.ext.SendAuthRequestAction
import com.km.kmbaselib.ext.showToast
import com.km.kmbaselib.rxbus.event.SingleLiveEvent
import com.km.kmbaselib.utils.ConstantUtils
import com.km.kmbaselib.utils.MyLogger
import com.km.kmbaselib.utils.SPUtils
import com.tencent.mmkv.MMKV
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.launch
import me.tatarka.bindingcollectionadapter2.OnItemBind
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.RequestBody
import java.net.ConnectException
import java.net.SocketTimeoutException
import java.net.UnknownHostException

/**
 * Holds the search state shared between requests: the keyword bound to the search box, the last
 * keyword sent, the last applied response, and the section list the view observes. Each section is
 * one SearchAllItemViewModel wrapping the SearchAllTypeItemViewModel rows built from one category
 * of the response.
 */
class SearchAllTypeModel(application: Application) :
    KmBaseViewModel(application) {

    // 页数
    var pageNum = 0

    /**
     * The last response that was applied. On success, a new result that equals this one is skipped
     * without rebuilding. On failure it is reset to null so that the next response is always
     * applied.
     */
    var dataSearch: SearchResultTypeBean? = null

    // 上次搜索内容
    var oldSearchText = ""

    // 顶部titles
    var titleTabs = MutableLiveData<ArrayList<SearchTabDataBean>>()

    // 搜索框内容
    var keyword = MutableLiveData<String>()

    // 列表数据
    val observableList = ObservableArrayList<SearchAllItemViewModel>()

    // 更新显示历史记录
    var updateHistory = SingleLiveEvent<Boolean>()

    // 更新显示tab的数量
    var updateTypeNum = SingleLiveEvent<Boolean>()

    // 搜索结果页tab定位
    var typePosition = MutableLiveData<String>()

    /**
     * Built from AppInjection on first access, which is the first doSearch request, not when the
     * view model is constructed.
     */
    private val homeRepository: AppDataRepository by lazy { AppInjection.provideAppDataRepository() }

    /**
     * 清除历史搜索按钮点击事件
     */
    var deleteClick = BindingCommand<Boolean>(BindingAction {
        // defaultMMKV may return null here. In that case nothing is removed and no event fires.
        val kv = MMKV.defaultMMKV()
        if (kv != null && kv.containsKey(ConstantUtils.SERRCH_HISTORY_KEY)) {
            kv.removeValueForKey(ConstantUtils.SERRCH_HISTORY_KEY)
            // Fires only when stored history existed, so tapping clear with no history produces no
            // view update.
            updateHistory.call()
        }
    })

    /**
     * 列表子视图绑定
     */
    val itemBinding: OnItemBind<SearchAllItemViewModel> =
        OnItemBind { itemBinding, _, _ ->
            itemBinding.set(BR.mItemViewModel, R.layout.item_search_all)
        }

    /**
     * 二次搜索
     */
    fun reDoSearch() {
        // Searches only when the keyword differs from the last one sent or no section is shown.
        // For example, if the last keyword sent was "abc", the box still holds "abc" and three
        // sections are shown, no request is made. If the box holds "abcd", or the list is empty
        // after a failure or an empty result, doSearch runs. A null box value compared with an
        // oldSearchText of "" counts as different and also triggers a search.
        if (oldSearchText != keyword.value || observableList.isEmpty()) doSearch()
    }

    /**
     * 开始搜索
     */
    fun doSearch() {
        // Recorded before the request is sent, so it keeps the keyword even when the request later
        // fails; a null keyword is stored as "".
        oldSearchText = keyword.value ?: ""
        // The stored user UUID is sent as the user field; a missing value is sent as "".
        val spUserUUID = SPUtils.getString(ConstantUtils.SP_USER_UUID)
        val time = System.currentTimeMillis()
        // One millisecond timestamp feeds both the signature and the header, so the two always
        // carry the same moment. A null signature is sent as "".
        val signString = getSignString(time.toString(), ConstantUtils.HUIYUAN_SERCET)
        val searchInfo = CommandHeader(
            ConstantUtils.HUIYUAN_APPID,
            signString ?: "",
            time
        )

        // pageNum is sent as it stands. This class never changes it, so every search made here
        // requests the same page unless another caller sets the field first. A null keyword is
        // sent as an empty string.
        val searchData = SearchInfoData(
            ConstantUtils.HUIYUAN_PRODUCTID,
            spUserUUID ?: "",
            keyword.value ?: "",
            "",
            pageNum,
            // 关键词为空时传3，否则传4
            if (keyword.value.isNullOrEmpty()) 3 else 4
        )
        // Combines the header, the search fields and the token into the single object that Gson
        // serializes as the request body.
        val searchCommon = SearchInfoCommon(searchInfo, searchData, ConstantUtils.HUIYUAN_TOKEN)

        val body = Gson().toJson(searchCommon)
        // The charset in the media type is used to encode the JSON string into the request bytes.
        val requestBody = RequestBody.create("application/json; charset=UTF-8".toMediaTypeOrNull(), body)
        // The blocks below only register callbacks on this action. Nothing is sent until the
        // coroutine launched at the end of doSearch invokes them.
        val action = SendAuthRequestAction<SearchResultTypeBean>(false)
        action.apply {
            // Supplies the response whose code the coroutine checks to choose between the success
            // and failure callbacks.
            sendRequestApi {
                homeRepository.postSearch(requestBody)
            }
            startNetworkRequest {
            }
            // Runs inside the coroutine when the response has the success code. Sections are added
            // in a fixed order: TOP first, then quanquku, then one per tab in titleTabs order.
            // Each section is added only when its data list is non-empty.
            loadDataSuccess { it, _ ->
                if (dataSearch != it) {
                    // Stored before the rebuild. An equal response arriving later is ignored
                    // entirely: the current sections stay, dataState is not set again, and
                    // updateTypeNum does not fire.
                    dataSearch = it
                    // Sections from the previous response are dropped first, so the list only ever
                    // reflects one response.
                    observableList.clear()
                    // TOP rows are built with an empty string and true as extra arguments, unlike
                    // every other category. Its section passes isShowMore as false.
                    it?.TOP?.let { datas ->
                        if (datas.isNotEmpty()) {
                            val list = ArrayList<SearchAllTypeItemViewModel>()
                            datas.forEach { bean ->
                                list.add(SearchAllTypeItemViewModel(this@SearchAllTypeModel, bean, "", true))
                            }
                            val item = SearchAllItemViewModel(
                                this@SearchAllTypeModel,
                                list,
                                "精彩推荐",
                                SearchType.RECOMMEND.type,
                                isShowMore = false
                            )
                            observableList.add(item)
                        }
                    }

                    // Built like the TOP section but with the row's default arguments. Neither of
                    // these two sections depends on titleTabs, so they can appear even when no
                    // tabs are set.
                    it?.quanquku?.data?.let { datas ->
                        if (datas.isNotEmpty()) {
                            val list = ArrayList<SearchAllTypeItemViewModel>()
                            datas.forEach { bean ->
                                list.add(SearchAllTypeItemViewModel(this@SearchAllTypeModel, bean))
                            }
                            val item = SearchAllItemViewModel(
                                this@SearchAllTypeModel,
                                list,
                                "全曲库",
                                SearchType.QUANQUKU.type,
                                isShowMore = false
                            )
                            observableList.add(item)
                        }
                    }

                    // The remaining sections follow the tab list, so their order, titles and
                    // images come from the tab beans. When titleTabs is null, only the two
                    // sections above can appear. A tab whose tabType matches no branch adds no
                    // section and keeps the count of 0 set just below.
                    titleTabs.value?.forEach { tab: SearchTabDataBean ->
                        tab.num = 0
                        // Each branch sets the tab's count before looking at the data list, so the
                        // count comes from OBJTYPES even when no section is added. For example, if
                        // OBJTYPES has an entry for the article type with count 12 but
                        // article.data is empty, the tab shows 12 and no article section appears.
                        when (tab.tabType) {
                            SearchType.ARTICLE.type -> {
                                tabCount(it, tab)
                                it?.article?.data?.let { datas ->
                                    if (datas.isNotEmpty()) {
                                        val list = ArrayList<SearchAllTypeItemViewModel>()
                                        datas.forEach { bean ->
                                            list.add(SearchAllTypeItemViewModel(this@SearchAllTypeModel, bean))
                                        }
                                        val item = SearchAllItemViewModel(
                                            this@SearchAllTypeModel,
                                            list,
                                            tab.title,
                                            tab.tabType,
                                            tab.image
                                        )
                                        // Tab-driven sections take the tab's title and image and
                                        // leave isShowMore at its default, unlike the two fixed
                                        // sections above.
                                        observableList.add(item)
                                    }
                                }
                            }

                            SearchType.AUDIO.type -> {
                                tabCount(it, tab)
                                it?.audio?.data?.let { datas ->
                                    if (datas.isNotEmpty()) {
                                        val list = ArrayList<SearchAllTypeItemViewModel>()
                                        datas.forEach { bean ->
                                            list.add(SearchAllTypeItemViewModel(this@SearchAllTypeModel, bean))
                                        }
                                        val item = SearchAllItemViewModel(
                                            this@SearchAllTypeModel,
                                            list,
                                            tab.title,
                                            tab.tabType,
                                            tab.image
                                        )
                                        observableList.add(item)
                                    }
                                }
                            }

                            SearchType.AUDIO_LIST.type -> {
                                tabCount(it, tab)
                                // Among the tab-driven branches, only this one, FEE_AUDIO_LIST and
                                // VIDEO_LIST pass an extra label string to each row; every other
                                // branch uses the row's defaults.
                                it?.audiolist?.data?.let { datas ->
                                    if (datas.isNotEmpty()) {
                                        val list = ArrayList<SearchAllTypeItemViewModel>()
                                        datas.forEach { bean ->
                                            list.add(SearchAllTypeItemViewModel(this@SearchAllTypeModel, bean, "曲目"))
                                        }
                                        val item = SearchAllItemViewModel(
                                            this@SearchAllTypeModel,
                                            list,
                                            tab.title,
                                            tab.tabType,
                                            tab.image
                                        )
                                        observableList.add(item)
                                    }
                                }
                            }

                            SearchType.FEE_AUDIO.type -> {
                                tabCount(it, tab)
                                it?.fee_audio?.data?.let { datas ->
                                    if (datas.isNotEmpty()) {
                                        val list = ArrayList<SearchAllTypeItemViewModel>()
                                        datas.forEach { bean ->
                                            list.add(SearchAllTypeItemViewModel(this@SearchAllTypeModel, bean))
                                        }
                                        val item = SearchAllItemViewModel(
                                            this@SearchAllTypeModel,
                                            list,
                                            tab.title,
                                            tab.tabType,
                                            tab.image
                                        )
                                        observableList.add(item)
                                    }
                                }
                            }

                            SearchType.FEE_AUDIO_LIST.type -> {
                                tabCount(it, tab)
                                it?.fee_audiolist?.data?.let { datas ->
                                    if (datas.isNotEmpty()) {
                                        val list = ArrayList<SearchAllTypeItemViewModel>()
                                        datas.forEach { bean ->
                                            list.add(SearchAllTypeItemViewModel(this@SearchAllTypeModel, bean, "单曲"))
                                        }
                                        val item = SearchAllItemViewModel(
                                            this@SearchAllTypeModel,
                                            list,
                                            tab.title,
                                            tab.tabType,
                                            tab.image
                                        )
                                        observableList.add(item)
                                    }
                                }
                            }

                            SearchType.FEE_CLOLUMN.type -> {
                                tabCount(it, tab)
                                // Reads the response field spelled fee_clolumn, matching the
                                // FEE_CLOLUMN case that selects this branch.
                                it?.fee_clolumn?.data?.let { datas ->
                                    if (datas.isNotEmpty()) {
                                        val list = ArrayList<SearchAllTypeItemViewModel>()
                                        datas.forEach { bean ->
                                            list.add(SearchAllTypeItemViewModel(this@SearchAllTypeModel, bean))
                                        }
                                        val item = SearchAllItemViewModel(
                                            this@SearchAllTypeModel,
                                            list,
                                            tab.title,
                                            tab.tabType,
                                            tab.image
                                        )
                                        observableList.add(item)
                                    }
                                }
                            }

                            SearchType.VIDEO.type -> {
                                tabCount(it, tab)
                                it?.video?.data?.let { datas ->
                                    if (datas.isNotEmpty()) {
                                        val list = ArrayList<SearchAllTypeItemViewModel>()
                                        datas.forEach { bean ->
                                            list.add(SearchAllTypeItemViewModel(this@SearchAllTypeModel, bean))
                                        }
                                        val item = SearchAllItemViewModel(
                                            this@SearchAllTypeModel,
                                            list,
                                            tab.title,
                                            tab.tabType,
                                            tab.image
                                        )
                                        observableList.add(item)
                                    }
                                }
                            }

                            SearchType.VIDEO_LIST.type -> {
                                tabCount(it, tab)
                                it?.videolist?.data?.let { datas ->
                                    if (datas.isNotEmpty()) {
                                        val list = ArrayList<SearchAllTypeItemViewModel>()
                                        datas.forEach { bean ->
                                            list.add(SearchAllTypeItemViewModel(this@SearchAllTypeModel, bean, "视频"))
                                        }
                                        val item = SearchAllItemViewModel(
                                            this@SearchAllTypeModel,
                                            list,
                                            tab.title,
                                            tab.tabType,
                                            tab.image
                                        )
                                        observableList.add(item)
                                    }
                                }
                            }

                            SearchType.YIN_YUE_AUDIO.type -> {
                                tabCount(it, tab)
                                // The two YIN_YUE branches read yinyuechongaudio and
                                // yinyuechongaudiolist and build their rows with default
                                // arguments.
                                it?.yinyuechongaudio?.data?.let { datas ->
                                    if (datas.isNotEmpty()) {
                                        val list = ArrayList<SearchAllTypeItemViewModel>()
                                        datas.forEach { bean ->
                                            list.add(SearchAllTypeItemViewModel(this@SearchAllTypeModel, bean))
                                        }
                                        val item = SearchAllItemViewModel(
                                            this@SearchAllTypeModel,
                                            list,
                                            tab.title,
                                            tab.tabType,
                                            tab.image
                                        )
                                        observableList.add(item)
                                    }
                                }
                            }

                            SearchType.YIN_YUE_AUDIO_LIST.type -> {
                                tabCount(it, tab)
                                it?.yinyuechongaudiolist?.data?.let { datas ->
                                    if (datas.isNotEmpty()) {
                                        val list = ArrayList<SearchAllTypeItemViewModel>()
                                        datas.forEach { bean ->
                                            list.add(SearchAllTypeItemViewModel(this@SearchAllTypeModel, bean))
                                        }
                                        val item = SearchAllItemViewModel(
                                            this@SearchAllTypeModel,
                                            list,
                                            tab.title,
                                            tab.tabType,
                                            tab.image
                                        )
                                        observableList.add(item)
                                    }
                                }
                            }
                        }
                    }
                    // An empty result is treated as a finished search that shows a toast and the
                    // empty state. Because the list stays empty, reDoSearch will send the same
                    // keyword again.
                    if (observableList.size == 0) {
                        showToast("搜索数据为空")
                        dataState.value = ConstantUtils.DATA_STATE_ISEMPTY
                    } else {
                        dataState.value = ConstantUtils.DATA_STATE_SUCCESS
                    }
                    // Fires after every rebuild. Writing num on tab beans inside titleTabs does
                    // not notify LiveData observers, so this event is the view's signal to redraw
                    // the counts.
                    updateTypeNum.call()
                }
            }
            // A failed search clears the previous sections and tab counts and shows the message,
            // so the same keyword can be searched again.
            loadDataFailure { _, _, msg ->
                dataSearch = null
                observableList.clear()
                // Counts go back to 0 so the tabs do not keep numbers from the previous keyword.
                titleTabs.value?.forEach { tab -> tab.num = 0 }
                showToast(msg ?: "搜索失败")
                dataState.value = ConstantUtils.DATA_STATE_ISEMPTY
                // Fires the same event as success, so the view redraws the zeroed counts.
                updateTypeNum.call()
            }
            endNetworkRequest {
            }
        }

        // Catches exceptions that escape the coroutine and turns them into failure callbacks, so
        // the view does not wait forever. This covers throws from the repository call and from the
        // callbacks themselves. Each of the three network exceptions passes -1 to loadFailure and
        // -520 to netErrorFailure when one is set. endNetworkRequest is called on every branch.
        val exceptionHandler =
            CoroutineExceptionHandler { _, exception ->
                val defaultFailureCode = -520
                val defaultErrorCode = -1
                MyLogger.e("异常处理", "Caught$exception")
                if (exception is UnknownHostException) {
                    action.loadFailure.invoke(null, defaultErrorCode, "网络异常")
                    action.netErrorFailure?.invoke(null, defaultFailureCode, "网络异常")
                    action.endNetworkRequest.invoke()
                } else if (exception is ConnectException) {
                    action.loadFailure.invoke(null, defaultErrorCode, "网络连接异常")
                    action.netErrorFailure?.invoke(null, defaultFailureCode, "网络连接异常")
                    action.endNetworkRequest.invoke()
                } else if (exception is SocketTimeoutException) {
                    action.loadFailure.invoke(null, defaultErrorCode, "连接超时")
                    action.netErrorFailure?.invoke(null, defaultFailureCode, "连接超时")
                    action.endNetworkRequest.invoke()
                } else {
                    action.loadFailure.invoke(null, defaultErrorCode, "服务器异常")
                    action.endNetworkRequest.invoke()
                }
            }
        // Runs on viewModelScope, so the request is cancelled along with the view model. The
        // callbacks run on the main thread, which lets them set observableList and LiveData values
        // directly.
        viewModelScope.launch(exceptionHandler) {
            // When the action requires login and no user UUID is stored, the request is not sent.
            // Instead, the login screen opens and failure is reported with the no-login code.
            if (action.isNeedLogin && TextUtils.isEmpty(
                    SPUtils.getString(
                        ConstantUtils.SP_USER_UUID
                    )
                )
            ) {
                ARouter.getInstance()
                    .build("/base/URL_LoginSmsActivity")
                    .navigation()
                // Goes through loadDataFailure, which empties the sections, zeroes the counts and
                // shows this message.
                action.loadFailure.invoke(null, AuthNetCodeRule.CODE_no_login, "未登录")
                action.endNetworkRequest.invoke()

            } else {
                action.startNetworkRequest.invoke()
                // The response is nullable. A null response falls through to the
                // final failure branch with a null code and message.
                val response =
                    action.sendRequestApi.invoke()
                // Only a non-null response with the success code reaches loadDataSuccess; a null
                // response or any other code goes to a failure branch.
                if (response != null && response.code == AuthNetCodeRule.CODE_sucess) {
                    // The result may still be null. If a non-null result was applied before, the
                    // success block then clears the list, adds nothing and shows the empty state.
                    // If the stored result is already null, the null result is equal to it and
                    // nothing changes.
                    action.loadSuccess.invoke(
                        response.result,
                        response.message ?: "请求成功"
                    )
                } else if (response?.code == AuthNetCodeRule.CODE_no_login
                    || response?.code == AuthNetCodeRule.CODE_login_pass_time
                    || response?.code == AuthNetCodeRule.CODE_login_other
                ) {
                    // Codes for a logged-out, expired or replaced session clear all activities and
                    // stored preferences before opening login. Failure is still reported so the
                    // section list is emptied.
                    AppManager.getInstance().clearActivity()
                    SPUtils.clear()
                    ARouter.getInstance()
                        .build("/base/URL_LoginSmsActivity")
                        .navigation()
                    action.loadFailure.invoke(
                        response?.result,
                        response?.code,
                        response?.message
                    )
                } else {
                    action.loadFailure.invoke(
                        response?.result,
                        response?.code,
                        response?.message
                    )
                }
                // Called after every response branch, matching the calls in the login check and in
                // the exception handler.
                action.endNetworkRequest.invoke()
            }
        }
    }

    /**
     * 按搜索结果里的类型统计设置tab的数量
     */
    fun tabCount(data: SearchResultTypeBean?, item: SearchTabDataBean) {
        // Leaves num unchanged when data or OBJTYPES is null or no entry matches, which after the
        // reset in doSearch means 0. When several entries share the tab's type, the last one wins.
        // For example, entries (type A, 3) and (type A, 5) with tabType A give num 5.
        data?.OBJTYPES?.forEach { type: TabTypeBean ->
            if (item.tabType == type.value) {
                item.num = type.count
            }
        }
    }
}
