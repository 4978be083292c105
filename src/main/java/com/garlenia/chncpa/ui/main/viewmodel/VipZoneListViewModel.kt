/*
 * Backs a member-zone search list. doSearch picks one of eight loaders from the type value ("1",
 * "2", "4" or "10") and from whether the trimmed keyword is blank, and each loader fills
 * observableList with SearchVipZoneItemViewModel rows. itemBinding then picks each row's layout
 * from its typeTemplate. Keyword searches page through results with pagenum (and videoPage for
 * type "10"): onLoadMore advances them, while onRefresh, reDoSearch and dataRefresh reset them.
 * Six loaders post a signed JSON body (timestamp, signature, user id from SPUtils) through
 * callAuthForApiRequest, and the two type "10" loaders use an Rx subscription with a query map.
 * After most responses, handleData sets dataState from the list size and the SmartRefreshLayout
 * passed in gets its refresh or load-more finished.
 */
package com.garlenia.chncpa.ui.main.viewmodel

import android.app.Application
import android.text.TextUtils
import androidx.databinding.ObservableArrayList
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.garlenia.chncpa.BR
import com.garlenia.chncpa.R
import com.google.gson.Gson
import com.km.kmbaselib.base.binding.commend.BindingAction
import com.km.kmbaselib.base.binding.commend.BindingCommand
import com.km.kmbaselib.base.binding.commend.BindingConsumer
import com.km.kmbaselib.base.viewmodel.KmBaseViewModel
import com.km.kmbaselib.business.bean.MusicPackageBean
import com.km.kmbaselib.business.bean.MusicServiceBeanNew
import com.km.kmbaselib.business.bean.NewDataListBean
import com.km.kmbaselib.business.bean.requset.ColumnDataCommon
import com.km.kmbaselib.business.bean.requset.CommandHeader
import com.km.kmbaselib.business.bean.requset.MusicPackageDataCommon
import com.km.kmbaselib.business.bean.requset.MusicSearchCommon
import com.km.kmbaselib.business.bean.requset.ParamsColumnData
import com.km.kmbaselib.business.bean.requset.ParamsMusicData
import com.km.kmbaselib.business.bean.requset.ParamsMusicPackageData
import com.km.kmbaselib.business.bean.requset.ParamsMusicSearchData
import com.km.kmbaselib.business.bean.requset.RequestCommon
import com.km.kmbaselib.business.bean.requset.ZhuanXiangData
import com.km.kmbaselib.business.network.AppDataRepository
import com.km.kmbaselib.business.network.AppInjection
import com.km.kmbaselib.business.network.RxSchedulersHelper
import com.km.kmbaselib.ext.callAuthForApiRequest
import com.km.kmbaselib.ext.showToast
import com.km.kmbaselib.player.MusicBean
import com.km.kmbaselib.rxbus.event.SingleLiveEvent
import com.km.kmbaselib.utils.ConstantUtils
import com.km.kmbaselib.utils.MyLogger
import com.km.kmbaselib.utils.SPUtils
import com.scwang.smart.refresh.layout.SmartRefreshLayout
import com.tencent.mmkv.MMKV
import io.reactivex.observers.DisposableObserver
import me.tatarka.bindingcollectionadapter2.OnItemBind
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.RequestBody
import okhttp3.ResponseBody

/**
 * 会员专区
 */
class VipZoneListViewModel(application: Application) : KmBaseViewModel(application) {

    /**
     * Zero-based page index for the keyword searches of types "1", "2" and "4". Combined with
     * pageSize it gives the requested row range. onLoadMore increments it, and the loaders step it
     * back by one when a later page comes back empty or fails.
     */
    var pagenum = 0
    /**
     * Selects which loader doSearch runs ("1", "2", "4" or "10"); any other value, null included,
     * makes doSearch do nothing. Every row is also built with this value, or "0" when it is null.
     */
    var type: MutableLiveData<String> = MutableLiveData()
    /**
     * Search text. doSearch trims it only to choose between the paged keyword loader and the
     * keywordless list; the keyword loaders send it untrimmed, or "" when null.
     */
    var keyword: MutableLiveData<String> = MutableLiveData()
    /**
     * Fired by deleteClick once the stored search-history key has been removed, so an observer can
     * refresh its history view; it is not fired when the key was absent.
     */
    var updateHistory: SingleLiveEvent<Boolean> = SingleLiveEvent()

    /**
     * Created on first use and used by the callAuthForApiRequest loaders; the type "10" loaders
     * ask AppInjection for a repository directly on each call instead.
     */
    val homeRepository: AppDataRepository by lazy {
        AppInjection.provideAppDataRepository()
    }

