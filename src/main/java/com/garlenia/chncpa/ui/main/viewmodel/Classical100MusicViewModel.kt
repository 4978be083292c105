/*
 * Backs a screen that shows one column of tracks. getData loads the column by serviceId, then
 * getDataQueryType asks the pay service whether it is bought, and setDataList fills the LiveData
 * fields and observableList with group rows, each holding its track rows. purchasedState ("1" once
 * the query reports isBuy) gates downloading, paid playback and what the more page receives.
 * Collection status is read into isCollected and toggled through addCollection or
 * cancelCollection. Playback goes through the NcpaMusicPlayerManager singleton, and row highlight
 * flags are recomputed from the current track.
 */
package com.garlenia.chncpa.ui.main.viewmodel

import android.app.Application
import android.text.Html
import android.text.TextUtils
import androidx.databinding.ObservableArrayList
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.alibaba.android.arouter.launcher.ARouter
import com.aliyun.atm.analytics.ATMEvent
import com.garlenia.chncpa.R
import com.garlenia.chncpa.utils.ViewUtils
import com.google.gson.Gson
import com.km.kmbaselib.atm.AtmManager
import com.km.kmbaselib.base.binding.commend.BindingAction
import com.km.kmbaselib.base.binding.commend.BindingCommand
import com.km.kmbaselib.base.viewmodel.KmBaseViewModel
import com.km.kmbaselib.base.viewmodel.KmItemViewModel
import com.km.kmbaselib.business.VisitHistoryManager
import com.km.kmbaselib.business.bean.CollectionStatusBean
import com.km.kmbaselib.business.bean.ColumnBean
import com.km.kmbaselib.business.bean.Data100Brief
import com.km.kmbaselib.business.bean.HistorNormalBean
import com.km.kmbaselib.business.bean.NewPayParagramBean
import com.km.kmbaselib.business.bean.PayGoodsBean
import com.km.kmbaselib.business.bean.requset.CommandHeader
import com.km.kmbaselib.business.bean.requset.HuiYuanData
import com.km.kmbaselib.business.bean.requset.ParamsPayVmsData
import com.km.kmbaselib.business.bean.requset.ParamsQueryPayData
import com.km.kmbaselib.business.bean.requset.PayCardInfoTypeCommon
import com.km.kmbaselib.business.bean.requset.PayQueryTypeCommon
import com.km.kmbaselib.business.bean.requset.QueryOrderStatus
import com.km.kmbaselib.business.bean.requset.Rule
import com.km.kmbaselib.business.network.AppDataRepository
import com.km.kmbaselib.business.network.newa.NewCommonUtil
import com.km.kmbaselib.ext.callAuthForApiRequest
import com.km.kmbaselib.ext.callForApiRequest
import com.km.kmbaselib.ext.callForApiRequestGuoTai
import com.km.kmbaselib.ext.showToast
import com.km.kmbaselib.musicplayer.NcpaMusicPlayerManager
import com.km.kmbaselib.player.MusicBean
import com.km.kmbaselib.rxbus.event.SingleLiveEvent
import com.km.kmbaselib.utils.ConstantUtils
import com.km.kmbaselib.utils.SPUtils
import com.tencent.mmkv.MMKV
import me.tatarka.bindingcollectionadapter2.ItemBinding
import okhttp3.MediaType
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.RequestBody

/**
 * description： 经典100
 */
class Classical100MusicViewModel(application: Application) : KmBaseViewModel(application) {
    /**
     * uiImageUrl and briefImageUrl are filled by setDataList, uiTitle by getDataQueryType or
     * getBuyNewData, and uiDesc by setDataList as columnDesc with its HTML reduced to text.
     */
    var uiImageUrl = MutableLiveData<String>()
    var briefImageUrl = MutableLiveData<String>()
    var uiTitle = MutableLiveData<String>()
    var uiDesc = MutableLiveData<String>()

    /**
     * The share fields come from the column's share block in setDataList. shareClick only fires
     * showShareDialog, so the dialog's observer must read these values itself.
     */
    var shareTitle = MutableLiveData<String>()
    var shareDesc = MutableLiveData<CharSequence>()
    var shareImageUrl = MutableLiveData<String>()
    /**
     * A SingleLiveEvent that is triggered through call() and carries no meaningful value.
     */
    val showShareDialog = SingleLiveEvent<Boolean>()

