/*
 * Backs the full music library screen: it loads the category grid, pages the track list for the
 * chosen category or composer, caches composers by initial letter, and drives the play/buy button
 * from the member's full-library status. Requests are built as signed JSON bodies, sent through
 * AppDataRepository inside the request DSL, and their results land in observable lists and
 * LiveData fields that layouts bind to through the ItemBinding fields and BindingCommand handlers.
 * Paging state (rStartNo, rEndNo, musicCategoryId, composerId) is shared by both track list
 * requests, so each entry point sets it before calling getData. serviceState starts at "3" and is
 * moved to "1" or "2" by initUserService or getQueryPriceData, and nowbuyClick branches on it. The
 * music held in showActionDialog is the target of the collection, cart, buy and download actions.
 */
package com.garlenia.chncpa.ui.main.viewmodel

import android.app.Application
import android.os.Build
import android.text.TextUtils
import androidx.databinding.ObservableArrayList
import androidx.lifecycle.MutableLiveData
import com.alibaba.android.arouter.launcher.ARouter
import com.aliyun.atm.analytics.ATMEvent
import com.garlenia.chncpa.BR
import com.garlenia.chncpa.R
import com.garlenia.chncpa.ui.main.activity.AllMusicActivity
import com.google.gson.Gson
import com.km.kmbaselib.atm.AtmManager
import com.km.kmbaselib.base.binding.commend.BindingAction
import com.km.kmbaselib.base.binding.commend.BindingCommand
import com.km.kmbaselib.base.binding.commend.BindingConsumer
import com.km.kmbaselib.base.viewmodel.KmBaseViewModel
import com.km.kmbaselib.business.bean.CollectionStatusBean
import com.km.kmbaselib.business.bean.ComposerBean
import com.km.kmbaselib.business.bean.ComposerListBean
import com.km.kmbaselib.business.bean.DataListBean
import com.km.kmbaselib.business.bean.MusicCategoryBean
import com.km.kmbaselib.business.bean.MusicServiceBean
import com.km.kmbaselib.business.bean.NewDataListBean
import com.km.kmbaselib.business.bean.NewPayParagramBean
import com.km.kmbaselib.business.bean.OrderBean
import com.km.kmbaselib.business.bean.PayGoodsBean
import com.km.kmbaselib.business.bean.UserGiftMusicBean
import com.km.kmbaselib.business.bean.requset.CommandHeader
import com.km.kmbaselib.business.bean.requset.HuiYuanData
import com.km.kmbaselib.business.bean.requset.MemberPayCardsRelationResp
import com.km.kmbaselib.business.bean.requset.MemeberInfoDto
import com.km.kmbaselib.business.bean.requset.ParamsMusicData
import com.km.kmbaselib.business.bean.requset.ParamsPayCardInfoData
import com.km.kmbaselib.business.bean.requset.ParamsPayVmsData
import com.km.kmbaselib.business.bean.requset.ParamsQueryPayData
import com.km.kmbaselib.business.bean.requset.ParamsRecommendData
import com.km.kmbaselib.business.bean.requset.PayCardInfoCommon
import com.km.kmbaselib.business.bean.requset.PayCardInfoTypeCommon
import com.km.kmbaselib.business.bean.requset.PayQueryTypeCommon
import com.km.kmbaselib.business.bean.requset.QuanQuKuData
import com.km.kmbaselib.business.bean.requset.QueryOrderStatus
import com.km.kmbaselib.business.bean.requset.RecommendDataCommon
import com.km.kmbaselib.business.bean.requset.RequestCommon
import com.km.kmbaselib.business.bean.requset.Rule
import com.km.kmbaselib.business.network.AppDataRepository
import com.km.kmbaselib.business.network.newa.NewCommonUtil
import com.km.kmbaselib.ext.callAuthForApiRequest
import com.km.kmbaselib.ext.callForApiRequest
import com.km.kmbaselib.ext.callForApiRequestGuoTai
import com.km.kmbaselib.ext.showToast
import com.km.kmbaselib.musicplayer.NcpaMusicPlayerManager
import com.km.kmbaselib.player.MusicBean
import com.km.kmbaselib.player.RequestVDN
import com.km.kmbaselib.rxbus.event.SingleLiveEvent
import com.km.kmbaselib.utils.ConstantUtils
import com.km.kmbaselib.utils.MyLogger
import com.km.kmbaselib.utils.SPUtils
import com.scwang.smart.refresh.layout.SmartRefreshLayout
import com.tencent.mmkv.MMKV
import kotlin.text.Regex
import me.tatarka.bindingcollectionadapter2.ItemBinding
import okhttp3.MediaType
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.RequestBody

/**
 * The init block sits at the end of the class body, so every property above it is already
 * initialized when it starts the membership request.
 */
class AllMusicViewModel(application: Application) : KmBaseViewModel(application) {
    /**
     * First rule of the pay card returned by getPayCardInfoData; it is passed on to the order
     * screen together with that card.
     */
    var mRule: Rule? = null
    /**
     * Set only through setmActivty.
     */
    var mallMusicActivity: AllMusicActivity? = null
    @JvmField
    var rStartNo = 0
    var keyboardShow: MutableLiveData<Boolean> = MutableLiveData<Boolean>()
    /**
     * Collection status of the music in the action dialog, filled by moreClick and
     * handleCollection and updated locally by cancleCollection and addCollection.
     */
    val isCollected = MutableLiveData<CollectionStatusBean>()

    //排序列表
    val observableListSort = ObservableArrayList<SortItemViewModel>()
    /**
     * Binds each sort item to item_sort through the mItemViewModel variable.
     */
    val itemBindingSort = ItemBinding.of<SortItemViewModel>(BR.mItemViewModel, R.layout.item_sort)
    /**
     * Labels of the sort bar: "全部", the 26 letters A to Z, then "其他", 28 in all; init passes each
     * label with its index to SortItemViewModel.
     */
    var mList = arrayOf("全部", "A", "B", "C", "D", "E", "F", "G", "H", "I", "J", "K", "L", "M", "N", "O", "P", "Q", "R", "S", "T", "U", "V", "W", "X", "Y", "Z", "其他")

