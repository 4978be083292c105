/*
 * Keeps the music player screen in step with the shared NcpaMusicPlayerManager and handles its
 * buttons and network calls: playback, play mode, sound quality, favourites, cart, download and
 * paid membership. initMusicInfo copies the manager's current track into mMusicBean and derives
 * the isFree/isBuy flags, labels and cover from it. For paid items, getMusicData loads the track
 * and getDataQueryType marks it "1" or "2" from the purchase query before asking the player for a
 * URL. Each membership request signs the current millisecond time and posts the header as JSON.
 * Buying runs getPayCardInfoData first, which fills mHuiYuanData and mPayRule, then weixinPay or
 * aliPay, then getQueryOrderData with the returned order id.
 */
package com.garlenia.chncpa.ui.main.viewmodel

import android.app.Application
import android.graphics.drawable.Drawable
import android.os.Build
import android.text.TextUtils
import android.util.Log
import androidx.lifecycle.MutableLiveData
import cntv.sdk.player.bean.Definition
import com.alibaba.android.arouter.launcher.ARouter
import com.aliyun.atm.analytics.ATMEvent
import com.garlenia.chncpa.R
import com.garlenia.chncpa.config.GetConfigByNetwork
import com.garlenia.chncpa.ui.main.activity.MusicPlayerActivity
import com.garlenia.chncpa.utils.AudioRequestManager
import com.google.gson.Gson
import com.km.kmbaselib.atm.AtmManager
import com.km.kmbaselib.base.BaseApplication
import com.km.kmbaselib.base.binding.commend.BindingAction
import com.km.kmbaselib.base.binding.commend.BindingCommand
import com.km.kmbaselib.base.viewmodel.KmBaseViewModel
import com.km.kmbaselib.business.bean.CollectionStatusBean
import com.km.kmbaselib.business.bean.requset.CommandHeader
import com.km.kmbaselib.business.bean.requset.GoodsInfo
import com.km.kmbaselib.business.bean.requset.HuiYuanData
import com.km.kmbaselib.business.bean.requset.MemeberInfoDto
import com.km.kmbaselib.business.bean.requset.OrderHeader
import com.km.kmbaselib.business.bean.requset.OrderPayInfo
import com.km.kmbaselib.business.bean.requset.OrderQueryStatusData
import com.km.kmbaselib.business.bean.requset.ParamQueryOrderIdData
import com.km.kmbaselib.business.bean.requset.ParamsOrder
import com.km.kmbaselib.business.bean.requset.ParamsPayCardInfoData
import com.km.kmbaselib.business.bean.requset.ParamsPayVmsData
import com.km.kmbaselib.business.bean.requset.ParamsQueryPayData
import com.km.kmbaselib.business.bean.requset.PayCardInfoCommon
import com.km.kmbaselib.business.bean.requset.PayCardInfoTypeCommon
import com.km.kmbaselib.business.bean.requset.PayOrderData
import com.km.kmbaselib.business.bean.requset.PayQueryTypeCommon
import com.km.kmbaselib.business.bean.requset.QuanQuKuData
import com.km.kmbaselib.business.bean.requset.QueryOrderIdCommon
import com.km.kmbaselib.business.bean.requset.QueryOrderStatus
import com.km.kmbaselib.business.bean.requset.Rule
import com.km.kmbaselib.business.bean.requset.UserOrderBean
import com.km.kmbaselib.business.bean.requset.WeChatPayBean
import com.km.kmbaselib.business.bean.requset.ZfbGoodsInfo
import com.km.kmbaselib.business.bean.requset.ZfbOrderBean
import com.km.kmbaselib.business.bean.requset.ZfbOrderHeader
import com.km.kmbaselib.business.bean.requset.ZfbOrderPayInfo
import com.km.kmbaselib.business.bean.requset.ZfbParamsOrder
import com.km.kmbaselib.business.network.AppDataRepository
import com.km.kmbaselib.business.network.AppInjection
import com.km.kmbaselib.business.network.RxSchedulersHelper
import com.km.kmbaselib.business.network.newa.NewCommonUtil
import com.km.kmbaselib.ext.callAuthForApiRequest
import com.km.kmbaselib.ext.callForApiRequest
import com.km.kmbaselib.ext.callForApiRequestGuoTai
import com.km.kmbaselib.ext.showToast
import com.km.kmbaselib.musicplayer.NcpaMusicPlayerManager
import com.km.kmbaselib.player.MusicBean
import com.km.kmbaselib.player.RequestVDN
import com.km.kmbaselib.rxbus.event.SingleLiveEvent
import com.km.kmbaselib.utils.AppPath
import com.km.kmbaselib.utils.ConstantUtils
import com.km.kmbaselib.utils.MyLogger
import com.km.kmbaselib.utils.SPUtils
import com.tencent.mm.opensdk.modelpay.PayReq
import com.tencent.mm.opensdk.openapi.IWXAPI
import com.tencent.mm.opensdk.openapi.WXAPIFactory
import com.tencent.mmkv.MMKV
import io.reactivex.Observer
import io.reactivex.disposables.Disposable
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.RequestBody
import okhttp3.ResponseBody

/**
 * Screen state for MusicPlayerActivity; the activity attaches itself through setAty and is called
 * back from getVideoData.
 */
class MusicPlayerViewModel(application: Application) : KmBaseViewModel(application) {

    /**
     * Set only by setAty and read only inside getVideoData's UI block; while it is null those safe
     * calls skip the activity callbacks.
     */
    var musicPlayerActivity: MusicPlayerActivity? = null
    var imgurl = MutableLiveData<String>()
    var pageShareUrl = MutableLiveData<String>()//分享页面url
    /**
     * The track the screen shows. setSomeStr copies it from the manager and getMusicData replaces
     * it with a fetched bean; the favourite, cart, download and analytics code all read its
     * current value.
     */
    var mMusicBean = SingleLiveEvent<MusicBean>()//音乐信息
    var isShowBg = MutableLiveData<Boolean>()//是否显示背景图
    var isBuy = MutableLiveData<Boolean>()//是否已购买
    var tiShiString = MutableLiveData<String>()//提示文案
    /**
     * isFree and isBuy are always written together; the pairs used are (false,true) bought,
     * (true,false) trial or free, and (false,false) nothing playable.
     */
    var isFree = MutableLiveData<Boolean>()//是否可试听
    var getIsCollect = SingleLiveEvent<Boolean>()//是否已收藏
    /**
     * isPlaying and isPlayingBtn take the same value from mpm.isPlaying() in initMusicInfo.
     */
    var isPlaying = SingleLiveEvent<Boolean>()//正在播放
    var isPlayingBtn =
        MutableLiveData<Boolean>()//正在播放,用于控制播放页按钮状态
    val showShareDialog = SingleLiveEvent<Boolean>()//显示分享弹框
    val showHistoryDialog = SingleLiveEvent<Boolean>()//显示播放记录
    /**
     * Holds 1, 2 or 3. setSomeStr loads it from the manager's playerMode, playModeClick cycles it
     * and getPlayModeImg picks an icon from it.
     */
    var playMode = SingleLiveEvent<Int>()//播放模式
    var startTime = MutableLiveData<String>()
    var endTime = MutableLiveData<String>()
    var playProgress = MutableLiveData<Int>()
    var maxProgress = MutableLiveData<Int>()
    var isHasCopyrightProtection = MutableLiveData<Boolean>()
    /**
     * Only ever written as one of the two quality labels, by setPlayBitModeTxt, setBitrateMode and
     * the switch methods.
     */
    var playratestr = MutableLiveData<String>("标清")//标清默认
    /**
     * True once setPlayBitModeTxt has set the label for the current non-null playBitMode; a null
     * playBitMode resets it to false.
     */
    var isPlayratestrNull = MutableLiveData<Boolean>()//playbit是否正确赋值
    var playrateenable = MutableLiveData<Boolean>()//画质是否可操作
    var musicId = MutableLiveData<String>()
    /**
     * Starts false. initMusicInfo reads it to choose between the trial and locked states, and
     * addCollection reads it to pick the source type.
     */
    var isNeedPayTag = MutableLiveData<Boolean>(false)//用来判断音乐是否需要付费
    var isCollected = MutableLiveData<CollectionStatusBean>()//是否被收藏
    var editorStr = MutableLiveData<String>()//作曲者
    var nameStr = MutableLiveData<String>()//歌名
    /**
     * The process-wide player manager, so the track, bitrate and playing state it holds outlive
     * this ViewModel.
     */
    val mpm =
        NcpaMusicPlayerManager.getInstance()
    /**
     * Both payment paths set this from the create-order response; mPayBody is set only by the
     * Alipay path.
     */
    var mOrderId = SingleLiveEvent<String>()
    val mPayBody = SingleLiveEvent<String>()

