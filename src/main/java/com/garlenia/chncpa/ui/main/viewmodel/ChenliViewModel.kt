/*
 * Backs a column detail screen with audio tracks. getData, which dataRefresh also runs, loads the
 * column detail, stores its product id, then calls getDataQueryType. That method sends a signed
 * price query and, on success, publishes the column, price, description, track count and purchase
 * state through LiveData, and records a visit history entry. When a user id is stored, getData and
 * getBuyNewData also load the collection status into isCollected, which handleCollection reads to
 * choose between cancleCollection and addCollection. buyClick requests member pay-card info and
 * emits gotoNewSureOrder with an order built from mColumnBean, so it depends on the column having
 * loaded first.
 */
package com.garlenia.chncpa.ui.main.viewmodel

import android.app.Application
import android.text.Html
import android.text.TextUtils
import android.util.Log

import androidx.lifecycle.MutableLiveData

import com.aliyun.atm.analytics.ATMEvent
import com.google.gson.Gson
import com.km.kmbaselib.atm.AtmManager
import com.km.kmbaselib.base.binding.commend.BindingAction
import com.km.kmbaselib.base.binding.commend.BindingCommand
import com.km.kmbaselib.base.viewmodel.KmBaseViewModel
import com.km.kmbaselib.business.VisitHistoryManager
import com.km.kmbaselib.business.bean.CollectionStatusBean
import com.km.kmbaselib.business.bean.ColumnBean
import com.km.kmbaselib.business.bean.HistorNormalBean
import com.km.kmbaselib.business.bean.MusicPackageBean
import com.km.kmbaselib.business.bean.NewPayParagramBean
import com.km.kmbaselib.business.bean.OrderBean
import com.km.kmbaselib.business.bean.PayGoodsBean
import com.km.kmbaselib.business.bean.PayParagramBean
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
import com.km.kmbaselib.rxbus.event.SingleLiveEvent
import com.km.kmbaselib.utils.ConstantUtils
import com.km.kmbaselib.utils.SPUtils
import com.tencent.mmkv.MMKV

import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.RequestBody.Companion.toRequestBody

class ChenliViewModel(application: Application) : KmBaseViewModel(application) {

    var title = MutableLiveData<String>()
    /**
     * Set to "1" when the price query reports the column as bought and "0" otherwise. It starts at
     * "0", so it reads as not purchased until getDataQueryType answers.
     */
    var purchasedState = MutableLiveData<String>("0")

    /**
     * Column id sent by the detail, collection-status, add-collection and buy requests; an unset
     * value is sent as an empty string.
     */
    var serviceId = MutableLiveData<String>()

    /**
     * Set by getBuyNewData, or by getDataQueryType after the price query succeeds. Its price is
     * then overwritten with the queried price, which getPayCardInfoData copies into the order.
     */
    var mColumnBean = MutableLiveData<ColumnBean>()
    var imgurl = MutableLiveData<String>()
    var desc = MutableLiveData<CharSequence>()

    var shareUrl = MutableLiveData<String>()

    /**
     * Emitted by getPayCardInfoData only when the first member card returned has at least one
     * rule.
     */
    val gotoNewSureOrder = SingleLiveEvent<NewPayParagramBean>()

    var musicPackageInfo = MutableLiveData<MusicPackageBean>()

    /**
     * getDataQueryType replaces this with the size of data.dataList. For example, 12 tracks gives
     * 共12首曲目 without the trial suffix, and a null list counts as 0.
     */
    var musicSize = MutableLiveData<String>("共0首曲目（可试听）")
    /**
     * After a successful price query this becomes "￥" plus the queried price. For example, a price
     * of "99" gives "￥99".
     */
    var price = MutableLiveData<String>("免费")
    var composerName = MutableLiveData<String>()

    /**
     * 修改页面状态
     */
    fun changeViewState() {
        // Triggers the one-shot changeViewState event declared further down, without a payload.
        changeViewState.call()
    }

    var isShowLoading = MutableLiveData<Boolean>()
    var isPlaying = MutableLiveData<Boolean>()
    var musicName = MutableLiveData<String>()
    var imgMusicurl = MutableLiveData<String>()

    init {
        // Starts as an empty string rather than null, so the field has a value before setMusicInfo
        // first runs.
        imgMusicurl.value = ""
    }

