/*
 * Drives a column detail screen whose state lives in LiveData fields bound to the layout. getData
 * loads the column by serviceId, fills the title, description, expiry text and video list, records
 * a visit-history entry, then calls queryPriceById with the column's productId to learn the
 * purchase state and prices. Those results (purchasedState, goodsExpireState, paymentMode,
 * isMember) gate the click handlers. Video clicks need an unexpired service and either a purchase
 * or paymentMode 0. Buy clicks copy the chosen price into mColumnBean and call getPayCardInfoData,
 * whose first rule produces the gotoNewSureOrder event. Collection state is kept for the column in
 * isCollected and for each video in its ChangzhengChildViewModel.
 */
package com.garlenia.chncpa.ui.main.viewmodel

import android.app.Application
import android.text.TextUtils
import androidx.databinding.ObservableArrayList
import androidx.lifecycle.MutableLiveData
import com.alibaba.android.arouter.launcher.ARouter
import com.aliyun.atm.analytics.ATMEvent
import com.garlenia.chncpa.BR
import com.garlenia.chncpa.R
import com.garlenia.chncpa.utils.TimeUtils
import com.google.gson.Gson
import com.km.kmbaselib.atm.AtmManager
import com.km.kmbaselib.base.binding.commend.BindingAction
import com.km.kmbaselib.base.binding.commend.BindingCommand
import com.km.kmbaselib.base.binding.commend.BindingConsumer
import com.km.kmbaselib.base.viewmodel.KmBaseViewModel
import com.km.kmbaselib.business.VisitHistoryManager
import com.km.kmbaselib.business.bean.BigImgBean
import com.km.kmbaselib.business.bean.CollectionStatusBean
import com.km.kmbaselib.business.bean.ColumnBean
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
import com.km.kmbaselib.rxbus.event.SingleLiveEvent
import com.km.kmbaselib.utils.ConstantUtils
import com.km.kmbaselib.utils.SPUtils
import com.scwang.smart.refresh.layout.SmartRefreshLayout
import me.tatarka.bindingcollectionadapter2.ItemBinding
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.RequestBody

/**
 * The order getData, then setDetalisData, then queryPriceById matters, because queryPriceById
 * reads paymentMode and goodsExpireState, which getData sets first.
 */
class ChangzhengDetailViewModel(application: Application) : KmBaseViewModel(application) {

    val title = MutableLiveData<String>()
    val mColumnDesc = MutableLiveData<String>()
    /**
     * The only input getData sends to the detail request; an empty string is sent if it is unset.
     * It is also the id of the visit-history entry.
     */
    val serviceId = MutableLiveData<String>()
    /**
     * Set from data.columnId on a successful load and passed to the video route via toString();
     * before that the value is null, and toString() yields the text "null".
     */
    val colunmId = MutableLiveData<String>()

    val imgaeUrl = MutableLiveData<String>()
    val videoLength = MutableLiveData<String>()
    /**
     * The brief titles, each followed by "\n" (briefs "A" and "B" give "A\nB\n"), copied into the
     * desc of every BigImgBean.
     */
    val allword = MutableLiveData<String>()

    var mColumnBean = MutableLiveData<ColumnBean>()
    var shareUrl = MutableLiveData<String>()

    var timestr = MutableLiveData<String>()

    /**
     * One BigImgBean per dataList entry, in the same order as observableList; both are cleared on
     * each successful load, and toVideoClick opens only the first entry.
     */
    var videoList = ArrayList<BigImgBean>()

    /**
     * Stays false until queryPriceById succeeds; a null isBuy also counts as not purchased.
     */
    var purchasedState = false

    val observableList = ObservableArrayList<ChangzhengChildViewModel>()
    /**
     * Each child view model is bound into item_changzheng_video under the BR.mItemViewModel
     * variable.
     */
    val itemBinding = ItemBinding.of<ChangzhengChildViewModel>(BR.mItemViewModel, R.layout.item_changzheng_video)

    /**
     * Fired by toMoreClick when no user UUID is stored.
     */
    val showActionDialog = SingleLiveEvent<Boolean>()
    val shareVideoDialog = SingleLiveEvent<BigImgBean>()