    //单曲列表
    val observableList = ObservableArrayList<AllMusicListItemViewModel>()
    /**
     * Binds each track row to item_allmusic_musiclist through the same mItemViewModel variable.
     */
    val itemBinding = ItemBinding.of<AllMusicListItemViewModel>(
        BR.mItemViewModel,
        R.layout.item_allmusic_musiclist,
    )

    //曲库分类列表
    val observableListGrid = ObservableArrayList<MusicClassItemViewModel>()
    val itemBindingGrid =
        ItemBinding.of<MusicClassItemViewModel>(BR.mItemViewModel, R.layout.item_music_class)

    /**
     * Page size: a refresh asks for 0 to 20, and each load-more asks for 20 more past the rows
     * already shown.
     */
    val rPageNo = 20
    /**
     * End offset of the next page, always set together with rStartNo.
     */
    private var rEndNo = 20
    /**
     * Selected category: "-2" is the 推荐 label that getMusicCategoryList adds and "-1" the 全部
     * label; getData sends "-2" with no composer to the recommend endpoint.
     */
    var musicCategoryId = "-2"
    /**
     * Composer filter for getSingleMusicList; cleared whenever a category is picked so the
     * category alone decides the list.
     */
    var composerId = ""

    /**
     * First entry of the service list from getMusicServiceList; its name and id feed the login
     * analytics event and the gift request.
     */
    val mMusicServiceBean = MutableLiveData<MusicServiceBean>()
    val showSendDialog = SingleLiveEvent<MusicServiceBean>()
    val showActionDialog = SingleLiveEvent<MusicBean>()
    /**
     * "3" until the membership check answers, then "1" when the full library is owned and "2" when
     * not; nowbuyClick branches on it.
     */
    val serviceState = MutableLiveData<String>()
    /**
     * Button label kept in step with serviceState: "立即播放" for "1", otherwise "立即购买".
     */
    val btnStr = MutableLiveData<String>()
    val showSecondCategoryListDialog = SingleLiveEvent<MusicCategoryBean>()
    val showShareDialog = SingleLiveEvent<Boolean>()
    val goToMusicPlayer = SingleLiveEvent<Boolean>()
    val sortChange = SingleLiveEvent<String>()
    var keyword = MutableLiveData<String>()
    /**
     * Reads the cached user info JSON from the default MMKV store and parses it as QuanQuKuData;
     * any exception while reading or parsing leaves the result false.
     */
    fun getIsQuanQuku():Boolean{
        var isQuankuAvailable=false
        try {
            val defaultMMKV = MMKV.defaultMMKV()
            val decodeString = defaultMMKV?.decodeString(ConstantUtils.SP_USERINFO)
            val requestData: QuanQuKuData? =
                Gson().fromJson(decodeString, QuanQuKuData::class.java)
            // True only when a record exists and its expiredTime is still in the future, compared
            // in milliseconds with the current clock.
            if (requestData != null&&requestData.expiredTime>System.currentTimeMillis()) {
                isQuankuAvailable=true
            }

        }catch (e:Exception){
        }
        return isQuankuAvailable
    }
    /**
     * Asks the member service which pay cards the user holds and sets serviceState and btnStr from
     * the answer. With isDoOtherAction true it then acts at once (opens the player when owned, or
     * starts the purchase); with false it only fetches the price when the library is not owned.
     * Nothing is sent when no user uuid is stored.
     */
    fun initUserService(isDoOtherAction: Boolean) {
        //获取会员信息，判断是否已购全曲库
        val uuid = SPUtils.getString(ConstantUtils.SP_USER_UUID)
        var sign = ""
        val currentTamp = System.currentTimeMillis()
        // The signature is computed from the same timestamp that goes into the header, so both
        // must come from currentTamp.
        sign = getSignString(currentTamp.toString(), ConstantUtils.HUIYUAN_SERCET)!!

        val header = CommandHeader(ConstantUtils.HUIYUAN_APPID, sign, currentTamp)
        // The uuid is the member key in the request, so the call is made only for a logged-in
        // user.
        if (uuid!!.isNotEmpty()) {
            val dataBody = ParamsPayCardInfoData(
                ConstantUtils.HUIYUAN_PRODUCTID!!,
                uuid,
                Build.MANUFACTURER,
                "8",
                2
            )
            val body = PayCardInfoCommon(
                header,
                dataBody,
                ConstantUtils.HUIYUAN_TOKEN
            )

            // The whole header, data and token object is serialized with Gson and posted as a
            // UTF-8 JSON body.
            val json = Gson().toJson(body)


            val mediaType: MediaType? = "application/json; charset=UTF-8".toMediaTypeOrNull()
            val requestBody = RequestBody.create(mediaType, json)

            callAuthForApiRequest<MemeberInfoDto> {
                sendRequestApi {
                    homeRepository.getMemberInfoData(requestBody)
                }
                startNetworkRequest {
                    showDialog()
                }
                loadDataSuccess { t, resultmessage ->
                    if (t?.memberPayCardsRelationRespList!!.isNotEmpty()) {
                        if (getQuanQuKuData(t!!.memberPayCardsRelationRespList)) {
                            serviceState.value = "1"
                        } else {
                            serviceState.value = "2"
                        }

                        if ("1" == serviceState.value) {
                            btnStr.value = "立即播放"
                        } else {
                            btnStr.value = "立即购买"
                        }
                        // With isDoOtherAction the button press is carried on: "1" opens the
                        // player, anything else goes to the full-library pay card flow.
                        if (isDoOtherAction) {
                            if ("1" == serviceState.value) {
                                btnStr.value = "立即播放"
                                goToMusicPlayer.call()
                            } else {
                                btnStr.value = "立即购买"
                                getPayCardInfoData("" + ConstantUtils.HUIYUAN_QUANKU)
                            }
                        } else {
                            //1:已购全曲库

                            if ("1" != serviceState.value) {
                                //获取产品价格
                                getQueryPriceData()
                            }
                        }
                    } else if (isDoOtherAction) {
                        // Empty card list with an action pending: serviceState still holds its
                        // earlier value, so from the initial "3" this goes to the purchase branch.
                        if ("1" == serviceState.value) {
                            btnStr.value = "立即播放"
                            goToMusicPlayer.call()
                        } else {
                            btnStr.value = "立即购买"
                            getPayCardInfoData("" + ConstantUtils.HUIYUAN_QUANKU)
                        }
                    } else {
                        //获取产品价格
                        getQueryPriceData()
                    }
                }
                loadDataFailure { _, _, _ ->
                }
                endNetworkRequest {
                    dismissDialog()
                }
            }
        }

    }

