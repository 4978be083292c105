/*
 * Runs a paged search of the music store and drives the actions a user can take on a result row.
 * The keyword and the category code in `type` pick one of three signed JSON searches: "2" for
 * single music, "1" for packages and "4" for services. Each search fills `observableList`, and
 * `itemBinding` picks a row layout for each entry. Opening a row's menu sets the matching
 * `current*` LiveData and, for logged-in users, `isCollected`. The later buy, cart, collect and
 * download actions then read those values, so they rely on that earlier call. Purchases fetch pay
 * card info, keep its first rule and emit `mGotoNewSureOrder`.
 */
package com.garlenia.chncpa.ui.main.viewmodel

import android.app.Application
import android.text.TextUtils
import android.util.Log
import androidx.databinding.ObservableArrayList
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.alibaba.android.arouter.launcher.ARouter
import com.aliyun.atm.analytics.ATMEvent
import com.garlenia.chncpa.BR
import com.garlenia.chncpa.R
import com.garlenia.chncpa.ui.main.fragment.SearchListMusicStoreFragment
import com.google.gson.Gson
import com.km.kmbaselib.atm.AtmManager
import com.km.kmbaselib.base.binding.commend.BindingCommand
import com.km.kmbaselib.base.binding.commend.BindingConsumer
import com.km.kmbaselib.base.viewmodel.KmBaseViewModel
import com.km.kmbaselib.business.bean.CollectionStatusBean
import com.km.kmbaselib.business.bean.MusicPackageBean
import com.km.kmbaselib.business.bean.MusicServiceBeanNew
import com.km.kmbaselib.business.bean.NewDataListBean
import com.km.kmbaselib.business.bean.NewPayParagramBean
import com.km.kmbaselib.business.bean.PayGoodsBean
import com.km.kmbaselib.business.bean.PayParagramBean
import com.km.kmbaselib.business.bean.requset.CommandHeader
import com.km.kmbaselib.business.bean.requset.HuiYuanData
import com.km.kmbaselib.business.bean.requset.MusicPackageDetalisCommon
import com.km.kmbaselib.business.bean.requset.MusicSearchCommon
import com.km.kmbaselib.business.bean.requset.ParamsMusicPackageDetalisData
import com.km.kmbaselib.business.bean.requset.ParamsMusicSearchData
import com.km.kmbaselib.business.bean.requset.ParamsPayVmsData
import com.km.kmbaselib.business.bean.requset.PayCardInfoTypeCommon
import com.km.kmbaselib.business.bean.requset.Rule
import com.km.kmbaselib.business.network.AppDataRepository
import com.km.kmbaselib.business.network.AppInjection
import com.km.kmbaselib.ext.callAuthForApiRequest
import com.km.kmbaselib.ext.callForApiRequestGuoTai
import com.km.kmbaselib.ext.showToast
import com.km.kmbaselib.musicplayer.NcpaMusicPlayerManager
import com.km.kmbaselib.player.MusicBean
import com.km.kmbaselib.player.RequestVDN
import com.km.kmbaselib.rxbus.event.SingleLiveEvent
import com.km.kmbaselib.utils.ConstantUtils
import com.km.kmbaselib.utils.MyLogger
import com.km.kmbaselib.utils.SPUtils
import com.km.kmbaselib.vmadapter.recyclerview.LineManagers
import com.scwang.smart.refresh.layout.SmartRefreshLayout
import java.util.HashMap
import me.tatarka.bindingcollectionadapter2.OnItemBind
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.RequestBody

/**
 * One search category is active at a time through `type.value`. That value selects the request
 * builder, and it also selects which current bean the buy, cart, collect, cancel and download
 * paths read.
 */