    /**
     * 设置音频信息
     */
    fun setMusicInfo() {
        // Both values come from the player's current track; with no track loaded, both become
        // null.
        musicName.setValue(NcpaMusicPlayerManager.getInstance().getMusicInfo()?.musicName)
        imgMusicurl.setValue(NcpaMusicPlayerManager.getInstance().getMusicInfo()?.retentionB)
    }

    val gotoSureOrder = SingleLiveEvent<PayParagramBean>()

    /**
     * First rule of the first member card from getPayCardInfoData; it stays null until that
     * request returns a card with a non-empty rule list.
     */
    var mRule: Rule? = null

    private val homeRepository: AppDataRepository by lazy { AppDataRepository() }

    /**
     * 获取产品会员支付卡支付信息
     */
    fun getPayCardInfoData(productId: String?) {

        var userUUid = SPUtils.getString(ConstantUtils.SP_USER_UUID)
        // One timestamp is both signed and put into the header, so the header carries exactly the
        // value that was signed.
        var time = System.currentTimeMillis()

        var sercet = ConstantUtils.HUIYUAN_SERCET  //密钥
        var signString = getSignString(time.toString(), sercet)!!
        Log.e("data--之后", signString)
        var commandhead = CommandHeader(ConstantUtils.HUIYUAN_APPID, signString, time)
        if (userUUid!!.isEmpty()) {
            userUUid = ""
        }
        // buyClick always passes a non-null id, empty when the column has none, which the !! on
        // productId here requires.
        var mParamsPayVmsData = ParamsPayVmsData(ConstantUtils.HUIYUAN_PRODUCTID!!, userUUid, "", "", productId!!)

        var typeCommon = PayCardInfoTypeCommon(commandhead, mParamsPayVmsData, ConstantUtils.HUIYUAN_TOKEN)
        // The header, parameters and token are serialised with Gson and sent as a JSON body.
        val str = Gson().toJson(typeCommon)
        val requestBody =
            str.toRequestBody("application/json; charset=UTF-8".toMediaTypeOrNull())

        callAuthForApiRequest<ArrayList<HuiYuanData>> {
            sendRequestApi { homeRepository.getPayCardInfoData(requestBody) }
            startNetworkRequest { showDialog() }
            loadDataSuccess { data, _ ->
                if (data!!.isNotEmpty() && data.size > 0) {
                    var mHuiYuan = data[0]
                    mHuiYuanData.value = mHuiYuan
                    // With no rules, the card is still stored in mHuiYuanData, but no order is
                    // emitted.
                    if (mHuiYuan.ruleList.isNotEmpty()) {
                        mRule = mHuiYuan.ruleList[0]
                        // The order holds a single goods entry built from the loaded column.
                        // Missing fields become empty strings, so running this before the column
                        // loads gives a blank entry.
                        var dataList: ArrayList<PayGoodsBean> = ArrayList<PayGoodsBean>()
                        dataList.add(
                            PayGoodsBean(
                                mColumnBean.value?.price ?: "",
                                mColumnBean.value?.columnName ?: "",
                                mColumnBean.value?.imgUrl ?: ""
                            )
                        )
                        // Despite the variable name, the stored phone number, not the user id, is
                        // passed into the order.
                        var uuid = SPUtils.getString(ConstantUtils.SP_USER_PHONE)
                        // The price is the column's price, which getDataQueryType has already
                        // replaced with the queried one. mHuiYuanData was set a few lines above in
                        // this same callback, so its !! read follows that assignment.
                        var bean = NewPayParagramBean(
                            mColumnBean.value?.price ?: "", 1,
                            uuid + "", "购买账号", mHuiYuanData.value!!, mRule!!, dataList
                        )
                        gotoNewSureOrder.value = bean
                    }
                }
            }
            // Failures show nothing here; endNetworkRequest only closes the loading dialog.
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
     * 立即购买
     */
    fun immediatelyBuy() {
        // Posts a buy request for this column with the type code "4" while the loading dialog is
        // shown.
        callForApiRequestGuoTai<OrderBean> {
            sendRequestApiGuoTai {
                homeRepository.immediatelyBuy("4", serviceId.value ?: "")
            }
            startNetworkRequest {
                showDialog()
            }
            loadDataSuccess { _, _ ->
            }
            loadDataFailure { _, _, _ ->
            }
            endNetworkRequest {
                dismissDialog()
            }
        }
    }

    /**
     * Latest collection status, where status 1 counts as collected. cancleCollection resets it to
     * status 0, addCollection forces status 1, and its id is what cancleCollection sends.
     */
    var isCollected = MutableLiveData<CollectionStatusBean>()
    val showShareDialog = SingleLiveEvent<Boolean>()

    /**
     * Holds the loaded column. Its value supplies the name, description and image for the
     * collection requests and their analytics events.
     */
    val callForTalDialog = SingleLiveEvent<ColumnBean>()
    val changeViewState = SingleLiveEvent<Boolean>()

    val goToMusicPlayer = SingleLiveEvent<Boolean>()

    val callForUpdateDialog = SingleLiveEvent<ColumnBean>()


    /**
     * 收藏
     */
    fun handleCollection() {
        // Fetches the current status before acting instead of trusting isCollected, so the toggle
        // follows the server's answer.
        callForApiRequestGuoTai<CollectionStatusBean> {
            sendRequestApiGuoTai {
                homeRepository.getCollectionStatus("10", serviceId.value ?: "")
            }
            startNetworkRequest {
                showDialog()
            }
            loadDataSuccess { bean, _ ->
                isCollected.value = bean
                // Status 1 leads to cancel; any other status, or a null bean, leads to add.
                if (isCollected.value?.status == 1) {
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

    var collectionState = MutableLiveData<Boolean>()


    /**
     * Removes the collection record whose id an earlier status fetch stored in isCollected;
     * handleCollection calls this right after refreshing that status.
     */
    fun cancleCollection() {
        callForApiRequestGuoTai<Any?> {
            sendRequestApiGuoTai {
                homeRepository.cancleCollection(isCollected?.value?.id.toString())
            }
            startNetworkRequest {
                showDialog()
            }
            loadDataSuccess { _, _ ->
                var map = HashMap<String, String>()
                // The event map holds the column name under v_n, the column id under v_id and the
                // action under bt_fav. The event code 910001 is the same one addCollection uses.
                map["v_n"] = callForTalDialog.value?.columnName ?: ""
                map["v_id"] = serviceId.value ?: "" ?: ""
                map["bt_fav"] = "0"  //0取消收藏 1收藏
                val event = ATMEvent();
                event.eventArgs = map
                event.eventCode = "910001"
                AtmManager.getInstance().uploadCommonEvent(event)
                showToast("取消成功")
                // Resets the cached status to not collected, so isCollected observers update
                // without another status request.
                isCollected?.value = CollectionStatusBean(0, 0)
            }
            loadDataFailure { _, _, _ ->
            }
            endNetworkRequest {
                dismissDialog()
            }
        }
    }

    /**
     * Sends the column id along with the name, description and image from callForTalDialog and the
     * share link. Any missing value is sent empty, so calling this before the column loads stores
     * blanks.
     */
    fun addCollection() {
        callForApiRequestGuoTai<CollectionStatusBean> {
            sendRequestApiGuoTai {
                homeRepository.addCollectionGlobal(
                    "10",
                    serviceId.value ?: "",
                    callForTalDialog.value?.columnName ?: "",
                    callForTalDialog.value?.columnDesc ?: "",
                    callForTalDialog.value?.imgUrl ?: "",
                    shareUrl.value ?: ""
                )
            }
            startNetworkRequest {
                showDialog()
            }
            loadDataSuccess { bean, _ ->
                showToast("收藏成功")
                // The returned status is forced to 1 before publishing, so isCollected reads as
                // collected whatever status came back; a null response leaves isCollected null.
                bean?.status = 1
                isCollected?.value = bean
                var map = HashMap<String, String>()
                map["v_id"] = serviceId.value ?: ""
                map["v_n"] = callForTalDialog.value?.columnName ?: ""
                map["bt_fav"] = "1"  //0取消收藏 1收藏
                val event = ATMEvent();
                event.eventArgs = map;
                event.eventCode = "910001"
                AtmManager.getInstance().uploadCommonEvent(event)
            }
            loadDataFailure { _, _, _ ->
            }
            endNetworkRequest {
                dismissDialog()
            }
        }
    }

    var finishClick = BindingCommand<Boolean>(BindingAction { finish() })
    var shareClick = BindingCommand<Boolean>(BindingAction { showShareDialog.call() })

    /**
     * Hands judgeIsBindPhone two callbacks: a toast asking the user to bind a phone, and the
     * pay-card request for the column's product id, empty if none.
     */
    var buyClick = BindingCommand<Boolean>(
        BindingAction {
            judgeIsBindPhone({
                showToast("请你绑定手机号")
            }, {
                getPayCardInfoData(mColumnBean.value?.productId ?: "")
            })
        }
    )


    /**
     * First member card from the last getPayCardInfoData response; the order bean reads it back
     * right after it is set.
     */
    var mHuiYuanData = SingleLiveEvent<HuiYuanData>()

    /**
     * Collection toggling goes through the same phone check as buying.
     */
    var addCollectionClick = BindingCommand<Boolean>(
        BindingAction {
            judgeIsBindPhone {
                handleCollection()
            }
        }
    )

    /**
     * 进入播放页
     */
    var gotoMusicPlayClick = BindingCommand<Boolean>(
        BindingAction {
            // With no current track, the player page is not opened and a toast is shown instead.
            if (NcpaMusicPlayerManager.getInstance()?.getMusicInfo() == null) {
                showToast("请先选择您要播放的曲目")
                return@BindingAction
            } else {

                goToMusicPlayer.call()
            }
        }
    )

    /**
     * 最新数据请求
     */
    fun getBuyNewData() {

        // The status request runs only when a user id is stored, and it shows no loading dialog.
        if (!TextUtils.isEmpty(SPUtils.getString(ConstantUtils.SP_USER_UUID))) {
            callForApiRequestGuoTai<CollectionStatusBean> {
                sendRequestApiGuoTai {
                    homeRepository.getCollectionStatus("10", serviceId.value ?: "")
                }
                startNetworkRequest {
                }
                loadDataSuccess { bean, _ ->
                    isCollected.value = bean
                }
                loadDataFailure { _, _, _ ->
                }
                endNetworkRequest {
                }
            }

        }

        // Unlike getData, this publishes the column straight from the detail response with no
        // price query, so price, purchase state and description keep their old values.
        callForApiRequest<ColumnBean> {
            sendRequestApi { homeRepository.getColumnInfoDetalis(serviceId.value ?: "") }
            startNetworkRequest { showDialog() }
            loadDataSuccess { bean, _ ->
                if (bean != null) {
                    mColumnBean.value = bean
                    title.value = bean.columnName
                    shareUrl.value = bean.webUrl
                }
            }
            loadDataFailure { _, _, _ ->
            }
            // Only a network error sets netIsError; a server-side failure leaves the fields as
            // they were.
            loadNetErrorFailure { error, code, msg ->
                netIsError.value = true
            }
            endNetworkRequest {
                dismissDialog()
            }
        }

    }

    var productId = MutableLiveData<String>()

    /**
     * 请求数据
     */
    fun getData() {
        // Same status fetch as getBuyNewData: skipped without a stored user id, and run with no
        // dialog.
        if (!TextUtils.isEmpty(SPUtils.getString(ConstantUtils.SP_USER_UUID))) {
            callForApiRequestGuoTai<CollectionStatusBean> {
                sendRequestApiGuoTai {
                    homeRepository.getCollectionStatus("10", serviceId.value ?: "")
                }
                startNetworkRequest {
                }
                loadDataSuccess { bean, _ ->
                    isCollected.value = bean
                }
                loadDataFailure { _, _, _ ->
                }
                endNetworkRequest {
                }
            }

        }

        callForApiRequest<ColumnBean> {
            sendRequestApi { homeRepository.getColumnInfoDetalis(serviceId.value ?: "") }
            startNetworkRequest { showDialog() }
            loadDataSuccess { bean, _ ->

                if (bean != null) {
                    // productId is stored first, so getDataQueryType sends the product id rather
                    // than falling back to the column id.
                    productId.value = bean.productId
                    // The column is not published here; getDataQueryType publishes it only after
                    // the price query succeeds, so a failed query leaves mColumnBean and title
                    // unset.
                    getDataQueryType(bean)
                }
            }
            loadDataFailure { _, _, _ ->
            }
            loadNetErrorFailure { error, code, msg ->
                netIsError.value = true
            }
            endNetworkRequest {
                dismissDialog()
            }
        }

    }

    /**
     * 获取当前价格 是否要展示支付按钮
     */
    fun getDataQueryType(data: ColumnBean) {

        var time = System.currentTimeMillis()
        var mparams = "" + time

        var sercet = ConstantUtils.HUIYUAN_SERCET  //密钥
        var signString = getSignString(mparams, sercet)!!
        Log.e("data--之后", signString)
        var commandhead = CommandHeader(ConstantUtils.HUIYUAN_APPID, signString, time)
        // Despite the name, phone holds the stored user id; a missing one is sent as an empty
        // string.
        var phone = SPUtils.getString(ConstantUtils.SP_USER_UUID)
        if (TextUtils.isEmpty(phone)) phone = ""
        // `productId` must already be set. getData sets it from the same bean before calling here.
        // An empty or missing product id falls back to the column id.
        val id = if (!productId.value.isNullOrEmpty())
            productId.value.toString() else
            data.columnId
        // Besides the id and user, the query carries the type code 5, the member product id and
        // the device IP from NewCommonUtil.
        var mParamsPayVmsData1 = ParamsQueryPayData(
            id,
            phone!!, 5, ConstantUtils.HUIYUAN_PRODUCTID, NewCommonUtil.getIPAddress(true)
        )

        var typeCommon1 = PayQueryTypeCommon(commandhead, mParamsPayVmsData1, ConstantUtils.HUIYUAN_TOKEN)
        val str1 = Gson().toJson(typeCommon1)
        val requestBody1 = str1.toRequestBody("application/json; charset=UTF-8".toMediaTypeOrNull())

        callAuthForApiRequest<QueryOrderStatus> {
            sendRequestApi { homeRepository.getQueryPriceData(requestBody1) }
            startNetworkRequest { showDialog() }
            loadDataSuccess { status, _ ->
                dataIsEmpty.value = false
                // The column's fields are published only here, once the price is known.
                mColumnBean.value = data
                title.value = data.columnName
                shareUrl.value = data.webUrl
                price.value = "￥" + status?.price
                // Writes the queried price into the column bean, which later becomes the order
                // price in getPayCardInfoData.
                mColumnBean.value?.price = status?.price
                // The bought flag is persisted in MMKV under SAVE_CHENLI_CACHE_KEY and mirrored
                // into purchasedState as "1" or "0".
                val mmkv = MMKV.defaultMMKV()
                if (status!!.isBuy) {
                    mmkv?.encode(
                        ConstantUtils.SAVE_CHENLI_CACHE_KEY,
                        true
                    )
                    purchasedState.value = "1"
                } else {
                    mmkv?.encode(
                        ConstantUtils.SAVE_CHENLI_CACHE_KEY,
                        false
                    )
                    purchasedState.value = "0"
                }

                // Every successful price query records a visit, including those started by
                // dataRefresh.
                val bean = HistorNormalBean(
                    serviceId.value ?: "",
                    data.columnName ?: "",
                    data.imgUrl ?: "",
                    data.webUrl
                )
                VisitHistoryManager.addVisitHistoryBean(
                    "VisitHistoryCOLUMNlist",
                    bean
                )
                // columnDesc is parsed as HTML into styled text before being published.
                desc.value = Html.fromHtml(data.columnDesc)
                musicSize.value = "共${data.dataList?.size ?: 0}首曲目"
                // Both dialog events carry the loaded column, and callForTalDialog's value is what
                // the collection calls read.
                callForTalDialog.value = data
                callForUpdateDialog.value = data
                imgurl.value = data.imgUrl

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
     * 播放音乐
     */
    var playOnClick = BindingCommand<Boolean>(
        BindingAction {
            // Toggles play and pause on the shared player singleton.
            NcpaMusicPlayerManager.getInstance().playOrPause()
        }
    )

    /**下一曲
     *
     */
    var nextOnClick = BindingCommand<Boolean>(
        BindingAction {
            // Advances the shared player to its next track.
            NcpaMusicPlayerManager.getInstance().nextMusic()

        }
    )
    override fun dataRefresh() {
        super.dataRefresh()
        // A refresh reruns getData, so the status, detail and price are all requested again.
        getData()
    }
}