    /**
     * Rows shown by the list. A loader either clears and refills it (first page, keywordless
     * loads) or appends to it (later pages of a keyword search).
     */
    val observableList = ObservableArrayList<SearchVipZoneItemViewModel>()
    /**
     * Rows per page for the keyword searches: page n asks for the range n*pageSize to
     * (n+1)*pageSize, so pagenum 1 sends "10" and "20".
     */
    var pageSize = 10
    /**
     * Maps each row's typeTemplate to a layout using the same codes as doSearch; unknown codes
     * fall back to the single-music layout. Every layout binds the row as BR.mItemViewModel.
     */
    val itemBinding = OnItemBind<SearchVipZoneItemViewModel> { itemBinding, position, item ->
        val res = when (item.typeTemplate) {
            "2" -> R.layout.item_search_vip_single_music
            "1" -> R.layout.item_search_vip_music_package
            "4" -> R.layout.item_search_vip_music_service
            "10" -> R.layout.item_search_vip_music_zhuanxiang
            else -> R.layout.item_search_vip_single_music
        }
        itemBinding.set(BR.mItemViewModel, res)
    }

    /**
     * Restarts the current search at its first page. It passes no refresh layout, so the response
     * finishes no refresh or load-more indicator.
     */
    fun reDoSearch() {
        pagenum = 0
        videoPage = 1
        doSearch(null)
    }

    /**
     * Runs the base class's refresh work first, then restarts the search from page one.
     */
    override fun dataRefresh() {
        super.dataRefresh()
        reDoSearch()
    }

    var deleteClick = BindingCommand<Boolean>(BindingAction {

        // defaultMMKV may return null, so the key lookup is guarded; history is removed and
        // announced only when the key actually exists.
        val mmkv = MMKV.defaultMMKV()
        if (mmkv != null && mmkv.containsKey(ConstantUtils.SERRCH_HISTORY_KEY)) {
            mmkv?.removeValueForKey(ConstantUtils.SERRCH_HISTORY_KEY)
            updateHistory.call()
        }
    })

    /**
     * Maps the row count to the page state: an empty list gives DATA_STATE_ISEMPTY, anything else
     * DATA_STATE_SUCCESS. The loaders call it after a response so the empty view matches what was
     * loaded.
     */
    fun handleData() {
        if (observableList.isEmpty()) {
            dataState.value = ConstantUtils.DATA_STATE_ISEMPTY
        } else {
            dataState.value = ConstantUtils.DATA_STATE_SUCCESS
        }
    }