    /**
     * 获取产品价格接口
     */
    fun getQueryPriceData() {
        // Same signing pattern as initUserService: the current timestamp is signed with the member
        // secret and sent in the CommandHeader.
        var sign = ""
        val currentTamp = System.currentTimeMillis()
        sign =
            getSignString(
                "" + currentTamp,
                ConstantUtils.HUIYUAN_SERCET
            )!!

        val header = CommandHeader(ConstantUtils.HUIYUAN_APPID, sign, currentTamp)


        val phone = SPUtils.getString(ConstantUtils.SP_USER_UUID)
        // Queries the full-library product for the stored uuid, or an empty string when none is
        // stored, together with the device IP address from NewCommonUtil.
        val dataBody = ParamsQueryPayData(
            "" + ConstantUtils.HUIYUAN_QUANKU,
            if (TextUtils.isEmpty(phone)) "" else phone!!,
            3,
            ConstantUtils.HUIYUAN_PRODUCTID,
            NewCommonUtil.getIPAddress(true)
        )
        val body = PayQueryTypeCommon(
            header,
            dataBody,
            ConstantUtils.HUIYUAN_TOKEN
        )

        val json = Gson().toJson(body)


        val mediaType: MediaType? = "application/json; charset=UTF-8".toMediaTypeOrNull()
        val requestBody = RequestBody.create(mediaType, json)

        callAuthForApiRequest<QueryOrderStatus> {
            sendRequestApi {
                homeRepository.getQueryPriceData(requestBody)
            }
            startNetworkRequest {
                showDialog()
            }
            loadDataSuccess { t, resultmessage ->

                if (t!!.isBuy) {
                    // isBuy from the price query overrides any serviceState set earlier, so the
                    // button follows the latest answer.
                    serviceState.value = "1"
                } else {
                    serviceState.value = "2"
                }

                if ("1" == serviceState.value) {
                    btnStr.value = "立即播放"
                } else {
                    btnStr.value = "立即购买"
                }

                // Kept in mTotalPrice so getPayCardInfoData can use this price in place of the
                // rule's own price.
                mTotalPrice.value = t.price
            }
            loadDataFailure { _, _, msg ->
            }
            loadNetErrorFailure { _, _, _ ->
            }
            endNetworkRequest {
                dismissDialog()
            }
        }
    }

    /**
     * 获取会员卡支付信息
     */
    fun getPayCardInfoData(productId: String?) {
        // The whole request is built and sent inside the block passed to judgeIsBindPhone.
        judgeIsBindPhone {
            val phone = SPUtils.getString(ConstantUtils.SP_USER_UUID)
            var sign = ""
            val currentTamp = System.currentTimeMillis()
            sign =
                getSignString(
                    currentTamp.toString(),
                    ConstantUtils.HUIYUAN_SERCET
                )!!

            val header = CommandHeader(ConstantUtils.HUIYUAN_APPID, sign, currentTamp)
            // Carries the product id passed in, which every caller here sets to the full-library
            // id.
            val dataBody = ParamsPayVmsData(
                ConstantUtils.HUIYUAN_PRODUCTID!!,
                if (phone!!.isEmpty()) "" else phone,
                "",
                "",
                productId!!
            )
            val body = PayCardInfoTypeCommon(
                header,
                dataBody,
                ConstantUtils.HUIYUAN_TOKEN
            )

            val json = Gson().toJson(body)

            val mediaType: MediaType? = "application/json; charset=UTF-8".toMediaTypeOrNull()
            val requestBody = RequestBody.create(mediaType, json)

            callAuthForApiRequest<ArrayList<HuiYuanData>> {
                sendRequestApi {
                    homeRepository.getPayCardInfoData(requestBody)
                }
                startNetworkRequest {
                    showDialog("正在跳转...")
                }
                // The card and its first rule go to the order screen as a NewPayParagramBean.
                loadDataSuccess { t, resultmessage ->
                    val card = t?.firstOrNull() ?: return@loadDataSuccess
                    // Only the first card and its first rule are used; an empty response or rule
                    // list leaves the screen without opening the order.
                    mRule = card.ruleList.firstOrNull() ?: return@loadDataSuccess
                    // Price from getQueryPriceData if one arrived, otherwise the rule price as
                    // text; for example a rule price of 30 with no queried price gives "30", used
                    // both as total and as the single goods line.
                    val price = mTotalPrice.value ?: ("" + mRule!!.price)
                    mGotoNewSureOrder.value = NewPayParagramBean(
                        price, 1, "" + SPUtils.getString(ConstantUtils.SP_USER_PHONE), "全曲库购买",
                        card, mRule!!, arrayListOf(PayGoodsBean(price, card.name, ""))
                    )
                }
                loadDataFailure { _, _, msg ->
                }
                loadNetErrorFailure { _, _, _ ->
                }
                endNetworkRequest {
                    dismissDialog()
                }
            }
        }

    }

    /**
     * Scans every card; only the card whose id matches the full-library id counts, and each match
     * overwrites the flag, so the last matching card decides. Example: a matching card that has
     * not expired followed by an expired one gives false.
     */
    fun getQuanQuKuData(memberPayCardsRelationRespList: ArrayList<MemberPayCardsRelationResp>): Boolean {
        var isQuankuAvailable = false
        for (payCardsInfo in memberPayCardsRelationRespList) {
            // The id is turned into text before comparing, so a numeric id 5 is compared as "5".
            if (ConstantUtils.HUIYUAN_QUANKU == "" + (payCardsInfo.payCardInfoId)) {
                if (payCardsInfo.expiredTime > System.currentTimeMillis()) {
                    isQuankuAvailable = true
                } else {
                    isQuankuAvailable = false
                }
            }
        }
        return isQuankuAvailable
    }

    /**
     * Created on first use, which happens after construction because init is the last block in the
     * class.
     */
    private val homeRepository: AppDataRepository by lazy { AppDataRepository.getInstance() }


    var finishClick = BindingCommand<Boolean>(object : BindingAction {
        override fun call() {
            finish()
        }
    })


