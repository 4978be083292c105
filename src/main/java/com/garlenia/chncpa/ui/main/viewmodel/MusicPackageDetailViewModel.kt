/*
 * Drives a music-package detail screen. getData sends a signed JSON request for the package and,
 * on success, fills the LiveData fields the layout binds, rebuilds observableList with one item
 * view model per track, and records a visit-history entry. The BindingCommand fields turn taps
 * into work: collection toggling (handleCollection fetches the status, then calls cancleCollection
 * or addCollection), cart adds, purchase through getPayCardInfoData, gifting through sendSthToSb
 * then submitGiftMusic, and playback through the NcpaMusicPlayerManager singleton. Results for the
 * screen go out through SingleLiveEvent fields such as gotoSureOrder, gotoNewSureOrder and
 * showSendDialog. musicPackageInfo is the shared state most actions read, so before a successful
 * load they send empty ids; musicpackId has to be set before getData runs.
 */
package com.garlenia.chncpa.ui.main.viewmodel

import android.app.Application
import android.text.TextUtils
import android.util.Log
import androidx.databinding.ObservableArrayList
import androidx.lifecycle.MutableLiveData
import com.alibaba.android.arouter.launcher.ARouter
import com.aliyun.atm.analytics.ATMEvent
import com.garlenia.chncpa.BR
import com.garlenia.chncpa.R
import com.garlenia.chncpa.config.GetConfigByNetwork
import com.garlenia.chncpa.ui.main.activity.MusicPackageDetailActivity
import com.google.gson.Gson
import com.km.kmbaselib.atm.AtmManager
import com.km.kmbaselib.base.binding.commend.BindingAction
import com.km.kmbaselib.base.binding.commend.BindingCommand
import com.km.kmbaselib.base.viewmodel.KmBaseViewModel
import com.km.kmbaselib.business.VisitHistoryManager
import com.km.kmbaselib.business.bean.CollectionStatusBean
import com.km.kmbaselib.business.bean.EditorBean
import com.km.kmbaselib.business.bean.HistorNormalBean
import com.km.kmbaselib.business.bean.MusicPackageBean
import com.km.kmbaselib.business.bean.NewPayParagramBean
import com.km.kmbaselib.business.bean.OrderBean
import com.km.kmbaselib.business.bean.PayGoodsBean
import com.km.kmbaselib.business.bean.PayParagramBean
import com.km.kmbaselib.business.bean.UserGiftMusicBean
import com.km.kmbaselib.business.bean.requset.CommandHeader
import com.km.kmbaselib.business.bean.requset.HuiYuanData
import com.km.kmbaselib.business.bean.requset.MusicPackageDetalisCommon
import com.km.kmbaselib.business.bean.requset.ParamsMusicPackageDetalisData
import com.km.kmbaselib.business.bean.requset.ParamsPayVmsData
import com.km.kmbaselib.business.bean.requset.PayCardInfoTypeCommon
import com.km.kmbaselib.business.bean.requset.QuanQuKuData
import com.km.kmbaselib.business.bean.requset.Rule
import com.km.kmbaselib.business.network.AppDataRepository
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
import com.tencent.mmkv.MMKV
import me.tatarka.bindingcollectionadapter2.ItemBinding
import okhttp3.MediaType
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.RequestBody
import java.io.Serializable

/**
 * Holds the state for one package. musicPackageInfo is only filled by a successful getData; until
 * then the actions below fall back to empty strings wherever they read it.
 */
class MusicPackageDetailViewModel(application: Application) : KmBaseViewModel(application) {
    var musicPackageDetailActivity: MusicPackageDetailActivity? = null
    var imgurl =MutableLiveData<String>()
    var musicPackageName =MutableLiveData<String>()
    var musicPackageInfo =MutableLiveData<MusicPackageBean>()
    /**
     * musicSize and musicSizeBottom are two labels for the same track count; getData rewrites both
     * from musicList.size, e.g. 12 tracks gives "共12首曲目（可试听）" and "(共12首)".
     */
    var musicSize =  MutableLiveData<String>()
    var musicSizeBottom =  MutableLiveData<String>()
    /**
     * Package id that getData sends to both the collection-status lookup and the detail request;
     * if it is unset, both requests carry an empty id.
     */
    var musicpackId =  MutableLiveData<String>()
    /**
     * Display string with a ￥ prefix; getData sets it to "￥" plus the raw price, e.g. "9.90"
     * becomes "￥9.90".
     */
    var price =  MutableLiveData<String>()
    var editorimgurl = MutableLiveData<String>()
    var editorName =  MutableLiveData<String>()
    var editorIntrduce = MutableLiveData<String>()
    /**
     * Built by getData from the editor fields of the loaded package; introduceClick only navigates
     * when its editorId is non-empty.
     */
    var editorIntrduceBean = MutableLiveData<EditorBean>()