    val isCollected = MutableLiveData<CollectionStatusBean>()

    //是否显示购买会员dialog
    val showBuyMemberDialog = SingleLiveEvent<Boolean>()

    //专栏是否到期 true 到期，false 未到期
    val goodsExpireState = MutableLiveData<Boolean>().apply { value = false }

    /**
     * Copied from data.productType. With 0, the click checks allow viewing without a purchase; 1
     * and 2 send guid "2" in queryPriceById; 1 also sends dataType 3; 3 and 4 select the price
     * labels.
     */
    val paymentMode = MutableLiveData<Int>().apply { value = 0 }

    //会员专属图标显示标识
    val showExclusiveIcon = MutableLiveData<Boolean>()

    //是否能买的 绑定用  true 代表能买
    var isCanBuy = MutableLiveData<Boolean>()
    //底部去售卖点击监听
    val goSaleClick = BindingCommand<Boolean>(BindingAction {
    })

    /**
     * The first rule of the first card-info item; it is set before the order bean is built and
     * passed to it with !!.
     */
    var mRule: Rule? = null

    //原价 会员价 的绑定用  true 代表显示 底部弹窗 原价
    val showOriginalPriceTV = MutableLiveData<Boolean>()
    //会员价
    val showMemberPriceTV = MutableLiveData<Boolean>()

    /**
     * originalPriceStr and memberPriceStr are display text built from the raw strings below in
     * queryPriceById.
     */
    var originalPriceStr = MutableLiveData<String>()
    var memberPriceStr = MutableLiveData<String>()
    /**
     * Starts from ConstantUtils.IS_MAIN_HUIYUAN and is replaced in getPayCardInfoData by whether
     * discountInfo is non-empty, so queryPriceById may still see the initial value.
     */
    var isMember = MutableLiveData<Boolean>().apply {
        value = ConstantUtils.IS_MAIN_HUIYUAN
    }

    /**
     * Raw price strings from queryPriceById; the buy commands copy one of them into
     * mColumnBean.price, and getPayCardInfoData reads that price as the order amount.
     */
    var originalPrice = ""
    var memberPrice = ""

    /**
     * Set to true by memberBuyClick and to false by originBuyClick, each time before buyClick.
     */
    var choiceMemberPrice = false


    private val homeRepository by lazy {
        AppDataRepository.getInstance()
    }

    //返回事件
    var finishClick: BindingCommand<Boolean> = BindingCommand(BindingAction {
        finish()
    })

    /**
     * 视频点击事件
     */
    var toVideoClick: BindingCommand<Boolean> = BindingCommand(
        BindingAction {
            // The checks run in order: expiry, then login (an empty UUID counts as logged out),
            // then purchase. For example, paymentMode 0 with purchasedState false still navigates.
            if (goodsExpireState.value == true) {
                showToast("当前服务已过期")
            } else {
                if (TextUtils.isEmpty(SPUtils.getString(ConstantUtils.SP_USER_UUID))) {
                    showToast("请登录后观看")
                    ARouter.getInstance().build("/base/URL_LoginSmsActivity").navigation()
                } else {
                    if (!purchasedState && paymentMode.value != 0) {
                        showBuyMemberDialog.call()
                    } else {
                        //点击视频跳转界面
                        if (videoList.isNotEmpty()) {
                            ARouter.getInstance()
                                .build("/app/ChangZhengVideoDetailActivity")
                                .withString(ConstantUtils.bundle_key_columd_with, colunmId.value.toString())
                                .withString(ConstantUtils.bundle_key_tovideo_withguid, videoList[0].guid)
                                .navigation()
                        }
                    }
                }
            }
        })


    /**
     * 更多专栏点击事件
     */
    val toMoreClick: BindingCommand<Boolean> = BindingCommand(
        BindingAction {
            // Logged-out users get the action dialog; logged-in users trigger getHomeData only
            // once a column has been loaded, with a progress dialog shown around the call.
            if (TextUtils.isEmpty(SPUtils.getString(ConstantUtils.SP_USER_UUID))) {
                showActionDialog.call()
            } else {
                if (mColumnBean.value != null) {
                    callForApiRequestGuoTai<Any> {
                        sendRequestApiGuoTai { homeRepository.getHomeData() }

                        startNetworkRequest {
                            showDialog()
                        }
                        loadDataSuccess { data, msg ->
                        }

                        loadDataFailure { data, msg, code ->
                        }

                        endNetworkRequest {
                            dismissDialog()
                        }
                    }
                }

            }
        })