    /**
     * Keyword search for type "2". It requests the range for the current pagenum, replacing the
     * rows on page 0 and appending them on later pages. An empty page 0 clears the list and shows
     * a toast. An empty later page steps pagenum back and tells the layout there is no more data.
     */
    fun doSearchMusic(mSmartRefreshLayout: SmartRefreshLayout?) {
        val currentTimeMillis = System.currentTimeMillis()
        // The signature and the header share this one timestamp, so both must come from the
        // currentTimeMillis above. The !! throws if getSignString returns null.
        val signString: String = getSignString(
            currentTimeMillis.toString(),
            ConstantUtils.HUIYUAN_SERCET
        )!!
        val commandHeader =
            CommandHeader(ConstantUtils.HUIYUAN_APPID, signString, currentTimeMillis)
        // A missing or empty user id is sent as an empty string, which also keeps the userId!!
        // below from throwing.
        var userId = SPUtils.getString(ConstantUtils.SP_USER_UUID)
        if (TextUtils.isEmpty(userId)) {
            userId = ""
        }
        // The literal 2 is the only field that differs from doSearchMusicPackage (1) and
        // doSearchMusicService (4). The last two strings are the row range: pagenum 0 with
        // pageSize 10 gives "0" and "10".
        val paramsMusicSearchData =
            ParamsMusicSearchData(
                ConstantUtils.HUIYUAN_PRODUCTID,
                userId!!,
                (keyword.value ?: ""),
                2,
                (pagenum * pageSize).toString(),
                ((pagenum + 1) * pageSize).toString()
            )
        val musicSearchCommon =
            MusicSearchCommon(
                commandHeader,
                paramsMusicSearchData,
                ConstantUtils.HUIYUAN_TOKEN
            )
        // Serialized with Gson and posted as a JSON body with a UTF-8 content type.
        val data = Gson().toJson(musicSearchCommon)
        val requestBody: RequestBody = RequestBody.create(
            "application/json; charset=UTF-8".toMediaTypeOrNull(), data
        )
        // Runs the request through callAuthForApiRequest on viewModelScope. The blocks below
        // handle the start, success, server failure, network error and end of the call.
        viewModelScope.callAuthForApiRequest<NewDataListBean<MusicBean>> {
            sendRequestApi { homeRepository.getMusicSearchData(requestBody) }
            startNetworkRequest {
                showDialog()
            }
            // Both the indicator choice and the clear-or-append choice test pagenum, so page 0
            // replaces the rows and later pages extend them.
            loadDataSuccess { body, msg ->
                if (body != null && !body.list.isNullOrEmpty()) {
                    if (pagenum == 0) {
                        mSmartRefreshLayout?.finishRefresh()
                    } else {
                        mSmartRefreshLayout?.finishLoadMore()
                    }
                    if (pagenum == 0) {
                        observableList.clear()
                    }
                    // Each MusicBean becomes one row holding the bean, its name, retentionB (where
                    // doSearchMusicNoWord passes imageUrl), description, price prefixed with ￥ and
                    // duration.
                    for ((k, v) in body.list.withIndex()) {
                        val viewModel = SearchVipZoneItemViewModel(
                            this@VipZoneListViewModel,
                            v,
                            null,
                            null,
                            v.musicName,
                            v.retentionB,
                            v.musicDesc,
                            type.value ?: "0",
                            "￥${v.price}",
                            v.duration
                        )
                        observableList.add(viewModel)
                    }
                } else {
                    // An empty result on page 0 empties the list. On a later page, pagenum is
                    // stepped back so it again names the last page that returned rows.
                    if (pagenum == 0) {
                        mSmartRefreshLayout?.finishRefresh()
                        observableList.clear()
                        showToast("搜索数据为空")
                    } else {
                        pagenum--
                        mSmartRefreshLayout?.finishLoadMore()
                        mSmartRefreshLayout?.setNoMoreData(true)
                        showToast("暂无更多数据")
                    }
                }
                // Runs for both the filled and the empty case, so dataState follows the final
                // list.
                handleData()
            }
            // A server failure shows its message if there is one and updates dataState from the
            // rows already present. For later pages it also undoes the pagenum increment made by
            // onLoadMore.
            loadDataFailure { body, code, msg ->
                msg?.let {
                    showToast(it)
                }
                handleData()
                if (pagenum == 0) {
                    mSmartRefreshLayout?.finishRefresh()
                } else {
                    pagenum--
                    mSmartRefreshLayout?.finishLoadMore()
                }
            }
            // On a network error only an empty list switches to the network-error state. Rows
            // already shown stay visible, and pagenum is left as it is.
            loadNetErrorFailure { body, code, msg ->
                if (observableList.isEmpty()) {
                    dataState.value = ConstantUtils.DATA_STATE_NET_ERROE
                }

            }
            // Closes the dialog opened in startNetworkRequest.
            endNetworkRequest { dismissDialog() }
        }
    }

    /**
     * Both are always empty; doSearchMusicNoWord sends them as fixed fields of ParamsMusicData.
     */
    val composerId: String = ""
    val musicCategoryId: String = ""

    /**
     * Keywordless type "2" load. It first clears the rows and finishes any running indicator, then
     * posts one fixed request with no paging and replaces the rows on success.
     */
    private fun doSearchMusicNoWord(mSmartRefreshLayout: SmartRefreshLayout?) {

        observableList.clear()
        mSmartRefreshLayout?.finishLoadMore()
        mSmartRefreshLayout?.finishRefresh()
        rStartNo = 1
        val currentTimeMillis = System.currentTimeMillis()
        val signString: String = getSignString(
            currentTimeMillis.toString(),
            ConstantUtils.HUIYUAN_SERCET
        )!!
        val commandHeader =
            CommandHeader(ConstantUtils.HUIYUAN_APPID, signString, currentTimeMillis)
        var userId = SPUtils.getString(ConstantUtils.SP_USER_UUID)
        if (TextUtils.isEmpty(userId)) {
            userId = ""
        }
        val paramsMusicData =
            ParamsMusicData(
                userId!!,
                composerId,
                musicCategoryId,
                0,
                3,
                ConstantUtils.HUIYUAN_PRODUCTID
            )
        val musicSearchCommon =
            RequestCommon(
                commandHeader,
                paramsMusicData,
                ConstantUtils.HUIYUAN_TOKEN
            )
        val data = Gson().toJson(musicSearchCommon)
        val requestBody: RequestBody = RequestBody.create(
            "application/json; charset=UTF-8".toMediaTypeOrNull(), data
        )
        viewModelScope.callAuthForApiRequest<NewDataListBean<MusicBean>> {
            sendRequestApi { homeRepository.getNewMusicList(requestBody) }
            startNetworkRequest {
                showDialog()
            }
            // Clearing again on success makes this response the whole list, whatever arrived in
            // between. A null or empty result leaves the list empty, and handleData reports it as
            // empty.
            loadDataSuccess { body, msg ->
                observableList.clear()
                if (body != null && !body.list.isNullOrEmpty()) {
                    for ((k, v) in body.list.withIndex()) {
                        val viewModel = SearchVipZoneItemViewModel(
                            this@VipZoneListViewModel,
                            v,
                            null,
                            null,
                            v.musicName,
                            v.imageUrl,
                            v.musicDesc,
                            type.value ?: "0",
                            "￥${v.price}",
                            v.duration
                        )
                        observableList.add(viewModel)
                    }
                }
                handleData()
            }
            // This load has no page counter, so a failure only shows the message and updates
            // dataState.
            loadDataFailure { body, code, msg ->
                msg?.let {
                    showToast(it)
                }
                handleData()
            }
            loadNetErrorFailure { body, code, msg ->
                if (observableList.isEmpty()) {
                    dataState.value = ConstantUtils.DATA_STATE_NET_ERROE
                }
            }
            endNetworkRequest { dismissDialog() }
        }
    }
    /**
     * One-based page for the type "10" keyword search, kept next to pagenum. reDoSearch and
     * onRefresh set it to 1, and onLoadMore increments it.
     */
    var videoPage = 1