    /**
     * The key for the collection status, the column detail, the collection calls and the visit
     * history; when it is unset, an empty string is sent.
     */
    var serviceId = MutableLiveData<String>()

    var itemId = MutableLiveData<String>()

    /**
     * Holds the last known collection state: status 1 means collected, and id is what
     * cancelCollection sends. A missing response is stored as CollectionStatusBean(0, 0).
     */
    var isCollected = MutableLiveData<CollectionStatusBean>()

    /**
     * Set to the loaded column in setDataList; the collection calls and their analytics events
     * read its name, description and image from here.
     */
    val callForTalDialog = SingleLiveEvent<ColumnBean>()
    /**
     * The column's webUrl, which is copied into the shareurl of every MusicBean built here.
     */
    var shareUrl = MutableLiveData<String>()

    //收藏状态
    var collectionState = MutableLiveData<Boolean>()

    //跳转播放器页面
    val goToMusicPlayer = SingleLiveEvent<Boolean>()

    /**
     * When true, playMusicWithInfo also navigates to the player. A track click sets it back to
     * false only after playing, so the navigation still happens once.
     */
    var is100MusicMore = SingleLiveEvent<Boolean>()

    var musicName = MutableLiveData<String>()
    /**
     * Only written by setMusicInfo, from the current track's retentionB.
     */
    private var imageMusicUrl = MutableLiveData<String>()
    var composerName = MutableLiveData<String>()

    val changeViewState = SingleLiveEvent<Boolean>()

    //是否购买
    var purchasedState = MutableLiveData<String>("0")

    /**
     * The product id from the column detail. getDataQueryType prefers it over columnId when it is
     * non-empty.
     */
    var productId = MutableLiveData<String>()

    /**
     * The column being shown. getDataQueryType overwrites its price with the queried price, which
     * the order bean and the more page then use.
     */
    var mColumnBean = MutableLiveData<ColumnBean>()

    /**
     * Emits the same column as callForTalDialog, set at the same point in setDataList.
     */
    val callForUpdateDialog = SingleLiveEvent<ColumnBean>()

    var isPlaying = MutableLiveData<Boolean>()


    var isShowLoading = MutableLiveData<Boolean>()
    /**
     * The buy button label. It starts as the plain buy text, and the price query replaces it with
     * the bought text or a price-prefixed label.
     */
    var price = MutableLiveData<String>()


    /**
     * One ClassicalListItem2ViewModel per group in the column's dataList. setDataList only appends
     * to it, and the download, play and highlight loops walk it in order.
     */
    val observableList = ObservableArrayList<ClassicalListItem2ViewModel>()

    /**
     * The first card returned by getPayCardInfoData. It is passed into the order bean.
     */
    var mHuiYuanData: SingleLiveEvent<HuiYuanData> = SingleLiveEvent()
    /**
     * The first rule of that card, set just before the order bean is built, which dereferences it
     * with !!.
     */
    var mRule: Rule? = null

    /**
     * Emits the bean for the order confirmation screen once a card and a rule exist.
     */
    val gotoNewSureOrder: SingleLiveEvent<NewPayParagramBean> = SingleLiveEvent()


    /**
     * Both bindings use the same variable id and differ only in layout, so the view chooses the
     * orientation just by picking one of them.
     */
    val itemBindingHorizontal: ItemBinding<ClassicalListItem2ViewModel> =
        ItemBinding.of<ClassicalListItem2ViewModel>(
            39,
            R.layout.item_classical_100_music
        )

    //竖向
    val itemBindingVertical: ItemBinding<ClassicalListItem2ViewModel> =
        ItemBinding.of<ClassicalListItem2ViewModel>(
            39,
            R.layout.item_classical_100_music_vertical
        )

    /**
     * Created on the first request and shared by every call in this view model.
     */
    private val homeRepository: AppDataRepository by lazy {
        AppDataRepository()
    }


    init {

        // The default label shown until the price query answers.
        price.value = "立即购买"
    }

    /**
     * Copies the current track's name and retentionB from the player; both become null when no
     * track is loaded.
     */
    fun setMusicInfo() {
        musicName.value = NcpaMusicPlayerManager.getInstance().musicInfo?.musicName
        imageMusicUrl.value = NcpaMusicPlayerManager.getInstance().musicInfo?.retentionB
    }