    /**
     * If no column is loaded, the price assignment is skipped and buyClick still runs, later
     * sending an empty productId.
     */
    val originBuyClick: BindingCommand<Boolean> = BindingCommand(BindingAction {
        choiceMemberPrice = false
        mColumnBean.value?.price = originalPrice
        buyClick()
    })

    /**
     * Non-members are routed to goSaleClick instead of buying at the member price.
     */
    val memberBuyClick: BindingCommand<Boolean> = BindingCommand(BindingAction {
        if (isMember.value == true) {//是会员
            choiceMemberPrice = true
            mColumnBean.value?.price = memberPrice
            buyClick()
        } else {
            goSaleClick.execute()
        }
    })

    /**
     * Holds the first card-info item returned by getPayCardInfoData; the order bean reads it with
     * !!.
     */
    var mHuiYuanData = SingleLiveEvent<HuiYuanData>()

    //跳转去购买界面
    val gotoNewSureOrder = SingleLiveEvent<NewPayParagramBean>()


    /**
     * 底部立即购买按钮事件
     */
    private fun buyClick() {
        // The logged-out path uploads an analytics event with the column name, the column id and
        // bt_shr "0" before routing to login. The logged-in path stops if the column is already
        // purchased; otherwise it runs getPayCardInfoData inside judgeIsBindPhone.
        if (TextUtils.isEmpty(SPUtils.getString(ConstantUtils.SP_USER_UUID))) {
            val huashuFacilityMap: MutableMap<String, String> = HashMap()
            huashuFacilityMap["v_n"] = mColumnBean.value?.columnName ?: ""
            huashuFacilityMap["v_id"] = mColumnBean.value?.columnId ?: ""
            huashuFacilityMap["bt_shr"] = "0"
            val atmEvent = ATMEvent().apply {
                eventArgs = huashuFacilityMap
                eventCode = "910016"
            }
            AtmManager.getInstance().uploadCommonEvent(atmEvent!!)
            showToast("请登录后观看")
            ARouter.getInstance().build("/base/URL_LoginSmsActivity").navigation()
        } else {
            if (purchasedState) {
                showToast("该专栏您已经购买")
            } else {

                judgeIsBindPhone {
                    getPayCardInfoData(mColumnBean.value?.productId ?: "")
                }
            }
        }
    }


    //重新获取会员列表数据
    fun getPayCardInfoData(productId: String) {
        // The signature is computed from the same millisecond timestamp that goes into the header,
        // so the two match. The !! throws if getSignString returns null.
        val userId = SPUtils.getString(ConstantUtils.SP_USER_UUID)
        val times = System.currentTimeMillis()
        //验签
        val sercet = getSignString(times.toString(), ConstantUtils.HUIYUAN_SERCET)
        val header = CommandHeader(ConstantUtils.HUIYUAN_APPID, sercet!!, times)
        val data =
            ParamsPayVmsData(
                ConstantUtils.HUIYUAN_PRODUCTID,
                userId ?: "",
                "",
                "",
                productId
            )
        val bean = PayCardInfoTypeCommon(header, data, ConstantUtils.HUIYUAN_TOKEN)
        val json = Gson().toJson(bean)
        val requestBody: RequestBody = RequestBody.create(
            "application/json; charset=UTF-8".toMediaTypeOrNull(),
            json
        )
        // Only data[0] is used. The order bean is built only when its ruleList is non-empty:
        // quantity 1, the stored phone, and mColumnBean.price set by the buy commands. For
        // example, one item with an empty ruleList updates mHuiYuanData and isMember but emits no
        // gotoNewSureOrder.
        callAuthForApiRequest<ArrayList<HuiYuanData>> {
            sendRequestApi { homeRepository.getPayCardInfoData(requestBody) }

            startNetworkRequest {
                showDialog()
            }
            loadDataSuccess { data, msg ->
                if (data != null && data.size > 0) {
                    mHuiYuanData.value = data[0]
                    //判断是否是会员标识
                    isMember.value = data[0].discountInfo.isNotEmpty()
                    if (data[0].ruleList.isNotEmpty()) {
                        mRule = data[0].ruleList[0]
                        val goodsList = arrayListOf<PayGoodsBean>().apply {
                            add(
                                PayGoodsBean(
                                    mColumnBean.value?.price ?: "",
                                    mColumnBean.value?.columnName ?: "",
                                    mColumnBean.value?.imgUrl
                                        ?: ""
                                )
                            )
                        }
                        val bean = NewPayParagramBean(
                            mColumnBean.value?.price ?: "", 1,
                            SPUtils.getString(ConstantUtils.SP_USER_PHONE) ?: "", "购买账号", mHuiYuanData.value!!, mRule!!, goodsList
                        )
                        gotoNewSureOrder.value = bean
                    }

                }
            }

            loadDataFailure { data, msg, code ->
            }

            loadNetErrorFailure { throwable, isNet, msg ->
            }

            endNetworkRequest {
                dismissDialog()
            }
        }
    }