    var composerName = MutableLiveData<String>()
    var isShowLoading = MutableLiveData<Boolean>()
    var isPlaying = MutableLiveData<Boolean>()
    /**
     * musicName, composerName and imgMusicurl feed the bottom player bar and are copied from the
     * player by setMusicInfo.
     */
    var musicName = MutableLiveData<String>()
    var imgMusicurl = MutableLiveData<String>()

    /**
     * 列表数据
     */
    val observableList = ObservableArrayList<MusicPackageDetailMusicItemViewModel>()
    /**
     * Item布局绑定
     */
    val itemBinding: ItemBinding<MusicPackageDetailMusicItemViewModel> =
        ItemBinding.of(
            BR.mItemViewModel,
            R.layout.item_music_package_musiclist
        )

    // 立即购买
    val gotoSureOrder = SingleLiveEvent<PayParagramBean>()

    //发送给他人的彈窗
    val showSendDialog = SingleLiveEvent<MusicPackageBean>()

    //分享到第三方选择dialog
    val showShareDialog = SingleLiveEvent<Boolean>()
    // 跳转到音乐播放界面
    val goToMusicPlayer = SingleLiveEvent<Boolean>()
    /**
     * Snapshot of the player's current track, taken in setMusicInfo; playOnClick plays it when the
     * player has no current track of its own.
     */
    var mMusicBean = MutableLiveData<MusicBean>()
    /**
     * True when the package's isBuy is "1" or getIsQuanQuku returns true; set to false when isBuy
     * arrives null or empty.
     */
    var isBuyed = MutableLiveData<Boolean>()
    /**
     * First rule of the first membership-card entry returned by getPayCardInfoData; it is passed
     * into the NewPayParagramBean sent to the order screen.
     */
    var mRule: Rule ?= null

    /**
     * Copies the player's current track into the bar fields, then refreshes the list markers. If
     * the player has no current track, all four fields become null.
     */
    fun setMusicInfo(){
        mMusicBean.value = NcpaMusicPlayerManager.getInstance()?.musicInfo
        musicName.value = NcpaMusicPlayerManager.getInstance()?.musicInfo?.musicName
        composerName.value = NcpaMusicPlayerManager.getInstance()?.musicInfo?.composerName
        imgMusicurl.value = NcpaMusicPlayerManager.getInstance()?.musicInfo?.retentionB
        changeViewState()
    }
    /**
     * 收藏状态
     */
    var isCollected = MutableLiveData<CollectionStatusBean>()
    /**
     * Boolean mirror of isCollected: true only when status is 1. Every place that writes
     * isCollected recomputes this right after it, so the two stay in step.
     */
    var isCollect = MutableLiveData<Boolean>()
    private val homeRepository: AppDataRepository by lazy { AppDataRepository() }
     /**
      * Same status-equals-1 rule computed on demand; it returns false before any status has
      * arrived.
      */
     fun getisCollected() = isCollected.value?.let { 1 == it.status }?: false

    init {
        // Runs checkEditorEMap once when the view model is created, before any data is loaded.
        GetConfigByNetwork.checkEditorEMap()
    }

    init {
        // Placeholder texts shown until getData succeeds and overwrites them.
        musicSize.value = "共0首曲目（可试听）"
        musicSizeBottom.value = "(共0首)"
        price.value = "￥0.00"
        editorName.value = "推荐人：暂无"
        editorimgurl.value =""
        editorIntrduce.value =""
        imgMusicurl.value =""
    }


    /**
     * 添加收藏/移除收藏方法的处理
     */
    fun handleCollection() {
        callForApiRequestGuoTai<CollectionStatusBean> {
            sendRequestApiGuoTai {
                // The id comes from musicPackageInfo, whereas getData's own status lookup uses
                // musicpackId.
                homeRepository.getCollectionStatus("9",musicPackageInfo.value?.musicPackageId?:"")
            }
            startNetworkRequest {
                showDialog()
            }
            loadDataSuccess { data, _ ->
                isCollected.value = data
                isCollect.value = isCollected.value?.let { 1 == it.status }?: false
                if(isCollected.value?.status ==1){
                    cancleCollection()
                }else{
                    addCollection()
                }
            }
            loadDataFailure { _, _, message ->
                showToast("$message")
                MyLogger.i("TAG","根据id获取收藏状态失败。" + "$message")
            }
            endNetworkRequest {
                dismissDialog()
            }
        }
    }