    val musicDesc = MutableLiveData<String>()

    /**
     * Runs once at creation, so a login that happens later shows up in tiShiString only when
     * getTishiText is called again.
     */
    init {
        getTishiText()

    }

    fun getTishiText() {
        val sp_user_uuid = SPUtils.getString(ConstantUtils.SP_USER_UUID)
        // A stored user uuid counts as logged in and selects the purchase label; otherwise the
        // login label is shown. Both strings keep their leading space.
        if (!TextUtils.isEmpty(sp_user_uuid) && sp_user_uuid!!.length > 0) {
            tiShiString.value = " 购买";
        } else {
            tiShiString.value = " 登录";
        }
    }


    /**
     * Reloads the user's membership cards and records whether the whole-library card is still
     * valid; the request is sent only when the stored uuid is non-empty.
     */
    fun getQianQuKuData() {
        val sp_user_uuid = SPUtils.getString(ConstantUtils.SP_USER_UUID)

        var currentTimeMillis = System.currentTimeMillis()
        // The signature is derived from this millisecond value and the secret, and the same value
        // goes into CommandHeader, so both must come from one reading of the clock.
        var data = getSignString(
            currentTimeMillis.toString(),
            ConstantUtils.HUIYUAN_SERCET
        )!!
        Log.e("data--之后", data)
        val mCommandHeader =
            CommandHeader(ConstantUtils.HUIYUAN_APPID, data, currentTimeMillis)
        if (sp_user_uuid!!.length > 0) {
            // requestBody
            var mParamsPayCardInfoData: ParamsPayCardInfoData =
                ParamsPayCardInfoData(
                    ConstantUtils.HUIYUAN_PRODUCTID!!,
                    sp_user_uuid,
                    Build.MANUFACTURER, "1", 2
                )

            var mPayCardInfoCommon = PayCardInfoCommon(
                mCommandHeader,
                mParamsPayCardInfoData,
                ConstantUtils.HUIYUAN_TOKEN
            )

            val jsonObject = Gson().toJson(mPayCardInfoCommon)
            Log.e("json===", "" + jsonObject)

            val requestBody: RequestBody =
                RequestBody.create("application/json; charset=UTF-8".toMediaTypeOrNull(), jsonObject)
            // Request DSL: sendRequestApi supplies the call, startNetworkRequest runs before it,
            // loadDataSuccess and loadDataFailure receive the outcome, and endNetworkRequest runs
            // last.
            callAuthForApiRequest<MemeberInfoDto>(false) {
                sendRequestApi {
                    homeRepository.getMemberInfoData(requestBody)
                }
                startNetworkRequest {
                    showDialog()
                }
                loadDataSuccess { dto, msg ->
                    var memberPayCardsRelationRespList =
                        dto?.memberPayCardsRelationRespList
                    // Only the card whose payCardInfoId, compared as text, equals HUIYUAN_QUANKU
                    // is kept. Its expiry and an is-valid flag are written as JSON under
                    // SP_USERINFO, where getIsQuanQuku reads them back.
                    if (memberPayCardsRelationRespList!!.isNotEmpty()) {
                        memberPayCardsRelationRespList?.let {
                            for (memberPayCardsRelationResp in it) {
                                if (ConstantUtils.HUIYUAN_QUANKU.equals("" + memberPayCardsRelationResp.payCardInfoId)) {
                                    var quanKuData = QuanQuKuData(
                                        memberPayCardsRelationResp.payCardInfoId,
                                        memberPayCardsRelationResp.expiredTime > System.currentTimeMillis(),
                                        memberPayCardsRelationResp.expiredTime
                                    )
                                    MMKV.defaultMMKV()
                                        ?.encode(
                                            ConstantUtils.SP_USERINFO,
                                            Gson().toJson(quanKuData)
                                        )
                                    // While the saved record is unexpired and a track is loaded,
                                    // the track is marked "1" and the flags set to bought. The
                                    // player is then paused and started again, so it resumes with
                                    // the new mark.
                                    if (getIsQuanQuku()) {
                                        if (mpm?.musicInfo != null) {
                                            isFree.value = false
                                            isBuy.value = true
                                            mpm?.musicInfo?.setBuy("1")

                                            mpm!!.pause()

                                            mpm!!.start()
                                        } else {
                                            finishClick
                                        }
                                    }
                                }
                            }
                        }
                    }


                }
                loadDataFailure { code, codeMsg, msg ->

                }
                endNetworkRequest {
                }
            }

        }
    }

    //判断是否为全曲库
    fun getIsQuanQuku(): Boolean {
        // True only when a saved record exists and its expiredTime is later than now. The stored
        // valid flag is ignored: a record saved valid whose expiry has since passed gives false. A
        // missing key gives a null string, so Gson returns null and the result is false. Any parse
        // exception is swallowed and the result is false.
        var flag = false

        try {

            var decodeString = MMKV.defaultMMKV()?.decodeString(ConstantUtils.SP_USERINFO)
            var mQuanQuKuData = Gson().fromJson(decodeString, QuanQuKuData::class.java)

            if (mQuanQuKuData != null) {
                if (mQuanQuKuData.expiredTime > System.currentTimeMillis()) {

                    flag = true
                }

            }

        } catch (e: Exception) {

        }

        return flag
    }

    //购买支付成功后本地查询购买状态
    fun getOrderSuccessLoacalStatus(
        input: String,
        is_where: Int
    ) {
        // Asks the membership service whether the item with id input is bought and updates the
        // flags. When is_where is 1 it also stamps the player's current track.
        var currentTimeMillis = System.currentTimeMillis()
        var data = getSignString(
            currentTimeMillis.toString(),
            ConstantUtils.HUIYUAN_SERCET
        )!!
        Log.e("data--之后", data)
        val mCommandHeader =
            CommandHeader(ConstantUtils.HUIYUAN_APPID, data, currentTimeMillis)
        var uuid = SPUtils.getString(ConstantUtils.SP_USER_UUID)
        // A null or empty uuid is sent as "", so the query still goes out for a user who is not
        // logged in.
        if (TextUtils.isEmpty(uuid)) {
            uuid = ""
        }

        // requestBody
        var mParamsQueryPayData: ParamsQueryPayData =
            ParamsQueryPayData(
                input, uuid!!, 1, ConstantUtils.HUIYUAN_PRODUCTID,
                NewCommonUtil.getIPAddress(true)
            )

        // Wraps the header, the parameters and the token into the body that is serialised below.
        var mPayQueryTypeCommon = PayQueryTypeCommon(
            mCommandHeader,
            mParamsQueryPayData,
            ConstantUtils.HUIYUAN_TOKEN
        )

        val jsonObject = Gson().toJson(mPayQueryTypeCommon)
        Log.e("json===", "" + jsonObject)

        val requestBody: RequestBody =
            RequestBody.create("application/json; charset=UTF-8".toMediaTypeOrNull(), jsonObject)
        callAuthForApiRequest<QueryOrderStatus>(false) {
            sendRequestApi {
                homeRepository.getQueryPriceData(requestBody!!)
            }
            startNetworkRequest {
                showDialog()
            }
            // isFree always ends false here, and isBuy follows the server's answer.
            loadDataSuccess { memberPayCardsRelationRespList, msg ->
                if (memberPayCardsRelationRespList!!.isBuy) {
                    isFree.value = false
                    isBuy.value = true
                } else {
                    isFree.value = false
                    isBuy.value = false
                }

                // Uses the same "1" bought / "2" not bought marks that getDataQueryType writes.
                if (is_where == 1) {
                    if (memberPayCardsRelationRespList.isBuy) {
                        mpm?.musicInfo?.setBuy("1")
                    } else {
                        mpm?.musicInfo?.setBuy("2")
                    }
                }

            }
            loadDataFailure { code, codeMsg, msg ->

            }
            loadNetErrorFailure { _, _, _ ->

            }
            endNetworkRequest {
                dismissDialog()
            }
        }
    }