    /**
     * Keywordless type "10" load through Rx: it asks for page "1" with pagesize "3" and parses the
     * raw body with Gson into ZhuanXiangData. When resultStatus is "000000" and dataList has
     * items, the rows are replaced with one row per entry.
     */
    private fun doSearchZhuangXiangNoData(mSmartRefreshLayout: SmartRefreshLayout?) {
        val map = HashMap<String, Any>()
        // The dialog is opened here rather than in a start block; onError and onComplete each
        // dismiss it.
        showDialog()
        map["page"] = "1"
        map["pagesize"] = "3"
        // Results are observed on the Android main thread, so onNext can change observableList and
        // the refresh layout directly.
        AppInjection.provideAppDataRepository().getHuiYuanZhuangData(map)
            .compose(RxSchedulersHelper.io_Scheduler())
            .subscribeOn(io.reactivex.schedulers.Schedulers.io())
            .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
            .subscribe(object : DisposableObserver<ResponseBody>() {
                override fun onNext(t: ResponseBody) {
                    try {
                        // string() reads the whole body. Parsing sits inside try, so a malformed
                        // body is only logged and followed by handleData.
                        val json = t.string()
                        val gson = Gson()
                        val bean = gson.fromJson(json, ZhuanXiangData::class.java)
                        // A null bean or any other resultStatus skips both the list update and
                        // handleData, leaving dataState unchanged.
                        if (bean != null && bean.resultStatus == "000000") {
                            if (bean.result?.dataList.isNullOrEmpty().not()) {
                                if (pagenum == 0) {
                                    mSmartRefreshLayout?.finishRefresh()
                                } else {
                                    mSmartRefreshLayout?.finishLoadMore()
                                }
                                // Cleared whatever pagenum is, since this load only ever fetches
                                // one page.
                                observableList.clear()
                                // Each entry becomes a row with DRETITLE and IMAGELINK, a blank
                                // description, price and duration, and the entry itself as the
                                // last constructor argument.
                                for (xiang in bean.result.dataList) {
                                    val viewModel = SearchVipZoneItemViewModel(
                                        this@VipZoneListViewModel,
                                        null,
                                        null,
                                        null,
                                        xiang.DRETITLE,
                                        xiang.IMAGELINK,
                                        "",
                                        type.value ?: "0",
                                        "",
                                        "",
                                        null,
                                        xiang
                                    )
                                    observableList.add(viewModel)
                                }
                            } else {
                                // Empty data follows the same pagenum rules as the paged keyword
                                // loaders.
                                if (pagenum == 0) {
                                    mSmartRefreshLayout?.finishRefresh()
                                    observableList.clear()
                                    showToast("搜索数据为空")
                                } else {
                                    pagenum--
                                    mSmartRefreshLayout?.finishLoadMore()
                                    mSmartRefreshLayout?.setNoMoreData(true)
                                    showToast("暂无更多数据")
                                }
                            }
                            handleData()
                        }
                    } catch (e: Exception) {
                        e.printStackTrace()
                        handleData()
                    }
                }

                // A failed request keeps any rows already shown and only switches to the
                // network-error state when the list is empty.
                override fun onError(e: Throwable) {
                    e.printStackTrace()
                    dismissDialog()
                    if (observableList.isEmpty()) {
                        dataState.value = ConstantUtils.DATA_STATE_NET_ERROE
                    }
                }

                override fun onComplete() {
                    dismissDialog()
                }
            })
    }
    /**
     * rStartNo is reset to 1 by the keywordless music and service loaders; rEndNo stays fixed at
     * 3.
     */
    var rStartNo = 1
    val rEndNo = 3
    /**
     * Keywordless type "4" load. It clears the rows and finishes indicators up front, then posts a
     * column-list request with fixed arguments "", 0 and 4. On success the rows are replaced with
     * one per MusicServiceBeanNew, and each bean is kept as dataNew.
     */
    private fun doSearchMusicServiceNoWord(mSmartRefreshLayout: SmartRefreshLayout?) {
        var userId = SPUtils.getString(ConstantUtils.SP_USER_UUID)
        if (TextUtils.isEmpty(userId)) {
            userId = ""
        }

        observableList.clear()
        mSmartRefreshLayout?.finishLoadMore()
        mSmartRefreshLayout?.finishRefresh()
        rStartNo = 1
        val currentTimeMillis = System.currentTimeMillis()
        val signString: String = getSignString(
            currentTimeMillis.toString(),
            ConstantUtils.HUIYUAN_SERCET
        )!!
        val commandHeader =
            CommandHeader(ConstantUtils.HUIYUAN_APPID, signString, currentTimeMillis)
        // Unlike the other signed loaders, userId is read before the timestamp and signature are
        // built; both are still computed before the body is serialized.
        val paramsColumnData =
            ParamsColumnData(
                userId!!,
                "",
                0,
                4,
                ConstantUtils.HUIYUAN_PRODUCTID
            )
        val columnDataCommon = ColumnDataCommon(
            commandHeader,
            paramsColumnData,
            ConstantUtils.HUIYUAN_TOKEN
        )
        val data = Gson().toJson(columnDataCommon)
        val requestBody: RequestBody = RequestBody.create(
            "application/json; charset=UTF-8".toMediaTypeOrNull(), data
        )
        viewModelScope.callAuthForApiRequest<NewDataListBean<MusicServiceBeanNew>> {
            sendRequestApi { homeRepository.getNewColumndelist(requestBody) }
            startNetworkRequest {
                showDialog()
            }
            // Clearing on success makes the response the whole list; a null or empty list leaves
            // it empty, and handleData reports it as empty.
            loadDataSuccess { body, msg ->
                observableList.clear()
                if (body != null && !body.list.isNullOrEmpty()) {


                    for ((k, v) in body.list.withIndex()) {
                        val viewModel = SearchVipZoneItemViewModel(
                            this@VipZoneListViewModel,
                            null,
                            null,
                            null,
                            v.columnName,
                            v.imgUrl,
                            "",
                            type.value ?: "0",
                            "￥${v.price}",
                            dataNew = v
                        )
                        observableList.add(viewModel)
                    }
                }
                handleData()
            }
            loadDataFailure { body, code, msg ->
                msg?.let {
                    showToast(it)
                }
                handleData()
            }
            // No network-error handling here, so dataState keeps whatever value it had before the
            // call.
            loadNetErrorFailure { body, code, msg ->
            }
            endNetworkRequest { dismissDialog() }
        }
    }
    /**
     * Keyword search for type "10". It sends queryStr, the one-based videoPage and pagesize "10"
     * to the same endpoint as doSearchZhuangXiangNoData. On videoPage 1 the rows are replaced; on
     * later pages they are appended.
     */
    private fun doSearchZhuangXiangData(mSmartRefreshLayout: SmartRefreshLayout?) {
        val map = HashMap<String, Any>()
        showDialog()
        map["queryStr"] = keyword.value ?: ""
        map["page"] = videoPage.toString()
        map["pagesize"] = "10"
        AppInjection.provideAppDataRepository().getHuiYuanZhuangData(map)
            .compose(RxSchedulersHelper.io_Scheduler())
            .subscribeOn(io.reactivex.schedulers.Schedulers.io())
            .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
            .subscribe(object : DisposableObserver<ResponseBody>() {
                override fun onNext(t: ResponseBody) {
                    try {
                        val json = t.string()
                        val gson = Gson()
                        val bean = gson.fromJson(json, ZhuanXiangData::class.java)
                        if (bean != null && bean.resultStatus == "000000") {
                            if (bean.result?.dataList.isNullOrEmpty().not()) {
                                // Indicator and clear decisions here test videoPage, not pagenum.
                                if (videoPage == 1) {
                                    mSmartRefreshLayout?.finishRefresh()
                                } else {
                                    mSmartRefreshLayout?.finishLoadMore()
                                }
                                if (videoPage == 1) {
                                    observableList.clear()
                                }
                                // Rows are built exactly as in doSearchZhuangXiangNoData, with the
                                // entry passed as the last argument.
                                for (xiang in bean.result.dataList) {
                                    val musicServiceItemViewModel = SearchVipZoneItemViewModel(
                                        this@VipZoneListViewModel,
                                        null,
                                        null,
                                        null,
                                        xiang.DRETITLE,
                                        xiang.IMAGELINK,
                                        "",
                                        type.value ?: "0",
                                        "",
                                        "",
                                        null,
                                        xiang
                                    )
                                    observableList.add(musicServiceItemViewModel)
                                }
                            } else {
                                // The empty-data branch tests pagenum instead; onRefresh and
                                // reDoSearch reset it together with videoPage, and onLoadMore
                                // advances both.
                                if (pagenum == 0) {
                                    mSmartRefreshLayout?.finishRefresh()
                                    observableList.clear()
                                    showToast("搜索数据为空")
                                } else {
                                    pagenum--
                                    mSmartRefreshLayout?.finishLoadMore()
                                    mSmartRefreshLayout?.setNoMoreData(true)
                                    showToast("暂无更多数据")
                                }
                            }
                            handleData()
                        }
                    } catch (e: Exception) {
                        e.printStackTrace()
                        handleData()
                    }
                }

                // On failure, a first page only finishes the refresh. A later page steps both
                // counters back so the next load-more asks for the same page again, and handleData
                // then reflects the rows kept.
                override fun onError(e: Throwable) {
                    e.printStackTrace()
                    dismissDialog()
                    if (videoPage == 1) {
                        mSmartRefreshLayout?.finishRefresh()
                    } else {
                        pagenum--
                        videoPage--
                        mSmartRefreshLayout?.finishLoadMore()
                    }
                    handleData()
                }

                override fun onComplete() {
                    dismissDialog()
                }
            })
    }