    //收藏与取消收藏操作
    fun handleCollection() {
        // Status 1 means collected and leads to a cancel; a null bean or any other status leads to
        // an add.
        if (isCollected.value != null && isCollected.value?.status == 1) {
            cancleCollection()
        } else {
            addCollection()
        }
    }

    /**
     * The id is concatenated into a string, so a missing id is sent as the text "null".
     */
    private fun cancleCollection() {
        callForApiRequestGuoTai<Any> {
            sendRequestApiGuoTai { homeRepository.cancleCollection("" + isCollected.value?.id) }

            startNetworkRequest {
                showDialog()
            }
            loadDataSuccess { data, msg ->
                showToast("取消成功")
                // These fields are changed on the held bean without setting the LiveData value, so
                // observers are not notified, but the next handleCollection call reads status 0
                // and adds.
                isCollected.value?.status = 0
                isCollected.value?.id = 0
                val huashuFacilityMap: MutableMap<String, String> = HashMap()
                huashuFacilityMap["v_n"] = mColumnBean.value?.columnName ?: ""
                huashuFacilityMap["v_id"] = mColumnBean.value?.columnId ?: ""
                huashuFacilityMap["bt_fav"] = "0"
                val atmEvent = ATMEvent().apply {
                    eventArgs = huashuFacilityMap
                    eventCode = "910001"
                }
                AtmManager.getInstance().uploadCommonEvent(atmEvent)
            }

            loadDataFailure { data, msg, code ->
            }

            endNetworkRequest {
                dismissDialog()
            }
        }
    }



    //收藏
    fun addCollection() {

        // The column is collected with sourceType "8", while videos use "4". On success,
        // isCollected is replaced only by a non-null bean, and an event with bt_fav "1" is
        // uploaded.
        callForApiRequestGuoTai<CollectionStatusBean> {
            sendRequestApiGuoTai {
                homeRepository.addCollectionGlobal(
                    sourceType = "8",
                    sourceId = mColumnBean.value?.columnId ?: "",
                    sourceTitle = mColumnBean.value?.columnName ?: "",
                    sourceDesc = "",
                    sourceLogo = mColumnBean.value?.imgUrl ?: "",
                    sourceUrl = mColumnBean.value?.webUrl ?: ""
                )
            }

            startNetworkRequest {
                showDialog()
            }
            loadDataSuccess { data, msg ->
                showToast("收藏成功")
                if (data != null) {
                    isCollected.value = data
                }
                val huashuFacilityMap: MutableMap<String, String> = HashMap()
                huashuFacilityMap["v_n"] = mColumnBean.value?.columnName ?: ""
                huashuFacilityMap["v_id"] = mColumnBean.value?.columnId ?: ""
                huashuFacilityMap["bt_fav"] = "1"
                val atmEvent = ATMEvent().apply {
                    eventArgs = huashuFacilityMap
                    eventCode = "910001"
                }
                AtmManager.getInstance().uploadCommonEvent(atmEvent!!)

            }

            loadDataFailure { data, msg, code ->
            }

            endNetworkRequest {
                dismissDialog()
            }
        }
    }