    /**
     * 跳到搜索页面
     */
    var toSearchClick: BindingCommand<Boolean> = BindingCommand<Boolean>(object : BindingAction {
        // Opens the search screen by its ARouter path.
        override fun call() {
            ARouter.getInstance().build(ConstantUtils.URL_SEARCHACTIVITY).navigation()
        }
    })
    /**
     * Mirrors each text change of the input into keyword.
     */
    var keyTextChanged = BindingCommand(object : BindingConsumer<String> {
        override fun call(t: String) {
            keyword.value = t
        }
    })
    /**
     * Main play/buy button. Logged in: state "3" runs the membership check with follow-up action,
     * "1" plays the shown list, anything else starts the purchase. Logged out: logs an analytics
     * event, shows a toast and opens the SMS login screen.
     */
    var nowbuyClick = BindingCommand<Boolean>(object : BindingAction {
        override fun call() {
            var uuid = SPUtils.getString(ConstantUtils.SP_USER_UUID)
            if (!TextUtils.isEmpty(uuid)) { //已登录
                // "3" means the membership answer has not arrived yet, so it is requested again
                // with isDoOtherAction true to finish the press.
                if ("3" == serviceState.value) {
                    //查看会员信息
                    initUserService(true)
                } else if ("1" == serviceState.value) {
                    val listAll: ArrayList<MusicBean> = ArrayList<MusicBean>()
                    for (models in observableList) {
                        // When the cached user info still grants the full library, each track is
                        // marked bought before being queued.
                        if(getIsQuanQuku()){
                            models.data.buy = "1"
                        }
                        listAll.add(models.data)
                    }

                    // The player queue is replaced only when tracks are shown, and the first one
                    // starts; goToMusicPlayer fires even when the list is empty.
                    if (!listAll.isNullOrEmpty()) {
                        NcpaMusicPlayerManager.getInstance().removeAllMusic(true, ConstantUtils.PALY_KEY ?: "");
                        NcpaMusicPlayerManager.getInstance().addMusic(listAll);
                        NcpaMusicPlayerManager.getInstance().player(listAll.get(0),-2);
                    }

                    goToMusicPlayer.call()
                } else {
                    getPayCardInfoData("" + ConstantUtils.HUIYUAN_QUANKU)
                }
            } else {
                //埋点：用户未登录时曲库页面点击【播放】或【购买】
                var map = HashMap<String, String>()
                // Service name and id may be missing before getMusicServiceList has run, so both
                // fall back to empty strings.
                map["v_n"] = "${mMusicServiceBean.value?.serviceName ?: ""}" //名称
                map["v_id"] = "${mMusicServiceBean.value?.serviceId ?: ""}" //id
                map["bt_shr"] = "0"
                val atmEvent = ATMEvent().apply {
                    eventArgs = map
                    eventCode = "910016"
                }
                AtmManager.getInstance().uploadCommonEvent(atmEvent)
                showToast("请先登录")
                ARouter.getInstance().build("/base/URL_LoginSmsActivity").navigation()
            }

        }
    });
    /**
     * Fetches the service list with type 2, which ends in showSendDialog rather than
     * immediatelyBuy.
     */
    var sendClick = BindingCommand<Boolean>(object : BindingAction {
        override fun call() {
            judgeIsBindPhone {
                getMusicServiceList(2)
            }
        }

    });
    /**
     * Pull-to-refresh: restarts at offset 0 so the success callback replaces the list with the
     * first 20 rows.
     */
    var onRefresh = BindingCommand(object : BindingConsumer<SmartRefreshLayout> {
        override fun call(t: SmartRefreshLayout) {
            rStartNo = 0
            rEndNo = rPageNo
            getData(t)
        }
    })
    /**
     * Load-more: continues from the rows already shown; with 40 rows it asks for 40 to 60, and
     * because rStartNo is not 0 the new rows are appended.
     */
    var onLoadMore = BindingCommand(object : BindingConsumer<SmartRefreshLayout> {
        override fun call(t: SmartRefreshLayout) {
            rStartNo = observableList.size
            rEndNo = observableList.size + rPageNo
            getData(t)
        }
    })
    /**
     * Latest queried full-library price, read directly by getPayCardInfoData.
     */
    var mTotalPrice = SingleLiveEvent<String>()
    var mHuiYuanData = SingleLiveEvent<HuiYuanData>()
    var mGotoNewSureOrder = SingleLiveEvent<NewPayParagramBean>()

    //曲库分类接口
    fun getMusicCategoryList() {
        // Loads the top-level categories into the grid and sets netIsError and dataIsEmpty for the
        // page state.
        callForApiRequest<ArrayList<MusicCategoryBean>> {
            sendRequestApi {
                homeRepository.getNewMusicCategoryList()
            }
            startNetworkRequest {
                showDialog()
            }
            loadDataSuccess { data, resultmessage ->
                observableListGrid.clear()
                // Sum of the track counts of all categories, shown on the 全部 label; counts 5 and 7
                // give "12首".
                var musicCount = 0
                // The two fixed labels are added only when categories arrive: 推荐 is inserted at 0
                // first, then 全部, so the grid reads 全部, 推荐, then the server categories. 推荐 starts
                // selected to match the default musicCategoryId "-2".
                if (!data.isNullOrEmpty()) {
                    for (bean in data) {
                        musicCount += bean.musicCategoryNum
                        observableListGrid.add(
                            MusicClassItemViewModel(
                                this@AllMusicViewModel,
                                bean,
                                bean.musicCategoryId,
                                bean.musicCategoryName,
                                bean.musicCategoryNum.toString() + "首",
                                MutableLiveData(false)
                            )
                        )
                    }
                    //在第一个位置添加推荐标签
                    observableListGrid.add(
                        0, MusicClassItemViewModel(
                            this@AllMusicViewModel,
                            null,
                            "-2",
                            "推荐",
                            "20首",
                            MutableLiveData(true)
                        )
                    )
                    //在第一个位置添加全部标签
                    observableListGrid.add(
                        0, MusicClassItemViewModel(
                            this@AllMusicViewModel,
                            null,
                            "-1",
                            "全部",
                            musicCount.toString() + "首",
                            MutableLiveData(false)
                        )
                    )

                }

                netIsError.value = false
                // An empty response leaves the grid empty, so getData will request the categories
                // again on its next call.
                dataIsEmpty.value = observableListGrid.isEmpty()

            }
            loadDataFailure { _, errorlevel, msg ->
                netIsError.value = true
            }
            endNetworkRequest {
                dismissDialog()
            }
        }

    }

