/*
 * Drives a music-package list screen: it pages package lists from the server, tracks whether the
 * logged-in user holds the full-library card, and starts the purchase, gift, favorite, cart and
 * download flows for a chosen package. Most member-service requests are built the same way. A
 * timestamp is signed with getSignString and put into a CommandHeader, then wrapped with
 * parameters and a token, and Gson turns the result into a JSON OkHttp body. Results reach the
 * view only through the LiveData and SingleLiveEvent fields. The value of showActionDialog also
 * serves as the selected package, so showActionDialog(bean) must run before the favorite,
 * download, package-buy and cart actions that read it.
 */
package com.garlenia.chncpa.ui.main.viewmodel

import android.app.Application
import android.os.Build
import android.os.Handler
import android.text.TextUtils
import android.util.Log
import androidx.databinding.ObservableArrayList
import androidx.lifecycle.MutableLiveData
import com.alibaba.android.arouter.launcher.ARouter
import com.aliyun.atm.analytics.ATMEvent
import com.garlenia.chncpa.BR
import com.garlenia.chncpa.R
import com.google.gson.Gson
import com.km.kmbaselib.atm.AtmManager
import com.km.kmbaselib.base.binding.commend.BindingAction
import com.km.kmbaselib.base.binding.commend.BindingCommand
import com.km.kmbaselib.base.binding.commend.BindingConsumer
import com.km.kmbaselib.base.viewmodel.KmBaseViewModel
import com.km.kmbaselib.business.bean.CollectionStatusBean
import com.km.kmbaselib.business.bean.DataListBean
import com.km.kmbaselib.business.bean.MusicPackageBean
import com.km.kmbaselib.business.bean.MusicServiceBean
import com.km.kmbaselib.business.bean.NewDataListBean
import com.km.kmbaselib.business.bean.NewPayParagramBean
import com.km.kmbaselib.business.bean.OrderBean
import com.km.kmbaselib.business.bean.PayGoodsBean
import com.km.kmbaselib.business.bean.PayParagramBean
import com.km.kmbaselib.business.bean.UserGiftMusicBean
import com.km.kmbaselib.business.bean.requset.CommandHeader
import com.km.kmbaselib.business.bean.requset.HuiYuanData
import com.km.kmbaselib.business.bean.requset.MemberPayCardsRelationResp
import com.km.kmbaselib.business.bean.requset.MemeberInfoDto
import com.km.kmbaselib.business.bean.requset.MusicPackageDataCommon
import com.km.kmbaselib.business.bean.requset.ParamsMusicPackageData
import com.km.kmbaselib.business.bean.requset.ParamsPayCardInfoData
import com.km.kmbaselib.business.bean.requset.ParamsPayVmsData
import com.km.kmbaselib.business.bean.requset.ParamsQueryPayData
import com.km.kmbaselib.business.bean.requset.PayCardInfoCommon
import com.km.kmbaselib.business.bean.requset.PayCardInfoTypeCommon
import com.km.kmbaselib.business.bean.requset.PayQueryTypeCommon
import com.km.kmbaselib.business.bean.requset.QueryOrderStatus
import com.km.kmbaselib.business.bean.requset.Rule
import com.km.kmbaselib.business.network.AppDataRepository
import com.km.kmbaselib.business.network.newa.NewCommonUtil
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
import com.scwang.smart.refresh.layout.SmartRefreshLayout
import me.tatarka.bindingcollectionadapter2.ItemBinding
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.RequestBody.Companion.toRequestBody

/**
 * Holds per-screen state: the list page, the selected package, the selected service, the favorite
 * status and the full-library purchase state. The view observes the events below and the list is
 * bound through itemBinding.
 */
class MusicPackageViewModel(application: Application) : KmBaseViewModel(application) {
    /**
     * Zero-based page index. getData requests rows pagenum*pageSize up to (pagenum+1)*pageSize, so
     * page 2 with pageSize 10 sends "20" and "30".
     */
    var pagenum = 0
    var keyboardShow: MutableLiveData<Boolean> = MutableLiveData()
    var title: MutableLiveData<String> = MutableLiveData()
    var ownCategoryId: MutableLiveData<String> = MutableLiveData()
    /**
     * Set by getPayCardInfoData to the first rule of the first returned card, and passed on in the
     * order bean.
     */
    var mRule: Rule? = null
    /**
     * Backs the package list. It is cleared only when page 0 comes back, and later pages are
     * appended.
     */
    val observableList = ObservableArrayList<MusicPackageAllStyleItemViewModel>();

    /**
     * Each item view model is bound to the mItemViewModel variable of the item_music_package_list
     * layout.
     */
    val itemBinding = ItemBinding.of<MusicPackageAllStyleItemViewModel>(
            BR.mItemViewModel,
            R.layout.item_music_package_list
    )

    //显示dialog
    val showActionDialog = SingleLiveEvent<MusicPackageBean>()

    // 状态 1 立即播放 2 立即购买 3 未查询
    val serviceState = MutableLiveData<String>()
    /**
     * Kept in step with serviceState by initUserService and getQueryPriceData: "立即播放" when the
     * state is "1", "立即购买" otherwise.
     */
    val btnStr = MutableLiveData<String>()