    override fun dataRefresh() {
        super.dataRefresh()
        // Shows its own dialog, because getData's start hook shows none, while its end hook
        // dismisses it. null means there is no refresh layout to finish.
        showDialog("刷新中...")
        getData(null)
    }

    //获取专栏详情
    fun getData(mSmartRefreshLayout: SmartRefreshLayout?) {
        // On success both lists are cleared before the null check, so a null body leaves an empty
        // list and sets dataIsEmpty.
        callForApiRequest<ColumnBean> {
            sendRequestApi { homeRepository.getColumnInfoDetalis(serviceId.value ?: "") }

            startNetworkRequest {
            }
            loadDataSuccess { data, msg ->
                netIsError.value = false
                // finishRefresh is called only in the success branch.
                mSmartRefreshLayout?.finishRefresh()
                observableList.clear()
                videoList.clear()
                if (data != null) {
                    paymentMode.value = data.productType
                    // showExclusiveIcon is true only when the service has not expired and
                    // paymentMode is 1 or 2; for example, productType 2 and not expired gives
                    // true.
                    goodsExpireState.value = TimeUtils.getExpiredState(data.expireTime)
                    showExclusiveIcon.value =
                        true != goodsExpireState.value && (paymentMode.value == 1 || paymentMode.value == 2)
                    dataIsEmpty.value = false
                    mColumnBean.value = data
                    title.value = data.columnName
                    mColumnDesc.value = data.columnDesc
                    shareUrl.value = data.imgUrl
                    colunmId.value = data.columnId
                    // Built as a fixed prefix, a newline, then the expiry date formatted as
                    // yyyy-MM-dd.
                    timestr.value = "收看有效期至\n" + TimeUtils.format(data.expireTime, "yyyy-MM-dd")
                    val visitHistoryBean = HistorNormalBean(
                        serviceId.value ?: "",
                        data.columnName ?: "",
                        data.imgUrl ?: "",
                        data.webUrl ?: ""
                    )
                    // The entry is stored under the fixed "VisitHistoryCOLUMNlist" key with
                    // serviceId as its id.
                    VisitHistoryManager.addVisitHistoryBean(
                        "VisitHistoryCOLUMNlist",
                        visitHistoryBean
                    )
                    // Must run after paymentMode and goodsExpireState are set, because
                    // queryPriceById derives the request and labels from them.
                    setDetalisData(data)
                    queryPriceById(data.productId)
                } else {
                    dataIsEmpty.value = true
                }
            }

            loadDataFailure { data, msg, code ->
            }

            // Only network errors set netIsError; a server-side failure leaves it unchanged.
            loadNetErrorFailure { throwable, isNet, msg ->
                netIsError.value = true
            }

            endNetworkRequest {
                dismissDialog()
            }

        }
    }

    private fun setDetalisData(data: ColumnBean?) {
        // data and databrief must be non-null, or the !! throws. allword is assigned only for a
        // non-empty brief list, so an empty list keeps the previous text.
        if (data?.databrief!!.isNotEmpty()) {
            val builder = StringBuffer()
            for (brief in data?.databrief!!) {
                builder.append(brief.title)
                builder.append("\n")
            }
            allword.value = builder.toString()
        }
        if (data?.dataList != null && data?.dataList!!.isNotEmpty()) {
            for ((index, video) in data?.dataList!!.withIndex()) {
                val bigImgBean = BigImgBean(video.title!!,
                    video.origialVideoId, video.imgUrl, video.duration, "", "")
                var imgUrl = bigImgBean.imgUrl
                if (imgUrl != null) {
                    if (!imgUrl.startsWith("http")) {
                        imgUrl = "https:$imgUrl"
                    }
                }
                bigImgBean.desc = allword.value ?: ""
                videoList.add(bigImgBean)
                // The first video also sets the header image (the column's imgUrl, not the
                // video's) and videoLength.
                if (index == 0) {
                    imgaeUrl.value = data.imgUrl
                    videoLength.value = bigImgBean.times
                    observableList.add(
                        ChangzhengChildViewModel(
                            this,
                            bigImgBean,
                            bigImgBean.titles, bigImgBean.times, imgUrl, MutableLiveData()
                        )
                    )
                } else {
                    observableList.add(
                        ChangzhengChildViewModel(
                            this,
                            bigImgBean,
                            bigImgBean.titles, bigImgBean.times, imgUrl, MutableLiveData()
                        )
                    )
                }
            }
        }
    }