    //返回
    var finishClick: BindingCommand<Boolean> = BindingCommand(BindingAction { finish() })

    //分享
    var shareClick: BindingCommand<Boolean> = BindingCommand(BindingAction {
        showShareDialog.call()

    })

    //查看更多
    var lookMoreClick: BindingCommand<Boolean> = BindingCommand(BindingAction {
        // Opens the more page with the column and the current purchase state as serializable
        // extras.
        ARouter.getInstance().build("/base/Classical100MusicMoreActivity")
            .withSerializable("bean", mColumnBean.value)
            .withSerializable("purchasedState", purchasedState.value)
            .navigation()
    })

    //添加收藏
    var addCollectionClick: BindingCommand<Boolean> = BindingCommand(BindingAction {
        // Collection toggles only once judgeIsBindPhone has confirmed the bound phone.
        judgeIsBindPhone(bindMethod = { handleCollection() })
    })

    /**
     * Requires a non-empty SP_USER_UUID, then a bought column. It builds one MusicBean per track
     * across all groups in list order and requests a play URL for each.
     */
    var downloadClick: BindingCommand<Boolean> = BindingCommand(BindingAction {
        //下载
        if (TextUtils.isEmpty(SPUtils.getString(ConstantUtils.SP_USER_UUID))) {
            showToast("请先登录")
            ARouter.getInstance().build("/base/URL_LoginSmsActivity").navigation()

        } else {
            if ("1" == purchasedState.value) {
                val musicBeanlist: MutableList<MusicBean> = ArrayList()
                for (item in observableList) {
                    for (model in item.list) {
                        val musicBean = MusicBean()
                        // musicId, pageid and origialVideoId all carry the same track id.
                        musicBean.musicId = model.data.origialVideoId
                        musicBean.pageid = model.data.origialVideoId
                        musicBean.origialVideoId = model.data.origialVideoId
                        musicBean.retentionB = ""
                        musicBean.musicName = model.data.title
                        musicBean.duration = model.data.duration
                        musicBean.composerName = ""
                        musicBean.shareurl = shareUrl.value ?: ""
                        // Always true here, since this branch only runs when purchasedState is
                        // "1".
                        musicBean.hasCopyrightProtection = (purchasedState.value == "1")
                        musicBean.musicType = 1
                        musicBeanlist.add(musicBean)
                    }
                }

                // shared between all requests so the hint is only shown once
                var isShowToast = false
                // The flag is passed by value each time a call is made, so only calls made after
                // some callback has already run pass true. isFirstToast is true only for index 0.
                for (i in musicBeanlist.indices) {
                    // getOrNull never yields null here, because i comes from
                    // musicBeanlist.indices.
                    NcpaMusicPlayerManager.getInstance().getMusicPlayUrl(
                        musicBeanlist.getOrNull(i),
                        isShowToast = isShowToast,
                        isFirstToast = (i == 0),
                        callBack = { isShowToast = true }
                    )

                }
            } else {
                showToast("请购买后下载")
            }
        }


    })

    var buyClick: BindingCommand<Boolean> = BindingCommand(BindingAction {
        // Without login the click is only reported; once the phone is bound a bought column is
        // refused, otherwise its card info is fetched.
        judgeIsBindPhone(BuyClickTrackCall(this), BuyClickPurchaseCall(this))


    })

    //去音乐播放器页面
    var gotoMusicPlayClick: BindingCommand<Boolean> = BindingCommand(BindingAction {
        // A null musicInfo means the player has no track, so a toast is shown instead of
        // navigating.
        if (NcpaMusicPlayerManager.getInstance().musicInfo == null) {
            showToast("请先选择您要播放的曲目")
        } else {
            goToMusicPlayer.call()
        }
    })

    //播放
    var playOnClick: BindingCommand<Boolean> = BindingCommand(BindingAction {
        NcpaMusicPlayerManager.getInstance().playOrPause()
    })

    //操作
    var nextOnClick: BindingCommand<Boolean> = BindingCommand(BindingAction {
        NcpaMusicPlayerManager.getInstance().playNext()
    })