    /**
     * Picks a grid category: one that has second-level categories opens the picker dialog and
     * loads nothing; otherwise it is selected and page 1 of its tracks is loaded.
     */
    fun onclickMusciCategory(
        tempMusicCategoryId: String,
        mMusicCategoryBean: MusicCategoryBean?
    ) {
        // The null-safe call means a null bean, as on the 全部 and 推荐 labels, counts as having no
        // sub-categories.
        if (!mMusicCategoryBean?.secondCategoryList.isNullOrEmpty()) {
            showSecondCategoryListDialog!!.value = mMusicCategoryBean
        } else {
            // Exactly the items whose ownCategoryId equals the picked id are marked selected.
            for (model in observableListGrid) {
                model.isSelected.value = (model.ownCategoryId == tempMusicCategoryId)
            }
            musicCategoryId = tempMusicCategoryId
            composerId = ""
            // Clears the no-more-data flag set by an earlier empty page so load-more works again
            // for the new category; the layout is the one last stored by getData.
            mSmartRefreshLayout00?.setNoMoreData(false)
            rStartNo = 0
            rEndNo = rPageNo
            showDialog("加载中...")
            getData(null)
        }
    }

    /**
     * Last refresh layout passed to getData; list calls made with null still reach it through this
     * field.
     */
    var mSmartRefreshLayout00: SmartRefreshLayout? = null
    /**
     * Reloads page 1 of the current selection with a loading dialog.
     */
    override fun dataRefresh() {
        super.dataRefresh()
        rStartNo = 0
        rEndNo = rPageNo
        showDialog("加载中...")
        getData(null)
    }

    /**
     * Common loader behind every list entry point; callers set the paging fields first. It also
     * fills the category grid and composer cache when they are missing.
     */
    fun getData(mSmartRefreshLayout: SmartRefreshLayout?) {
        if (mSmartRefreshLayout != null) {
            mSmartRefreshLayout00 = mSmartRefreshLayout
        }
        // The category grid is fetched only while it is empty, so refreshes reuse it.
        if (observableListGrid.isEmpty()) {
            getMusicCategoryList()
        }
        // "-2" without a composer uses the recommend endpoint; any other category, or any
        // composer, uses the filtered single-track list.
        if (musicCategoryId.equals("-2") && composerId.isEmpty()) { //如果musicCategoryId为-2，需要获取推荐分类作曲家的单曲列表
            getRecommendMusic(mSmartRefreshLayout)
        } else { //否则查看单个分类或者作曲家下的单曲

            getSingleMusicList(mSmartRefreshLayout)
        }
        // Composers are fetched only while the "composermap" key is absent; getComposerList writes
        // it on success.
        val MMKVInstance = MMKV.defaultMMKV()
        if (MMKVInstance?.containsKey("composermap") == false) {
            getComposerList(null)
        }
    }

    /**
     * Used after a second-level pick: the grid highlights the first-level id while the tracks are
     * loaded for the second-level id; a null id becomes an empty category.
     */
    fun selectMusicClass(tempMusicCategoryId: String?, fristMusicCategoryId: String?) {
        for (model in observableListGrid) {
            model.isSelected.value = (model.ownCategoryId == fristMusicCategoryId)
        }
        // An empty id is not "-2", so getData sends it to getSingleMusicList with no category
        // filter.
        musicCategoryId = tempMusicCategoryId ?: ""
        rStartNo = 0
        rEndNo = rPageNo
        composerId = ""
        showDialog("加载中...")
        getData(null)
    }

    //单曲列表
    fun getSingleMusicList(mSmartRefreshLayout: SmartRefreshLayout?) {
        // The two labels are not real categories, so "-1" and "-2" are both sent as an empty
        // category; "-2" only gets here when a composer is set.
        var requestCategoryId = musicCategoryId;
        if (requestCategoryId.equals("-1") || requestCategoryId.equals("-2")) {
            requestCategoryId = ""
        }
        var sign = ""
        val currentTamp = System.currentTimeMillis()
        sign =
            getSignString(currentTamp.toString(), ConstantUtils.HUIYUAN_SERCET)!!

        val header = CommandHeader(ConstantUtils.HUIYUAN_APPID, sign, currentTamp)


        val token = SPUtils.getString(ConstantUtils.SP_USER_UUID)

        // Positional and named arguments are mixed, so rStartNo and rEndNo must stay in these
        // slots of ParamsMusicData.
        val dataBody = ParamsMusicData(
            if (TextUtils.isEmpty(token)) "" else token!!,
            composerId = composerId,
            musicCategoryId = "" + requestCategoryId,
            rStartNo,
            rEndNo,
            productId = ConstantUtils.HUIYUAN_PRODUCTID,
            source = "8"
        )
        val body = RequestCommon(
            header,
            dataBody,
            ConstantUtils.HUIYUAN_TOKEN
        )

        val json = Gson().toJson(body)
        val mediaType: MediaType? = "application/json; charset=UTF-8".toMediaTypeOrNull()
        val requestBody = RequestBody.create(mediaType, json)

        // Success fills observableList; failure and network error both end the refresh and
        // load-more spinners with the false flag.
        callAuthForApiRequest<NewDataListBean<MusicBean>> {
            sendRequestApi {
                homeRepository.getNewMusicList(requestBody)
            }
            startNetworkRequest {
                showDialog()
            }
            loadDataSuccess { data, resultmessage ->
                if (rStartNo == 0) {
                    // Offset 0 means a first page, so older rows are dropped; later pages are
                    // appended.
                    observableList.clear()
                }

                mSmartRefreshLayout?.finishRefresh()
                mSmartRefreshLayout?.finishLoadMore()
                // A null response or an empty list both count as empty.
                var isEmpty = true
                if (data != null) {
                    if (!data!!.list.isNullOrEmpty()) {
                        isEmpty = false
                    }
                }
                //没有数据时不再加载更多
                if (isEmpty) {
                    // An empty page switches load-more off until onclickMusciCategory resets it.
                    mSmartRefreshLayout?.setNoMoreData(true)
                } else {
                    // Each row gets the composer name, music name, audio number as text and
                    // duration from the track.
                    for (bean in data!!.list) {
                        observableList.add(
                            AllMusicListItemViewModel(
                                this@AllMusicViewModel,
                                bean, bean.composerName, bean.musicName, ""+bean.audioNumber, bean.duration
                            )
                        )
                    }
                }

            }
            loadDataFailure { _, _, _ ->
                mSmartRefreshLayout?.finishRefresh(false)
                mSmartRefreshLayout?.finishLoadMore(false)
            }
            loadNetErrorFailure { _, _, _ ->
                mSmartRefreshLayout?.finishRefresh(false)
                mSmartRefreshLayout?.finishLoadMore(false)
            }
            endNetworkRequest {
                dismissDialog()
            }
        }
    }