    /**
     * Keyword search for type "1" with the same paging and pagenum rules as doSearchMusic. Each
     * row carries a MusicPackageBean and a track-count line.
     */
    fun doSearchMusicPackage(mSmartRefreshLayout: SmartRefreshLayout?) {
        val currentTimeMillis = System.currentTimeMillis()
        val signString: String = getSignString(
            currentTimeMillis.toString(),
            ConstantUtils.HUIYUAN_SERCET
        )!!
        val commandHeader =
            CommandHeader(ConstantUtils.HUIYUAN_APPID, signString, currentTimeMillis)
        var userId = SPUtils.getString(ConstantUtils.SP_USER_UUID)
        if (TextUtils.isEmpty(userId)) {
            userId = ""
        }
        // Literal 1 plus the pagenum row range; for example, pagenum 3 sends "30" and "40".
        val paramsMusicSearchData =
            ParamsMusicSearchData(
                ConstantUtils.HUIYUAN_PRODUCTID,
                userId!!,
                (keyword.value ?: ""),
                1,
                (pagenum * pageSize).toString(),
                ((pagenum + 1) * pageSize).toString()
            )
        val musicSearchCommon =
            MusicSearchCommon(
                commandHeader,
                paramsMusicSearchData,
                ConstantUtils.HUIYUAN_TOKEN
            )
        val data = Gson().toJson(musicSearchCommon)
        val requestBody: RequestBody = RequestBody.create(
            "application/json; charset=UTF-8".toMediaTypeOrNull(), data
        )
        viewModelScope.callAuthForApiRequest<NewDataListBean<MusicPackageBean>> {
            sendRequestApi { homeRepository.getMusicPackageBeanData(requestBody) }
            startNetworkRequest {
                showDialog()
            }
            loadDataSuccess { body, msg ->
                if (body != null && !body.list.isNullOrEmpty()) {
                    if (pagenum == 0) {
                        mSmartRefreshLayout?.finishRefresh()
                    } else {
                        mSmartRefreshLayout?.finishLoadMore()
                    }
                    if (pagenum == 0) {
                        observableList.clear()
                    }
                    // The description is built as "共N首曲目 | " with N from musicNo, or 0 when it is
                    // null; musicNo 12 gives "共12首曲目 | ".
                    for (bean in body.list) {
                        val viewModel = SearchVipZoneItemViewModel(
                            this@VipZoneListViewModel,
                            null,
                            bean,
                            null,
                            bean.musicPackageName,
                            bean.imgUrl,
                            "共" + (bean.musicNo ?: 0) + "首曲目 | ",
                            type.value ?: "0",
                            "￥${bean.price}"
                        )
                        observableList.add(viewModel)
                    }
                } else {
                    if (pagenum == 0) {
                        mSmartRefreshLayout?.finishRefresh()
                        observableList.clear()
                        showToast("搜索数据为空")
                    } else {
                        pagenum--
                        mSmartRefreshLayout?.finishLoadMore()
                        mSmartRefreshLayout?.setNoMoreData(true)
                        showToast("暂无更多数据")
                    }
                }
                handleData()
            }
            // Same recovery as doSearchMusic: toast the message, update dataState, and roll
            // pagenum back for later pages.
            loadDataFailure { body, code, msg ->
                msg?.let {
                    showToast(it)
                }
                handleData()
                if (pagenum == 0) {
                    mSmartRefreshLayout?.finishRefresh()
                } else {
                    pagenum--
                    mSmartRefreshLayout?.finishLoadMore()
                }
            }

            loadNetErrorFailure { body, code, msg ->
                if (observableList.isEmpty()) {
                    dataState.value = ConstantUtils.DATA_STATE_NET_ERROE
                }

            }
            endNetworkRequest { dismissDialog() }
        }
    }