    /**
     * 取消收藏
     */
    fun cancleCollection() {
        callForApiRequestGuoTai<Any> {
            sendRequestApiGuoTai {
                homeRepository.cancleCollection("${isCollected.value?.id}")
            }
            startNetworkRequest {
                showDialog()
            }
            loadDataSuccess { _, _ ->
                showToast("取消成功")
                // Resets the status locally to CollectionStatusBean(0,0), so isCollect turns false
                // without another request.
                isCollected.value = CollectionStatusBean(0,0)
                isCollect.value = isCollected.value?.let { 1 == it.status }?: false
                //atm统计
                val params1 = HashMap<String, String>()
                params1["v_n"] = "${ musicPackageInfo.value?.musicPackageName?:""}"
                params1["v_id"] = "${ musicPackageInfo.value?.musicPackageId?:""}"
                // bt_fav is "0" here and "1" in addCollection; all other arguments of the event
                // are the same in both places.
                params1["bt_fav"] = "0"
                val totalEvent = ATMEvent()
                totalEvent.eventArgs = params1
                totalEvent.eventCode = "910001"
                AtmManager.getInstance().uploadCommonEvent(totalEvent)
            }
            loadDataFailure { _, _, message ->
                showToast("$message")
                MyLogger.i("TAG","取消收藏失败。" + "$message")
            }
            endNetworkRequest {
                dismissDialog()
            }
        }
    }

    /**
     * 添加收藏
     */
    fun addCollection() {
        callForApiRequestGuoTai<CollectionStatusBean> {
            sendRequestApiGuoTai {
                homeRepository.addCollectionGlobal("9",musicPackageInfo.value?.musicPackageId?:"",
                    musicPackageInfo.value?.musicPackageName?:"",musicPackageInfo.value?.musicPackageDesc?:"",
                    musicPackageInfo.value?.imgUrl?:"","${ConstantUtils.H5_packageShareUrl}${musicPackageInfo.value?.musicPackageId}")
            }
            startNetworkRequest {
                showDialog()
            }
            loadDataSuccess { data, _ ->
                showToast("收藏成功")
                // Forces status to 1 on the returned bean so isCollect becomes true whatever
                // status the server put there; if data is null, isCollected becomes null and
                // isCollect false.
                data?.status = 1
                isCollected.value = data
                isCollect.value = isCollected.value?.let { 1 == it.status }?: false
                //atm统计
                val params1 = HashMap<String, String>()
                params1["v_id"] = "${ musicPackageInfo.value?.musicPackageId?:""}"
                params1["v_n"] = "${ musicPackageInfo.value?.musicPackageName?:""}"
                params1["bt_fav"] = "1"
                val totalEvent = ATMEvent()
                totalEvent.eventArgs = params1
                totalEvent.eventCode = "910001"
                AtmManager.getInstance().uploadCommonEvent(totalEvent)
            }
            loadDataFailure { _, _, message ->
                showToast("$message")
                MyLogger.i("TAG","添加收藏失败。" + "$message")
            }
            endNetworkRequest {
                dismissDialog()
            }
        }
    }

    /**
     * 加入购物车
     */
    fun addGoodsToShopCart(dataId: String) {
        callForApiRequestGuoTai<Any> {
            sendRequestApiGuoTai {
                homeRepository.addGoodsToShopCart("1", dataId)
            }
            startNetworkRequest {
                showDialog()
            }
            loadDataSuccess { _, _ ->
                showToast("加入购物车成功")
                //atm统计
                val params1 = HashMap<String, String>()
                params1["v_n"] = "${ musicPackageInfo.value?.musicPackageName?:""}"
                params1["v_id"] = "${ musicPackageInfo.value?.musicPackageId?:""}"
                params1["bt_shr"] = "1"
                val totalEvent = ATMEvent()
                totalEvent.eventArgs = params1
                totalEvent.eventCode = "910015"
                AtmManager.getInstance().uploadCommonEvent(totalEvent)
            }
            loadDataFailure { _, code, message ->
                when (code) {
                    "000004" -> {
                        showToast("该商品已在购物车，请去购物车支付")
                        //atm统计
                        val params1 = HashMap<String, String>()
                        params1["v_n"] = "${ musicPackageInfo.value?.musicPackageName?:""}"
                        params1["v_id"] = "${ musicPackageInfo.value?.musicPackageId?:""}"
                        params1["bt_shr"] = "2"
                        val totalEvent = ATMEvent()
                        totalEvent.eventArgs = params1
                        totalEvent.eventCode = "910015"
                        AtmManager.getInstance().uploadCommonEvent(totalEvent)
                    }
                    "000011" -> {
                        showToast("购物车内已存在全曲库，如不购买全曲库，请清空购物车后添加其他商品。")
                    }
                    "000028" -> {
                        showToast("该商品已生成订单了")
                        //atm统计
                        val params1 = HashMap<String, String>()
                        params1["v_n"] = "${ musicPackageInfo.value?.musicPackageName?:""}"
                        params1["v_id"] = "${ musicPackageInfo.value?.musicPackageId?:""}"
                        params1["bt_shr"] = "2"
                        val totalEvent = ATMEvent()
                        totalEvent.eventArgs = params1
                        totalEvent.eventCode = "910015"
                        AtmManager.getInstance().uploadCommonEvent(totalEvent)
                    }
                    else -> {
                        if (message != null) {
                            showToast(message)
                        }
                    }
                }
            }
            endNetworkRequest {
                dismissDialog()
            }
        }
    }