class SearchListMusicStoreViewModel(
    application: Application,
) : KmBaseViewModel(application) {

    /**
     * Holds the first rule of the first pay card record returned by a pay card lookup. It is
     * assigned just before `NewPayParagramBean` is built, and that constructor reads it with `!!`.
     */
    private var mRule: Rule? = null

    /**
     * Zero-based page index shared by all three searches. A request asks for items
     * `pagenum*pageSize` to `(pagenum+1)*pageSize`. Load-more raises it before the request, and
     * the handlers lower it again when that page comes back empty or fails. It therefore ends at
     * the last page that actually loaded.
     */
    var pagenum: Int = 0

    private var searchListMusicStoreFragment: SearchListMusicStoreFragment? = null

    /**
     * Category code for the search: "1" is a package, "2" is single music and "4" is a service. It
     * is also passed into every row view model, as "0" when null, and sent as the cart type in
     * `addGoodsToShopCart`.
     */
    var type = MutableLiveData<String>()

    /**
     * 搜索关键字
     */
    var keyword: SingleLiveEvent<String> = SingleLiveEvent()


    /**
     * 使用 by lazy 初始化数据仓库
     */
    private val homeRepository: AppDataRepository by lazy { AppInjection.provideAppDataRepository() }

    /**
     * 列表的布局管理器
     */
    var mLineManagers:MutableLiveData<LineManagers.LineManagerFactory> = MutableLiveData(LineManagers.horizontalmagin15())

    /**
     * 显示pop 点击动作事件menu
     */
    val showActionDialog: SingleLiveEvent<Boolean> = SingleLiveEvent()

    /**
     * 用于存放全部的列表集合。
     */
    val observableList = ObservableArrayList<SearchMusicStoreItemViewModel>()

    /**
     * Page width. For example, `pagenum` 0 sends start "0" and end "16", and `pagenum` 2 sends
     * "32" and "48".
     */
    var pageSize = 16

    /**
     * 点击音乐播放
     */
    var currentMusic = MutableLiveData<MusicBean>()

    /**
     * 点击套餐包属性
     */
    var currentMusicPackageBean = MutableLiveData<MusicPackageBean>()

    /**
     * 点击音乐服务属性
     */
    var currentMusicServiceBean = MutableLiveData<MusicServiceBeanNew>()

    /**
     * 去支付的event
     */
    val gotoSureOrder: SingleLiveEvent<PayParagramBean> = SingleLiveEvent()


    /**
     * 会员管理是否收藏
     */
    var isCollected = MutableLiveData<CollectionStatusBean>()

    /**
     * 歌曲或者套餐属性的动态添加的布局item
     */
    val itemBinding =
        OnItemBind<SearchMusicStoreItemViewModel> { itemBinding, position, item ->
            val layoutRes = when (item.typeTemplate) {
                // 音乐套餐库item布局
                "1" -> R.layout.item_search_musicstore_package
                // 音乐库item布局
                "2" -> R.layout.item_search_musicstroe_music
                // 服务item布局
                "4" -> R.layout.item_search_musicstore_service
                else -> R.layout.item_search_musicstroe_music
            }
            // Binds each row to the `mItemViewModel` variable with a layout picked from its
            // `typeTemplate`. Any template other than "1", "2" or "4" falls back to the
            // single-music row.
            itemBinding.set(BR.mItemViewModel, layoutRes)
        }


    /**
     * 状态恢复的状态变化
     */
    override fun dataRefresh() {
        // Restoring state reruns the search from the first page under a loading dialog.
        super.dataRefresh()
        showDialog("刷新中...")
        // Passes no refresh layout, so the handlers' `finishRefresh` and `finishLoadMore` calls
        // are skipped through their safe calls.
        reDoSearch()
    }

    /**
     * 清空
     */
    fun clearALL() {
        // Resets paging first, so the next load-more requests page 1 rather than continuing from
        // an old offset.
        pagenum = 0
        observableList.clear()
        // The list has just been cleared, so this always sets the empty data state.
        handleData()
    }

    /**
     * 重新搜索
     */
    fun reDoSearch() {
        // Restarts at page 0 with no refresh layout. The success handler then replaces the list
        // instead of appending to it.
        pagenum = 0
        doSearch(null)
    }

    /**
     * Maps list emptiness to `dataState`. It runs at the end of every search success handler and
     * from `clearALL`.
     */
    fun handleData() {
        if (observableList.isEmpty()) {
            dataState.value = ConstantUtils.DATA_STATE_ISEMPTY
        } else {
            dataState.value = ConstantUtils.DATA_STATE_SUCCESS
        }
    }

    /**
     * 刷新
     */
    var onRefresh: BindingCommand<SmartRefreshLayout> = BindingCommand(
        object : BindingConsumer<SmartRefreshLayout> {
            override fun call(smartRefreshLayout: SmartRefreshLayout) {
                // Pull-to-refresh goes back to the first page, which makes the success handler
                // clear the old rows before adding new ones.
                pagenum = 0
                doSearch(smartRefreshLayout)
            }
        }
    )

    /**
     * 加载
     */
    var onLoadMore: BindingCommand<SmartRefreshLayout> = BindingCommand(
        object : BindingConsumer<SmartRefreshLayout> {
            override fun call(smartRefreshLayout: SmartRefreshLayout) {
                // Moves the range forward before the request; going from page 0 to 1 asks for "16"
                // to "32". The empty and failure handlers undo this step.
                pagenum++
                doSearch(smartRefreshLayout)
            }
        }
    )

    /**
     * First pay card record from the latest lookup. It is written even when that record has no
     * rules, and it is read back with `!!` when the order bean is built.
     */
    private var mHuiYuanData = SingleLiveEvent<HuiYuanData>()

    /**
     * Carries the price, quantity 1, user phone, a "purchase account" label, the pay card record,
     * its first rule and the goods list for the confirm-order step.
     */
    var mGotoNewSureOrder = SingleLiveEvent<NewPayParagramBean>()
    /**
     * Set only by `immediatelyBuyMusic`, from the song's price. `getPayCardInfoData` uses it as
     * the order total and the goods price, falling back to "" when it is unset.
     */
    private var mTotalPrice = SingleLiveEvent<String>()

    /**
     * Single-music search (search type 2). It builds a signed request for the current page and
     * posts it, then turns every returned `MusicBean` into a row.
     */
    fun doSearchMusic(mSmartRefreshLayout: SmartRefreshLayout?) {
        val timelong = System.currentTimeMillis()

        // Signs the millisecond timestamp string with the secret. The header below carries the
        // same `timelong`, so both must come from this single reading of the clock.
        var data = getSignString(timelong.toString(), ConstantUtils.HUIYUAN_SERCET)!!


        // 请求头：appId、签名和时间戳
        var command = CommandHeader(
            ConstantUtils.HUIYUAN_APPID,
            data,
            timelong
        )
        // A null or empty stored uuid becomes "", so the `!!` in the parameter list cannot throw.
        var userUUID = SPUtils.getString(ConstantUtils.SP_USER_UUID)
        if (TextUtils.isEmpty(userUUID)) userUUID = ""
        // The arguments are, in order: product id, user id, keyword (or "" when unset), search
        // type 2, and the start and end of the range as strings.
        var paramData =
            ParamsMusicSearchData(
                ConstantUtils.HUIYUAN_PRODUCTID, userUUID!!, keyword.value
                    ?: "", 2, (pagenum * pageSize).toString(), ((pagenum + 1) * pageSize).toString()
            )

        var common = MusicSearchCommon(command, paramData, ConstantUtils.HUIYUAN_TOKEN)

        // Gson serializes the whole header, params and token object, which is then posted as a
        // UTF-8 JSON body.
        val json: String = Gson().toJson(common)
        val mediaType = "application/json; charset=UTF-8".toMediaTypeOrNull()
        val updateDataBodyRequest = RequestBody.create(mediaType, json)


        // Result callbacks: success handles both non-empty and empty pages, and the two failure
        // paths handle network errors and server-reported errors. `endNetworkRequest` closes the
        // dialog that `startNetworkRequest` opened.
        callAuthForApiRequest<NewDataListBean<MusicBean>> {
            sendRequestApi { homeRepository.getMusicSearchData(updateDataBodyRequest) }
            startNetworkRequest { showDialog() }
            loadDataSuccess { result, info ->
                if (result != null && !result.list.isNullOrEmpty()) {
                    // Stops whichever spinner started this request: refresh for page 0, load-more
                    // otherwise.
                    if (pagenum == 0) {
                        mSmartRefreshLayout?.finishRefresh()
                    } else {
                        mSmartRefreshLayout?.finishLoadMore()
                    }
                    if (pagenum == 0) {
                        // Page 0 replaces the previous results, while later pages append to them.
                        observableList.clear()
                    }
                    // 遍历数据
                    for (index in result!!.list) {
                        // 音乐
                        var itemViewModel = SearchMusicStoreItemViewModel(
                            this@SearchListMusicStoreViewModel, index, null, null, index.musicName,
                            index.retentionB, index.musicDesc, type.value ?: "0", "\uffe5" + index.price, index.duration
                        )
                        // Each row holds the `MusicBean` in the music slot, with nulls for the
                        // package and service slots. The row also gets the name, `retentionB`,
                        // description, the category, the price prefixed with a currency sign, and
                        // the duration.
                        observableList.add(itemViewModel)
                    }
                } else {
                    // An empty first page clears the list and toasts that the search returned
                    // nothing.
                    if (pagenum == 0) {
                        mSmartRefreshLayout?.finishRefresh()
                        observableList.clear()
                        showToast("搜索数据为空")
                    } else {
                        // An empty later page goes back one page and marks the layout as having no
                        // more data, which stops further load-more calls; it also toasts that
                        // there is no more data.
                        pagenum--
                        mSmartRefreshLayout?.finishLoadMore()
                        mSmartRefreshLayout?.setNoMoreData(true)
                        showToast("暂无更多数据")
                    }
                }
                // Runs after both branches, so an empty first page shows the empty state and any
                // non-empty list shows success.
                handleData()
            }
            loadNetErrorFailure { code, throwable, msg ->
                if (observableList.isEmpty()) {
                    // A network error replaces the view with the error state only when nothing is
                    // listed yet; rows already on screen stay.
                    dataState.value = ConstantUtils.DATA_STATE_NET_ERROE
                }
            }
            loadDataFailure { result, code, msg ->
                msg?.let { showToast(msg) }
                if (pagenum == 0) {
                    mSmartRefreshLayout?.finishRefresh()
                } else {
                    pagenum--
                    mSmartRefreshLayout?.finishLoadMore()
                }
            }
            // Closes the dialog that `startNetworkRequest` opened.
            endNetworkRequest { dismissDialog() }
        }
    }


    /**
     * Package search. It has the same paging, signing and callback flow as `doSearchMusic`, but
     * sends search type 1 and builds rows from `MusicPackageBean`.
     */
    fun doSearchMusicPackage(mSmartRefreshLayout: SmartRefreshLayout?) {
        val timestamp = System.currentTimeMillis()
        val data = getSignString(timestamp.toString(), ConstantUtils.HUIYUAN_SERCET)!!
        Log.e("data--之后", data)

        var uuid = SPUtils.getString(ConstantUtils.SP_USER_UUID)
        if (TextUtils.isEmpty(uuid)) {
            uuid = ""
        }

        // Search type 1 sits in the fourth position. The range is computed from `pagenum` and
        // `pageSize` exactly as in the music search.
        val common = MusicSearchCommon(
            CommandHeader(ConstantUtils.HUIYUAN_APPID, data, timestamp),
            ParamsMusicSearchData(
                ConstantUtils.HUIYUAN_PRODUCTID,
                uuid!!,
                keyword.value ?: "",
                1,
                (pagenum * pageSize).toString(),
                ((pagenum + 1) * pageSize).toString()
            ),
            ConstantUtils.HUIYUAN_TOKEN
        )

        val json = Gson().toJson(common)

        val responseMusicSearch = RequestBody.create(
            "application/json; charset=UTF-8".toMediaTypeOrNull(),
            json
        )

        // Launched on `viewModelScope` through the same request DSL, with the identical callback
        // flow.
        viewModelScope.callAuthForApiRequest<NewDataListBean<MusicPackageBean>> {
            sendRequestApi {
                homeRepository.getMusicPackageBeanData(responseMusicSearch)
            }
            startNetworkRequest{
                showDialog()
            }
            loadDataSuccess { data, call ->
                if(data?.list?.isNotEmpty() == true){
                    if(pagenum == 0){
                        mSmartRefreshLayout?.finishRefresh()
                    }else{
                        mSmartRefreshLayout?.finishLoadMore()
                    }
                    if(pagenum == 0){
                        observableList.clear()
                    }
                    data.list?.forEach {
                        // Each package row shows the package name and image, a "N tracks in total"
                        // line where a missing `musicNo` becomes 0, and the price after a currency
                        // sign.
                        observableList.add(
                            SearchMusicStoreItemViewModel(
                                this@SearchListMusicStoreViewModel,
                                null,
                                it,
                                null,
                                it.musicPackageName,
                                it.imgUrl,
                                "共${it.musicNo ?: 0}首曲目",
                                type.value ?: "0",
                                "￥${it.price}"
                            )
                        )
                    }
                }else{
                    if(pagenum == 0){
                        mSmartRefreshLayout?.finishRefresh()
                        observableList.clear()
                        showToast("搜索数据为空")
                    }else{
                        // Takes back the load-more increment when the next page is empty, the same
                        // as in the music search.
                        pagenum -= 1
                        mSmartRefreshLayout?.finishLoadMore()
                        mSmartRefreshLayout?.setNoMoreData(true)
                        showToast("暂无更多数据")
                    }
                }
                handleData()
            }
            loadNetErrorFailure{ _, _, _ ->
                if(observableList.isEmpty()){
                    // The error state appears only when no results are shown yet.
                    dataState.value = ConstantUtils.DATA_STATE_NET_ERROE
                }
            }
            loadDataFailure { _, call, msg ->
                if(msg != null){
                    showToast(msg)
                }
                if(pagenum == 0){
                    mSmartRefreshLayout?.finishRefresh()
                }else{
                    // On a failed load-more, goes back one page so the range can be requested
                    // again.
                    pagenum -= 1
                    mSmartRefreshLayout?.finishLoadMore()
                }
            }
            endNetworkRequest{
                dismissDialog()
            }
        }
    }

    /**
     * Entry point for refresh, load-more, re-search and restore. It checks the keyword, then
     * dispatches on `type`.
     */
    fun doSearch(mSmartRefreshLayout: SmartRefreshLayout?) {
        if (TextUtils.isEmpty(keyword.value)) {
            // A blank keyword stops both spinners, closes any dialog and clears the list, then
            // returns without sending a request. It leaves `dataState` unchanged.
            mSmartRefreshLayout?.finishRefresh()
            mSmartRefreshLayout?.finishLoadMore()
            dismissDialog()
            observableList.clear()
            return
        }
        // Any `type` value other than "1", "2" or "4" sends no request and leaves spinners
        // running.
        when (type.value) {
            "2" -> doSearchMusic(mSmartRefreshLayout)
            "4" -> doSearchMusicService(mSmartRefreshLayout)
            "1" -> doSearchMusicPackage(mSmartRefreshLayout)
        }
    }

    /**
     * Service search with search type 4. Rows take their title, image and price from
     * `MusicServiceBeanNew`, with an empty description, and pass the bean itself through the named
     * `columnContent` argument.
     */
    fun doSearchMusicService(mSmartRefreshLayout: SmartRefreshLayout?) {
        val nowDate = System.currentTimeMillis()
        val str_data = getSignString(nowDate.toString(), ConstantUtils.HUIYUAN_SERCET)!!
        Log.e("data--之后", str_data)
        val header = CommandHeader(ConstantUtils.HUIYUAN_APPID, str_data, nowDate)

        var userByUuid = SPUtils.getString(ConstantUtils.SP_USER_UUID)
        if (TextUtils.isEmpty(userByUuid)) {
            userByUuid = ""
        }
        // The inline comments name the server fields. `str` and `end` are the range bounds worked
        // out from the page, e.g. "16" and "32" for page 1.
        val data = ParamsMusicSearchData(
            ConstantUtils.HUIYUAN_PRODUCTID,//productId
            userByUuid!!,//userId
            keyword.value?:"",//name
            4,//t_type
            (pagenum*pageSize).toString(),//str
            ((pagenum+1)*pageSize).toString()//end
        )
        val common = MusicSearchCommon(header, data,token = ConstantUtils.HUIYUAN_TOKEN)

        val json = Gson().toJson(common)
        val mediaType = "application/json; charset=UTF-8".toMediaTypeOrNull()
        val body = RequestBody.create(mediaType, json)
        viewModelScope.callAuthForApiRequest<NewDataListBean<MusicServiceBeanNew>> {
            sendRequestApi {
                homeRepository.getMusicServiceBeanData(
                    body
                )
            }
            startNetworkRequest {
                showDialog()
            }
            loadNetErrorFailure { state, code, msg ->
                if (observableList.isEmpty()) {
                    dataState.value = ConstantUtils.DATA_STATE_NET_ERROE
                }
            }
            loadDataSuccess { data,msg ->
                if (data == null|| data.list == null || data.list.isEmpty()) {
                    //没有更多数据
                    if (pagenum == 0) {
                        mSmartRefreshLayout?.finishRefresh()
                        observableList.clear()
                        showToast("搜索数据为空")
                    } else {
                        // An empty later page undoes the load-more step and turns off further
                        // loading.
                        pagenum--
                        mSmartRefreshLayout?.finishLoadMore()
                        mSmartRefreshLayout?.setNoMoreData(true)
                        showToast("暂无更多数据")
                    }
                } else {
                    //有数据
                    if (pagenum == 0) {
                        mSmartRefreshLayout?.finishRefresh()
                    } else {
                        mSmartRefreshLayout?.finishLoadMore()
                    }

                    if (pagenum == 0) {
                        observableList.clear()
                    }
                    // Every service entry becomes a row; only a first page clears the list before
                    // this loop.
                    for (msbn in data.list) {
                        observableList.add(
                            SearchMusicStoreItemViewModel(
                                this@SearchListMusicStoreViewModel,
                                null,
                                null,
                                null,
                                msbn.columnName,
                                msbn.imgUrl,
                                "",
                                type.value?:"0",
                                "￥" + msbn.price,
                                columnContent = msbn
                            )
                        )
                    }
                }
                handleData()
            }
            loadDataFailure { code, errorData, msg ->
                msg?.let {
                    showToast(it)
                }
                if (pagenum == 0) {
                    mSmartRefreshLayout?.finishRefresh()
                } else {
                    // On a failed load-more, goes back one page so a retry asks for the same page.
                    pagenum--
                    mSmartRefreshLayout?.finishLoadMore()
                }
            }
            endNetworkRequest {
                dismissDialog()
            }
        }
    }

    /**
     * Starts a purchase for the item whose menu is open, according to `type`. Any other value does
     * nothing.
     */
    fun buyGood() {
        when (type.value) {
            "2" -> immediatelyBuyMusic()
            "1" -> immediatelyBuyMusicPackage()
            "4" -> immediatelyBuyMusicServiceBean()
        }
    }

    /**
     * Passes two lambdas to `judgeIsBindPhone`. The first uploads a cart analytics event with
     * `bt_shr` "0" and the current item's name and id. The second adds that item to the cart.
     * Services (type "4") get neither a cart call nor name and id fields in the event.
     */
    fun addGoodsInShopCar() {
        judgeIsBindPhone({
            // tracking event for adding the current goods to the shop cart
            val map = HashMap<String, String>()
            when (type.value) {
                "2" -> {
                    map["v_n"] = currentMusic.value?.musicName ?: ""
                    map["v_id"] = currentMusic.value?.musicId ?: ""
                }
                "1" -> {
                    map["v_n"] = currentMusicPackageBean.value?.musicPackageName ?: ""
                    map["v_id"] = currentMusicPackageBean.value?.musicPackageId ?: ""
                }
            }
            // The analytics flag is "0" here. `addGoodsToShopCart` sends "1" on success and "2"
            // when the server reports the item as already ordered or already in the cart.
            map["bt_shr"] = "0"
            val event = ATMEvent()
            event.setEventArgs(map)
            event.setEventCode("910015")
            AtmManager.instance.uploadCommonEvent(event)
        }, {
            when (type.value) {
                "2" -> addGoodsToShopCart(currentMusic.value?.musicId ?: "")
                "1" -> addGoodsToShopCart(currentMusicPackageBean.value?.musicPackageId ?: "")
            }
        })
    }

    /**
     * Keeps the fragment reference passed in by the caller.
     */
    fun setFragment(searchListMusicStoreFragment00: SearchListMusicStoreFragment) {
        searchListMusicStoreFragment = searchListMusicStoreFragment00
    }

    /**
     * Downloads require a stored user uuid. Without one, the user gets a "please log in first"
     * toast and is routed to the SMS login path. Services have no download branch.
     */
    fun downloadMusic() {
        when (type.value) {
            "2" -> {
                if (TextUtils.isEmpty(SPUtils.getString(ConstantUtils.SP_USER_UUID))) {
                    showToast("请先登录")
                    ARouter.getInstance().build("/base/URL_LoginSmsActivity").navigation()
                } else {
                    downloadSingleMusic()
                }
            }
            "1" -> {
                if (TextUtils.isEmpty(SPUtils.getString(ConstantUtils.SP_USER_UUID))) {
                    showToast("请先登录")
                    ARouter.getInstance().build("/base/URL_LoginSmsActivity").navigation()
                } else {
                    downloadMusicPackage()
                }
            }
        }
    }

    /**
     * 下载音乐包
     */
    private fun downloadMusicPackage() {
        // Fetches the current package's details for track numbers "1" to "10" and hands each
        // listed track to `NcpaMusicPlayerManager.getMusicPlayUrl`. It then toasts that
        // downloading has started and that progress can be checked under My Downloads.
        showDialog("获取中...")
        //时间
        val time = System.currentTimeMillis()
        //数据
        var data = getSignString(time.toString(), ConstantUtils.HUIYUAN_SERCET)!!
        // Opens the dialog directly here, because `startNetworkRequest` below is empty.
        Log.e("data--之后", "" + data)
        //头
        val header = CommandHeader(
            appid = ConstantUtils.HUIYUAN_APPID,
            sign = data,
            timestamp = time
        )
        //参数+
        //value
        var dataNew = SPUtils.getString(ConstantUtils.SP_USER_UUID)!!
        if (dataNew.isEmpty()) {
            dataNew = ""
        }
        // Asks for the package id of `currentMusicPackageBean`, or "" when none is set, with a
        // fixed track range of "1" to "10".
        val paramsMusicPackageDetalisData = ParamsMusicPackageDetalisData(
            uid = dataNew,
            musicPackageId = currentMusicPackageBean.value?.musicPackageId ?: "",
            startNo = "1",
            endNo = "10",
            productId = ConstantUtils.HUIYUAN_PRODUCTID)
        //+value+token
        val paramsMusicPackageDetalisCommon = MusicPackageDetalisCommon(
            header = header,
            params = paramsMusicPackageDetalisData,
            token = ConstantUtils.HUIYUAN_TOKEN)
        val params = Gson().toJson(paramsMusicPackageDetalisCommon)
        val body: RequestBody = RequestBody.create("application/json; charset=UTF-8".toMediaTypeOrNull(), params)

        callAuthForApiRequest<MusicPackageBean> {
            sendRequestApi {
                homeRepository.getMusicPackageDetalis(body)
            }
            startNetworkRequest {

            }
            // Success closes the dialog itself. A null result skips the loop and the toast.
            loadDataSuccess { t, msg ->
                dismissDialog()
                if (t != null) {
                    // Each track in the returned `musicList` goes to the player manager
                    // individually.
                    for (bean in t.musicList){
                        NcpaMusicPlayerManager.getInstance().getMusicPlayUrl(bean)
                    }
                    showToast("下载中,请在我的下载中查看进度")
                }
            }
            // Both failure paths do nothing apart from the dialog dismissal in
            // `endNetworkRequest`.
            loadDataFailure { _, _, _ -> }
            loadNetErrorFailure { _, _, _ -> }
            endNetworkRequest {
                dismissDialog()
            }
        }
    }

    /**
     * 下载单首音乐
     */
    private fun downloadSingleMusic() {
        // Passes the song from the most recently opened menu to the player manager, even when it
        // is null.
        NcpaMusicPlayerManager.getInstance().getMusicPlayUrl(currentMusic.value)
    }

    /**
     * 从VDN获取播放地址后加入下载
     */
    fun addDownloadMusic(mTempMusicBean: MusicBean?, isShowToast: Boolean) {
        // Resolves play URLs for `mTempMusicBean` through `RequestVDN` (mode argument 1) and
        // queues the download only when a 128 URL comes back.
        val task = RequestVDN(
            mTempMusicBean,
            this.getApplication(),
            1
        )
        // A null result logs one of two messages: state 1 logs "failed to get play URL from VDN",
        // and any other state logs "missing required parameters for the play URL".
        task.setOnCallBackListener { state, result ->
            if (result == null) {
                if (state == 1) {
                    MyLogger.i("TAG", "从VDN获取播放地址失败")
                } else {
                    MyLogger.i("TAG", "缺少获取播放地址的必要参数")
                }
                return@setOnCallBackListener
            }
            MyLogger.i("--vdnurl--", result as String)
            // The result is a ";"-separated string. For "a;b", "a" is stored as `playerURL128` and
            // "b" as `playerURL320` on the bean before the download starts.
            val urls = result.split(Regex(";")).toTypedArray()
            val url128 = urls[0]
            val url320 = urls[1]
            mTempMusicBean?.playerURL128 = url128
            mTempMusicBean?.playerURL320 = url320

            // An empty 128 URL ends the flow silently; the bean still keeps both URLs written
            // above.
            if (!TextUtils.isEmpty(url128)) {
                // The player manager call and the optional "downloading" toast run through
                // `launchOnUI`.
                launchOnUI {
                    NcpaMusicPlayerManager.getInstance().getMusicPlayUrl(mTempMusicBean)
                    if (isShowToast) {
                        showToast("下载中,请在我的下载中查看进度")
                    }
                }
            }
        }
        // Starts the request. The listener is attached first so that it is in place before `go()`
        // runs.
        task.go()
    }

    /**
     * 添加收藏 跟进ID来区分
     */
    fun addCollectionGoods() {
        // Maps the current `type` to a collection call. Packages use type "9" and songs use "11".
        when (type.value) {
            "1" -> {
                //音乐包：1
                addCollectionMusicPackage()
            }
            "2" -> {
                //单曲：2
                addCollectionMusic()
            }
            "4" -> {
                //业务：4
                if (currentMusicServiceBean?.value?.webUrl?.contains("/music") == true) {
                    addCollectionMusicService("10")
                } else if (ConstantUtils.TEMPLATE_ID_CHANGZHENG == currentMusicServiceBean?.value?.columnId) {
                    addCollectionMusicService("8")
                }
            }
        }
    }

    /**
     * 业务收藏
     */
    fun addCollectionMusicService(type: String) {
        // The `type` parameter shadows the category LiveData field inside this method. The
        // arguments are the collection type, then the current service's id, name, description,
        // image and web URL, each "" when missing.
        callForApiRequestGuoTai<CollectionStatusBean> {
            sendRequestApiGuoTai {
                homeRepository.addCollectionGlobal(
                    type,
                    currentMusicServiceBean?.value?.columnId ?: "",
                    currentMusicServiceBean?.value?.columnName ?: "",
                    currentMusicServiceBean?.value?.columnDesc ?: "",
                    currentMusicServiceBean?.value?.imgUrl ?: "",
                    currentMusicServiceBean?.value?.webUrl ?: ""
                )
            }
            startNetworkRequest {
                showDialog()
            }
            // On success, shows a "collected successfully" toast and uploads an analytics event
            // whose arguments are the service id and name with `bt_fav` "1".
            loadDataSuccess { _, msg ->
                showToast("收藏成功")
                //埋点
                val atmValues = hashMapOf<String, String>()
                atmValues["v_id"] = currentMusicServiceBean?.value?.columnId ?: ""
                atmValues["v_n"] = currentMusicServiceBean?.value?.columnName ?: ""
                atmValues["bt_fav"] = "1"//1-收藏
                val atmEvent = ATMEvent()
                atmEvent.setEventArgs(atmValues)
                atmEvent.setEventCode("910001")
                AtmManager.getInstance().uploadCommonEvent(atmEvent)
            }
            loadDataFailure { _, _, _ -> }
            endNetworkRequest {
                dismissDialog()
            }
        }
    }

    // 收藏音乐分包
    fun addCollectionMusicPackage() {
        // Collects the current package under type "9", the same type `moreMusicPackage` uses to
        // read its status. An empty string goes in the URL slot.
        callForApiRequestGuoTai<CollectionStatusBean> {
            sendRequestApiGuoTai {
                homeRepository.addCollectionGlobal(
                    "9",
                    currentMusicPackageBean.value?.musicPackageId ?: "",
                    currentMusicPackageBean.value?.musicPackageName ?: "",
                    currentMusicPackageBean.value?.musicPackageDesc ?: "",
                    currentMusicPackageBean.value?.imgUrl ?: "",
                    ""
                )
            }
            startNetworkRequest { showDialog() }
            // On success, shows a toast and uploads the collect event with the package's id and
            // name.
            loadDataSuccess { result, msg ->
                showToast("收藏成功")
                val map = hashMapOf<String, String>()
                map["v_id"] = "${currentMusicPackageBean.value?.musicPackageId ?: ""}"
                map["v_n"] = "${currentMusicPackageBean.value?.musicPackageName ?: ""}"
                map["bt_fav"] = "1"
                val event = ATMEvent()
                event.setEventArgs(map)
                event.setEventCode("910001")
                AtmManager.getInstance().uploadCommonEvent(event)
            }
            loadDataFailure { _, _, _ -> }
            endNetworkRequest { dismissDialog() }
        }
    }

    // 收藏音乐单曲
    fun addCollectionMusic() {
        // Collects the current song under type "11", matching `moreMusic`'s status query.
        // `retentionB` fills the image slot.
        callForApiRequestGuoTai<CollectionStatusBean> {
            sendRequestApiGuoTai {
                homeRepository.addCollectionGlobal(
                    "11",
                    currentMusic.value?.musicId ?: "",
                    currentMusic.value?.musicName ?: "",
                    currentMusic.value?.musicDesc ?: "",
                    currentMusic.value?.retentionB ?: "",
                    ""
                )
            }
            startNetworkRequest { showDialog() }
            // On success, shows a toast and uploads the collect event with the song's id and name.
            loadDataSuccess { result, msg ->
                showToast("收藏成功")
                val map = hashMapOf<String, String>()
                map["v_id"] = "${currentMusic.value?.musicId ?: ""}"
                map["v_n"] = "${currentMusic.value?.musicName ?: ""}"
                map["bt_fav"] = "1"
                val event = ATMEvent()
                event.setEventArgs(map)
                event.setEventCode("910001")
                AtmManager.getInstance().uploadCommonEvent(event)
            }
            loadDataFailure { _, _, _ -> }
            endNetworkRequest { dismissDialog() }
        }
    }

    //立即购买
    fun immediatelyBuyMusic() {
        // Records the song price in `mTotalPrice` before the lookup, because the success handler
        // builds the order from it.
        val musicBean = currentMusic.value

        mTotalPrice?.value = musicBean?.price
        // The song's `origialVideoId` becomes the `guid` of the pay card request.
        getPayCardInfoData(musicBean?.origialVideoId)
    }


    //加入购物车
    fun addGoodsToShopCart(dataId: String) {
        // Adds the item with id `dataId` to the cart under the current `type`. The outcome is
        // reported by toast and by analytics events carrying `bt_shr`.
        callForApiRequestGuoTai<Any> {

            sendRequestApiGuoTai {

                homeRepository.addGoodsToShopCart(type.value ?: "", dataId)
            }
            startNetworkRequest { showDialog() }

            // On success, shows an "added to cart" toast and reports `bt_shr` "1" with the current
            // package's or song's name and id.
            loadDataSuccess { data, message ->
                showToast("加入购物车成功")

                val customParams: MutableMap<String, String> =
                    HashMap<String, String>()
                type.value?.let {
                    when (it) {
                        "1" -> {
                            customParams["v_n"] = currentMusicPackageBean.value?.musicPackageName ?: ""
                            customParams["v_id"] = currentMusicPackageBean.value?.musicPackageId ?: ""
                        }
                        "2" -> {
                            customParams["v_n"] = currentMusic.value?.musicName ?: ""
                            customParams["v_id"] = currentMusic.value?.musicId ?: ""
                        }
                    }
                }

                customParams["bt_shr"] = "1"

                val atmEvent = ATMEvent()
                atmEvent.eventArgs = customParams
                atmEvent.eventCode = "910015"
                AtmManager.getInstance().uploadCommonEvent(atmEvent)

            }
            loadDataFailure { data, code, message ->
                run {
                    // Known failure codes each get their own toast. "000028" means the item
                    // already has an order, and "000004" means it is already in the cart; both
                    // also report `bt_shr` "2". "000011" warns that the cart already holds the
                    // full library. Any other code shows the server's message.
                    when (code) {

                        "000028" -> {
                            showToast("该商品已生成订单了")

                            val customParams: MutableMap<String, String> =
                                HashMap<String, String>()
                            type.value?.let {
                                when (it) {
                                    "1" -> {
                                        customParams["v_n"] =
                                            currentMusicPackageBean.value?.musicPackageName ?: ""
                                        customParams["v_id"] =
                                            currentMusicPackageBean.value?.musicPackageId ?: ""
                                    }
                                    "2" -> {
                                        customParams["v_n"] = currentMusic.value?.musicName ?: ""
                                        customParams["v_id"] = currentMusic.value?.musicId ?: ""
                                    }

                                }
                            }

                            customParams["bt_shr"] = "2"

                            val atmEvent = ATMEvent()
                            atmEvent.eventArgs = customParams
                            atmEvent.eventCode = "910015"
                            AtmManager.getInstance().uploadCommonEvent(atmEvent)


                        }
                        "000004" -> {
                            showToast("该商品已在购物车，请去购物车支付")

                            val customParams: MutableMap<String, String> =
                                HashMap<String, String>()
                            type.value?.let {
                                when (it) {
                                    "1" -> {
                                        customParams["v_n"] =
                                            currentMusicPackageBean.value?.musicPackageName ?: ""
                                        customParams["v_id"] =
                                            currentMusicPackageBean.value?.musicPackageId ?: ""
                                    }
                                    "2" -> {
                                        customParams["v_n"] = currentMusic.value?.musicName ?: ""
                                        customParams["v_id"] = currentMusic.value?.musicId ?: ""
                                    }

                                }
                            }

                            customParams["bt_shr"] = "2"

                            val atmEvent = ATMEvent()
                            atmEvent.eventArgs = customParams
                            atmEvent.eventCode = "910015"
                            AtmManager.getInstance().uploadCommonEvent(atmEvent)

                        }
                        "000011" -> {
                            showToast("购物车内已存在全曲库，如不购买全曲库，请清空购物车后添加其他商品。")

                        }
                        else -> {
                            message?.let { showToast(it) }
                        }
                    }
                }
            }

            endNetworkRequest { dismissDialog() }
        }

    }

    /**
     * Looks up pay card info for a song. The song id goes in `guid`, with empty `vmsId` and
     * `payCardId`, and the request helper is called with `true`. A non-empty reply with at least
     * one rule produces the confirm-order event.
     */
    fun getPayCardInfoData(vmsId: String?) {

        val uuid = SPUtils.getString(ConstantUtils.SP_USER_UUID)

        // 获取当前的时间戳
        val data = System.currentTimeMillis()

        val sercet = ConstantUtils.HUIYUAN_SERCET

        val sign = getSignString(data.toString(), sercet)

        Log.e("data--之后", sign!!)

        // Header built from the same timestamp that was signed above.
        val HEADER = CommandHeader(
            appid = ConstantUtils.HUIYUAN_APPID,
            sign = sign,
            timestamp = data
        )

        val DATA = ParamsPayVmsData(
            productId = ConstantUtils.HUIYUAN_PRODUCTID!!,
            uid = if (uuid!!.isEmpty()) "" else uuid,
            vmsId = "",
            guid = vmsId!!,
            payCardId = ""
        )

        val BODY = PayCardInfoTypeCommon(HEADER, DATA, ConstantUtils.HUIYUAN_TOKEN)

        val getPayCardInfoRequest = Gson().toJson(BODY)
        val payCardInfoRequestBody =
            RequestBody.create("application/json; charset=UTF-8".toMediaTypeOrNull(), getPayCardInfoRequest)

        // The `true` argument is the difference from `getChenliPayCardInfoData`, which passes
        // `false`; the two otherwise share the same request shape.
        callAuthForApiRequest<ArrayList<HuiYuanData>>(true) {
            sendRequestApi {
                homeRepository.getPayCardInfoData(payCardInfoRequestBody)
            }
            startNetworkRequest {
                showDialog()
            }
            loadDataSuccess { it, _ ->

                if (it!!.isNotEmpty() && it.size > 0) {

                    // Only the first returned record is used. It is stored even when the early
                    // return below follows.
                    val huiyuanData = it[0]

                    mHuiYuanData.value = huiyuanData

                    // A record without rules ends here, so no order event is emitted.
                    if (huiyuanData.ruleList.isEmpty()) {
                        return@loadDataSuccess
                    }

                    mRule = huiyuanData.ruleList[0]

                    val payGoodsList = arrayListOf<PayGoodsBean>()

                    val userPhone = SPUtils.getString(ConstantUtils.SP_USER_PHONE)
                    // The single goods entry takes its price from `mTotalPrice` and its name and
                    // image from `currentMusic`, which must be set, because of the `!!`.
                    payGoodsList.add(
                        PayGoodsBean(
                            (mTotalPrice?.value ?: ""),
                            (currentMusic!!.value!!.musicName),
                            (currentMusic!!.value!!.imageUrl)
                        )
                    )

                    // Order quantity 1. The phone is concatenated onto "", so a missing stored
                    // phone still yields a string.
                    mGotoNewSureOrder.value = NewPayParagramBean(
                        (mTotalPrice?.value
                            ?: ""), 1, "" + userPhone, "购买账号", mHuiYuanData.value!!,
                        mRule!!, payGoodsList
                    )
                }
            }
            loadDataFailure { _, _, _ ->

            }
            loadNetErrorFailure { _, _, _ ->

            }
            endNetworkRequest {
                dismissDialog()
            }
        }
    }


    /**
     * Pay card lookup for a service. `productId` goes in `payCardId`, with empty `vmsId` and
     * `guid`, and the request helper receives `false`. The reply is handled like the song lookup.
     */
    fun getChenliPayCardInfoData(productId: String?) {

        val uuid = SPUtils.getString(ConstantUtils.SP_USER_UUID)

        // 获取当前的时间戳
        val data = System.currentTimeMillis()

        val sercet = ConstantUtils.HUIYUAN_SERCET

        val sign = getSignString(data.toString(), sercet)

        Log.e("data--之后", sign!!)

        val HEADER = CommandHeader(
            appid = ConstantUtils.HUIYUAN_APPID,
            sign = sign,
            timestamp = data
        )

        val DATA = ParamsPayVmsData(
            productId = ConstantUtils.HUIYUAN_PRODUCTID!!,
            uid = if (uuid!!.isEmpty()) "" else uuid,
            vmsId = "",
            guid = "",
            payCardId = productId!!
        )

        val BODY = PayCardInfoTypeCommon(HEADER, DATA, ConstantUtils.HUIYUAN_TOKEN)

        val getPayCardInfoRequest = Gson().toJson(BODY)
        val payCardInfoRequestBody =
            RequestBody.create("application/json; charset=UTF-8".toMediaTypeOrNull(), getPayCardInfoRequest)

        callAuthForApiRequest<ArrayList<HuiYuanData>>(false) {
            sendRequestApi {
                homeRepository.getPayCardInfoData(payCardInfoRequestBody)
            }
            startNetworkRequest {
                showDialog()
            }
            loadDataSuccess { it, _ ->

                if (it!!.isNotEmpty() && it.size > 0) {

                    // The first record is kept, and an empty rule list ends the handler before any
                    // order is built.
                    val huiyuanData = it[0]

                    mHuiYuanData.value = huiyuanData

                    if (huiyuanData.ruleList.isEmpty()) {
                        return@loadDataSuccess
                    }

                    mRule = huiyuanData.ruleList[0]

                    val payGoodsList = arrayListOf<PayGoodsBean>()

                    val userPhone = SPUtils.getString(ConstantUtils.SP_USER_PHONE)
                    // The price, name and image come from `currentMusicServiceBean`, each "" when
                    // missing, and the price is reused as the order total.
                    payGoodsList.add(
                        PayGoodsBean(
                            (currentMusicServiceBean.value?.price
                                ?: ""),
                            (currentMusicServiceBean.value?.columnName
                                ?: ""),
                            (currentMusicServiceBean.value?.imgUrl ?: "")
                        )
                    )

                    mGotoNewSureOrder.value = NewPayParagramBean(
                        (currentMusicServiceBean.value?.price
                            ?: ""), 1, "" + userPhone, "购买账号", mHuiYuanData.value!!,
                        mRule!!, payGoodsList
                    )
                }
            }
            loadDataFailure { _, _, _ ->

            }
            loadNetErrorFailure { _, _, _ ->

            }
            endNetworkRequest {
                dismissDialog()
            }
        }
    }


    /**
     * Logs the selected package, then starts the pay card lookup with its id (null when no package
     * is selected).
     */
    fun immediatelyBuyMusicPackage() {
        val value = currentMusicPackageBean.value
        Log.e("打印", value.toString())
        getMusicPackagePayCardInfoData(value?.musicPackageId)
    }

    /**
     * 立即支付（购买套餐）
     */
    fun getMusicPackagePayCardInfoData(vmsId:String?,) {
        val userId = SPUtils.getString(ConstantUtils.SP_USER_UUID)
        val time=System.currentTimeMillis()
        val sign = getSignString("$time", ConstantUtils.HUIYUAN_SERCET)
        val header = CommandHeader(
            appid = ConstantUtils.HUIYUAN_APPID,
            sign = sign!!,
            timestamp = time
        )
        // A stored uuid that is empty is sent as an empty user id.
        val useId: String = if (userId!!.isEmpty()) {
            ""
        } else {
            userId
        }
        val requestParamsCommon = ParamsPayVmsData(
            productId = ConstantUtils.HUIYUAN_PRODUCTID!!,
            uid = useId,
            vmsId = vmsId!!,
            guid = "",
            payCardId = ""
        )
        val body = PayCardInfoTypeCommon(
            header = header,
            token = ConstantUtils.HUIYUAN_TOKEN,
            params = requestParamsCommon,
        )

        val json = Gson().toJson(body)

        val requestBody: RequestBody = RequestBody.create("application/json; charset=UTF-8".toMediaTypeOrNull(), json)
        callAuthForApiRequest<ArrayList<HuiYuanData>> {
            sendRequestApi {
                homeRepository.getPayCardInfoData(requestBody)
            }
            startNetworkRequest { showDialog() }
            loadDataSuccess { data, _ ->
                if (data!!.isNotEmpty() && data.size > 0) {
                    // The first record is stored before the rule check, so `mHuiYuanData` updates
                    // even when no order follows.
                    val mData: HuiYuanData = data[0]
                    mHuiYuanData.value = mData
                    if (mData.ruleList.isNotEmpty()) {
                        //选择支付的规则
                        mRule = mData.ruleList[0]
                        //////跳转到 确认订单界面
                        val payList = ArrayList<PayGoodsBean>()
                        val uPhone = SPUtils.getString(ConstantUtils.SP_USER_PHONE)
                        payList.add(
                            PayGoodsBean(
                                currentMusicPackageBean.value?.price ?: "",
                                currentMusicPackageBean.value?.musicPackageName ?: "",
                                currentMusicPackageBean.value?.imgUrl ?: ""
                            )
                        )
                        // Order bean with the package price as total, quantity 1, the user's
                        // phone, the "purchase account" label, the stored record and its first
                        // rule.
                        val bean =
                            NewPayParagramBean(
                                currentMusicPackageBean.value?.price ?: "",
                                1,
                                "${uPhone}",
                                "购买账号",
                                mHuiYuanData.value!!,
                                mRule!!,
                                payList
                            )
                        mGotoNewSureOrder.value = bean
                    }
                }
            }
            loadDataFailure { _, _, _ -> }
            loadNetErrorFailure { _, _, _ -> }
            endNetworkRequest { dismissDialog() }
        }
    }


    /**
     * Requires a selected service, because of the `!!`. Column types 1 and 2 both look up pay card
     * info by the service's `productId`; any other column type starts nothing.
     */
    fun immediatelyBuyMusicServiceBean() {
        val musicServiceBean = currentMusicServiceBean.value!!
        if(musicServiceBean.columnType == 1){
            getChenliPayCardInfoData(musicServiceBean.productId)
        }else if(musicServiceBean.columnType == 2){
            getChenliPayCardInfoData(musicServiceBean.productId)

        }
    }


    /**
     * Opens the action menu for a song. Logged-out users get the menu at once, and `isCollected`
     * keeps whatever value it had. Logged-in users first fetch the collection status under type
     * "11".
     */
    fun moreMusic(mMusicBean: MusicBean?) {
        //先校验登录再加载数据
        if (TextUtils.isEmpty(SPUtils.getString(ConstantUtils.SP_USER_UUID))) {
            currentMusic.value=mMusicBean
            showActionDialog.call()
            return
        } else {

            callForApiRequestGuoTai<CollectionStatusBean> {
                sendRequestApiGuoTai {
                    homeRepository.getCollectionStatus(
                        "11",
                        mMusicBean?.musicId ?: ""
                    )
                }
                startNetworkRequest { showDialog() }
                // `isCollected` is set before the song and before the dialog event, so the menu
                // opens with fresh status. On failure, neither the song nor the menu changes.
                loadDataSuccess { bean, _ ->
                    isCollected.value = bean
                    currentMusic.value = mMusicBean
                    showActionDialog.call()

                }
                loadDataFailure { _, _, _ -> }
                endNetworkRequest { dismissDialog() }
            }
        }

    }


    /**
     * Package version of `moreMusic`, using collection type "9".
     */
    fun moreMusicPackage(mMusicPackageBean: MusicPackageBean?) {
        //先校验登录再加载数据
        if (TextUtils.isEmpty(SPUtils.getString(ConstantUtils.SP_USER_UUID))) {
            currentMusicPackageBean.value=mMusicPackageBean
            showActionDialog.call()
            return
        } else {

            callForApiRequestGuoTai<CollectionStatusBean> {
                sendRequestApiGuoTai {
                    homeRepository.getCollectionStatus(
                        "9",
                        mMusicPackageBean?.musicPackageId ?: ""
                    )
                }
                startNetworkRequest { showDialog() }
                // Updates the status first, then the selected package, then opens the menu. A
                // failed query leaves all three untouched.
                loadDataSuccess { bean, _ ->
                    isCollected.value = bean
                    currentMusicPackageBean.value = mMusicPackageBean
                    showActionDialog.call()

                }
                loadDataFailure { _, _, _ -> }
                endNetworkRequest { dismissDialog() }
            }
        }

    }

    /**
     * Service version of the menu flow. A logged-in user's collection type is derived from
     * `webUrl` or `columnId`.
     */
    fun moreMusicService(mMusicServiceBean: MusicServiceBeanNew?) {
        val uuid = SPUtils.getString(ConstantUtils.SP_USER_UUID)
        if (TextUtils.isEmpty(uuid)) {
            //未登录
            currentMusicServiceBean.value = mMusicServiceBean
            showActionDialog.call()
            return
        }
        //已登录
        var type = ""
        if (mMusicServiceBean?.webUrl?.contains("/music") == true) {
            type = "10"
        } else if (mMusicServiceBean?.columnId == ConstantUtils.TEMPLATE_ID_CHANGZHENG) {
            type = "8"
        }
        callForApiRequestGuoTai<CollectionStatusBean> {
            sendRequestApiGuoTai {
                homeRepository.getCollectionStatus(type, mMusicServiceBean?.columnId ?: "")
            }
            startNetworkRequest { showDialog() }
            // Stores the status, then the selected service, then opens the menu.
            loadDataSuccess { data, msg ->
                isCollected.value = data
                currentMusicServiceBean.value = mMusicServiceBean
                showActionDialog.call()
            }
            loadDataFailure { _, _, _ -> }
            endNetworkRequest { dismissDialog() }
        }
    }

    /**
     * Runs inside `judgeIsBindPhone`. A status of 1 cancels the existing collection; anything
     * else, including a null status, adds one.
     */
    fun handleCollection() {
        judgeIsBindPhone {
            if (isCollected.value?.status == 1) {
                //已收藏，取消收藏
                cancleCollection()
            } else {
                addCollectionGoods()
            }
        }
    }

    /**
     * Cancels the collection record whose id is stored in `isCollected`, converting that id to a
     * string by concatenation.
     */
    fun cancleCollection() {
        callForApiRequestGuoTai<Any> {
            sendRequestApiGuoTai {
                homeRepository.cancleCollection("" + isCollected.value?.id)
            }
            startNetworkRequest { showDialog() }
            loadDataSuccess { data, msg ->
                showToast("取消成功")
                // Updates the held status bean in place without assigning `isCollected.value`, so
                // observers are not notified. The next `handleCollection` still reads status 0 and
                // takes the add path.
                isCollected.value?.status = 0
                isCollected.value?.id = 0
                // Uploads the collect event with `bt_fav` "0", filled with the name and id of
                // whichever current item matches `type`.
                when(type.value) {
                    "1" -> {
                        val args: MutableMap<String, String> = HashMap()
                        args["v_n"] = currentMusicPackageBean.value?.musicPackageName ?: ""
                        args["v_id"] = currentMusicPackageBean.value?.musicPackageId ?: ""
                        args["bt_fav"] = "0" // 0取消收藏
                        val importEvent = ATMEvent()
                        importEvent.eventArgs = args
                        importEvent.eventCode = "910001"
                        AtmManager.getInstance().uploadCommonEvent(importEvent)
                    }
                    "2" -> {
                        val args: MutableMap<String, String> = HashMap()
                        args["v_n"] = currentMusic.value?.musicName ?: ""
                        args["v_id"] = currentMusic.value?.musicId ?: ""
                        args["bt_fav"] = "0" // 0取消收藏
                        val importEvent = ATMEvent()
                        importEvent.eventArgs = args
                        importEvent.eventCode = "910001"
                        AtmManager.getInstance().uploadCommonEvent(importEvent)
                    }
                    "4" -> {
                        val args: MutableMap<String, String> = HashMap()
                        args["v_n"] = currentMusicServiceBean.value?.columnName ?: ""
                        args["v_id"] = currentMusicServiceBean.value?.columnId ?: ""
                        args["bt_fav"] = "0" // 0取消收藏
                        val importEvent = ATMEvent()
                        importEvent.eventArgs = args
                        importEvent.eventCode = "910001"
                        AtmManager.getInstance().uploadCommonEvent(importEvent)
                    }
                }
            }
            loadDataFailure { _, _, _ -> }
            endNetworkRequest { dismissDialog() }
        }
    }
}