    /**
     * When it is "1" and isNeedPayTag is false, initMusicInfo forces the free state whatever the
     * buy mark is.
     */
    var KEY_INDEX_MODE = MutableLiveData<String>()

    /*
    * 初始化页面数据
    * */
    fun initMusicInfo() {
        // The flag blocks run in order and later ones override earlier ones. For example, a track
        // marked "1" with KEY_INDEX_MODE "1" and isNeedPayTag false ends free and not bought, and
        // any source type 12 ends free. With no track, isBuy() is null, so the last branch gives
        // (false,false).
        isPlaying.value = if (null != mpm) mpm.isPlaying() else null
        isPlayingBtn.value = if (null != mpm) mpm.isPlaying() else null
        if (mpm?.musicInfo?.isBuy().equals("1")) {//购买过的
            isFree.value = false
            isBuy.value = true
        } else if (mpm.musicInfo?.isBuy().equals("2")) {//试听的时候
            // A null isNeedPayTag is not equal to false, so it falls to the locked branch.
            if (isNeedPayTag.value == false) {
                isFree.value = true
                isBuy.value = false
            } else {
                isFree.value = false
                isBuy.value = false
            }
        } else {
            if (mpm?.musicInfo != null) {
                isFree.value = true
                isBuy.value = false
            } else {
                isFree.value = false
                isBuy.value = false
            }
        }
        // Applies after the buy-mark branches, so it overrides them.
        if (isNeedPayTag.value == false) {
            if (KEY_INDEX_MODE.value.equals("1")) {
                isFree.value = true
                isBuy.value = false
            }
        }

        // Source type 12 is decided last and always wins.
        if (mpm?.musicInfo != null && mpm?.musicInfo!!.getSourceType() == 12) {
            //视频单独处理
            isFree.value = true
            isBuy.value = false
        }

        editorStr.value = mpm?.musicInfo?.getComposerName() ?: ""
        nameStr.value = mpm?.musicInfo?.getMusicName() ?: ""
        // setSomeStr must run before the next two calls, because both read mMusicBean, which
        // setSomeStr refreshes from the manager.
        setSomeStr()
        updateCollectionStatus()
        updateAudioData()
    }

    /*
    * 是否收藏
    * */
    internal fun updateCollectionStatus() {
        // Runs only for a logged-in user, and looks up the same id that addCollection and
        // handleCollection use. A returned status of 1 counts as collected.
        if (!TextUtils.isEmpty(SPUtils.getString(ConstantUtils.SP_USER_UUID))) {
            callForApiRequestGuoTai<CollectionStatusBean> {
                sendRequestApiGuoTai {
                    homeRepository.getCollectionStatus(
                        "", getCollectionSourceId() ?: ""
                    )
                }
                startNetworkRequest { }
                loadDataSuccess { collectionStatusBean, _ ->
                    isCollected.value = collectionStatusBean
                    getIsCollect.value = isCollected.value?.status == 1

                }
                loadDataFailure { _, _, _ ->
                }
                endNetworkRequest { }
            }
        }
    }

    /*
      * 获取收藏的id
      * */
    private fun getCollectionSourceId(): String? {
        // Three cases. Source type 12 with a page id starting "VIDA" uses the page id; a track
        // marked "1" or "2", or a Wanos track, uses the music id; anything else uses the page id.
        // With no bean every call is null, so the result is null and callers send "".
        return if (mMusicBean.value?.getSourceType() == 12 && mMusicBean.value?.getPageid()
                ?.startsWith("VIDA") == true
        ) mMusicBean.value?.getPageid() else if (mMusicBean.value?.isBuy() == "2" || mMusicBean.value?.isBuy() == "1" || mMusicBean.value?.isWanos() == true) {
            mMusicBean.value?.getMusicId()
        } else {
            mMusicBean.value?.getPageid()
        }
    }

    /*
      * 更新视频数据
      * 1.确认是否是视频
      * 2.get VIDA
      * 3.get imgurl
      * */
    private fun updateAudioData() {
        // A source type 12 item whose music id starts "VIDE" gets its cover through two lookups:
        // first the VIDA id, then the group data. Any other item posts its own image URL.
        // postValue is used because the lookups answer through callbacks. An empty id or empty
        // group image leaves imgurl unchanged, and the failure callbacks do nothing.
        mMusicBean.value?.let {
            if (it.getSourceType() == 12 && !it.getMusicId().isBlank() && it.getMusicId()
                    .startsWith("VIDE")
            ) {
                AudioRequestManager.getVIDAWithVIDE(
                    it.getMusicId(), { }
                ) { mSourceId ->
                    if (!mSourceId.isBlank()) {
                        AudioRequestManager.getAudioGroupData(
                            mSourceId, { }
                        ) { group ->
                            if (!group.data.image.isNullOrEmpty()) {
                                imgurl.postValue(group.data.image)
                            }
                        }

                    }
                }
            } else {
                imgurl.postValue(it.getImageUrl())
            }
        }
    }

    fun setSomeStr() {


        // Overwrites any bean that getMusicData stored with the manager's current track.
        mMusicBean.value = mpm?.musicInfo
        playMode.value = NcpaMusicPlayerManager.getInstance().playerMode
        setPlayBitModeTxt()


        setTime()
    }

    fun setPlayBitModeTxt() {
        // Sets the label once for each non-null playBitMode. For example, a first call with a mode
        // sets the label and the flag; a second call returns early even if the mode has changed,
        // until a call sees a null mode and resets the flag.
        if (null == mpm.playBitMode) {
            isPlayratestrNull.value = false
            return
        } else if (isPlayratestrNull.value == true) {
            return
        } else {
            isPlayratestrNull.value = true
        }
        // For Wanos tracks only the mode's title is changed; playratestr keeps its previous label.
        if (mpm.musicInfo?.isWanos() == true) {
            mpm.playBitMode?.title = "全景声"
        } else {
            var path = mpm.playBitMode?.playUrl
            var isLocal =
                false;
            path?.let {
                // A play URL under the download path counts as a local file, and its label comes
                // from the mode's title. A remote URL is judged by its text: one containing "320."
                // gives 高清, anything else 标清.
                isLocal = it.contains(AppPath.getDownloadPath())//判断是否是本地文件
            }

            if (isLocal) {
                playratestr.value =
                    if (mpm.playBitMode?.title == "高清") {
                        "高清"
                    } else {
                        "标清"
                    };
            } else {

                playratestr.value =
                    if (mpm.playBitMode?.playUrl?.contains("320.") == true) {
                        "高清"
                    } else {
                        "标清"
                    };
            }
        }
    }