    /**
     * 下载单独某一首歌曲
     */
    fun addDownloadMusic(mTempMusicBean : MusicBean?) {
        val mRequestVDN = RequestVDN(mTempMusicBean,getApplication(), 1)
        mRequestVDN.setOnCallBackListener { code: Int, result: Any? ->
            val mPlayUrl:String
            if(result != null){
                val mVDNUrl = result as String
                Log.e("--vdnurl--",mVDNUrl)
                // 返回格式：128地址;320地址
                val mVDNUrlList = mVDNUrl.split(";".toRegex())
                mPlayUrl = mVDNUrlList[0]
                val mPlayUrl320 = mVDNUrlList[1]
                mTempMusicBean?.playerURL128 = mPlayUrl
                mTempMusicBean?.playerURL320 = mPlayUrl320
            } else {
                if (code == 1) {
                    MyLogger.i("TAG", "从VDN获取播放地址失败")
                } else {
                    MyLogger.i("TAG", "缺少获取播放地址的必要参数")
                }
                return@setOnCallBackListener
            }
            // Only a non-empty first part continues, e.g. "a;b" proceeds while ";b" stops after
            // the two URLs are stored.
            if (!TextUtils.isEmpty(mPlayUrl)) {
                launchOnUI {  NcpaMusicPlayerManager.getInstance().getMusicPlayUrl(mTempMusicBean) }
            }
        }
        mRequestVDN.go()
    }


    /**
     * 立即购买
     */
    fun immediatelyBuy() {
        callForApiRequestGuoTai<OrderBean> {
            sendRequestApiGuoTai {
                homeRepository.immediatelyBuy("1",musicPackageInfo.value?.musicPackageId?:"")
            }
            startNetworkRequest {
                showDialog()
            }
            loadDataSuccess { data, _ ->
                data?.let {
                    val img = musicPackageInfo.value?.imgUrl?:""
                    val goodsNamePay = musicPackageInfo.value?.musicPackageName?:""
                    val price = musicPackageInfo.value?.price?:""
                    val goodsList = ArrayList<PayGoodsBean>()
                    val addGoods = PayGoodsBean("$price","$goodsNamePay", img)
                    goodsList.add(addGoods)
                    gotoSureOrder.value =
                        PayParagramBean(
                            musicPackageInfo.value?.price?:"",
                            data.orderId,
                            data.orderNo,
                            SPUtils.getString(ConstantUtils.SP_USER_PHONE)+"",
                            "购买账号",
                            2,
                            goodsList
                        )
                }
            }
            loadDataFailure { _, _, message ->
                showToast("$message")
                MyLogger.i("TAG","立即购买失败。" + "$message")
            }
            endNetworkRequest {
                dismissDialog()
            }
        }
    }

    /**
     * Runs the base refresh and then reloads everything through getData.
     */
    override fun dataRefresh(){
        super.dataRefresh()
        getData()
    }