    /**
     * 处理收藏逻辑
     */
    fun handleCollection() {
        //先获取收藏状态
        viewModelScope.callForApiRequestGuoTai<CollectionStatusBean> {
            // The status is read from the server first, so the toggle follows the server's state
            // rather than a possibly stale isCollected.
            sendRequestApiGuoTai {
                homeRepository.getCollectionStatus("14", serviceId.value ?: "")
            }
            startNetworkRequest {
                showDialog()
            }
            loadDataSuccess { t, _ ->
                if (t == null) {
                    isCollected.value = CollectionStatusBean(0, 0)
                } else {
                    isCollected.value = t
                }
                // Status 1 leads to a cancel; every other status, including 0, leads to an add.
                if (isCollected.value != null && 1 == isCollected.value?.status){
                    cancelCollection()
                }else{
                    addCollection()
                }
            }
            // Failures are ignored here, but endNetworkRequest still dismisses the dialog.
            loadDataFailure { _, _, _ -> }
            endNetworkRequest {
                dismissDialog()
            }
        }
    }

    /**
     * Clears every row's flags, then marks as selected and playing only the rows whose
     * origialVideoId equals the player's current musicId. With no current track, all rows stay
     * false.
     */
    fun changeViewState() {
        for (item in observableList) {
            for (model in item.list) {
                model.isSelectedPlay.value = false
                model.isPlaying.value = false
                if (model.data.origialVideoId == NcpaMusicPlayerManager.getInstance()?.musicInfo?.musicId) {
                    model.isSelectedPlay.value = true
                    model.isPlaying.value = true
                }
            }
        }

    }

    /**
     * 取消收藏
     */
    private fun cancelCollection() {
        //取消收藏
        viewModelScope.callForApiRequestGuoTai<Any> {
            sendRequestApiGuoTai {
                // Sends the id from the status read that handleCollection has just stored.
                homeRepository.cancleCollection(isCollected.value?.id.toString())
            }
            startNetworkRequest {
                showDialog()
            }
            loadDataSuccess { _, _ ->
                val atmMap = HashMap<String, String>()
                atmMap["v_n"] = callForTalDialog.value?.columnName ?: ""
                atmMap["v_id"] = serviceId.value ?: ""
                atmMap["bt_fav"] = "0"
                val atmEvent = ATMEvent()
                atmEvent.setEventArgs(atmMap)
                atmEvent.setEventCode("910001")
                AtmManager.getInstance().uploadCommonEvent(atmEvent)
                showToast("取消成功")
                // Resets the local state to not collected with id 0.
                isCollected.value = CollectionStatusBean(0, 0)
            }
            loadDataFailure { _, _, _ -> }
            endNetworkRequest {
                dismissDialog()
            }
        }
    }


    /**
     * 收藏
     */
    fun addCollection() {
        //添加收藏
        viewModelScope.callForApiRequestGuoTai<CollectionStatusBean> {
            sendRequestApiGuoTai {
                // Sends the same "14" type used by the status reads, along with the column's name,
                // description, image and share URL.
                homeRepository.addCollectionGlobal(
                    "14", serviceId.value ?: "",
                    callForTalDialog.value?.columnName ?: "",
                    callForTalDialog.value?.columnDesc ?: "",
                    callForTalDialog.value?.imgUrl ?: "",
                    shareUrl.value ?: ""
                )
            }
            startNetworkRequest {
                showDialog()

            }
            loadDataSuccess { t, _ ->
                showToast("收藏成功")
                // Sets status 1 on the returned bean before storing it, so isCollected reads as
                // collected.
                t?.status = 1
                if (t == null) {
                    isCollected.value = CollectionStatusBean(0, 0)
                } else {
                    isCollected.value = t
                }

                val atmMap = HashMap<String, String>()
                atmMap["v_id"] = serviceId.value ?: ""
                atmMap["v_n"] = callForTalDialog.value?.columnName ?: ""
                atmMap["bt_fav"] = "1"
                val atmEvent = ATMEvent()
                atmEvent.setEventArgs(atmMap)
                atmEvent.setEventCode("910001")
                AtmManager.getInstance().uploadCommonEvent(atmEvent)

            }
            loadDataFailure { _, _, _ -> }
            endNetworkRequest {
                dismissDialog()
            }
        }
    }