    /**
     * Paid items are fetched from the API and then checked for purchase. Free items go through the
     * config-driven getVideoData path, which is keyed by musicId.
     */
    fun getMusicData(isNeedPay: Boolean) {
        if (isNeedPay) {//需要付费部分
            callForApiRequest<MusicBean> {
                sendRequestApi {
                    homeRepository.getMusicInfoData(musicId.value ?: "")
                }
                startNetworkRequest {
                    showDialog("获取中...")
                }
                loadDataSuccess { data, msg ->
                    data?.let {
                        mMusicBean.value = it
                        // The fetched bean takes the cover already in imgurl, or "" if there is
                        // none, before the purchase check.
                        it.setImageUrl(imgurl.value ?: "")
                        getDataQueryType(mMusicBean.value!!)
                    }

                }
                loadDataFailure { data, code, message ->
                }
                endNetworkRequest {
                    dismissDialog()
                }
            }


        } else {
            // The free path builds the info URL from musicId and passes the same id as the page id
            // to look up.
            var videourl = GetConfigByNetwork.getVideoUrl(musicId.value ?: "")
            getVideoData(videourl, musicId.value ?: "")
        }
    }

    /*
* 获取权益数据
* */
    fun getDataQueryType(data: MusicBean) {

        // Same query as getOrderSuccessLoacalStatus, but keyed by the track's original video id
        // and sending an extra "1". On success the bean is marked and only then is the player
        // asked for its URL with isGetURL = true. A failed query leaves the bean unmarked and
        // requests no URL.
        var currentTimeMillis = System.currentTimeMillis()
        var sign = getSignString(
            currentTimeMillis.toString(),
            ConstantUtils.HUIYUAN_SERCET
        )!!
        Log.e("data--之后", sign)
        val mCommandHeader =
            CommandHeader(ConstantUtils.HUIYUAN_APPID, sign, currentTimeMillis)
        var uuid = SPUtils.getString(ConstantUtils.SP_USER_UUID)
        if (TextUtils.isEmpty(uuid)) {
            uuid = ""
        }

        // requestBody
        var mParamsQueryPayData: ParamsQueryPayData =
            ParamsQueryPayData(
                data.getOrigialVideoId(), uuid!!, 1, ConstantUtils.HUIYUAN_PRODUCTID,
                NewCommonUtil.getIPAddress(true), "1"
            )

        var mPayQueryTypeCommon = PayQueryTypeCommon(
            mCommandHeader,
            mParamsQueryPayData,
            ConstantUtils.HUIYUAN_TOKEN
        )

        val jsonObject = Gson().toJson(mPayQueryTypeCommon)
        Log.e("json===", "" + jsonObject)

        val requestBody: RequestBody =
            RequestBody.create("application/json; charset=UTF-8".toMediaTypeOrNull(), jsonObject)
        callAuthForApiRequest<QueryOrderStatus>(false) {
            sendRequestApi {
                homeRepository.getQueryPriceData(requestBody!!)
            }
            startNetworkRequest {
                showDialog()
            }
            loadDataSuccess { memberPayCardsRelationRespList, msg ->
                if (memberPayCardsRelationRespList!!.isBuy) {
                    data.setBuy("1")
                } else {
                    data.setBuy("2")
                }

                mpm.getMusicPlayUrl(data, isGetURL = true)

            }
            loadDataFailure { code, codeMsg, msg ->
            }
            loadNetErrorFailure { _, _, _ ->
            }
            endNetworkRequest {
                dismissDialog()
            }
        }

    }

    /**
     * Once the video info arrives, the item is looked up by pid (one not in the play list takes its
     * name, cover and length from the info). On the main thread, an isVip value containing "1" goes
     * to the purchase check, and anything else goes to playback.
     */
    fun getVideoData(videourl: String, pid: String) {
        showDialog()
        AppInjection.provideAppDataRepository().downFileByUrl(videourl)
            .compose(RxSchedulersHelper.io_Scheduler())
            .subscribe(object : Observer<ResponseBody> {
                override fun onSubscribe(d: Disposable) {}

                override fun onNext(response: ResponseBody) {
                    // The body is read and parsed before launchOnUI, so the UI block only gets the
                    // finished bean.
                    val musicBean = GetConfigByNetwork.getMusicBeanByPagId(pid, response.string())
                    launchOnUI {
                        if (musicBean.isVip.contains("1")) {//根据数据判断是否需要付费，需要就不让播
                            musicPlayerActivity?.hasBeenBuy(musicBean.getPageid())
                        } else {
                            musicPlayerActivity?.getVideoData(musicBean)
                        }
                    }
                }

                override fun onError(e: Throwable) {
                    MyLogger.e("getVideoData-onError-->", e.message ?: "获取链接失败")
                    dismissDialog()
                }

                override fun onComplete() {}
            })

    }

    /**
     * Both branches read the stored bitrate for the track's original video id: 320 gives 高清 and
     * any other value, e.g. 128, gives 标清. Both end with the quality control enabled.
     */
    fun setBitrateMode() {
        if ("1" == mpm!!.musicInfo?.isBuy()) {
            playrateenable.value = true
            var i = mpm!!.getBitrate(mpm!!.musicInfo?.getOrigialVideoId() ?: "")
            if (320 == i) {
                playratestr.value = "高清"
            } else {
                playratestr.value = "标清"
            }
        } else {
            var i = mpm!!.getBitrate(mpm!!.musicInfo?.getOrigialVideoId() ?: "")
            if (320 == i) {
                playratestr.value = "高清"
            } else {
                playratestr.value = "标清"
            }
            playrateenable.value = true
        }
    }

    //改变码率模式
    private fun changeBitrateMode() {

        // Flips the stored bitrate between 320 and 128 for the track, marks the change as manual
        // and replays the track through player(musicInfo, -2). playRateClick calls
        // newChangeBitrateMode instead.
        var musicInfo = mpm.musicInfo
        if (musicInfo == null) {
            showToast("缺少曲目信息")
            return
        }

        val kv = musicInfo.getOrigialVideoId()
        if (mpm.getBitrate(kv) == 320) {
            mpm.setBitrate(kv, 128)
            showToast("切换至标清")
            playratestr.value = "标清"
        } else {
            mpm.setBitrate(kv, 320)
            showToast("切换至高清")
            playratestr.value = "高清"
        }

        mpm.isHandBitrate = true;
        mpm.player(musicInfo, -2);
    }

    /**
     * Declared after the init block, so its lazy delegate is not set yet while init runs; code
     * reached from init must not touch it.
     */
    val homeRepository: AppDataRepository by lazy { AppInjection.provideAppDataRepository() }

    /**
     * Switches the running video between the 高清 and 标清 entries of playModeMap. It returns early
     * when there is no current mode, the map is empty, the track is Wanos or the mode is WANOS,
     * and does nothing unless both entries exist.
     */
    private fun newChangeBitrateMode() {
        var musicInfo = mpm.musicInfo

        var playBitMode = mpm.playBitMode
        if (playBitMode == null || mpm.playModeMap?.size == 0 || musicInfo?.isWanos() == true) {
            return
        }

        if (musicInfo == null) {
            showToast("缺少曲目信息")
            return
        }


        val kv = musicInfo.getOrigialVideoId()
        var isHight = mpm.playModeMap.get("高清") != null //是否有高清
        var isNomal = mpm.playModeMap.get("标清") != null //是否有标清
        if (playBitMode.definition == Definition.WANOS) {//全景声时直接返回
            return
        }


        if (isHight && isNomal) {//当有高清和标清时候才切换
            // Playback is paused before the switch. A stored 320 moves to 标清 and 128; any other
            // value moves to 高清 and 320. Each branch updates the definition flag, the label,
            // playBitMode, the stored bitrate and the view's rate together.
            mpm.mCNVideoView?.pause()
            if (mpm.getBitrate(kv ?: "") == 320) {

                mpm.setMmDefinition(false)

                playratestr.value = "标清"

                mpm.playBitMode = mpm.playModeMap.get("标清")
                mpm.setBitrate(musicInfo.getOrigialVideoId(), 128)
                showToast("切换至标清")


                mpm?.mCNVideoView?.switchRate(
                    mpm.playModeMap.get("标清")
                )
            } else {
                mpm.setMmDefinition(true)
                playratestr.value = "高清"

                mpm.setBitrate(musicInfo.getOrigialVideoId(), 320)
                showToast("切换至高清")

                mpm.playBitMode = mpm.playModeMap.get("高清")
                mpm?.mCNVideoView?.switchRate(
                    mpm.playModeMap.get("高清")
                )
            }

        }

    }