    /**
     * 获取音乐包详情内容
     */
    fun getData() {
        //收藏状态
        //不需要显示进度框
        if(!SPUtils.getString(ConstantUtils.SP_USER_UUID).isNullOrEmpty()){
            callForApiRequestGuoTai<CollectionStatusBean>(false) {
                sendRequestApiGuoTai {
                    homeRepository.getCollectionStatus("9",musicpackId.value?:"")
                }
                startNetworkRequest { }
                loadDataSuccess { data, _ ->
                    isCollected.value = data
                    isCollect.value = isCollected.value?.let { 1 == it.status }?: false
                }
                loadDataFailure { _, _, message ->
                    MyLogger.i("TAG","获取收藏状态失败。" + "$message")
                }
                endNetworkRequest { }
            }
        }
        showDialog("加载中...")
        val currentTimeMillis = System.currentTimeMillis()
        val littleData = getSignString(currentTimeMillis.toString(), ConstantUtils.HUIYUAN_SERCET)
        // The sign is asserted non-null: a null throws before any request is sent.
        Log.e("data--之后",littleData!!)
        val commandHeader = CommandHeader(appid = ConstantUtils.HUIYUAN_APPID,sign = littleData,
            timestamp = currentTimeMillis)
        val userID = SPUtils.getString(ConstantUtils.SP_USER_UUID)
        // The stored uuid must not be null, or the !! throws here; an empty uuid is sent as an
        // empty string.
        val paramsShowPageData = ParamsMusicPackageDetalisData(if(userID!!.isEmpty())"" else userID,
            musicpackId.value?:"","1","10", ConstantUtils.HUIYUAN_PRODUCTID)
        val getMusicpackDetilFromUrlCommon = MusicPackageDetalisCommon(commandHeader,paramsShowPageData,
            ConstantUtils.HUIYUAN_TOKEN)
        val json = Gson().toJson(getMusicpackDetilFromUrlCommon)
        val mediaType: MediaType? = "application/json; charset=UTF-8".toMediaTypeOrNull()
        val body: RequestBody = RequestBody.create(mediaType, json)
        callAuthForApiRequest<MusicPackageBean>(false) {
            sendRequestApi {
                homeRepository.getMusicPackageDetalis(body)
            }
            startNetworkRequest { }
            loadDataSuccess { data, _ ->
                dataIsEmpty.value = false
                data?.let {
                    musicPackageName.value = data.musicPackageName
                    imgurl.value = data.imgUrl
                    musicPackageInfo.value = data
                    // The count is read before initData runs, so both labels match the list built
                    // below.
                    musicSize.value = "共"+data.musicList.size+"首曲目（可试听）"
                    price.value = "￥"+data.price
                    editorName.value = "推荐人："+data.editor
                    editorimgurl.value = "${data.editorPic}"
                    musicSizeBottom.value = "(共"+data.musicList.size+"首)"
                    // A non-empty isBuy makes the package count as bought when it is "1" or when
                    // membership is valid, e.g. "0" plus valid membership gives true. A null or
                    // empty isBuy is rewritten to "2" and gives false even for members.
                    if (data.isBuy != null && data.isBuy != "") {
                        isBuyed.value = "1" == data.isBuy || getIsQuanQuku()
                    } else {
                        data.isBuy = "2"
                        isBuyed.value = false
                    }

                    // 保存浏览记录
                    val visitHistoryBean = HistorNormalBean(uid = data.musicPackageId, title = data.musicPackageName
                    ,image = data.imgUrl, url = data.imgUrl)
                    // Saves an entry under "VisitHistoryMusicPackagelist"; both image and url are
                    // set from imgUrl.
                    VisitHistoryManager.addVisitHistoryBean("VisitHistoryMusicPackagelist",visitHistoryBean)

                    // Rebuilds the track list before the editor bean is published.
                    initData(data.musicList)
                    val editorIntrduceb = EditorBean(data.editorId,data.editorPic,data.editor,data.editorProfile)
                    editorIntrduceBean.value = editorIntrduceb
                }
            }
            loadDataFailure { _, _, message ->
                showToast("$message")
            }
            // Network errors set netIsError instead of showing a toast; other failures show the
            // server message.
            loadNetErrorFailure { _, _, _ ->
                netIsError.value = true
            }
            endNetworkRequest {
                dismissDialog()
            }
        }
    }

    /**
     * Reads the JSON stored under SP_USERINFO in the default MMKV and parses it into QuanQuKuData.
     * It returns true only if expiredTime is later than the current time, e.g. now+1000 ms gives
     * true and now-1 gives false. A missing value, bad JSON or any other exception leaves the
     * result false.
     */
    fun getIsQuanQuku():Boolean {
        var isVIP = false
        try {
            val mmkv = MMKV.defaultMMKV()
            val listJosn = mmkv?.decodeString(ConstantUtils.SP_USERINFO)
            val quanQuKuData = Gson().fromJson(listJosn, QuanQuKuData::class.java)
            quanQuKuData?.let {
                if(it.expiredTime> System.currentTimeMillis()){
                    isVIP = true
                }
            }
        }catch (e:Exception){}
        return isVIP
    }

    /**
     * 赋值列表item数据
     */
    fun initData(info: List<MusicBean>) {
        observableList.clear()
        info.forEach {
            if(it.isBuy.isNullOrEmpty()){
                it.isBuy = "2"
            }
            it.sourceType = 11
            observableList.add(
                MusicPackageDetailMusicItemViewModel(
                    this,
                    it,
                    "${it.musicName}",
                    "${it.composerName}",
                    "${it.duration}",
                    R.mipmap.ic_play_small_white,
                    ConstantUtils.MUSIC_ACTION_TYPE_PLAY
                )
            )
        }
        changeViewState()
    }

    /**
     * 播放
     */
    fun playPreMusic(musicBean: MusicBean) {
        NcpaMusicPlayerManager.getInstance().addMusic(musicBean)
        NcpaMusicPlayerManager.getInstance().player(musicBean, -2)
    }

    fun playMusic(musicBean: MusicBean) {
        NcpaMusicPlayerManager.getInstance().addMusic(musicBean)
        NcpaMusicPlayerManager.getInstance().player(musicBean, -2)
    }