    /**
     * First entry from getMusicServiceList. immediatelyBuy, sendSthToSb and submitGiftMusic read
     * its id, price, name and picture, falling back to empty strings while it is unset.
     */
    val mMusicServiceBean = MutableLiveData<MusicServiceBean>()
    /**
     * Order data for the service, gift and package purchases. The full-library card uses
     * mGotoNewSureOrder instead.
     */
    val gotoSureOrder = SingleLiveEvent<PayParagramBean>()
    /**
     * Posted by getMusicServiceList when called with any type other than 1.
     */
    val showSendDialog = SingleLiveEvent<MusicServiceBean>()
    /**
     * Fired by shareClick with no payload.
     */
    val showShareDialog = SingleLiveEvent<Boolean>()
    /**
     * Fired when the user already holds a valid full-library card and taps the buy button.
     */
    val goToMusicPlayer = SingleLiveEvent<Boolean>()

    /**
     * Built on first use by any request in this class.
     */
    private val homeRepository: AppDataRepository by lazy {
        AppDataRepository()
    }

    /**
     * Only logged-in users (non-empty UUID) are queried, with isDoOtherAction false, so this only
     * fills serviceState, btnStr and the price and never navigates. Kotlin runs this block before
     * the property initializers written below it, such as pageSize and mTotalPrice, so anything
     * initUserService reads synchronously must be declared above.
     */
    init {
        serviceState.value = "3"
        btnStr.value = "立即购买"
        if (!TextUtils.isEmpty(SPUtils.getString(ConstantUtils.SP_USER_UUID))) {
            initUserService(false)
        }
    }


    //每页请求数量
    var pageSize = 10
    //是否收藏
    var isCollected: MutableLiveData<CollectionStatusBean> = MutableLiveData()
    //搜索关键字
    var keyword: MutableLiveData<String> = MutableLiveData()

    /**
     * Closes the screen through the base view model's finish.
     */
    var finishClick = BindingCommand<Boolean>(BindingAction {
        finish()
    })

    //搜索框text变化监听
    var keyTextChanged: BindingCommand<String> = BindingCommand<String>(BindingConsumer { text ->
        keyword.value = text
    })

    //去全局搜索
    var toSearchClick = BindingCommand<Boolean>(BindingAction {
        // keyword is trimmed here, and a null value is passed when nothing was typed.
        ARouter.getInstance()
            .build("/base/SearchMusicStoreActivity")
            .withString("keyword", keyword.value?.trim())
            .navigation()
    })

    /**
     * Resetting to page 0 makes getData clear the list and call finishRefresh when the response
     * arrives.
     */
    var onRefresh = BindingCommand<SmartRefreshLayout>(BindingConsumer { materialRefreshLayout ->
        pagenum = 0
        // The layout is passed along so getData can end the refresh animation itself.
        getData(materialRefreshLayout)
    })
    /**
     * The page is advanced before the request. getData steps it back if the page is empty or the
     * request fails, so the next load-more asks for the same range again.
     */
    var onLoadMore = BindingCommand<SmartRefreshLayout>(BindingConsumer { materialRefreshLayout ->
        pagenum++
        getData(materialRefreshLayout)
    })

    /**
     * Logged-out users get the dialog at once, with isCollected left as it was. Logged-in users
     * first fetch the favorite status so the dialog can show it. If that fetch fails, the dialog
     * is not shown and only a toast appears.
     */
    fun showActionDialog(mMusicPackageBean: MusicPackageBean) {
        if (TextUtils.isEmpty(SPUtils.getString(ConstantUtils.SP_USER_UUID))) {
            showActionDialog.value = mMusicPackageBean
            return
        }
        // Each phase is registered as a callback of the request builder: request, start, success,
        // failure and end.
        callForApiRequestGuoTai<CollectionStatusBean> {
            sendRequestApiGuoTai {
                homeRepository.getCollectionStatus(
                        "9",
                        mMusicPackageBean.musicPackageId ?: ""
                )
            }
            startNetworkRequest {
                showDialog()
            }
            // isCollected is set before the dialog event fires, so the dialog sees the new status.
            loadDataSuccess { result, msg ->
                isCollected.value = result
                showActionDialog.value = mMusicPackageBean
            }
            loadDataFailure { _, _, _ ->
                showToast("操作失败")
            }
            endNetworkRequest {
                dismissDialog()
            }
        }
    }