    /**
     * Keyword search for type "4" with the same paging as doSearchMusic and literal 4. Rows are
     * built from MusicServiceBeanNew, with each bean kept as dataNew.
     */
    fun doSearchMusicService(mSmartRefreshLayout: SmartRefreshLayout?) {
        val currentTimeMillis = System.currentTimeMillis()
        val signString: String = getSignString(
            currentTimeMillis.toString(),
            ConstantUtils.HUIYUAN_SERCET
        )!!
        val commandHeader =
            CommandHeader(ConstantUtils.HUIYUAN_APPID, signString, currentTimeMillis)
        var userId = SPUtils.getString(ConstantUtils.SP_USER_UUID)
        if (TextUtils.isEmpty(userId)) {
            userId = ""
        }
        val paramsMusicSearchData =
            ParamsMusicSearchData(
                ConstantUtils.HUIYUAN_PRODUCTID,
                userId!!,
                (keyword.value ?: ""),
                4,
                (pagenum * pageSize).toString(),
                ((pagenum + 1) * pageSize).toString()
            )
        val musicSearchCommon =
            MusicSearchCommon(
                commandHeader,
                paramsMusicSearchData,
                ConstantUtils.HUIYUAN_TOKEN
            )
        val data = Gson().toJson(musicSearchCommon)
        val requestBody: RequestBody = RequestBody.create(
            "application/json; charset=UTF-8".toMediaTypeOrNull(), data
        )
        viewModelScope.callAuthForApiRequest<NewDataListBean<MusicServiceBeanNew>> {
            sendRequestApi { homeRepository.getMusicServiceBeanData(requestBody) }
            startNetworkRequest {
                showDialog()
            }
            loadDataSuccess { body, msg ->
                if (body != null && !body.list.isNullOrEmpty()) {
                    if (pagenum == 0) {
                        mSmartRefreshLayout?.finishRefresh()
                    } else {
                        mSmartRefreshLayout?.finishLoadMore()
                    }
                    if (pagenum == 0) {
                        observableList.clear()
                    }
                    // Each bean's columnName and imgUrl fill the title and image, and the
                    // description is blank.
                    for (msb in body.list) {
                        val musicServiceItemViewModel = SearchVipZoneItemViewModel(
                            this@VipZoneListViewModel,
                            null,
                            null,
                            null,
                            msb.columnName,
                            msb.imgUrl,
                            "",
                            type.value ?: "0",
                            "￥${msb.price}",
                            dataNew = msb
                        )
                        observableList.add(musicServiceItemViewModel)
                    }
                } else {
                    if (pagenum == 0) {
                        mSmartRefreshLayout?.finishRefresh()
                        observableList.clear()
                        showToast("搜索数据为空")
                    } else {
                        pagenum--
                        mSmartRefreshLayout?.finishLoadMore()
                        mSmartRefreshLayout?.setNoMoreData(true)
                        showToast("暂无更多数据")
                    }
                }
                handleData()
            }
            loadDataFailure { body, code, msg ->
                msg?.let {
                    showToast(it)
                }
                handleData()
                if (pagenum == 0) {
                    mSmartRefreshLayout?.finishRefresh()
                } else {
                    pagenum--
                    mSmartRefreshLayout?.finishLoadMore()
                }

            }

            loadNetErrorFailure { body, code, msg ->
                if (observableList.isEmpty()) {
                    dataState.value = ConstantUtils.DATA_STATE_NET_ERROE
                }

            }
            endNetworkRequest { dismissDialog() }
        }
    }