    /**
     * Clears both flags on every item, then marks the item whose musicId equals the player's
     * current track. isPlaying is set only while the player is actually playing, e.g. a paused
     * current track is marked selected but not playing.
     */
    fun changeViewState() {
        observableList.forEach {
            it.isSelectedPlay.value = false
            it.isPlaying.value = false
            val musicId = it.data.musicId
            if (musicId == NcpaMusicPlayerManager.getInstance()?.musicInfo?.musicId) {
                it.isSelectedPlay.value = true
                if (NcpaMusicPlayerManager.getInstance()?.isPlaying==true) {
                    it.isPlaying.value = true
                }
            }
        }
    }

    // 返回点击事件
    var finishClick: BindingCommand<Boolean> = BindingCommand(object : BindingAction {
        override fun call() {
            finish()
        }
    })

    // 发送点击事件
    var sendClick: BindingCommand<Boolean> = BindingCommand(object : BindingAction {
        override fun call() {
            //发送
            judgeIsBindPhone { showSendDialog.value = musicPackageInfo.value }
        }
    })

    // 分享点击事件
    var shareClick: BindingCommand<Boolean> = BindingCommand(object : BindingAction {
        override fun call() {
            showShareDialog.call()
        }
    })

    // 收藏点击事件
    var addCollectionClick: BindingCommand<Boolean> = BindingCommand(object : BindingAction {
        override fun call() {
            // Collection changes are also gated by judgeIsBindPhone, so handleCollection only runs
            // through its callback.
            judgeIsBindPhone {
                handleCollection()
            }
        }
    })
    // 下载点击事件
    var downloadClick: BindingCommand<Boolean> = BindingCommand(object : BindingAction {
        override fun call() {
            //下载

            if(TextUtils.isEmpty(SPUtils.getString(ConstantUtils.SP_USER_UUID))){
                showToast("请先登录")
                ARouter.getInstance().build("/base/URL_LoginSmsActivity").navigation()
            }else{
                if(musicPackageInfo?.value?.musicList!=null && musicPackageInfo?.value?.musicList?.size!!>0){
                    for (bean in musicPackageInfo.value?.musicList!!){
                        NcpaMusicPlayerManager.getInstance().getMusicPlayUrl(bean)
                    }
                    showToast("下载中,请在我的下载中查看进度")
                }
            }
        }
    })
    // 播放音乐包点击事件
    var playMusicClick: BindingCommand<Boolean> = BindingCommand(object : BindingAction {
        // Needs a logged-in user and either isBuy "1" or valid membership. It clears the queue
        // using PALY_KEY, adds the whole track list and starts playing the first track; an empty
        // list shows a toast instead.
        override fun call() {
            if(TextUtils.isEmpty(SPUtils.getString(ConstantUtils.SP_USER_UUID))){
                showToast("请先登录")
                ARouter.getInstance().build("/base/URL_LoginSmsActivity").navigation()
            }else{
                if("1" == musicPackageInfo?.value?.isBuy || getIsQuanQuku()){
                    if(!musicPackageInfo?.value?.musicList.isNullOrEmpty()){
                        //播放音乐
                        val userID = SPUtils.getString(ConstantUtils.SP_USER_UUID)
                        NcpaMusicPlayerManager.getInstance().removeAllMusic(true, ConstantUtils.PALY_KEY ?: "")
                        NcpaMusicPlayerManager.getInstance().addMusic(musicPackageInfo?.value?.musicList!!)
                        NcpaMusicPlayerManager.getInstance().player(musicPackageInfo?.value?.musicList?.get(0), -2)
                        showToast("音乐包内单曲已全部加入播放队列")
                    }else{
                        showToast("当前列表音乐为空")
                    }
                }else{
                    showToast("请先购买再全部播放")
                }
            }
        }
    })
    // 加入购物车
    var addCarshopClick: BindingCommand<Boolean> = BindingCommand(object : BindingAction {
        override fun call() {
            //加入购物车

            if(TextUtils.isEmpty(SPUtils.getString(ConstantUtils.SP_USER_UUID))){
                //atm统计
                val params1 = HashMap<String, String>()
                params1["v_n"] = "${ musicPackageInfo?.value?.musicPackageName?:""}"
                params1["v_id"] = "${ musicPackageInfo?.value?.musicPackageId?:""}"
                params1["bt_shr"] = "0"
                val totalEvent = ATMEvent()
                totalEvent.eventArgs = params1
                totalEvent.eventCode = "910015"
                AtmManager.getInstance().uploadCommonEvent(totalEvent)
                showToast("请先登录")
                ARouter.getInstance().build("/base/URL_LoginSmsActivity").navigation()
            }else{
                addGoodsToShopCart(musicPackageInfo?.value?.musicPackageId?:"")
            }

        }
    })

    // 立即购买
    var nowBuyClick: BindingCommand<Boolean> = BindingCommand(object : BindingAction {
        // Purchase from this button goes through getPayCardInfoData and gotoNewSureOrder, not
        // through immediatelyBuy.
        override fun call() {
            //立即购买
            judgeIsBindPhone(bindMethod = {
                getPayCardInfoData(musicPackageInfo.value?.musicPackageId)
            })
        }
    })