    //设置滑动条的播放时间
    fun setTime() {
        // Both values are truncated to Int; the slider's maximum is the duration and its position
        // is the current position.
        var currentPosition = mpm.currentPosition.toInt() //当前播放到的进度  
        var duration = mpm.duration.toInt() //总时长  

        var musicName = if (null == mpm.musicInfo) "" else mpm.musicInfo?.getMusicName()
        MyLogger.e("duration-endTime->", "duration:" + duration.toString())

        maxProgress.value = duration
        playProgress.value = currentPosition
        startTime.value = mpm.getFormatDuration(currentPosition)


        // A duration below 1 means the player has no length yet, so the bean's own text is used
        // and the method returns: the preview length for a track marked "2", the full length
        // otherwise. For example, duration 0 on a trial track shows getPreviewDuration().
        if (mpm?.musicInfo?.isBuy().equals("2")) {//试听的时候
            if (duration < 1) {//如果duration的值小于1则直接获取试听的时间
                if (mpm.musicInfo != null) {
                    endTime.value = mpm.musicInfo!!.getPreviewDuration()
                    return
                }
            }
            endTime.value = mpm.getFormatDuration(duration)

        } else {//非试听的时候
            if (duration < 1) {//如果duration的值小于1则直接获取播放的时间
                if (mpm.musicInfo != null) {
                    endTime.value = mpm.musicInfo!!.getDuration()
                    return
                }
            }

            endTime.value = mpm.getFormatDuration(duration)

        }


    }


    /**
     * 按钮部分的自定义,
     * 可以有外部调用getPlayBtnImg(true,viewModel.isPlaying.value?:false)!!.value返回Drawable?直接赋值
     * */
    fun getPlayBtnImg(isShowedWhite: Boolean, isPlaying: Boolean): MutableLiveData<Drawable?> {
        // Each call builds a new LiveData holding a drawable loaded through the application
        // context; it is not connected to isPlaying.
        MyLogger.e("getPlayBtnImg-->", "isShowedWhite:false;isPlaying:$isPlaying")
        if (isPlaying) {
            return if (isShowedWhite) {
                MutableLiveData(
                    BaseApplication.getBaseApplication().getDrawable(R.drawable.ic_play_stop_white)
                )
            } else {
                MutableLiveData(
                    BaseApplication.getBaseApplication().getDrawable(R.drawable.ic_play_stop_white)
                )
            }
        } else {
            return if (isShowedWhite) {
                MutableLiveData(
                    BaseApplication.getBaseApplication().getDrawable(R.drawable.ic_play_white)
                )
            } else {
                MutableLiveData(
                    BaseApplication.getBaseApplication().getDrawable(R.drawable.ic_play_white)
                )
            }
        }
    }

    //获取播放模式图片
    fun getPlayModeImg(isShowedWhite: Boolean): MutableLiveData<Drawable?> {
        // Modes 1, 2 and 3 each map to an icon; any other value, including null, gives a LiveData
        // holding null.
        when (playMode?.value) {
            1 -> {
                return if (isShowedWhite) {
                    MutableLiveData(
                        BaseApplication.getBaseApplication().getDrawable(R.drawable.ic_play_suiji_white)
                    )
                } else {
                    MutableLiveData(
                        BaseApplication.getBaseApplication().getDrawable(R.drawable.ic_play_suiji_white)
                    )
                }
            }
            2 -> {
                return if (isShowedWhite) {
                    MutableLiveData(
                        BaseApplication.getBaseApplication().getDrawable(R.drawable.ic_play_xunhuan_white)
                    )
                } else {
                    MutableLiveData(
                        BaseApplication.getBaseApplication().getDrawable(R.drawable.ic_play_xunhuan_white)
                    )
                }
            }
            3 -> {
                return if (isShowedWhite) {
                    MutableLiveData(
                        BaseApplication.getBaseApplication().getDrawable(R.drawable.ic_danqu_white)
                    )
                } else {
                    MutableLiveData(
                        BaseApplication.getBaseApplication().getDrawable(R.drawable.ic_danqu_white)
                    )
                }
            }
        }
        return MutableLiveData(null)
    }

    //返回键
    var finishClick: BindingCommand<Boolean> = BindingCommand(object : BindingAction {
        override fun call() {
            // Finishes the page and then saves isShowAudio as true.
            finish()
            SPUtils.save("isShowAudio", true)
        }
    })

    //分享的点击事件
    var shareClick: BindingCommand<Boolean> = BindingCommand(BindingAction {
        showShareDialog.call()
    })

    //播放模式切换
    var playModeClick: BindingCommand<Boolean> = BindingCommand(BindingAction {
        // Cycles 1→2→3→1 with a toast for each step; any other value is left unchanged. Only the
        // LiveData here is changed.
        when (playMode?.value) {
            1 -> {
                playMode?.value = 2
                showToast("切换至列表循环")
            }
            2 -> {
                playMode?.value = 3
                showToast("切换至单曲播放")
            }
            3 -> {
                playMode?.value = 1
                showToast("切换至随机播放")
            }
        }
    })


    //切换音质
    var playRateClick: BindingCommand<Boolean> = BindingCommand(BindingAction {
        newChangeBitrateMode()
    })

    //点击添加收藏
    var addCollectionClick: BindingCommand<Boolean> = BindingCommand(BindingAction {

        // The action is handleCollection, which reads the current status before it adds or removes
        // the favourite.
        judgeIsBindPhone { handleCollection() }

    })

    //点击购买
    var addCarshopClick: BindingCommand<Boolean> = BindingCommand(BindingAction {

        // Two actions are handed over: the first adds the track to the cart and the second loads
        // its pay card info. Both use the current bean's music id.
        judgeIsBindPhone(
            { addGoodsToShopCart(mMusicBean.value?.getMusicId() ?: "") },
            { getPayCardInfoData(mMusicBean.value?.getMusicId()) }
        )


    })

    //点击历史播放
    var historyClick: BindingCommand<Boolean> = BindingCommand(BindingAction {
        showHistoryDialog.call()
    })

    /*
    *
    * 音乐暂停、播放
    * */
    var playClick: BindingCommand<Boolean> = BindingCommand(BindingAction {
        // A playing track is paused. When the manager has no track, mMusicBean is queued and
        // played with -2; a track marked "2" is started only if it has a preview URL. Otherwise
        // the manager resumes its own track.
        if (mpm.isPlaying()) {
            mpm.pause()
        } else {//非播放状态
            if (mpm?.musicInfo == null) {
                if (mMusicBean.value != null) {
                    if (mMusicBean?.value?.isBuy() == "1") {
                        mpm.addMusic(mMusicBean.value)
                        mpm.player(mMusicBean.value, -2)
                    } else if (mMusicBean.value?.isBuy() == "2") {
                        if (!TextUtils.isEmpty(mMusicBean.value?.previewUrl)) {
                            mpm.addMusic(mMusicBean.value)
                            mpm.player(mMusicBean.value, -2)
                        }
                    } else {
                        mpm.addMusic(mMusicBean.value)

                        mpm.player(mMusicBean.value, -2)
                    }
                }

            } else {
                mpm.start()
            }
        }
    })