    //获取推荐歌曲列表
    fun getRecommendMusic(mSmartRefreshLayout: SmartRefreshLayout?) {
        // An empty uid is sent when no uuid is stored.
        val phone = SPUtils.getString(ConstantUtils.SP_USER_UUID)
        var phoneNumber = if (TextUtils.isEmpty(phone)) "" else phone
        var sign = ""
        val currentTamp = System.currentTimeMillis()
        sign =
            getSignString(currentTamp.toString(), ConstantUtils.HUIYUAN_SERCET)!!

        val header = CommandHeader(ConstantUtils.HUIYUAN_APPID, sign, currentTamp)


        // Uses the same offsets as the filtered list so refresh and load-more behave the same for
        // recommended tracks.
        val dataBody = ParamsRecommendData(
            uid = phoneNumber!!,
            productId = ConstantUtils.HUIYUAN_PRODUCTID,
            startNo = rStartNo,
            endNo = rEndNo
        )
        val body = RecommendDataCommon(
            header,
            dataBody,
            ConstantUtils.HUIYUAN_TOKEN
        )

        val json = Gson().toJson(body)


        val mediaType: MediaType? = "application/json; charset=UTF-8".toMediaTypeOrNull()
        val requestBody = RequestBody.create(mediaType, json)

        callAuthForApiRequest<NewDataListBean<MusicBean>> {
            sendRequestApi {
                homeRepository.getRecommendMusic(requestBody)
            }
            startNetworkRequest {
                showDialog()
            }
            // Same clear, stop-spinner and no-more-data handling as getSingleMusicList.
            loadDataSuccess { data, resultmessage ->
                if (rStartNo == 0) {
                    observableList.clear()
                }
                mSmartRefreshLayout?.finishRefresh()
                mSmartRefreshLayout?.finishLoadMore()
                var isEmpty = true
                if (data != null) {
                    if (!data.list.isNullOrEmpty()) {
                        isEmpty = false
                    }
                }
                //没有数据时不再加载更多
                if (isEmpty) {
                    mSmartRefreshLayout?.setNoMoreData(true)
                } else {
                    for (bean in data!!.list) {
                        observableList.add(
                            AllMusicListItemViewModel(
                                this@AllMusicViewModel,
                                bean, bean.composerName, bean.musicName, ""+bean.audioNumber, bean.duration
                            )
                        )
                    }
                }
            }
            loadDataFailure { _, _, _ ->
                mSmartRefreshLayout?.finishRefresh(false)
                mSmartRefreshLayout?.finishLoadMore(false)
            }
            endNetworkRequest {
                dismissDialog()
            }
        }
    }

    /**
     * Sends the current music service as a gift to the given mobile number; a server message on
     * failure is shown as a toast.
     */
    fun sendSthToSb(mobile: String, giftName: String) {
        callForApiRequestGuoTai<UserGiftMusicBean> {
            sendRequestApiGuoTai {
                homeRepository.userGiftMusic(
                    mobile,
                    giftName,
                    "3",
                    mMusicServiceBean.value?.serviceId ?: ""
                )
            }
            startNetworkRequest {
                showDialog()
            }
            loadDataSuccess { data, resultmessage ->
                if (data != null) {
                    // The order and gift ids from the response are passed on to submitGiftMusic
                    // together with the recipient and name.
                    submitGiftMusic(
                        data.orderId,
                        data.orderNo,
                        mobile,
                        giftName,
                        data.userGiftId,
                        data.userGiftInstanceId
                    )
                }
            }
            loadDataFailure { _, _, msg ->
                if (msg != null) {
                    showToast(msg)
                }
            }
            endNetworkRequest {
                dismissDialog()
            }
        }
    }


    fun submitGiftMusic(
        orderId: String,
        orderNo: String,
        mobile: String,
        giftName: String,
        userGiftId: String,
        userGiftInstanceId: String
    ) {
    }

    //获取曲库服务列表
    fun getMusicServiceList(type: Int) {
        // Takes the first service of the list; type 1 continues to immediatelyBuy, any other type
        // opens the send dialog.
        callForApiRequestGuoTai<DataListBean<MusicServiceBean>>(false) {
            sendRequestApiGuoTai {
                homeRepository.getMusicServiceList("0","1")
            }
            startNetworkRequest {
                showDialog()
            }
            loadDataSuccess { data, resultmessage ->

                if (data != null) {
                    if (!data?.dataList.isNullOrEmpty()) {
                        // Nothing happens when the list is null or empty.
                        mMusicServiceBean.value = data.dataList!!.get(0)
                        if (type == 1) {
                            immediatelyBuy()
                        } else {
                            showSendDialog.value = mMusicServiceBean.value
                        }
                    }
                }
            }
            loadDataFailure { _, _, msg ->
            }
            endNetworkRequest {
                dismissDialog()
            }
        }
    }


    /**
     * Fetches all composers and caches them grouped by initial; key is passed on through
     * sortChange once the cache is written.
     */
    fun getComposerList(key: String?) {
        callForApiRequest<ArrayList<ComposerBean>> {
            sendRequestApi {
                homeRepository.getNewComposerList()
            }
            startNetworkRequest {
                showDialog()
            }
            loadDataSuccess { data, resultmessage ->
                if (data == null) {
                    return@loadDataSuccess
                }
                // A null response returns early, so no cache is written and getData will ask
                // again.
                val MMKVInstance = MMKV.defaultMMKV()

                // The composers are cached under "composermap" grouped by initial, the form the
                // sort letters read back (ComposerListBean). getData relies on that key to skip
                // further fetches.
                MMKVInstance?.encode("composermap", ComposerListBean(HashMap(data.groupBy { it.initials }.mapValues { ArrayList(it.value) })))
                // Fires after the cache is written, so an observer reading "composermap" finds the
                // new data; getData passes null here.
                sortChange.value = key
            }
            loadDataFailure { _, _, _ ->
            }
            endNetworkRequest {
                dismissDialog()
            }
        }
    }