    /**
     * 获取购买新数据
     */
    fun getBuyNewData() {

        // The collection status is read only when a user uuid is stored; a logged-out user sees
        // the default state.
        if (!TextUtils.isEmpty(SPUtils.getString(ConstantUtils.SP_USER_UUID))) {
            //获取收藏状态 1是已收藏，0是未收藏
            viewModelScope.callForApiRequestGuoTai<CollectionStatusBean> {
                sendRequestApiGuoTai {
                    homeRepository.getCollectionStatus("14", serviceId.value ?: "")
                }
                // The status read shows no loading dialog, because its start and end blocks are
                // empty.
                startNetworkRequest { }

                loadDataSuccess { t, _ ->
                    if (t == null) {
                        isCollected.value = CollectionStatusBean(0, 0)
                    } else {
                        isCollected.value = t
                    }

                }
                loadDataFailure { _, _, _ -> }
                endNetworkRequest { }
            }
        }
        //获取数据
        viewModelScope.callForApiRequest<ColumnBean> {
            // Unlike getData, this refreshes only productId, mColumnBean, the title and shareUrl.
            // It neither queries the price nor rebuilds the list.
            sendRequestApi {
                homeRepository.getColumnInfoDetalis(serviceId.value ?: "")
            }
            startNetworkRequest {
                showDialog()
            }
            loadDataSuccess { t, _ ->
                if (t != null) {
                    productId.value = t.productId
                    mColumnBean.value = t
                    uiTitle.value = t.columnName
                    shareUrl.value = t.webUrl

                }

            }
            loadDataFailure { _, _, _ -> }
            // Only a network error sets netIsError; other failures are ignored.
            loadNetErrorFailure { _, _, _ ->
                netIsError.value = true
            }
            endNetworkRequest {
                dismissDialog()
            }
        }
    }


    /**
     * 获取数据
     */
    fun getData() {
        // Performs the same optional status read as getBuyNewData.
        if (!TextUtils.isEmpty(SPUtils.getString(ConstantUtils.SP_USER_UUID))) {
            //获取收藏状态 1是已收藏，0是未收藏
            viewModelScope.callForApiRequestGuoTai<CollectionStatusBean> {
                sendRequestApiGuoTai {
                    homeRepository.getCollectionStatus("14", serviceId.value ?: "")
                }
                startNetworkRequest { }

                loadDataSuccess { t, _ ->
                    if (t == null) {
                        isCollected.value = CollectionStatusBean(0, 0)
                    } else {
                        isCollected.value = t
                    }

                }
                loadDataFailure { _, _, _ -> }
                endNetworkRequest { }
            }
        }
        //获取数据
        viewModelScope.callForApiRequest<ColumnBean> {
            sendRequestApi {
                homeRepository.getColumnInfoDetalis(serviceId.value ?: "")
            }
            startNetworkRequest {
                showDialog()
            }
            loadDataSuccess { t, _ ->
                if (t != null) {
                    // productId must be set before getDataQueryType, which reads it.
                    productId.value = t.productId
                    getDataQueryType(t)
                }

            }
            loadDataFailure { _, _, _ -> }
            loadNetErrorFailure { _, _, _ ->
                netIsError.value = true
            }
            endNetworkRequest {
                dismissDialog()
            }
        }
    }