    //上一首
    var playLastClick: BindingCommand<Boolean> = BindingCommand(BindingAction {
        // The cover is cleared before moving to the previous track in list mode; a new one appears
        // only when updateAudioData runs again.
        imgurl.value = ""
        NcpaMusicPlayerManager.getInstance()
            .prve(NcpaMusicPlayerManager.getInstance().PLAY_MODE_LIST)
    })

    //下一首
    var playNextClick: BindingCommand<Boolean> = BindingCommand(BindingAction {
        imgurl.value = ""
        NcpaMusicPlayerManager.getInstance()
            .next(NcpaMusicPlayerManager.getInstance().PLAY_MODE_LIST)
    })

    //点击下载
    var addDownloadClick: BindingCommand<Boolean> = BindingCommand(BindingAction {
        //如果未登录，就去登录
        if (TextUtils.isEmpty(SPUtils.getString(ConstantUtils.SP_USER_UUID))) {
            // No stored uuid means not logged in, so the login route opens instead of the
            // download.
            showToast("请先登录")
            ARouter.getInstance().build("/base/URL_LoginSmsActivity").navigation()
        } else if (mMusicBean?.value?.getHasCopyrightProtection() == false) {
            // Only an explicit false blocks the download; a null bean or a null value falls
            // through to downMusicHandle.
            showToast("暂不支持下载")
        } else {
            downMusicHandle()
        }
    })

    fun setAty(musicPlayerActivity00: MusicPlayerActivity) {
        musicPlayerActivity = musicPlayerActivity00
    }

    /**
     * 下载处理
     * */
    private fun downMusicHandle() {

        // Asks the manager for the play URL using its default arguments, unlike getDataQueryType,
        // which passes isGetURL = true.
        mpm.getMusicPlayUrl(mMusicBean.value)

    }

    /*
        文件下载
    * */
    fun addDownloadMusic(mTempMusicBean: MusicBean?) {

        // The callback's obj is null on failure: flag 1 logs a failed address lookup, any other
        // flag logs missing parameters. A non-null result is a ';'-separated pair whose first part
        // becomes the 128 URL and whose second the 320 URL, e.g. "a;b" gives "a" and "b".
        var mRequestVDN: RequestVDN =
            RequestVDN(mTempMusicBean, getApplication<Application>(), 1)
        mRequestVDN.setOnCallBackListener({ flag: Int, obj: Any? ->
            if (obj == null) {
                if (flag == 1) {
                    MyLogger.i("TAG", "从VDN获取播放地址失败")
                } else {
                    MyLogger.i("TAG", "缺少获取播放地址的必要参数")
                }
            } else {
                val vdnUrl = obj as String
                MyLogger.i("--vdnurl--", vdnUrl)

                val playerURLs = vdnUrl.split(";".toRegex()).toTypedArray()
                var playUrl128 = playerURLs[0]
                var playUrl320 = playerURLs[1]
                //赋值音源地址
                mTempMusicBean?.setPlayerURL128(playUrl128)
                mTempMusicBean?.setPlayerURL320(playUrl320)

                if (!TextUtils.isEmpty(playUrl128)) {

                    launchOnUI {
                        MyLogger.i("--download--", "${mTempMusicBean?.getMusicName()}:$playUrl128")
                    }
                }

            }


        });

        // Starts the lookup; the callback above runs when the result arrives, after this method
        // has returned.
        mRequestVDN.go()


    }

    /**
    ******************************************************************************************
    ****************************************请求函数看此处分割线********************************
    ******************************************************************************************
     */

    //加入到购物车
    fun addGoodsToShopCart(dataId: String) {
        // Adds the item to the cart with type "2". Success sends analytics event 910015 with
        // bt_shr "1".
        callForApiRequestGuoTai<Any> {
            sendRequestApiGuoTai {
                homeRepository.addGoodsToShopCart("2", dataId)
            }
            startNetworkRequest {
                showDialog()
            }
            loadDataSuccess { _, _ ->
                showToast("加入购物车成功")

                // The analytics map carries the track name and music id, with "" when the bean is
                // missing.
                var map = HashMap<String, String>()
                map.put("v_n", mMusicBean.value?.getMusicName() ?: "")
                map.put("v_id", mMusicBean.value?.getMusicId() ?: "")

                map.put("bt_shr", "1")
                var event = ATMEvent()
                event.setEventArgs(map);
                event.setEventCode("910015");
                AtmManager.getInstance().uploadCommonEvent(event);
            }
            // Error codes are compared as strings. "000004" and "000028" also send event 910015
            // with bt_shr "2", "000011" only shows its toast, and any other code shows the
            // server's message if there is one.
            loadDataFailure { _, errCode, errMsg ->

                when (errCode) {
                    "000011" ->
                        showToast("购物车内已存在全曲库，如不购买全曲库，请清空购物车后添加其他商品。")
                    "000004" -> {
                        showToast("该商品已在购物车，请去购物车支付")
                        var map = HashMap<String, String>()
                        map.put("v_n", mMusicBean.value?.getMusicName() ?: "")
                        map.put("v_id", mMusicBean.value?.getMusicId() ?: "")

                        map.put("bt_shr", "2")
                        var event = ATMEvent()
                        event.setEventArgs(map);
                        event.setEventCode("910015");
                        AtmManager.getInstance().uploadCommonEvent(event);

                    }
                    "000028" -> {
                        showToast("该商品已生成订单了")


                        var map = HashMap<String, String>()
                        map.put("v_n", mMusicBean.value?.getMusicName() ?: "")
                        map.put("v_id", mMusicBean.value?.getMusicId() ?: "")

                        map.put("bt_shr", "2")
                        var event = ATMEvent()
                        event.setEventArgs(map);
                        event.setEventCode("910015");
                        AtmManager.getInstance().uploadCommonEvent(event);

                    }
                    else -> {
                        errMsg?.let {
                            showToast(it)
                        }
                    }
                }
            }
            endNetworkRequest {
                dismissDialog()
            }
        }
    }

    //添加收藏
    fun addCollection() {

        callForApiRequestGuoTai<CollectionStatusBean> {
            sendRequestApiGuoTai {
                // Type -1 becomes "11" when isNeedPayTag is true and "5" otherwise; any other type
                // is sent as its number; a missing bean is sent as the text "null". For example,
                // type 12 gives "12".
                val sourceType =
                    if (mMusicBean.value?.getSourceType() == -1) (if (isNeedPayTag.value == true) "11" else "5") else (mMusicBean.value?.getSourceType()
                        ?.toString() ?: "null")
                // A blank or missing share URL falls back to H5_singleShareUrl with the music id
                // appended.
                val shareUrl = mMusicBean.value?.getShareurl()
                    .let { if (it.isNullOrBlank()) ConstantUtils.H5_singleShareUrl + (mMusicBean.value?.getMusicId()) else it }
                // The id comes from getCollectionSourceId, the same one the status lookup uses.
                val sourceId =
                    getCollectionSourceId()
                //多段简介时去掉第一段
                var desc = mMusicBean.value?.getMusicDesc() ?: ""
                // The parts after the first blank-line break are joined with no separator, e.g.
                // "A\n\nB\n\nC" becomes "BC".
                if (desc.contains("\n\n")) {
                    val list = desc.split("\n\n")
                    val newDesc = StringBuilder()
                    for ((index, item) in list.withIndex()) {
                        if (index != 0) {
                            newDesc.append(item)
                        }
                    }
                    desc = newDesc.toString()
                }
                homeRepository.addCollectionGlobal(
                    sourceType,
                    sourceId ?: "",
                    mMusicBean.value?.getMusicName() ?: "",
                    desc,
                    mMusicBean.value?.getRetentionB() ?: "",
                    shareUrl ?: ""
                )
            }
            startNetworkRequest {
                showDialog()
            }
            // The returned bean is forced to status 1, so isCollected reads as collected and holds
            // the id that cancleCollection will send.
            loadDataSuccess { bean, _ ->
                showToast("收藏成功")
                getIsCollect.value = true
                bean?.status = 1
                isCollected?.value = bean
                var map = HashMap<String, String>()
                // The analytics id is the music id for tracks marked "1" or "2" and the page id
                // otherwise; this rule is simpler than getCollectionSourceId.
                if (mMusicBean.value?.isBuy() == "2" || mMusicBean.value?.isBuy() == "1") {
                    map.put("v_id", mMusicBean.value?.getMusicId() ?: "")
                } else {
                    map.put("v_id", mMusicBean.value?.getPageid() ?: "")
                }

                map.put("v_n", mMusicBean.value?.getMusicName() ?: "")
                map.put("bt_fav", "1")
                var event = ATMEvent()
                event.setEventArgs(map);
                event.setEventCode("910001");
                AtmManager.getInstance().uploadCommonEvent(event);
            }
            loadDataFailure { _, errCode, errMsg ->
                errMsg?.let {
                    showToast(it)
                }
            }
            endNetworkRequest {
                dismissDialog()
            }
        }
    }