    // 简介点击事件
    var introduceClick: BindingCommand<Boolean> = BindingCommand(object : BindingAction {
        // Opens the editor page with the package name, image and editor bean; it does nothing
        // while the editor id is empty.
        override fun call() {
            //简介
            if(!TextUtils.isEmpty(editorIntrduceBean?.value?.editorId)){
                ARouter.getInstance().build("/base/EditorDetailActivity")
                    .withString("MusicPackageName",musicPackageName?.value)
                    .withString("MusicPackageUrl",imgurl?.value)
                    .withSerializable("EditorDetail",editorIntrduceBean.value as Serializable)
                    .navigation()
            }
        }
    })

    // 底部播放点击
    var playOnClick: BindingCommand<Boolean> = BindingCommand(object : BindingAction {
        // If the player is playing, it pauses. If the player has no current track, it plays
        // mMusicBean when isBuy is "1", or when isBuy is "2" and a previewUrl exists; any other
        // isBuy does nothing, and a null bean shows a toast. Otherwise start resumes the loaded
        // track.
        override fun call() {
            //播放
            if (NcpaMusicPlayerManager.getInstance().isPlaying) {
                NcpaMusicPlayerManager.getInstance().pause()
            } else {
                if(NcpaMusicPlayerManager.getInstance()?.musicInfo ==null) {
                    if(mMusicBean.value != null){
                        if("1"==mMusicBean?.value?.isBuy){
                            NcpaMusicPlayerManager.getInstance().addMusic(mMusicBean?.value)
                            NcpaMusicPlayerManager.getInstance().player(mMusicBean?.value, -2)
                        }else if("2" == mMusicBean.value?.isBuy){
                            if(mMusicBean?.value?.previewUrl!=null){
                                NcpaMusicPlayerManager.getInstance().addMusic(mMusicBean?.value)
                                NcpaMusicPlayerManager.getInstance().player(mMusicBean?.value, -2)
                            }
                        }
                    }else{
                        showToast("请先选择您要播放的曲目")
                    }
                }else {
                    NcpaMusicPlayerManager.getInstance().start()
                }
            }
        }
    })

    // 底部跳转播放页点击
    var gotoMusicPlayClick: BindingCommand<Boolean> = BindingCommand(object : BindingAction {
        // Opens the player page only when the player holds a current track.
        override fun call() {
            if(NcpaMusicPlayerManager.getInstance()?.musicInfo ==null) {
                showToast("请先选择您要播放的曲目")
            }else{
                goToMusicPlayer.call()
            }
        }
    })

    // 底部下一首点击
    var nextOnClick: BindingCommand<Boolean> = BindingCommand(object : BindingAction {
        override fun call() {
            NcpaMusicPlayerManager.getInstance().playNext()
        }
    })

    // 全部播放点击
    var allPlayClick: BindingCommand<Boolean> = BindingCommand(object : BindingAction {
        // Unlike playMusicClick, this checks neither login nor membership: only isBuy "1" passes,
        // e.g. a member with isBuy "2" can play all from playMusicClick but gets the purchase
        // toast here.
        override fun call() {
            //播放
            if("1" == musicPackageInfo?.value?.isBuy){
                if(!musicPackageInfo?.value?.musicList.isNullOrEmpty()){
                    //播放音乐
                    NcpaMusicPlayerManager.getInstance().removeAllMusic(true, ConstantUtils.PALY_KEY ?: "")
                    NcpaMusicPlayerManager.getInstance().addMusic(musicPackageInfo?.value?.musicList!!)
                    NcpaMusicPlayerManager.getInstance().player(musicPackageInfo?.value?.musicList?.get(0), -2)
                    showToast("音乐包内单曲已全部加入播放队列")
                }else{
                    showToast("当前列表音乐为空")
                }
            }else{
                showToast("请先购买再全部播放")
            }
        }
    })