    /***
     * 查询状态
     */
    private fun getDataQueryType(data: ColumnBean) {

        // The same timestamp is both signed and sent in the header.
        val timestamp = System.currentTimeMillis()
        val sign = getSignString(timestamp.toString(), ConstantUtils.HUIYUAN_SERCET)

        val commandHeader =
            CommandHeader(
                ConstantUtils.HUIYUAN_APPID,
                sign ?: "",
                timestamp
            )

        // Taken from SP_USER_UUID; a null or empty value becomes "".
        var phoneNum = SPUtils.getString(ConstantUtils.SP_USER_UUID)
        if (TextUtils.isEmpty(phoneNum)) {
            phoneNum = ""
        }
        // getData sets productId just before calling this method. An empty or missing id falls
        // back to the column id.
        val productNumStr =
            if (!productId.value.isNullOrEmpty()) productId.value.toString() else data.columnId


        // The body is serialized with Gson and posted as a UTF-8 JSON RequestBody.
        val paramData = ParamsQueryPayData(
            productNumStr, phoneNum!!, 5,
            ConstantUtils.HUIYUAN_PRODUCTID, NewCommonUtil.getIPAddress(true), "1"
        )
        val paramsQueryPayCommons = PayQueryTypeCommon(
            commandHeader, paramData, ConstantUtils.HUIYUAN_TOKEN
        )
        val jsonStrQueryPayCommons = Gson().toJson(paramsQueryPayCommons)

        val mediaTypeQueryPayCommons: MediaType? =
            "application/json; charset=UTF-8".toMediaTypeOrNull()
        val bodyQueryPayCommons: RequestBody =
            RequestBody.create(mediaTypeQueryPayCommons, jsonStrQueryPayCommons)

        // The column is published only when this query succeeds, so a failed query leaves the
        // title, the price and the list unset.
        viewModelScope.callAuthForApiRequest<QueryOrderStatus> {
            sendRequestApi {
                homeRepository.getQueryPriceData(bodyQueryPayCommons)
            }
            startNetworkRequest {
                showDialog()
            }
            loadDataSuccess { t, _ ->
                dataIsEmpty.value = false
                mColumnBean.value = data
                uiTitle.value = data.columnName
                shareUrl.value = data.webUrl
                // Replaces the column's price with the queried one, which getPayCardInfoData later
                // puts into the order bean.
                mColumnBean.value?.price = t?.price
                // Stores the bought flag in MMKV under SAVE_CHENLI_CACHE_KEY, as true or false on
                // every success.
                val mmkv = MMKV.defaultMMKV()
                if (t?.isBuy == true) {
                    price.value = "已购买"
                    mmkv?.encode(ConstantUtils.SAVE_CHENLI_CACHE_KEY, true)
                    purchasedState.value = "1"
                } else {
                    purchasedState.value = "0"
                    // For example, a price of "99" gives "￥99 | 立即购买", and a null price keeps the
                    // plain label.
                    price.value = t?.price?.let { "￥$it | 立即购买" } ?: "立即购买"
                    mmkv?.encode(ConstantUtils.SAVE_CHENLI_CACHE_KEY, false)
                }

                // Every successful query records a visit history entry for this column under the
                // COLUMN list key.
                val historyBean = HistorNormalBean(
                    serviceId.value ?: "", data.columnName, data.imgUrl, data.webUrl
                )
                VisitHistoryManager.addVisitHistoryBean(
                    "VisitHistoryCOLUMNlist",
                    historyBean
                )
                // The rows are built here, after the purchase state is known, so the rows read the
                // right purchasedState when clicked.
                setDataList(data)
            }
            loadDataFailure { _, _, _ -> }
            loadNetErrorFailure { _, _, _ -> }
            endNetworkRequest {
                dismissDialog()
            }
        }
    }

    /**
     * Publishes the column to the dialog events and image, share and description fields, then
     * appends one group row per entry in data.dataList. Calling it twice appends the groups again.
     */
    fun setDataList(data: ColumnBean) {
        callForTalDialog.value = data
        callForUpdateDialog.value = data
        uiImageUrl.value = data.imgUrl
        briefImageUrl.value = data.ext.beirfImg_pc
        shareTitle.value = data.share.title
        shareDesc.value = data.share.description
        shareImageUrl.value = data.share.imgUrl
        // map is used only for its side effects; its result is discarded.
        data.dataList.map {
            // Numbering restarts at 1 in each group. Position 3 gives "03", and position 12 gives
            // "12".
            var index = 1
            for (item in it.dataList){
                item.position = index++
                if (item.position < 10){
                    item.positionText = "0" + item.position.toString()
                }else{
                    item.positionText = item.position.toString()
                }
            }
            // Each track row receives its group's track count as size.
            observableList.add(
                ClassicalListItem2ViewModel(this@Classical100MusicViewModel,
                    it.dataList.map { item ->
                        ClassicalListItem3ViewModel(
                            this@Classical100MusicViewModel,
                            item, it.dataList.size
                        )
                    },
                    it.topImage, it.topTitle, it.topShortTitle
                )
            )
        }

        // Html.fromHtml parses the HTML markup, and toString keeps only the text.
        uiDesc.value = Html.fromHtml(data.columnDesc).toString()
    }