    /**
     * Entry point for every load. type.value picks the content group, and a null, blank or
     * whitespace-only keyword picks the keywordless loader; type "1" with keyword "  " runs
     * doSearchMusicPackageNoWord. Unknown or null types run nothing, so no indicator is finished.
     */
    fun doSearch(mSmartRefreshLayout: SmartRefreshLayout?) {
        MyLogger.e("keyword:${keyword.value}")
        type.let {
            when (it.value) {
                "1" ->
                    if (TextUtils.isEmpty(keyword.value?.trim())) {
                        doSearchMusicPackageNoWord(mSmartRefreshLayout)
                    } else {
                        doSearchMusicPackage(mSmartRefreshLayout)
                    }
                "2" ->
                    if (TextUtils.isEmpty(keyword.value?.trim())) {
                        doSearchMusicNoWord(mSmartRefreshLayout)
                    } else {
                        doSearchMusic(mSmartRefreshLayout)
                    }
                "4" ->
                    if (TextUtils.isEmpty(keyword.value?.trim())) {
                        doSearchMusicServiceNoWord(mSmartRefreshLayout)
                    } else {
                        doSearchMusicService(mSmartRefreshLayout)
                    }
                "10" ->
                    if (TextUtils.isEmpty(keyword.value?.trim())) {
                        doSearchZhuangXiangNoData(mSmartRefreshLayout)
                    } else {
                        doSearchZhuangXiangData(mSmartRefreshLayout)
                    }
            }
        }

    }