    //取消收藏
    fun cancleCollection() {

        callForApiRequestGuoTai<Any> {
            sendRequestApiGuoTai {
                // Sends the id held in isCollected, which handleCollection refreshes just before
                // calling here; a missing id becomes the text "null".
                homeRepository.cancleCollection("" + isCollected?.value?.id)
            }
            startNetworkRequest {
                showDialog()
            }
            loadDataSuccess { _, _ ->
                showToast("取消成功")
                getIsCollect.value = false
                // Resets isCollected to status 0, matching getIsCollect = false.
                isCollected?.value = CollectionStatusBean(0, 0)

                var map = HashMap<String, String>()
                if (mMusicBean.value?.isBuy().equals("2") || mMusicBean.value?.isBuy()
                        .equals("1")
                ) {
                    map.put("v_id", mMusicBean.value?.getMusicId() ?: "")
                } else {
                    map.put("v_id", mMusicBean.value?.getPageid() ?: "")
                }
                map.put("v_n", mMusicBean.value?.getMusicName() ?: "")
                map.put("bt_fav", "0")
                var event = ATMEvent()
                event.setEventArgs(map);
                event.setEventCode("910001");
                AtmManager.getInstance().uploadCommonEvent(event);
            }
            loadDataFailure { _, errCode, errMsg ->
                errMsg?.let {
                    showToast(it)
                }
            }
            endNetworkRequest {
                dismissDialog()
            }
        }

    }

    //点击收藏
    fun handleCollection() {
        // Fetches the current status first, then removes the favourite when the status is 1 and
        // adds it otherwise. Each nested request shows and dismisses its own dialog.
        callForApiRequestGuoTai<CollectionStatusBean> {
            sendRequestApiGuoTai {
                homeRepository.getCollectionStatus(
                    "", getCollectionSourceId() ?: ""
                )
            }
            startNetworkRequest {
                showDialog()
            }
            loadDataSuccess { bean, _ ->
                isCollected.value = bean
                if (1 == isCollected.value?.status) {
                    cancleCollection()
                } else {
                    addCollection()
                }
            }
            loadDataFailure { _, errCode, errMsg ->
                errMsg?.let {
                    showToast(it)
                }
            }
            endNetworkRequest {
                dismissDialog()
            }
        }
    }

    /**
     * Fired only by getPayCardInfoData, and only after a rule has been found.
     */
    val showPayDialog = SingleLiveEvent<Boolean>()//是否显示支付弹窗
    /**
     * Must hold a value before weixinPay or aliPay runs, since both dereference it with !!.
     */
    var mHuiYuanData = MutableLiveData<HuiYuanData>()
    var mPayRule = MutableLiveData<Rule>()

    /**
     * 获取对应id曲目的购买信息
     *
     * @param vmsId 曲目id
     */
    fun getPayCardInfoData(vmsId: String?) {
        // Uses only the first card returned and that card's first rule. An empty list changes
        // nothing; a card with no rules still sets mHuiYuanData but shows no dialog.
        val sp_user_uuid = SPUtils.getString(ConstantUtils.SP_USER_UUID)

        var currentTimeMillis = System.currentTimeMillis()

        var data = getSignString(
            currentTimeMillis.toString(),
            ConstantUtils.HUIYUAN_SERCET
        )!!
        Log.e("data--之后", data)
        val mCommandHeader =
            CommandHeader(ConstantUtils.HUIYUAN_APPID, data, currentTimeMillis)
        // A logged-out user is sent as an empty user id.
        var userId =
            if (sp_user_uuid!!.length == 0) {
                ""
            } else {
                sp_user_uuid
            }
        // requestBody
        var mCommonUtil: ParamsPayVmsData =
            ParamsPayVmsData(
                ConstantUtils.HUIYUAN_PRODUCTID!!,
                userId,
                "",
                vmsId!!,
                ""
            )

        var mPayCardInfoCommon = PayCardInfoTypeCommon(
            mCommandHeader,
            mCommonUtil,
            ConstantUtils.HUIYUAN_TOKEN
        )

        val jsonObject = Gson().toJson(mPayCardInfoCommon)
        Log.e("json===", "" + jsonObject)
        val requestBody: RequestBody =
            RequestBody.create("application/json; charset=UTF-8".toMediaTypeOrNull(), jsonObject)
        callAuthForApiRequest<ArrayList<HuiYuanData>>(true) {
            sendRequestApi {
                homeRepository.getPayCardInfoData(requestBody)
            }
            startNetworkRequest {
                showDialog()
            }
            loadDataSuccess { arrayList, msg ->
                arrayList?.let {
                    // An empty list leaves mHuiYuanData, mPayRule and the dialog untouched.
                    if (it.isEmpty()) return@loadDataSuccess
                    if (it.size > 0) {
                        val mHuiYuanDatas = it[0]
                        mHuiYuanData.value = mHuiYuanDatas
                        if (mHuiYuanDatas.ruleList.isNotEmpty()) {
                            val rule = mHuiYuanDatas.ruleList[0]//这个是支付规则
                            mPayRule.value = rule
                            showPayDialog.call()

                        }
                    }
                }

            }
            loadDataFailure { data, code, message ->
            }
            loadNetErrorFailure { _, _, _ ->
            }
            endNetworkRequest {
                dismissDialog()
            }
        }
    }

    /**
     * 微信支付
     *
     * @param mRules
     */
    fun weixinPay(mRules: Rule?) {
        // Creates the WeChat order through getPayOrderTypeData with the selected rule.
        getPayOrderTypeData(mRules!!)

    }