    /***
     * 获取支付后的卡信息
     */
    fun getPayCardInfoData(productId: String?) {
        // Builds a signed request in the same way as getDataQueryType. productId must be non-null,
        // because the !! below throws otherwise.
        val phoneNumTemp = SPUtils.getString(ConstantUtils.SP_USER_UUID)
        val timestamp = System.currentTimeMillis()
        val sign = getSignString(timestamp.toString(), ConstantUtils.HUIYUAN_SERCET)

        val commandHeader =
            CommandHeader(
                ConstantUtils.HUIYUAN_APPID,
                sign ?: "",
                timestamp
            )

        // The stored uuid must be non-null for the !!; an empty value stays "".
        val phoneNum =
            if (phoneNumTemp!!.isEmpty()) "" else phoneNumTemp
        val paramData = ParamsPayVmsData(
            ConstantUtils.HUIYUAN_PRODUCTID,
            phoneNum, "", "", productId!!
        )
        val paramsPayVmsCommon = PayCardInfoTypeCommon(
            commandHeader, paramData, ConstantUtils.HUIYUAN_TOKEN
        )
        val jsonStrGetPayCardInfoCommon = Gson().toJson(paramsPayVmsCommon)
        val mediaTypeGetPayCardInfoCommon: MediaType? =
            "application/json; charset=UTF-8".toMediaTypeOrNull()
        val bodyPayVmsCommon: RequestBody =
            RequestBody.create(mediaTypeGetPayCardInfoCommon, jsonStrGetPayCardInfoCommon)

        // Only the first card and its first rule are used. An empty card list or an empty rule
        // list emits nothing, so no order screen opens.
        viewModelScope.callAuthForApiRequest<ArrayList<HuiYuanData>> {
            sendRequestApi {
                homeRepository.getPayCardInfoData(bodyPayVmsCommon)
            }
            startNetworkRequest {
                showDialog()
            }
            loadDataSuccess { t, _ ->
                if (!t.isNullOrEmpty()) {
                    mHuiYuanData.value = t[0]
                    if (t[0].ruleList.isNotEmpty()) {
                        mRule = t[0].ruleList[0]
                        //弹出选项
                        val olderList: ArrayList<PayGoodsBean> = ArrayList()
                        val phone = SPUtils.getString(ConstantUtils.SP_USER_PHONE)
                        // A single goods line is built from the column's price, name and image,
                        // with "" standing in for any missing value.
                        olderList.add(
                            PayGoodsBean(
                                mColumnBean.value?.price ?: "",
                                mColumnBean.value?.columnName ?: "",
                                mColumnBean.value?.imgUrl ?: ""
                            )
                        )
                        // The phone is read from SP_USER_PHONE and turned into a string by
                        // concatenation.
                        val newPayBean = NewPayParagramBean(
                            mColumnBean.value?.price ?: "", 1, "" + phone,
                            "购买账号", mHuiYuanData.value!!, mRule!!, olderList
                        )
                        gotoNewSureOrder.value = newPayBean
                    }
                }
            }
            loadDataFailure { _, _, _ -> }
            loadNetErrorFailure { _, _, _ -> }
            endNetworkRequest {
                dismissDialog()
            }
        }
    }

    /**
     * isBuy is passed through as the bean's buy value, "1" or "2" from the track click. The
     * description joins the English title and the brief with a blank line, so "Title" and "Brief"
     * become "Title\n\nBrief".
     */
    fun playColumnistMusic(data: Data100Brief, isBuy: String) {
        val musicBean = MusicBean()
        musicBean.musicId = data.origialVideoId
        musicBean.pageid = data.origialVideoId
        musicBean.origialVideoId = data.origialVideoId
        musicBean.retentionB = ""
        musicBean.musicName = data.title
        musicBean.duration = data.duration
        musicBean.audition = data.isAudition
        musicBean.buy = isBuy
        musicBean.musicType = 1
        musicBean.composerName = ""
        musicBean.shareurl = shareUrl.value ?: ""
        musicBean.hasCopyrightProtection = (purchasedState.value == "1")
        // sourceType and musicType are fixed values for every track started from this screen.
        musicBean.sourceType = 5
        musicBean.musicDesc = data.titleEnglish + "\n\n" + data.brief
        playMusicWithInfo(musicBean)
    }

    /**
     * Adds the track and starts it, then highlights only the rows with a matching origialVideoId,
     * in the same way as changeViewState.
     */
    private fun playMusicWithInfo(musicBean: MusicBean) {
        NcpaMusicPlayerManager.getInstance().addMusic(musicBean)
        NcpaMusicPlayerManager.getInstance()
            .player(musicBean, -2)
        for (item in observableList) {
            for (model in item.list) {
                model.isSelectedPlay.value = false
                model.isPlaying.value = false
                if (model.data.origialVideoId == musicBean.origialVideoId) {
                    model.isSelectedPlay.value = true
                    model.isPlaying.value = true
                }
            }
        }
        //如果操作列表
        if (is100MusicMore.value == true) {
            goToMusicPlayer.call()
        }
    }