    /**
     * Keywordless type "1" load. It resets pagenum, clears the rows, finishes indicators and posts
     * a package-list request with fixed strings "", "0" and "3". On success the rows are replaced
     * with one per MusicPackageBean.
     */
    private fun doSearchMusicPackageNoWord(mSmartRefreshLayout: SmartRefreshLayout?) {
        pagenum = 0
        observableList.clear()
        mSmartRefreshLayout?.finishLoadMore()
        mSmartRefreshLayout?.finishRefresh()
        val currentTimeMillis = System.currentTimeMillis()
        val signString: String = getSignString(
            currentTimeMillis.toString(),
            ConstantUtils.HUIYUAN_SERCET
        )!!
        val commandHeader =
            CommandHeader(ConstantUtils.HUIYUAN_APPID, signString, currentTimeMillis)
        var userId = SPUtils.getString(ConstantUtils.SP_USER_UUID)
        if (TextUtils.isEmpty(userId)) {
            userId = ""
        }
        val paramsMusicPackageData =
            ParamsMusicPackageData(
                userId!!,
                "",
                "0",
                "3",
                ConstantUtils.HUIYUAN_PRODUCTID
            )
        val musicPackageDataCommon =
            MusicPackageDataCommon(
                commandHeader,
                paramsMusicPackageData,
                ConstantUtils.HUIYUAN_TOKEN
            )
        val data = Gson().toJson(musicPackageDataCommon)
        val requestBody: RequestBody = RequestBody.create(
            "application/json; charset=UTF-8".toMediaTypeOrNull(), data
        )
        viewModelScope.callAuthForApiRequest<NewDataListBean<MusicPackageBean>> {
            sendRequestApi { homeRepository.getMusicPackageList(requestBody) }
            // The start block opens no dialog here, while endNetworkRequest still calls
            // dismissDialog.
            startNetworkRequest {
            }
            // The description uses the same track-count format as doSearchMusicPackage.
            loadDataSuccess { body, msg ->
                observableList.clear()
                if (body != null && !body.list.isNullOrEmpty()) {
                    for (bean in body.list) {
                        val viewModel = SearchVipZoneItemViewModel(
                            this@VipZoneListViewModel,
                            null,
                            bean,
                            null,
                            bean.musicPackageName,
                            bean.imgUrl,
                            "共" + (bean.musicNo ?: 0) + "首曲目 | ",
                            type.value ?: "0",
                            "￥${bean.price}"
                        )
                        observableList.add(viewModel)
                    }
                }
                handleData()
            }
            loadDataFailure { body, code, msg ->
                msg?.let {
                    showToast(it)
                }
                handleData()
            }
            loadNetErrorFailure { body, code, msg ->
                if (observableList.isEmpty()) {
                    dataState.value = ConstantUtils.DATA_STATE_NET_ERROE
                }
            }
            endNetworkRequest { dismissDialog() }
        }
    }

    /**
     * Pull-to-refresh: resets both page counters and reloads with this layout, so the response can
     * finish the refresh.
     */
    var onRefresh =
        BindingCommand(BindingConsumer<SmartRefreshLayout> { refreshLayout ->

            pagenum = 0
            videoPage = 1
            doSearch(refreshLayout)
        })

    /**
     * Load-more: advances both counters before the request, and the loaders step pagenum back if
     * the page is empty or fails. For example, pagenum 1 becomes 2, and an empty page 2 sets it
     * back to 1.
     */
    var onLoadMore =
        BindingCommand(BindingConsumer<SmartRefreshLayout> { refreshLayout ->
            pagenum++
            videoPage++
            doSearch(refreshLayout)
        })
}