    fun getPayOrderTypeData(
        mRules: Rule?,
    ) {
        val sp_user_uuid = SPUtils.getString(ConstantUtils.SP_USER_UUID)

        var currentTimeMillis = System.currentTimeMillis()
        var data = getSignString(
            currentTimeMillis.toString(),
            ConstantUtils.HUIYUAN_SERCET
        )!!
        Log.e("data--之后", data)
        val mCommandHeader =
            OrderHeader(ConstantUtils.HUIYUAN_APPID, data, currentTimeMillis)

        // Auto-pay rules charge firstSubscribePrice on channel 1. Otherwise a discounted rule
        // (isDiscount 1) charges price minus discountPrice on channel 4, e.g. price 30 with
        // discountPrice 10 charges 20 against an original price of 30; any other rule charges
        // price on channel 1.
        var originalPrice =
            if (mRules!!.isAutoPay) mRules.firstSubscribePrice else mRules.price
        var orderAmount =
            if (mRules.isAutoPay) mRules.firstSubscribePrice else (if (1 == mRules.isDiscount) (mRules.price - mRules.discountPrice) else mRules.price)
        val channel =
            if (mRules.isAutoPay) 1 else (if (1 == mRules.isDiscount) 4 else 1)
        // requestBody
        val goodinfo = GoodsInfo(
            mHuiYuanData.value!!.name,
            "",
            1,
            mHuiYuanData.value!!.id,
            mRules.id
        )
        // A default pay info object is used here, where the Alipay path passes explicit values.
        val mCommonUtil =
            OrderPayInfo()
        var mParamsOrder: ParamsOrder =
            ParamsOrder(
                orderAmount, originalPrice,
                channel,
                goodinfo,
                NewCommonUtil.getIPAddress(true),
                false,
                mCommonUtil,
                ConstantUtils.HUIYUAN_PRODUCTID,
                "8",
                sp_user_uuid!!,
                "APP_CUSTOMIZE"
            )

        var mCommandHeader1 = UserOrderBean(
            mCommandHeader,
            mParamsOrder,
            ConstantUtils.HUIYUAN_TOKEN
        )

        val jsonObject = Gson().toJson(mCommandHeader1)
        Log.e("json===", "" + jsonObject)
        val requestBody: RequestBody =
            RequestBody.create("application/json; charset=UTF-8".toMediaTypeOrNull(), jsonObject)
        callAuthForApiRequest<PayOrderData>(false) {
            sendRequestApi {
                homeRepository.getPayOrderTypeData(requestBody)
            }
            startNetworkRequest {
                showDialog()
            }
            loadDataSuccess { mData, msg ->
                //此处判断返回payParam的数据为null
                if (mData!!.payParam != null) {
                    //保存订单的id
                    mOrderId.value = mData.orderId
                    //将bean唯一的字段转成对应的json实体类
                    val body = mData.payParam.body
                    val gson = Gson()
                    val bean: WeChatPayBean = gson.fromJson(body!!, WeChatPayBean::class.java)

                    val req = PayReq()
                    req.run {
                        req.appId = bean.appid
                        req.partnerId = bean.partnerid
                        req.prepayId = bean.prepayid
                        req.packageValue = bean.`package`
                        req.nonceStr = bean.noncestr
                        req.timeStamp = bean.timestamp
                        req.sign = bean.sign
                    }

                    val api: IWXAPI? =
                        WXAPIFactory.createWXAPI(
                            BaseApplication.getBaseApplication(),
                            req.appId,
                            false
                        )
                    // The request goes to the WeChat SDK using the app id from the response. This
                    // method only launches the payment and does not wait for its outcome.
                    api!!.sendReq(req)
                }
            }
            loadDataFailure { data, code, message ->
            }
            endNetworkRequest {
                dismissDialog()
            }
        }
    }

    /**
     * Set to true when the order query reports SUCCESS.
     */
    var orderChaXun: SingleLiveEvent<Boolean> = SingleLiveEvent()

    /**
     * 查询订单推送
     *
     * @param mStatus
     * @param mOrderId
     */
    fun getQueryOrderData(mStatus: String?, mOrderId: String) {
        // Sends the given status and order id with the stored uuid, or "" when there is none.
        var currentTimeMillis = System.currentTimeMillis()
        var data = getSignString(
            currentTimeMillis.toString(),
            ConstantUtils.HUIYUAN_SERCET
        )!!
        Log.e("data--之后", data)
        val mCommandHeader =
            CommandHeader(ConstantUtils.HUIYUAN_APPID, data, currentTimeMillis)
        var sp_user_uuid = SPUtils.getString(ConstantUtils.SP_USER_UUID)
        if (TextUtils.isEmpty(sp_user_uuid)) {
            sp_user_uuid = ""
        }

        // requestBody
        var mCommonUtil: ParamQueryOrderIdData =
            ParamQueryOrderIdData(
                mStatus!!,
                mOrderId,
                sp_user_uuid!!
            )

        var mPayCardInfoCommon = QueryOrderIdCommon(
            mCommandHeader,
            mCommonUtil,
            ConstantUtils.HUIYUAN_TOKEN
        )
        val jsonObject = Gson().toJson(mPayCardInfoCommon)
        Log.e("json===", "" + jsonObject)
        val requestBody: RequestBody =
            RequestBody.create("application/json; charset=UTF-8".toMediaTypeOrNull(), jsonObject)
        callAuthForApiRequest<OrderQueryStatusData>(false) {
            sendRequestApi {
                homeRepository.getApiPayQueryTrade(requestBody!!)
            }
            startNetworkRequest {
                showDialog()
            }
            // A SUCCESS status fires orderChaXun; any other status finishes the page.
            loadDataSuccess { data, msg ->
                if (data!!.status == "SUCCESS") {
                    orderChaXun.value = true

                } else {
                    finish()

                }

            }
            loadDataFailure { data, code, message ->
            }
            endNetworkRequest {
                dismissDialog()


            }
        }
    }

    /**
     * 支付宝支付
     *
     * @param mRules
     */
    fun aliPay(mRules: Rule?) {
        // Creates the Alipay order through getPayZfbData with the selected rule.
        getPayZfbData(mRules!!)

    }

    /**
     * 支付宝下单
     * @param mRules 支付规则
     */
    fun getPayZfbData(mRules: Rule?) {
        // Pricing, channel and goods info follow the same rules as getPayOrderTypeData, but the
        // Alipay header, goods, order and pay info types are used. The Alipay SDK is not called
        // here.
        val sp_user_uuid = SPUtils.getString(ConstantUtils.SP_USER_UUID)

        var currentTimeMillis = System.currentTimeMillis()
        var data = getSignString(
            currentTimeMillis.toString(),
            ConstantUtils.HUIYUAN_SERCET
        )!!
        Log.e("data--之后", data)
        val mCommandHeader =
            ZfbOrderHeader(ConstantUtils.HUIYUAN_APPID, data, currentTimeMillis)

        var originalPrice =
            if (mRules!!.isAutoPay) mRules.firstSubscribePrice else mRules.price
        var orderAmount =
            if (mRules.isAutoPay) mRules.firstSubscribePrice else (if (1 == mRules.isDiscount) (mRules.price - mRules.discountPrice) else mRules.price)
        val channel =
            if (mRules.isAutoPay) 1 else (if (1 == mRules.isDiscount) 4 else 1)
        // requestBody
        val goodinfo = ZfbGoodsInfo(
            mHuiYuanData.value!!.name,
            "",
            1,
            mHuiYuanData.value!!.id,
            mRules.id
        )
        val mCommonUtil =
            ZfbOrderPayInfo(
                "ALIPAY",
                0,
                "ALI-APP"
            )
        var mParamsOrder: ZfbParamsOrder =
            ZfbParamsOrder(
                orderAmount, originalPrice,
                channel,
                goodinfo,
                NewCommonUtil.getIPAddress(true),
                0,
                mCommonUtil,
                ConstantUtils.HUIYUAN_PRODUCTID,
                "8",
                sp_user_uuid!!,
                "APP_CUSTOMIZE"
            )

        var mCommandHeader1 = ZfbOrderBean(
            mCommandHeader,
            mParamsOrder,
            ConstantUtils.HUIYUAN_TOKEN
        )

        val jsonObject = Gson().toJson(mCommandHeader1)
        Log.e("json===", "" + jsonObject)
        val requestBody: RequestBody =
            RequestBody.create("application/json; charset=UTF-8".toMediaTypeOrNull(), jsonObject)
        callAuthForApiRequest<PayOrderData>(false) {
            sendRequestApi {
                homeRepository.getPayOrderTypeData(requestBody)
            }
            startNetworkRequest {
                showDialog()
            }
            loadDataSuccess { mData, msg ->
                //此处判断返回payParam的数据为null
                if (mData!!.payParam != null) {
                    // The pay body is published before the order id; both are single-shot events
                    // that observers must handle as they arrive.
                    mPayBody.value = mData.payParam?.body
                    //保存订单的id
                    mOrderId.value = mData.orderId

                }
            }
            loadDataFailure { data, code, message ->
            }
            endNetworkRequest {
                dismissDialog()
            }
        }
    }

}