    /**
     * Builds beans the same way as downloadClick, but for one group's tracks. It replaces the
     * player queue with them and plays the first; an empty list changes nothing.
     */
    fun addAllMusicInPlayList(list: List<ClassicalListItem3ViewModel>) {
        val musicBeanList: MutableList<MusicBean> = ArrayList()
        for (model in list) {
            val musicBean = MusicBean()
            musicBean.musicId = model.data.origialVideoId
            musicBean.pageid = model.data.origialVideoId
            musicBean.origialVideoId = model.data.origialVideoId
            musicBean.retentionB = ""
            musicBean.musicName = model.data.title
            musicBean.duration = model.data.duration
            musicBean.composerName = ""
            musicBean.shareurl = shareUrl.value ?: ""
            musicBean.hasCopyrightProtection = (purchasedState.value == "1")
            musicBean.musicType = 1
            musicBeanList.add(musicBean)
        }
        //添加音乐包内所有歌曲到播放列表
        if (musicBeanList.isNotEmpty()) {
            // The queue is emptied first, so afterwards it holds only this group's tracks.
            NcpaMusicPlayerManager.getInstance().removeAllMusic(true, ConstantUtils.PALY_KEY ?: "")
            NcpaMusicPlayerManager.getInstance().addMusic(musicBeanList)
            playMusicWithInfo(musicBeanList[0])
            showToast("音乐包内曲目已全部加入播放队列")
        }
    }


    /**
     * One group row. setDataList passes topImage as imageUrl, topTitle as name and topShortTitle
     * as itemId.
     */
    class ClassicalListItem2ViewModel(
        parent: KmBaseViewModel,
        val list: List<ClassicalListItem3ViewModel>, val imageUrl: String,
        val name: String, val itemId: String
    ) : KmItemViewModel<KmBaseViewModel>(parent) {
        //曲目列表的条目加载器
        val itemBindingMusicItemList: ItemBinding<ClassicalListItem3ViewModel> =
            ItemBinding.of<ClassicalListItem3ViewModel>(
                39,
                R.layout.item_10_music_list
            )

        /**
         * Two fifths of the screen width in integer math: a width of 1080 gives 2160 / 5 = 432.
         */
        var with80: Int = ViewUtils.getScreenWidth(parent.getApplication()) * 2 / 5

        var itemClick: BindingCommand<Boolean> = BindingCommand(ClassicalListItem2ItemClick(parent, this))
    }

    /**
     * One track row. size is the number of tracks in its group, and data supplies the id that the
     * highlight loops compare.
     */
    class ClassicalListItem3ViewModel(
        parent: KmBaseViewModel, val data: Data100Brief, val size: Int
    ) : KmItemViewModel<KmBaseViewModel>(parent) {

        /**
         * Both flags start false and are set only by the parent's highlight loops.
         */
        var isSelectedPlay = MutableLiveData(false)

        var isPlaying = MutableLiveData(false)

        /**
         * Tracks whose isAudition is "试听" play for anyone, with a buy value of "1" when the column
         * is bought and "2" otherwise. Other tracks play only when purchasedState is "1";
         * otherwise a toast asks the user to buy.
         */
        var itemClick: BindingCommand<Boolean> = BindingCommand(BindingAction {
            //点击播放 试听/收费  不能收听
            if ("试听" == data.isAudition) {//试听
                var isBuy = "1"
                // The parent must be a Classical100MusicViewModel, or this cast throws a
                // ClassCastException.
                if ("1" != (parent as Classical100MusicViewModel).purchasedState.value) {
                    isBuy = "2"
                }
                parent.playColumnistMusic(data, isBuy)
                if (parent.is100MusicMore.value == true) {
                    parent.is100MusicMore.value = false
                }
            } else {//是否购买
                if ("1" != (parent as Classical100MusicViewModel).purchasedState.value) { //未购买
                    showToast("请购买后收听")
                } else {//购买
                    parent.playColumnistMusic(data, "1")
                    if (parent.is100MusicMore.value == true) {
                        parent.is100MusicMore.value = false
                    }
                }
            }
        })

    }

}