    /**
     * Loads page pagenum of the packages in ownCategoryId and closes the matching refresh or
     * load-more state. mSmartRefreshLayout may be null, in which case only the list and pagenum
     * change.
     */
    fun getData(mSmartRefreshLayout: SmartRefreshLayout?) {
        // The same timestamp goes into the signature and into the header.
        var time = System.currentTimeMillis()
        var data = getSignString(time.toString(), ConstantUtils.HUIYUAN_SERCET)
        // If getSignString returns null, the !! throws here before any request is sent.
        Log.e("data--之后", data!!)
        var commandHeader = CommandHeader(ConstantUtils.HUIYUAN_APPID, data!!, time)
        // Logged-out users send an empty uuid instead of null.
        var uuid = SPUtils.getString(ConstantUtils.SP_USER_UUID)
        if (TextUtils.isEmpty(uuid)) {
            uuid = ""
        }
        // With pagenum 0 and pageSize 10 the range is "0" to "10". A missing category is sent as
        // an empty string.
        var dataList = ParamsMusicPackageData(
            uuid!!,
            ownCategoryId.value ?: "",
            (pagenum * pageSize).toString(),
            ((pagenum + 1) * pageSize).toString(),
            ConstantUtils.HUIYUAN_PRODUCTID
        )
        var paramsPublicOfficerLocationData = MusicPackageDataCommon(
            commandHeader,
            dataList,
            ConstantUtils.HUIYUAN_TOKEN
        )

        val gson = Gson()
        val json = gson.toJson(paramsPublicOfficerLocationData)
        // The body is sent as UTF-8 JSON.
        val MEDIA_TYPE_PLAIN = "application/json; charset=UTF-8".toMediaTypeOrNull()
        val requestBody = json.toRequestBody(MEDIA_TYPE_PLAIN)

        callAuthForApiRequest<NewDataListBean<MusicPackageBean>> {
            sendRequestApi {
                homeRepository.getMusicPackageList(requestBody)
            }
            startNetworkRequest {
                showDialog()
            }
            loadDataSuccess { result, msg ->
                if (result != null && result!!.list != null && result!!.list!!.isNotEmpty()) {
                    // Page 0 ends a pull-to-refresh and later pages end a load-more, matching the
                    // gesture that started the call.
                    if (pagenum == 0) {
                        mSmartRefreshLayout?.finishRefresh()
                    } else {
                        mSmartRefreshLayout?.finishLoadMore()
                    }
                    if (pagenum == 0) {
                        // The list is cleared only after new data has arrived, so a refresh that
                        // fails keeps the old rows.
                        observableList.clear()
                    }
                    // Example: musicNo 12 and price "30" give the subtitle "共有12首歌 | " and the
                    // price text "￥30".
                    for (bean: MusicPackageBean in result.list) {
                        observableList.add(
                            MusicPackageAllStyleItemViewModel(
                                this@MusicPackageViewModel,
                                bean,
                                bean.musicPackageName,
                                "共有" + bean.musicNo + "首歌 | ",
                                bean.imgUrl,
                                "￥" + bean.price
                            )
                        )
                    }
                } else {
                    // An empty first page clears the list, so stale rows are not left on screen.
                    if (pagenum == 0) {
                        mSmartRefreshLayout?.finishRefresh()
                        observableList.clear()
                        showToast("数据为空")
                    } else {
                        // Stepping back keeps pagenum on the last page that had data.
                        // setNoMoreData(true) then stops further load-more gestures.
                        pagenum--
                        mSmartRefreshLayout?.finishLoadMore()
                        mSmartRefreshLayout?.setNoMoreData(true)
                        showToast("暂无更多数据")
                    }
                }
            }
            // A null message produces no toast, but the refresh state is still closed.
            loadDataFailure { _, _, msg ->
                if (null != msg) {
                    showToast(msg)
                }
                if (pagenum == 0)
                    mSmartRefreshLayout?.finishRefresh()
                else {
                    // Same step back as for an empty page, so a retry requests the same range.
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
     * Resolves whether the full-library card is held. With isDoOtherAction false it only updates
     * state and price. With true (a buy tap) it also plays or opens card purchase. A logged-out
     * user sends no request.
     */
    fun initUserService(isDoOtherAction: Boolean) {
        var uuid = SPUtils.getString(ConstantUtils.SP_USER_UUID)
        var time = System.currentTimeMillis()
        var data = getSignString(time.toString(), ConstantUtils.HUIYUAN_SERCET)
        // If getSignString returns null, this throws, just as in getData.
        Log.e("data--之后", data!!)
        var commandHeader = CommandHeader(ConstantUtils.HUIYUAN_APPID, data!!, time)

        // uuid!! throws if SPUtils returns null. An empty uuid skips the request entirely.
        if (uuid!!.isNotEmpty()) {
            // The device manufacturer from Build.MANUFACTURER is sent with the request.
            var dataList = ParamsPayCardInfoData(
                ConstantUtils.HUIYUAN_PRODUCTID!!,
                uuid,
                Build.MANUFACTURER,
                "8",
                2
            )
            var paramsPublicOfficerLocationData = PayCardInfoCommon(
                commandHeader,
                dataList,
                ConstantUtils.HUIYUAN_TOKEN
            )

            val gson = Gson()
            val json = gson.toJson(paramsPublicOfficerLocationData)
            val MEDIA_TYPE_PLAIN = "application/json; charset=UTF-8".toMediaTypeOrNull()
            val requestBody = json.toRequestBody(MEDIA_TYPE_PLAIN)

            callAuthForApiRequest<MemeberInfoDto> {
                sendRequestApi {
                    homeRepository.getMemberInfoData(requestBody)
                }
                startNetworkRequest {
                    showDialog()
                }
                loadDataSuccess { result, msg ->
                    if (result?.memberPayCardsRelationRespList!!.isNotEmpty()) {
                        // Example: a list whose only full-library entry has expired gives "2", so
                        // the button reads "立即购买".
                        if (getQuanQuKuData(result!!.memberPayCardsRelationRespList)) {
                            //说明是全曲库
                            serviceState.value = "1"
                        } else {
                            serviceState.value = "2"
                        }
                        if ("1" == serviceState.value) {
                            btnStr.value = "立即播放"
                        } else {
                            btnStr.value = "立即购买"
                        }
                        // On a buy tap, a held card opens the player and otherwise card purchase
                        // starts. Without a tap, an unowned card triggers a price query that may
                        // still flip the state to "1" through isBuy.
                        if (isDoOtherAction) {
                            if ("1" == serviceState.value) {
                                btnStr.value = "立即播放"
                                goToMusicPlayer.call()
                            } else {
                                btnStr.value = "立即购买"
                                getPayCardInfoData("" + ConstantUtils.HUIYUAN_QUANKU)
                            }
                        } else {
                            if ("1" != serviceState.value) {
                                getQueryPriceData()
                            }
                        }

                    } else {
                        // With no cards, serviceState is not updated here. On a buy tap from state
                        // "3" it stays "3" and card purchase starts.
                        if (isDoOtherAction) {
                            if ("1" == serviceState.value) {
                                btnStr.value = "立即播放"
                                goToMusicPlayer.call()
                            } else {
                                btnStr.value = "立即购买"
                                getPayCardInfoData("" + ConstantUtils.HUIYUAN_QUANKU)
                            }
                        } else {
                            // Without a tap, the price query alone decides serviceState and fills
                            // mTotalPrice.
                            getQueryPriceData()
                        }
                    }
                }
                // On failure serviceState and the button text keep their earlier values; a buy tap
                // also shows a message.
                loadDataFailure { _, _, msg ->
                    if (isDoOtherAction) {
                        showToast(msg ?: "操作失败")
                    }
                }
                endNetworkRequest {
                    dismissDialog()
                }
            }
        }
    }

    //是否购买全曲库
    fun getQuanQuKuData(memberPayCardsRelationRespList: ArrayList<MemberPayCardsRelationResp>): Boolean {
        // Each entry whose payCardInfoId, as text, equals HUIYUAN_QUANKU overwrites the flag, so
        // the last matching entry decides. Non-matching entries leave it alone, and an empty list
        // returns false.
        var isBuyQuanKu = false
        for (bean: MemberPayCardsRelationResp in memberPayCardsRelationRespList) {
            if (ConstantUtils.HUIYUAN_QUANKU == "" + bean.payCardInfoId) {
                //购买了全曲库
                if (bean.expiredTime > System.currentTimeMillis()) {
                    isBuyQuanKu = true
                } else {
                    isBuyQuanKu = false
                }
            }
        }
        return isBuyQuanKu
    }

    /**
     * Asks the server whether the full-library card is already bought and at what price. Failures
     * and network errors leave serviceState, btnStr and mTotalPrice unchanged.
     */
    fun getQueryPriceData() {
        var time = System.currentTimeMillis()
        var data = getSignString(time.toString(), ConstantUtils.HUIYUAN_SERCET)
        // If getSignString returns null, this throws as in the other request builders.
        Log.e("data--之后", data!!)
        var commandHeader = CommandHeader(ConstantUtils.HUIYUAN_APPID, data!!, time)
        var uuid = SPUtils.getString(ConstantUtils.SP_USER_UUID)
        if (TextUtils.isEmpty(uuid)) {
            uuid = ""
        }
        // The card id is the full-library constant turned into text, and the device IP from
        // NewCommonUtil is sent with it.
        var dataList = ParamsQueryPayData(
            "" + ConstantUtils.HUIYUAN_QUANKU,
            uuid!!,
            3,
            ConstantUtils.HUIYUAN_PRODUCTID,
            NewCommonUtil.getIPAddress(true)
        )
        var paramsPublicOfficerLocationData = PayQueryTypeCommon(
            commandHeader,
            dataList,
            ConstantUtils.HUIYUAN_TOKEN
        )

        val gson = Gson()
        val json = gson.toJson(paramsPublicOfficerLocationData)
        val MEDIA_TYPE_PLAIN = "application/json; charset=UTF-8".toMediaTypeOrNull()
        val requestBody = json.toRequestBody(MEDIA_TYPE_PLAIN)

        callAuthForApiRequest<QueryOrderStatus> {
            sendRequestApi {
                homeRepository.getQueryPriceData(requestBody!!)
            }
            startNetworkRequest {
                showDialog()
            }
            loadDataSuccess { result, msg ->
                if (result!!.isBuy) {
                    serviceState.value = "1"
                } else {
                    serviceState.value = "2"
                }
                if ("1" == serviceState.value) {
                    btnStr.value = "立即播放"
                } else {
                    btnStr.value = "立即购买"
                }
                // getPayCardInfoData later prefers this price over the rule price.
                mTotalPrice.value = result!!.price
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
     * Runs only after judgeIsBindPhone calls back. Callers build productId by string
     * concatenation, so the !! below does not throw for them. The result goes out through
     * mHuiYuanData and mGotoNewSureOrder.
     */
    fun getPayCardInfoData(productId: String?) {
        judgeIsBindPhone {
            var uuid = SPUtils.getString(ConstantUtils.SP_USER_UUID)
            var time = System.currentTimeMillis()
            var data = getSignString(time.toString(), ConstantUtils.HUIYUAN_SERCET)
            Log.e("data--之后", data!!)
            var commandHeader = CommandHeader(ConstantUtils.HUIYUAN_APPID, data!!, time)
            // uuid!! throws if SPUtils returns null.
            if (uuid!!.isEmpty()) {
                uuid = ""
            }

            // The two middle fields are sent as empty strings.
            var dataList = ParamsPayVmsData(
                ConstantUtils.HUIYUAN_PRODUCTID!!,
                uuid,
                "",
                "",
                productId!!
            )
            var paramsPublicOfficerLocationData = PayCardInfoTypeCommon(
                commandHeader,
                dataList,
                ConstantUtils.HUIYUAN_TOKEN
            )

            val gson = Gson()
            val json = gson.toJson(paramsPublicOfficerLocationData)
            val MEDIA_TYPE_PLAIN = "application/json; charset=UTF-8".toMediaTypeOrNull()
            val requestBody = json.toRequestBody(MEDIA_TYPE_PLAIN)

            callAuthForApiRequest<ArrayList<HuiYuanData>> {
                sendRequestApi {
                    homeRepository.getPayCardInfoData(
                        requestBody!!
                    )
                }
                startNetworkRequest {
                    showDialog()
                }
                // The card and its first rule go to the order screen as a NewPayParagramBean, the
                // form it pays with.
                loadDataSuccess { result, msg ->
                    val card = result?.firstOrNull() ?: return@loadDataSuccess
                    // mHuiYuanData is set before the rule check, so a card with no rules updates
                    // it but posts no order.
                    mHuiYuanData.value = card
                    mRule = card.ruleList.firstOrNull() ?: return@loadDataSuccess
                    // Example: if mTotalPrice holds "199" that is used. If it is unset and the
                    // rule price is 99, the price becomes "99".
                    val price = mTotalPrice.value ?: ("" + mRule!!.price)
                    // The purchase is always a single item list, using the card's name and no
                    // picture.
                    mGotoNewSureOrder.value = NewPayParagramBean(
                        price, 1, "" + SPUtils.getString(ConstantUtils.SP_USER_PHONE), "全曲库购买",
                        card, mRule!!, arrayListOf(PayGoodsBean(price, card.name, ""))
                    )
                }
                // The server message is shown if there is one, otherwise a generic failure text.
                loadDataFailure { _, _, msg ->
                    showToast(msg ?: "操作失败")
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
     * Fetches the service list and keeps only its first entry. type 1 goes straight to
     * immediatelyBuy, and any other value opens the send dialog. An empty or null list does
     * nothing.
     */
    fun getMusicServiceList(type: Int) {
        callForApiRequestGuoTai<DataListBean<MusicServiceBean>> {
            sendRequestApiGuoTai {
                homeRepository.getMusicServiceList(
                    "0", "1"
                )
            }
            startNetworkRequest {
                showDialog()
            }
            loadDataSuccess { result, msg ->
                if (result?.dataList != null && result.dataList.isNotEmpty()) {
                    mMusicServiceBean.value = result?.dataList?.get(0)
                    if (type == 1) {
                        //立即购买
                        immediatelyBuy()
                    } else {
                        // This is the entry just stored above, passed on to the send dialog.
                        showSendDialog.value = mMusicServiceBean?.value
                    }

                }
            }
            loadDataFailure { _, _, msg ->
                if (null != msg) {
                    showToast(msg)
                }
            }
            endNetworkRequest {
                dismissDialog()
            }
        }
    }


    //单个服务的购买
    fun immediatelyBuy() {
        // Orders the service held in mMusicServiceBean and posts the order for the payment screen.
        // A null result or a failure posts nothing.
        callForApiRequestGuoTai<OrderBean> {
            sendRequestApiGuoTai {
                homeRepository.immediatelyBuy(
                    "3", mMusicServiceBean?.value?.serviceId ?: ""
                )
            }
            startNetworkRequest {
                showDialog()
            }
            loadDataSuccess { result, msg ->
                if (result != null) {
                    var mList = ArrayList<PayGoodsBean>()
                    mList.add(
                            PayGoodsBean(
                                    mMusicServiceBean?.value?.price ?: "",
                                    mMusicServiceBean?.value?.serviceName ?: "",
                                    mMusicServiceBean?.value?.urlPic ?: ""
                            )
                    )
                    // The logged-in phone and the fixed label go to the order screen, with a
                    // single goods item built from the same service.
                    gotoSureOrder.value = PayParagramBean(
                            mMusicServiceBean?.value?.price ?: "",
                            result.orderId,
                            result.orderNo,
                            "" + SPUtils.getString(ConstantUtils.SP_USER_PHONE),
                            "购买账号",
                            2,
                            mList
                    )
                }
            }
            loadDataFailure { _, _, _ -> }
            endNetworkRequest {
                dismissDialog()
            }
        }
    }

    /**
     * Gifting takes two requests: this one creates the gift record for the recipient mobile, and
     * submitGiftMusic turns the returned order into a payment. Nothing happens if the first
     * returns null.
     */
    fun sendSthToSb(mobile: String, giftName: String) {
        callForApiRequestGuoTai<UserGiftMusicBean> {
            sendRequestApiGuoTai {
                homeRepository.userGiftMusic(
                        mobile, giftName, "3", mMusicServiceBean?.value?.serviceId ?: ""
                )
            }
            startNetworkRequest {
                showDialog()
            }
            loadDataSuccess { result, msg ->
                if (result != null) {
                    submitGiftMusic(result.orderId, result.orderNo, mobile, giftName, result.userGiftId,result.userGiftInstanceId)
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
     * Posts the same kind of order as immediatelyBuy, but with the recipient mobile and giftName
     * in place of the buyer's phone and label, plus the gift ids.
     */
    fun submitGiftMusic(orderId: String, orderNo: String, mobile: String, giftName: String,userGiftId: String,userGiftInstanceId :String) {
        callForApiRequestGuoTai<OrderBean> {
            sendRequestApiGuoTai {
                homeRepository.submitGiftMusic(
                    orderId, orderNo)
            }
            startNetworkRequest {
                showDialog()
            }
            loadDataSuccess { result, msg ->
                if (result != null) {
                    var mList = ArrayList<PayGoodsBean>()
                    mList.add(
                            PayGoodsBean(
                                    mMusicServiceBean?.value?.price ?: "",
                                    mMusicServiceBean?.value?.serviceName ?: "",
                                    mMusicServiceBean?.value?.urlPic ?: ""
                            )
                    )
                    gotoSureOrder.value = PayParagramBean(
                            mMusicServiceBean?.value?.price ?: "",
                            result.orderId,
                            result.orderNo,
                            mobile,
                            giftName,
                            1,
                            mList,
                            "",
                            userGiftId,
                            userGiftInstanceId
                    )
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
     * The status is fetched again instead of trusting isCollected, so the toggle follows the
     * server. Status 1 cancels the favorite and anything else adds one.
     */
    fun handleCollection() {
        callForApiRequestGuoTai<CollectionStatusBean> {
            sendRequestApiGuoTai {
                homeRepository.getCollectionStatus(
                    "9",
                    showActionDialog.value?.musicPackageId ?: ""
                )
            }
            startNetworkRequest {
                showDialog()
            }
            loadDataSuccess { result, msg ->
                isCollected.value = result
                if (isCollected.value?.status == 1) {
                    cancleCollection()
                } else {
                    addCollection()

                }
            }
            loadDataFailure { _, _, msg ->
                if (null != msg) {
                    showToast(msg)
                }
            }
            endNetworkRequest {
                dismissDialog()
            }
        }
    }

    /**
     * Uses the favorite id taken from isCollected, which handleCollection has just refreshed.
     */
    fun cancleCollection() {
        callForApiRequestGuoTai<Any> {
            sendRequestApiGuoTai {
                homeRepository.cancleCollection(
                    "" + isCollected.value?.id
                )
            }
            startNetworkRequest {
                showDialog()
            }
            loadDataSuccess { result, msg ->
                showToast("取消成功")
                // The bean is changed in place. LiveData observers are not notified, because the
                // value is never reassigned.
                isCollected.value?.status = 0
                isCollected.value?.id = 0
                // Analytics event: bt_fav "0" marks a removal, and addCollection sends "1" under
                // the same event code.
                val hashMap = HashMap<String, String>()
                hashMap["v_n"] = showActionDialog.value?.musicPackageName ?: ""
                hashMap["v_id"] = showActionDialog.value?.musicPackageId ?: ""
                hashMap["bt_fav"] = "0"
                val atmEvent = ATMEvent()
                atmEvent.setEventArgs(hashMap)
                atmEvent.setEventCode("910001")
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
     * Fetches the selected package's track list and passes each track to the player manager, which
     * resolves its play URL. The dialog is shown with custom text before the request, so the start
     * callback is left empty.
     */
    fun downloadMusicPackage() {
        showDialog("获取中...")
        callForApiRequestGuoTai<MusicPackageBean> {
            sendRequestApiGuoTai {
                homeRepository.getMusicPackageInfo(
                        showActionDialog.value?.musicPackageId ?: ""
                )
            }
            startNetworkRequest {
            }
            loadDataSuccess { result, msg ->
                dismissDialog()
                if (result != null) {
                    // Tracks are handed over one by one, and the toast appears once the loop has
                    // finished.
                    for (musicBean: MusicBean in result.musicList) {
                        NcpaMusicPlayerManager.getInstance().getMusicPlayUrl(musicBean)
                    }

                    showToast("下载中,请在我的下载中查看进度")
                }
            }
            loadDataFailure { _, _, _ -> }
            // Only a network error sets netIsError. Other failures stay silent.
            loadNetErrorFailure { _, _, _ ->
                netIsError.value = true
            }
            endNetworkRequest {
                dismissDialog()
            }
        }
    }

    //获取播放地址后开始下载
    fun addDownloadMusic(mTempMusicBean: MusicBean?, isShowToast: Boolean) {
        //开始下载
        var requestVDN = RequestVDN(mTempMusicBean, getApplication(), 1)
        // vdnUrl is split on ";" and must have at least two parts, or urls[1] throws. Example:
        // "a;b" sets playerURL128 to "a" and playerURL320 to "b".
        requestVDN.setOnCallBackListener { code, vdnUrl ->
            if (vdnUrl != null) {
                MyLogger.i("--vdnurl--", vdnUrl as String)
                val urls = vdnUrl.split(";".toRegex()).toTypedArray()
                var bik128 = urls[0]
                var aac320 = urls[1]
                mTempMusicBean?.playerURL128 = bik128
                mTempMusicBean?.playerURL320 = aac320

                // The download starts only when the first URL is non-empty, and it runs in a
                // coroutine on the UI scope.
                if (!TextUtils.isEmpty(bik128)) {
                    launchOnUI {
                        addDownloadMusicSuspend(mTempMusicBean, bik128, isShowToast)
                    }
                }
            } else {
                // A null URL is only logged. code 1 and any other code get different log messages.
                if (code == 1) {
                    MyLogger.i("TAG", "从VDN获取播放地址失败")
                } else {
                    MyLogger.i("TAG", "缺少获取播放地址的必要参数")
                }
            }
        }
        // Nothing is requested until go() is called, so the listener must be set first.
        requestVDN.go()
    }

    // The bean already holds url128 as playerURL128; the player's download takes it from there.
    private suspend fun addDownloadMusicSuspend(mTempMusicBean: MusicBean?, url128: String, isShowToast: Boolean) {
        NcpaMusicPlayerManager.getInstance().getMusicPlayUrl(mTempMusicBean, isShowToast = isShowToast)
    }

    /**
     * Same flow as immediatelyBuy, but for the package held in showActionDialog, with its price,
     * name and image as the single goods item.
     */
    fun immediatelyBuyMusicPackage() {
        callForApiRequestGuoTai<OrderBean> {
            sendRequestApiGuoTai {
                homeRepository.immediatelyBuy(
                    "1", showActionDialog.value?.musicPackageId ?: ""
                )
            }
            startNetworkRequest {
                showDialog()
            }
            loadDataSuccess { result, msg ->
                if (result != null) {
                    var mList = ArrayList<PayGoodsBean>()
                    mList.add(
                            PayGoodsBean(
                                    showActionDialog.value?.price ?: "",
                                    showActionDialog.value?.musicPackageName ?: "",
                                    showActionDialog.value?.imgUrl ?: ""
                            )
                    )
                    gotoSureOrder.value = PayParagramBean(
                            showActionDialog.value?.price ?: "",
                            result.orderId,
                            result.orderNo,
                            "" + SPUtils.getString(ConstantUtils.SP_USER_PHONE),
                            "购买账号",
                            2,
                            mList
                    )
                }
            }
            loadDataFailure { _, _, _ -> }
            endNetworkRequest {
                dismissDialog()
            }
        }
    }

    /**
     * Adds the selected package to the favorites, using its id, name, description and image.
     */
    fun addCollection() {

        callForApiRequestGuoTai<CollectionStatusBean> {
            sendRequestApiGuoTai {
                homeRepository.addCollectionGlobal(
                    "9",
                    showActionDialog.value?.musicPackageId ?: "",
                    showActionDialog.value?.musicPackageName ?: "",
                    showActionDialog.value?.musicPackageDesc ?: "",
                    showActionDialog.value?.imgUrl ?: "",
                    ""
                )
            }
            startNetworkRequest {
                showDialog()
            }
            loadDataSuccess { result, msg ->
                showToast("收藏成功")
                // The status is forced to 1 before posting, so the dialog shows the item as
                // favorited. A null result leaves isCollected null.
                result?.status = 1
                isCollected.value = result
                val hashMap = HashMap<String, String>()
                hashMap["v_id"] = showActionDialog.value?.musicPackageId ?: ""
                hashMap["v_n"] = showActionDialog.value?.musicPackageName ?: ""
                hashMap["bt_fav"] = "1"
                val atmEvent = ATMEvent()
                atmEvent.setEventArgs(hashMap)
                atmEvent.setEventCode("910001")
                AtmManager.getInstance().uploadCommonEvent(atmEvent)
            }
            loadDataFailure { _, _, msg ->
                if (null != msg) {
                    showToast(msg)
                }
            }
            endNetworkRequest {
                dismissDialog()
            }
        }
    }

    //当前购买价格
    var mTotalPrice = SingleLiveEvent<String>()

    /**
     * Card chosen by getPayCardInfoData, posted even when no order follows.
     */
    var mHuiYuanData = SingleLiveEvent<HuiYuanData>()

    /**
     * Order for the full-library card, posted by getPayCardInfoData.
     */
    var mGotoNewSureOrder = SingleLiveEvent<NewPayParagramBean>()

    /**
     * After the phone-binding check, getMusicServiceList(2) fetches the service and opens the send
     * dialog.
     */
    var sendClick = BindingCommand<Boolean>(BindingAction {
        judgeIsBindPhone {
            getMusicServiceList(2)
        }
    })

    /**
     * Logged-out users go to login. State "3" runs initUserService(true), which decides after the
     * query. State "1" plays, and state "2" starts card purchase directly.
     */
    var nowbuyClick = BindingCommand<Boolean>(BindingAction { //直接去支付
        if (TextUtils.isEmpty(SPUtils.getString(ConstantUtils.SP_USER_UUID))) {
            showToast("请先登录")
            ARouter.getInstance().build("/base/URL_LoginSmsActivity").navigation()
        } else {
            if ("3" == serviceState.value) {
                initUserService(true)
            } else if ("1" == serviceState.value) {
                goToMusicPlayer.call()
            } else {
                getPayCardInfoData("" + ConstantUtils.HUIYUAN_QUANKU)
            }
        }
    })


    //直接购买曲包
    var nowBuyClickBuyMusicPackage = BindingCommand<Boolean>(BindingAction { //立即购买曲包
        // Without a login the first lambda reopens the action dialog. It asserts that
        // showActionDialog holds a value, so these clicks are valid only after the dialog was shown.
        judgeIsBindPhone({ showActionDialog(showActionDialog.value!!) }) {
            // Runs once the phone check passes.
            immediatelyBuyMusicPackage()
        }
    })

    //添加购物车
    var addCarshopClick = BindingCommand<Boolean>(BindingAction { //加入购物车
        // Like the package buy, the fallback reopens the dialog for the current package. The cart
        // request is made 1500 ms after the dialog shows, on a Handler of the calling thread.
        judgeIsBindPhone({ showActionDialog(showActionDialog.value!!) }) {
            showDialog()
            Handler().postDelayed({
                dismissDialog()
                addGoodsToShopCart(showActionDialog.value?.musicPackageId ?: "")
            }, 1500)
        }
    })

    //收藏动作监听
    var addCollectionClick = BindingCommand<Boolean>(BindingAction { //收藏
        // Both the phone check and the status fetch run before any toggle.
        judgeIsBindPhone {
            handleCollection()
        }
    })

    //分享
    var shareClick = BindingCommand<Boolean>(BindingAction {
        // The share dialog opens without a login check.
        showShareDialog.call()
    })


    /**
     * Adds dataId to the cart. On success an analytics event with bt_shr "1" is sent.
     */
    fun addGoodsToShopCart(dataId: String) {
        callForApiRequestGuoTai<Any> {
            sendRequestApiGuoTai {
                homeRepository.addGoodsToShopCart(
                    "1",
                    dataId
                )
            }
            startNetworkRequest {
                showDialog()
            }
            loadDataSuccess { result, msg ->
                showToast("加入购物车成功")
                val hashMap = HashMap<String, String>()
                hashMap["v_n"] = showActionDialog.value?.musicPackageName ?: ""
                hashMap["v_id"] = showActionDialog.value?.musicPackageId ?: ""
                hashMap["bt_shr"] = "1"
                val atmEvent = ATMEvent()
                atmEvent.setEventArgs(hashMap)
                atmEvent.setEventCode("910015")
                AtmManager.getInstance().uploadCommonEvent(atmEvent)
            }
            // Codes "000004" and "000028" show their own toast and send the same event with bt_shr
            // "2". Code "000011" only shows a toast. Any other code shows the server message if
            // there is one.
            loadDataFailure { _, code, msg ->
                when (code) {
                    "000004" -> {
                        showToast("该商品已在购物车，请去购物车支付")
                        val hashMap = HashMap<String, String>()
                        hashMap["v_n"] = showActionDialog.value?.musicPackageName ?: ""
                        hashMap["v_id"] = showActionDialog.value?.musicPackageId ?: ""
                        hashMap["bt_shr"] = "2"
                        val atmEvent = ATMEvent()
                        atmEvent.setEventArgs(hashMap)
                        atmEvent.setEventCode("910015")
                        AtmManager.getInstance().uploadCommonEvent(atmEvent)
                    }
                    "000011" -> {
                        showToast("购物车内已存在全曲库，如不购买全曲库，请清空购物车后添加其他商品。")
                    }
                    "000028" -> {
                        showToast("该商品已生成订单了")
                        val hashMap = HashMap<String, String>()
                        hashMap["v_n"] = showActionDialog.value?.musicPackageName ?: ""
                        hashMap["v_id"] = showActionDialog.value?.musicPackageId ?: ""
                        hashMap["bt_shr"] = "2"
                        val atmEvent = ATMEvent()
                        atmEvent.setEventArgs(hashMap)
                        atmEvent.setEventCode("910015")
                        AtmManager.getInstance().uploadCommonEvent(atmEvent)
                    }
                    else -> {
                        if (null != msg) {
                            showToast(msg)
                        }
                    }
                }
            }
            endNetworkRequest {
                dismissDialog()
            }
        }
    }
}