    /**
     *  获取商品价格通过商品Id
     */
    private fun queryPriceById(data: String) {
        val times = System.currentTimeMillis()
        //验签
        val sercet = getSignString(times.toString(), ConstantUtils.HUIYUAN_SERCET)
        val header = CommandHeader(ConstantUtils.HUIYUAN_APPID, sercet!!, times)
        val userId = SPUtils.getString(ConstantUtils.SP_USER_UUID)
        val guid = if (1 == paymentMode.value) {
            "2"
        } else if (2 == paymentMode.value) {
            "2"
        } else {
            data
        }
        val dataType = if (1 == paymentMode.value) {
            3
        } else {
            0
        }
        val data = ParamsQueryPayData(
            guid,
            userId ?: "",
            dataType,
            ConstantUtils.HUIYUAN_PRODUCTID,
            NewCommonUtil.getIPAddress(true)
        )
        val bean = PayQueryTypeCommon(header, data, ConstantUtils.HUIYUAN_TOKEN)
        val json = Gson().toJson(bean)
        val requestBody: RequestBody = RequestBody.create(
            "application/json; charset=UTF-8".toMediaTypeOrNull(),
            json
        )
        callAuthForApiRequest<QueryOrderStatus> {
            sendRequestApi { homeRepository.getQueryPriceData(requestBody) }

            startNetworkRequest {
                showDialog()
            }
            loadDataSuccess { data, msg ->

                //是否能买的 绑定用  true 代表能买
                purchasedState = data?.isBuy ?: false
                // Buyable means not expired and not purchased. The original-price label needs mode
                // 3, buyable and non-member; the member label shows when expired or in mode 3 or
                // 4.
                isCanBuy.value = true != goodsExpireState.value && !purchasedState
                showOriginalPriceTV.value =
                    3 == paymentMode.value && true == isCanBuy.value && false == isMember.value
                showMemberPriceTV.value =
                    (true == goodsExpireState.value || 3 == paymentMode.value || 4 == paymentMode.value)
                originalPrice = data?.price ?: ""
                // toString() on a missing discount price produces the text "null".
                memberPrice = data?.discountInfo?.getOrNull(0)?.price.toString()
                originalPriceStr.value = "¥$originalPrice" + "购买"
                // Precedence is expired, purchased, mode 3, mode 4, then empty. Example: mode 3,
                // price "99", discount "79", not expired, not bought gives "会员¥79购买"; mode 4 gives
                // "¥99购买".
                memberPriceStr.value = if (true == goodsExpireState.value) {
                    "已到期"
                } else if (purchasedState) "已购买" else if (3 == paymentMode.value) {
                    "会员¥$memberPrice" + "购买"
                } else if (4 == paymentMode.value) "¥$originalPrice" + "购买" else ""
            }

            loadDataFailure { data, msg, code ->
            }

            loadNetErrorFailure { throwable, isNet, msg ->

            }

            endNetworkRequest {
                dismissDialog()
            }
        }

    }


    /**
     * 选择视频点击事件
     */
    fun choiceVideo(data: BigImgBean?) {
        // Uses the same expiry and purchase gate as toVideoClick but has no login check and shows
        // a toast instead of the buy dialog; a null bean sends an empty guid.
        if (goodsExpireState.value == true) {
            showToast("当前服务已过期")
        } else {
            if (!purchasedState && paymentMode.value != 0) {
                showToast("请购买后观看！")
            } else {
                //点击视频跳转界面
                ARouter.getInstance().build("/app/ChangZhengVideoDetailActivity")
                    .withString(ConstantUtils.bundle_key_columd_with, colunmId.value.toString())
                    .withString(ConstantUtils.bundle_key_tovideo_withguid, data?.guid ?: "").navigation()
            }
        }
    }