    //更多按钮点击

    fun moreClick(mMusicBean: MusicBean) {
        // Logged-out users get the action dialog at once without a collection status; logged-in
        // users get it only after the status request succeeds.
        if (TextUtils.isEmpty(SPUtils.getString(ConstantUtils.SP_USER_UUID))) {
            showActionDialog.value = mMusicBean
        } else {
            // isCollected is set before the dialog value, so the dialog sees the current status
            // when it opens.
            callForApiRequestGuoTai<CollectionStatusBean> {
                sendRequestApiGuoTai {
                    homeRepository.getCollectionStatus("11", mMusicBean.musicId ?: "")
                }
                startNetworkRequest {
                    showDialog()
                }
                loadDataSuccess { data, resultmessage ->
                    isCollected.value = data
                    showActionDialog.value = mMusicBean
                }
                loadDataFailure { _, _, msg ->
                    if (!TextUtils.isEmpty(msg))
                        showToast(msg)
                }
                endNetworkRequest {
                    dismissDialog()
                }
            }
        }
    }

    /**
     *查询是否收藏 添加或者取消收藏
     */
    fun handleCollection() {
        // Re-reads the status of the dialog's music instead of trusting the cached isCollected,
        // then toggles it.
        callForApiRequestGuoTai<CollectionStatusBean> {
            sendRequestApiGuoTai {
                homeRepository.getCollectionStatus("11", showActionDialog.value?.musicId ?: "")
            }
            startNetworkRequest {
                showDialog()
            }
            loadDataSuccess { data, resultmessage ->
                isCollected.value = data
                // Status 1 means collected and leads to removal; any other value leads to adding.
                if (1 == isCollected.value?.status) {
                    cancleCollection()
                } else {
                    addCollection()
                }
            }
            loadDataFailure { _, _, _ ->

            }
            endNetworkRequest {
                dismissDialog()
            }
        }
    }

    fun cancleCollection() {

        // Removes the collection entry whose id came from the last status read.
        callForApiRequestGuoTai<Any> {
            sendRequestApiGuoTai {
                homeRepository.cancleCollection("" + isCollected.value?.id)
            }
            startNetworkRequest {
                showDialog()
            }
            loadDataSuccess { data, resultmessage ->
                showToast("取消成功")
                // Resets the cached status in place so a following toggle adds again without a new
                // lookup.
                isCollected.value?.status = 0
                isCollected.value?.id = 0
                var map = HashMap<String, String>()
                map["v_n"] = "${showActionDialog.value?.musicName ?: ""}" //名称
                map["v_id"] = "${showActionDialog.value?.musicId ?: ""}" //id
                map["bt_fav"] = "0"
                val atmEvent = ATMEvent().apply {
                    eventArgs = map
                    eventCode = "910001"
                }
                AtmManager.getInstance().uploadCommonEvent(atmEvent)
            }
            loadDataFailure { _, _, _ ->

            }
            endNetworkRequest {
                dismissDialog()
            }
        }
    }

    fun immediatelyBuy() {
    }


    var shareClick = BindingCommand<Boolean>(object : BindingAction {
        override fun call() {
            showShareDialog.call()
        }
    })

    /**
     * Both collection toggling and the buttons below act on the music currently held by
     * showActionDialog.
     */
    var addCollectionClick = BindingCommand<Boolean>(object : BindingAction {
        override fun call() {
            judgeIsBindPhone {
                handleCollection()
            }

        }
    })
    /**
     * Both blocks passed to judgeIsBindPhone add the dialog's music to the cart; the first one
     * skips the call when no music is held.
     */
    var addCarshopClick = BindingCommand<Boolean>(object : BindingAction {
        override fun call() {

            judgeIsBindPhone({
                val detailBean = showActionDialog.value

                if (detailBean != null) {
                    addGoodsToShopCart(detailBean.musicId ?: "")
                }
            }, {
                addGoodsToShopCart(showActionDialog.value?.musicId ?: "")
            });


        }
    })
    /**
     * Starts the single-track purchase request for the dialog's music inside judgeIsBindPhone.
     */
    var nowBuyClickBuyMusic = BindingCommand<Boolean>(object : BindingAction {
        override fun call() {
            judgeIsBindPhone {//点击立即购买
                immediatelyBuyMusic()
            }
        }
    })


    //点击 立即购买
    fun immediatelyBuyMusic() {
        callForApiRequestGuoTai<OrderBean> {
            sendRequestApiGuoTai {
                homeRepository.immediatelyBuy("2", showActionDialog.value?.musicId ?: "")
            }
            startNetworkRequest {
                showDialog()
            }
            loadDataSuccess { data, resultmessage ->
                if (data != null) {
                    val goodsList = ArrayList<PayGoodsBean>()
                    val phone = SPUtils.getString(ConstantUtils.SP_USER_PHONE)
                    val payGoodsBean =
                        PayGoodsBean(
                            showActionDialog.value?.price ?: "",
                            showActionDialog.value?.musicName ?: "",
                            ""
                        )
                    goodsList.add(payGoodsBean)
                }
            }
            loadDataFailure { _, _, _ ->

            }
            endNetworkRequest {
                dismissDialog()
            }
        }
    }

    /**
     * 收藏
     */
    fun addCollection() {
        // Adds the dialog's music to the collection using its id, name, description and
        // retentionB, each defaulting to an empty string.
        callForApiRequestGuoTai<CollectionStatusBean> {
            sendRequestApiGuoTai {
                homeRepository.addCollectionGlobal(
                    "11",
                    showActionDialog.value?.musicId ?: "",
                    showActionDialog.value?.musicName ?: "",
                    showActionDialog.value?.musicDesc ?: "",
                    showActionDialog.value?.retentionB ?: "", ""
                )
            }
            startNetworkRequest {
                showDialog()
            }
            loadDataSuccess { data, resultmessage ->
                showToast("收藏成功")
                // The response status is forced to 1 so the next toggle in handleCollection's
                // logic sees it as collected.
                data?.status = 1
                isCollected.value = data
                var map = HashMap<String, String>()
                map["v_n"] = "${showActionDialog.value?.musicName ?: ""}" //名称
                map["v_id"] = "${showActionDialog.value?.musicId ?: ""}"  //id
                map["bt_fav"] = "1"
                val atmEvent = ATMEvent().apply {
                    eventArgs = map
                    eventCode = "910001"
                }
                AtmManager.getInstance().uploadCommonEvent(atmEvent)
            }
            loadDataFailure { _, _, _ ->

            }
            endNetworkRequest {
                dismissDialog()
            }
        }
    }