    /**
     * 会员卡数据
     */
    var mHuiYuanData = MutableLiveData<HuiYuanData>()
    //立即购买回调
    val gotoNewSureOrder = SingleLiveEvent<NewPayParagramBean>()
    /**
     * Builds a signed request the same way getData does, with ParamsPayVmsData. The product id and
     * vmsId are asserted non-null, so a null id throws before anything is sent. On success it
     * takes the first card and its first rule and emits a NewPayParagramBean with the package as
     * its single good; an empty card list or rule list emits nothing.
     */
    fun getPayCardInfoData(vmsId:String?) {
        //这里请求vipdata
        val userID = SPUtils.getString(ConstantUtils.SP_USER_UUID)
        val currentTimeMillis = System.currentTimeMillis()
        val littleData = getSignString(currentTimeMillis.toString(), ConstantUtils.HUIYUAN_SERCET)
        Log.e("data--之后",littleData!!)
        val commandHeader = CommandHeader(appid = ConstantUtils.HUIYUAN_APPID,sign = littleData,
            timestamp = currentTimeMillis)
        val paramsPayVmsData = ParamsPayVmsData(ConstantUtils.HUIYUAN_PRODUCTID!!,
            if(userID!!.isEmpty())"" else userID,
            vmsId!!,
            "",
            "")
        val payCardInfoTypeCommon = PayCardInfoTypeCommon(commandHeader,paramsPayVmsData, ConstantUtils.HUIYUAN_TOKEN)
        val json = Gson().toJson(payCardInfoTypeCommon)
        val mediaType: MediaType? = "application/json; charset=UTF-8".toMediaTypeOrNull()
        val body: RequestBody = RequestBody.create(mediaType, json)
        callAuthForApiRequest<ArrayList<HuiYuanData>>(false) {
            sendRequestApi {
                homeRepository.getPayCardInfoData(body)
            }
            startNetworkRequest {
                showDialog()
            }
            loadDataSuccess { data, _ ->
                if(data!!.isNotEmpty() && data.size>0){
                    mHuiYuanData.value = data[0]
                    if(data[0].ruleList.isNotEmpty()) {
                        mRule = data[0].ruleList[0]

                        val goodsList = ArrayList<PayGoodsBean>()
                        val telPhoneNum = SPUtils.getString(ConstantUtils.SP_USER_PHONE)
                        val price =  musicPackageInfo?.value?.price?:""
                        val goodsNamePay = musicPackageInfo?.value?.musicPackageName?:""
                        val image =  musicPackageInfo?.value?.imgUrl?:""
                        val addGoods = PayGoodsBean(price,goodsNamePay, image)
                        goodsList.add(addGoods)

                        var tempPraent = musicPackageInfo?.value?.price?:""
                        val bean = NewPayParagramBean(tempPraent,1,"" + telPhoneNum,"购买账号",mHuiYuanData?.value!!,mRule!!,goodsList)
                        gotoNewSureOrder.value = bean
                    }
                }
            }
            loadDataFailure { _, _, message ->
                showToast("$message")
                MyLogger.i("TAG","兑换失败。" + "$message")
            }
            loadNetErrorFailure { _, _, message ->
                showToast("$message")
            }
            endNetworkRequest {
                dismissDialog()
            }
        }
    }

    /**
     * 送人
     */
    fun sendSthToSb(mobile:String,giftName:String) {
        callForApiRequestGuoTai<UserGiftMusicBean> {
            sendRequestApiGuoTai {
                homeRepository.userGiftMusic(mobile, giftName, "1",musicPackageInfo?.value?.musicPackageId?:"")
            }
            startNetworkRequest {
                showDialog()
            }
            loadDataSuccess { data, _ ->
                data?.let {
                    submitGiftMusic(it.orderId,it.orderNo,mobile,giftName,it.userGiftId,it.userGiftInstanceId)
                }
            }
            loadDataFailure { _, _, message ->
                showToast("$message")
                MyLogger.i("TAG","送人接口失败。" + "$message")
            }
            endNetworkRequest {
                dismissDialog()
            }
        }
    }
    /**
     * 提交订单
     */
    fun submitGiftMusic(orderId:String,orderNo:String,mobile:String,giftName:String,userGiftId:String,userGiftInstanceId:String) {
        callForApiRequestGuoTai<OrderBean> {
            sendRequestApiGuoTai {
                homeRepository.submitGiftMusic(orderId,orderNo)
            }
            startNetworkRequest {
                showDialog()
            }
            loadDataSuccess { data, _ ->
                data?.let {
                    val goodsList = ArrayList<PayGoodsBean>()
                    val price =  musicPackageInfo?.value?.price?:""
                    val title =  musicPackageInfo?.value?.musicPackageName?:""
                    val image =  musicPackageInfo?.value?.imgUrl?:""
                    val addGoods = PayGoodsBean(price,title, image)
                    goodsList.add(addGoods)

                    gotoSureOrder.value =
                        PayParagramBean(musicPackageInfo?.value?.price?:"",it.orderId,it.orderNo,
                            mobile,giftName,1,goodsList,"",userGiftId,userGiftInstanceId)
                }
            }
            loadDataFailure { _, _, message ->
                showToast("$message")
                MyLogger.i("TAG","提交订单失败。" + "$message")
            }
            endNetworkRequest {
                dismissDialog()
            }
        }
    }

    /**
     * Stores the activity reference in musicPackageDetailActivity.
     */
    fun setAty(musicPackageDetailActivity00: MusicPackageDetailActivity){
        musicPackageDetailActivity = musicPackageDetailActivity00
    }

}