    fun getCollectionStatus(mViewModel: ChangzhengChildViewModel) {
        // Fetches the status of one video (sourceType "4") without a dialog; the child's bean is
        // updated only for a non-null result and only if the child holds a LiveData.
        callForApiRequestGuoTai<CollectionStatusBean> {
            sendRequestApiGuoTai {
                homeRepository.getCollectionStatus(sourceType = "4", sourceId = mViewModel.data?.guid ?: "")
            }

            startNetworkRequest {
            }
            loadDataSuccess { data, msg ->
                if (data != null) {
                    mViewModel.mCollectionStatusBean?.value = data
                }
            }

            loadDataFailure { data, msg, code ->
            }

            endNetworkRequest {
            }
        }
    }

    fun handleCollection(mViewModel: ChangzhengChildViewModel) {
        // The status is queried again before deciding, rather than trusting the cached value; even
        // a null result is stored on the child, and a null status leads to an add.
        judgeIsBindPhone {
            // 先查询当前收藏状态，再决定收藏或取消收藏
            callForApiRequestGuoTai<CollectionStatusBean> {
                sendRequestApiGuoTai {
                    homeRepository.getCollectionStatus(sourceType = "4", sourceId = mViewModel.data?.guid ?: "")
                }

                startNetworkRequest {
                    showDialog()
                }
                loadDataSuccess { data, msg ->
                    mViewModel.mCollectionStatusBean?.value = data
                    //收藏与取消收藏操作
                    if (data != null && data.status == 1) {
                        cancleCollection(mViewModel)
                    } else {
                        addCollection(mViewModel)
                    }
                }

                loadDataFailure { data, msg, code ->
                }

                endNetworkRequest {
                    dismissDialog()
                }
            }
        }
    }

    fun addCollection(mViewModel: ChangzhengChildViewModel) {
        // Sends the video's own title, desc, image and play URL; handling of the success result is
        // delegated to AddCollectionCallback for this child.
        callForApiRequestGuoTai<CollectionStatusBean> {
            sendRequestApiGuoTai {
                homeRepository.addCollectionGlobal(
                    sourceType = "4",
                    sourceId = mViewModel.data?.guid ?: "",
                    sourceTitle = mViewModel.data?.titles ?: "",
                    sourceDesc =  mViewModel.data?.desc ?: "",
                    sourceLogo =  mViewModel.data?.imgUrl ?: "",
                    sourceUrl =  mViewModel.data?.playUrl ?: "",
                )
            }

            startNetworkRequest {
                showDialog()
            }
            loadDataSuccess(AddCollectionCallback(mViewModel))

            loadDataFailure { data, msg, code ->
            }

            endNetworkRequest {
                dismissDialog()
            }
        }
    }

    fun cancleCollection(mViewModel: ChangzhengChildViewModel) {
        callForApiRequestGuoTai<Any> {
            // Uses the id stored on the child by the last status query; without one, the text
            // "null" is sent.
            sendRequestApiGuoTai { homeRepository.cancleCollection("" + mViewModel.mCollectionStatusBean?.value?.id) }

            startNetworkRequest {
                showDialog()
            }
            loadDataSuccess(CancleCollectionCallback(mViewModel))

            loadDataFailure { data, msg, code ->
            }

            endNetworkRequest {
                dismissDialog()
            }
        }
    }

    fun shareVideo(data: BigImgBean?) {
        // Emitted once to the view, which opens the share dialog for this video.
        shareVideoDialog.value = data
    }

    fun immediatelyBuy() {
    }

    /**
     * 下拉刷新监听
     */
    var onRefresh: BindingCommand<SmartRefreshLayout> = BindingCommand(object :
        BindingConsumer<SmartRefreshLayout> {
        // Passes the layout so getData can finish the pull-to-refresh animation when it succeeds.
        override fun call(value: SmartRefreshLayout) {
            getData(value)
        }
    })
}