    /**
     * Adds one item to the shopping cart; success logs an analytics event with bt_fav "1".
     */
    fun addGoodsToShopCart(dataId: String) {
        callForApiRequestGuoTai<Any> {
            sendRequestApiGuoTai {
                homeRepository.addGoodsToShopCart("2", dataId)
            }
            startNetworkRequest {
                showDialog()
            }
            loadDataSuccess { data, resultmessage ->
                showToast("加入购物车成功")
                var map = HashMap<String, String>()
                map["v_n"] = "${showActionDialog.value?.musicName ?: ""}" //名称
                map["v_id"] = "${showActionDialog.value?.musicId ?: ""}"  //id
                map["bt_fav"] = "1"
                val atmEvent = ATMEvent().apply {
                    eventArgs = map
                    eventCode = "910015"
                }
                AtmManager.getInstance().uploadCommonEvent(atmEvent)
            }
            // Three error codes get fixed toasts and return early; two of them also log the event
            // with bt_fav "2". Any other code shows the server message when present.
            loadDataFailure { _, errorLevel, errorMsg ->

                when (errorLevel) {
                    "000011"
                    -> {
                        showToast("购物车内已存在全曲库，如不购买全曲库，请清空购物车后添加其他商品。")
                        return@loadDataFailure

                    }
                    "000004"
                    -> {
                        showToast("该商品已在购物车，请去购物车支付")
                        var map = HashMap<String, String>()
                        map["v_n"] = "${showActionDialog.value?.musicName ?: ""}" //名称
                        map["v_id"] = "${showActionDialog.value?.musicId ?: ""}"  //id
                        map["bt_fav"] = "2"
                        val atmEvent = ATMEvent().apply {
                            eventArgs = map
                            eventCode = "910015"
                        }
                        AtmManager.getInstance().uploadCommonEvent(atmEvent)
                        return@loadDataFailure
                    }
                    "000028"
                    -> {
                        showToast("该商品已生成订单了")
                        var map = HashMap<String, String>()
                        map["v_n"] = "${showActionDialog.value?.musicName ?: ""}" //名称
                        map["v_id"] = "${showActionDialog.value?.musicId ?: ""}"  //id
                        map["bt_fav"] = "2"
                        val atmEvent = ATMEvent().apply {
                            eventArgs = map
                            eventCode = "910015"
                        }
                        AtmManager.getInstance().uploadCommonEvent(atmEvent)
                        return@loadDataFailure
                    }
                }
                // Reached only by codes not matched above.
                if (errorMsg != null) {
                    showToast(errorMsg)
                }


            }
            endNetworkRequest {
                dismissDialog()
            }
        }
    }


    /**
     * Download needs a login: without a stored uuid the login screen opens instead.
     */
    fun downloadMusic() {
        //判断用户是否登录
        if (TextUtils.isEmpty(SPUtils.getString(ConstantUtils.SP_USER_UUID))) {
            showToast("请先登录")
            ARouter.getInstance().build("/base/URL_LoginSmsActivity")
                .navigation()
        } else {
            downloadSingleMusic()
        }
    }

    /**
     * Hands the dialog's music to the player manager to resolve its play URL.
     */
    fun downloadSingleMusic() {
        NcpaMusicPlayerManager.getInstance().getMusicPlayUrl(showActionDialog.value)
    }

    /**
     * Resolves the play addresses for a track through RequestVDN and, when the 128 address is
     * present, queues the track for download.
     */
    fun addDownloadMusic(mTempMusicBean: MusicBean?, isShowToast: Boolean) {
        // The third argument is passed as 1; its meaning lies in RequestVDN.
        val vdn = RequestVDN(mTempMusicBean, getApplication<Application>(), 1)
        vdn.setOnCallBackListener { errCode, data ->
            if (data == null) {
                // A null result is only logged: errCode 1 logs the lookup failure, any other code
                // logs missing parameters.
                if (errCode == 1) {
                    MyLogger.i("TAG", "从VDN获取播放地址失败")
                } else {
                    MyLogger.i("TAG", "缺少获取播放地址的必要参数")
                }
            } else {
                val url = data as String
                MyLogger.i("--vdnurl--", url)

                //返回格式为 "128地址;320地址"
                val urlArr = url.split(Regex(";")).toTypedArray()
                // Index 0 is the 128 address and index 1 the 320 address, and both are stored on
                // the bean before download.
                val musicURL128 = urlArr[0]
                val musicURL320 = urlArr[1]
                mTempMusicBean?.playerURL128 = musicURL128
                mTempMusicBean?.playerURL320 = musicURL320

                // Downloads only when the 128 address is non-empty.
                if (!TextUtils.isEmpty(musicURL128)) {
                    // The download call is moved onto the UI thread through launchOnUI.
                    launchOnUI {
                        NcpaMusicPlayerManager.getInstance().download(mTempMusicBean)
                    }
                }
            }
        }
        vdn.go()
    }

    /**
     * Stores the activity in mallMusicActivity.
     */
    public fun setmActivty(allMusicActivity: AllMusicActivity) {
        mallMusicActivity = allMusicActivity
    }

    /**
     * Runs after every property initializer above, so the lists, LiveData fields and
     * homeRepository already exist.
     */
    init {
        // "3" marks the membership state as unknown until initUserService answers.
        serviceState.value = "3"
        btnStr.value = "立即购买"
        // One sort item per label with its index; "全部" gets 0 and "其他" gets 27.
        for (i in mList.indices) {
            observableListSort.add(SortItemViewModel(this, mList[i], i))
        }
        // The membership check runs at creation only for a logged-in user, and without a follow-up
        // action.
        if (!TextUtils.isEmpty(SPUtils.getString(ConstantUtils.SP_USER_UUID))) {
            initUserService(false)
        }
    }
}
