/*
 * Backs a live-content detail screen. It reads and toggles the favorite state of the shown item,
 * checks whether the user has bought the linked column and then loads that column, fetches
 * member-card rules to build an order, and fills a bound list with banner items. Results reach the
 * view through LiveData and SingleLiveEvent fields. Every request except the banner load shows a
 * dialog at start and dismisses it at the end. mLiveDataBean must be set before the favorite calls
 * do anything, and productId must be set before a purchase query is sent.
 */
package com.garlenia.chncpa.ui.main.viewmodel

import android.app.Application
import android.text.TextUtils

import androidx.databinding.ObservableArrayList
import androidx.lifecycle.MutableLiveData

import com.aliyun.atm.analytics.ATMEvent
import com.google.gson.Gson
import com.km.kmbaselib.atm.AtmManager
import com.km.kmbaselib.base.binding.commend.BindingAction
import com.km.kmbaselib.base.binding.commend.BindingCommand
import com.km.kmbaselib.base.binding.commend.BindingConsumer
import com.km.kmbaselib.base.viewmodel.KmBaseViewModel
import com.km.kmbaselib.business.bean.CollectionStatusBean
import com.km.kmbaselib.business.bean.ColumnBean
import com.km.kmbaselib.business.bean.NewPayParagramBean
import com.km.kmbaselib.business.bean.PageBean
import com.km.kmbaselib.business.bean.PayGoodsBean
import com.km.kmbaselib.business.bean.PayParagramBean
import com.km.kmbaselib.business.bean.TemplateContentBean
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
import com.km.kmbaselib.rxbus.event.LiveDataBean
import com.km.kmbaselib.rxbus.event.SingleLiveEvent
import com.km.kmbaselib.utils.ConstantUtils
import com.km.kmbaselib.utils.SPUtils
import com.scwang.smart.refresh.layout.SmartRefreshLayout

import java.util.HashMap

import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.RequestBody

class LiveDetailViewModel(application: Application) : KmBaseViewModel(application) {

    /**
     * Built on first use and then shared by every request in this view model.
     */
    private val homeRepository by lazy {
        AppDataRepository()
    }
    /**
     * Holds the first rule of the first card record from getPayCardInfoData. It stays null until a
     * response arrives with a non-empty ruleList, and each such response replaces it.
     */
    var mRule: Rule? = null

    /**
     * Holds the first element of the card list returned by getPayCardInfoData; the order screen
     * reads it back with a non-null assertion.
     */
    var mHuiYuanData = SingleLiveEvent<HuiYuanData>()

    val gotoNewSureOrder = SingleLiveEvent<NewPayParagramBean?>()

    val showActionDialog = SingleLiveEvent<Boolean>()

    val url = MutableLiveData<String>()

    val serviceId = MutableLiveData<String>()
    /**
     * Starts at "0". getDataQueryType replaces it with the queried price unless isZaoNiao is true,
     * so an early-bird price already shown is kept.
     */
    val price = MutableLiveData<String?>("0")

    /**
     * Set by getColumndetail with purchased forced to "1" or "2". getPayCardInfoData reads its
     * price, name and image, and in early-bird mode overwrites its price with the rule's discount.
     */
    val mColumnBean = SingleLiveEvent<ColumnBean?>()

    /**
     * Holds the item on screen. While it is null, getCollectedState does nothing; its itemId, mid,
     * title and imgurl feed the favorite requests and the analytics events.
     */
    val mLiveDataBean = MutableLiveData<LiveDataBean?>()

    val gotoSureOrder = SingleLiveEvent<PayParagramBean?>()

    /**
     * Cached favorite record. Cancel and add change its fields in place instead of reloading it,
     * so while it is null those updates are skipped and only updateCollectionState changes.
     */
    val isCollected = MutableLiveData<CollectionStatusBean?>()
    val isShowNotice = MutableLiveData<Boolean?>()
    val noLogin = MutableLiveData<Boolean?>()
    val closeLoginGuide =  MutableLiveData<Boolean?>(false)
    val isShowVideoImage =  MutableLiveData<Boolean?>()
    val isShowBuyBtn = MutableLiveData<Boolean?>()
    val showNoticeStr = MutableLiveData<String?>("该内容为国家大剧院付费内容，当前帐号未购买")

    val showConfirmDialog = SingleLiveEvent<Boolean>()

    val title = MutableLiveData<String?>()

    val observableList: ObservableArrayList<TemplateContentBean?> = ObservableArrayList()
    //早鸟票标识
    val isZaoNiao = MutableLiveData<Boolean?>()

    /**
     * Boolean copy of the favorite state. It is posted, not set, so it can arrive after
     * isCollected has already been replaced.
     */
    val updateCollectionState = MutableLiveData<Boolean?>(false)

    /**
     * With no item it returns at once. With no stored user uuid, no query is made, but the action
     * dialog still opens when isShow is true. Otherwise the dialog opens only after a successful
     * query; failures are ignored and leave the dialog closed.
     */
    fun getCollectedState(isShow: Boolean? = false) {
        if (mLiveDataBean.value ==null){
            return
        }
        if (TextUtils.isEmpty(SPUtils.getString(ConstantUtils.SP_USER_UUID))){
            if (isShow == true) {
                showActionDialog.call()
            }
            return
        }
        callForApiRequestGuoTai<CollectionStatusBean> {
            // A missing itemId is sent as an empty string rather than skipping the call.
            sendRequestApiGuoTai { homeRepository.getCollectionStatus("3",mLiveDataBean.value?.itemId?:"") }

            startNetworkRequest { showDialog() }

            loadDataSuccess { data: CollectionStatusBean?, msg: String ->
                isCollected.value = data
                // Only status exactly 1 counts as collected. For example, status 0 or a null body
                // both post false.
                updateCollectionState.postValue(if (data == null || data.status != 1) {
                    false
                } else {
                    true
                })
                if (isShow == true) {
                    showActionDialog.call()
                }
            }

            loadDataFailure { _, _, _ -> }

            endNetworkRequest { dismissDialog() }
        }

    }

    /**
     * Runs only inside judgeIsBindPhone's block. It chooses from the cached record, so with no
     * cached record it always adds.
     */
    fun handleCollection() {
        judgeIsBindPhone {
            if (isCollected.value != null && 1 == isCollected.value!!.status) {//已收藏
                cancleCollection()
            } else {
                addCollection()
            }
        }
    }

    fun cancleCollection() {
        callForApiRequestGuoTai<Any> {
            sendRequestApiGuoTai {
                // Sends the id kept in the cached record, which is set by the last status query or
                // a successful add.
                homeRepository.cancleCollection(isCollected.value?.id.toString() + "")
            }
            startNetworkRequest { showDialog() }
            loadDataSuccess { data: Any?, msg: String ->
                showToast("取消成功")
                // Resetting status and id locally lets the next handleCollection take the add path
                // without a new status query.
                isCollected.value?.status = 0
                isCollected.value?.id = 0
                updateCollectionState.postValue(false)
                val map = HashMap<String, String>()
                // The analytics id prefers mid and falls back to itemId, while addCollection's
                // request prefers itemId; bt_fav is "0" here for a removal.
                map["v_n"] = mLiveDataBean.value?.title?:""
                map["v_id"] = if (!TextUtils.isEmpty(mLiveDataBean.value?.mid)) mLiveDataBean.value?.mid?:"" else mLiveDataBean.value?.itemId?:""
                map["bt_fav"] = "0"
                val event = ATMEvent()
                event.eventArgs = map
                event.eventCode = "910001"
                AtmManager.getInstance().uploadCommonEvent(event)
            }
            loadDataFailure { _, _, _ -> }
            endNetworkRequest { dismissDialog() }
        }
    }

    fun addCollection() {
            callForApiRequestGuoTai<CollectionStatusBean> {
                sendRequestApiGuoTai {
                    homeRepository.addCollectionGlobal(
                        "3",
                        if (!TextUtils.isEmpty(mLiveDataBean.value?.itemId)) mLiveDataBean.value?.itemId?:"" else mLiveDataBean.value?.mid?:"",
                        mLiveDataBean.value?.title?:"",
                        "大剧院·古典",
                        mLiveDataBean.value?.imgurl?:"",
                        url.value?:""
                    )
                }
                startNetworkRequest { showDialog() }
                loadDataSuccess { data: CollectionStatusBean?, msg: String ->
                    showToast("收藏成功")
                    isCollected.value?.status = 1
                    // Stores the id returned by the add so a later cancel can send it; it falls
                    // back to 0 when the body is null.
                    isCollected.value?.id = data?.id ?: 0
                    updateCollectionState.postValue(true)
                    val map = HashMap<String, String>()
                    map["v_n"] = mLiveDataBean.value?.title?:""
                    map["v_id"] = if (!TextUtils.isEmpty(mLiveDataBean.value?.mid)) mLiveDataBean.value?.mid?:"" else mLiveDataBean.value?.itemId?:""
                    map["bt_fav"] = "1"
                    val event = ATMEvent()
                    event.eventArgs = map
                    event.eventCode = "910001"
                    AtmManager.getInstance().uploadCommonEvent(event)
                }
                loadDataFailure { _, _, _ -> }
                endNetworkRequest { dismissDialog() }
            }
    }

    /**
     * With no productId it returns without a request. On success it marks the column bought or
     * not, publishes isBuy, and then calls getColumndetail. Failures and network errors are
     * ignored, so the column is not loaded in those cases.
     */
    fun getDataQueryType() {
        val quchId = productId.value?:""
        if (quchId == ""){
            return
        }
        // The same millisecond value is signed and placed in the header, so the two match.
        val currntimme = System.currentTimeMillis()
        val signString =
            getSignString(currntimme.toString(), ConstantUtils.HUIYUAN_SERCET)!!
        val header = CommandHeader(
            ConstantUtils.HUIYUAN_APPID,  //appid
            signString,  //sign
            currntimme //timestamp
        )
        val uuid = SPUtils.getString(ConstantUtils.SP_USER_UUID)
        // A missing uuid becomes an empty string instead of null.
        val email = (if(TextUtils.isEmpty(uuid)) "" else uuid)!!
        val data =  ParamsQueryPayData(
            quchId+"",
            email,
            4,
            ConstantUtils.HUIYUAN_PRODUCTID,  //产品标识
            NewCommonUtil.getIPAddress(true),
            "8"
        )
        val vmsCommand = PayQueryTypeCommon(
            header, data,  ConstantUtils.HUIYUAN_TOKEN //    loginToken   参与查询接口的token与商品接口相同
        )
        val json = Gson().toJson(vmsCommand)
        val body = RequestBody.create("application/json; charset=UTF-8".toMediaTypeOrNull(), json)


        callAuthForApiRequest<QueryOrderStatus> {

            sendRequestApi { homeRepository.getQueryPriceData(body)}

            startNetworkRequest { showDialog() }

            loadDataSuccess { data, msg ->
                val status = data!!
                if (status.isBuy){
                    // Marks the current bean at once. The fresh bean from getColumndetail gets the
                    // same flag again.
                    mColumnBean.value?.purchased = "1"
                }else{
                    mColumnBean.value?.purchased = "2"
                }
                isBuy.value = status.isBuy
                // In early-bird mode the displayed price comes from the card rule, so the queried
                // price is not applied.
                if (isZaoNiao.value != true) {
                    price.value = status.price
                }
                getColumndetail(status.isBuy)
            }

            loadDataFailure { _, _, _ -> }

            loadNetErrorFailure { _, _, _ -> }

            endNetworkRequest { dismissDialog() }
        }

    }

    var isBuy = SingleLiveEvent<Boolean>()

    /**
     * Loads the column by serviceId, or by an empty string if it is unset. The isBuy argument is
     * written onto the new bean, so the purchase flag survives the replacement; for example, true
     * gives purchased "1".
     */
    fun getColumndetail(isBuy :Boolean){
        callForApiRequest<ColumnBean> {
            sendRequestApi {
                homeRepository. getColumnInfoDetalis(serviceId.value?:"")
            }

            startNetworkRequest { showDialog() }

            startNetworkRequest { }

            loadDataSuccess { data, msg ->
                data?.purchased = if (isBuy) "1" else "2"
                mColumnBean.value = data
            }

            loadDataFailure { _, _, _ -> }

            endNetworkRequest { dismissDialog() }

        }
    }

    /**
     * Runs after judgeIsBindPhone. In early-bird mode it fetches card info with a callback;
     * otherwise it runs the purchase query.
     */
    var buyClick = BindingCommand<Boolean>(BindingAction {
        judgeIsBindPhone({ }
        ) {
            if (isZaoNiao.value == true) {
                // Because a callback is passed, getPayCardInfoData hands over the rule and returns
                // before building an order. On this path it only checks whether the activity name
                // reports an already-paid order and then raises an error event and a toast.
                getPayCardInfoData {data->
                    data.run {
                        if (data.activityName.contains("订单已经支付")){
                            AtmManager.getInstance().sendErrorEvent("201078","APP","该订单已支付,请稍后刷新重试")
                            showToast("该订单已支付,请稍后刷新重试")
                        }
                    }
                }
            }else{
                getDataQueryType()
            }
        }
    })

    /**
     * Both this command and noticeClick only trigger judgeIsBindPhone with an empty block.
     */
    var loginGuideClick = BindingCommand<Boolean>(BindingAction {
        judgeIsBindPhone {

        }
    })

    var noticeClick = BindingCommand<Boolean>(BindingAction {
        judgeIsBindPhone {

        }
    })

    var finishClick = BindingCommand<Boolean>(BindingAction {
        finish()
    })

    var moreActionClick = BindingCommand<Boolean>(BindingAction {
        getCollectedState(true)
    })

    /**
     * Ends the pull-to-refresh animation at once without reloading any data.
     */
    var onRefresh = BindingCommand<SmartRefreshLayout>(BindingConsumer<SmartRefreshLayout> {
        it.finishRefresh()
    })

    /**
     * Builds a request signed the same way as getDataQueryType. On success it takes the first card
     * record and its first rule. If blockData is given, it passes the rule there and stops;
     * otherwise it posts an order built from mColumnBean. An empty list or an empty ruleList does
     * nothing further.
     */
    fun getPayCardInfoData(blockData: ((Rule) -> Unit)?) {
        val productId = productId.value?:""
        val email = SPUtils.getString(ConstantUtils.SP_USER_UUID)
        val currntimme = System.currentTimeMillis()
        val signString =
            getSignString(currntimme.toString(), ConstantUtils.HUIYUAN_SERCET)!!
        val header = CommandHeader(
            ConstantUtils.HUIYUAN_APPID,  //appid
            signString,  //sign
            currntimme //timestamp
        )
        val data = ParamsPayVmsData(
            ConstantUtils.HUIYUAN_PRODUCTID!!,  //产品标识
            if(email!!.isEmpty())"" else email,
            "",
            "",
            productId
        )
        val vmsCommand = PayCardInfoTypeCommon(
            header, data,ConstantUtils.HUIYUAN_TOKEN
        )
        val json = Gson().toJson(vmsCommand)
        val body = RequestBody.create("application/json; charset=UTF-8".toMediaTypeOrNull(), json)

        callAuthForApiRequest<ArrayList<HuiYuanData>> {
            sendRequestApi { homeRepository.getPayCardInfoData(body) }

            startNetworkRequest { showDialog() }

            loadDataSuccess { list, msg ->
                val huiYuanList = list!!
                if (huiYuanList.isNotEmpty() && huiYuanList.size > 0){
                    val data = huiYuanList[0]
                    mHuiYuanData.value = data
                    if (!data.ruleList.isNullOrEmpty() && data.ruleList.size >0){
                        mRule = data.ruleList[0]

                        if (blockData != null){
                            // The return ends only the success lambda, so endNetworkRequest still
                            // dismisses the dialog.
                            mRule?.let { blockData(it) }
                            return@loadDataSuccess
                        }
                        // The goods entry copies the column price before the early-bird discount
                        // below is written, while allPrice reads the price after it.
                        val data = ArrayList<PayGoodsBean> ()
                        val phone = SPUtils.getString(ConstantUtils.SP_USER_PHONE)
                        data.add(
                            PayGoodsBean(
                                price = mColumnBean.value?.price?:"",
                                name = mColumnBean.value?.columnName?:"",
                                imageurl = mColumnBean.value?.imgUrl?:""
                            )
                        )
                        if (isZaoNiao.value == true){
                            mRule?.run {
                                // This changes the shared column bean, so the discounted price
                                // stays in place for later reads.
                                mColumnBean.value?.price = this.discountPrice.toString()
                            }
                        }

                        gotoNewSureOrder.value = NewPayParagramBean(
                            allPrice = mColumnBean.value?.price?:"",payType = 1, phone = "" + phone, title = "购买账号" ,mHuiYuanData=mHuiYuanData.value!!, mRule = mRule!!, dataList =data
                        )
                    }

                }

            }

            loadDataFailure { _, _, _ -> }

            loadNetErrorFailure { _, _, _ -> }

            endNetworkRequest { dismissDialog() }
        }

    }

    /**
     * Clears the list, then for each template with a positive fetchCount and non-empty items,
     * moves img2 into img1 when img2 is present and the skin switch is non-zero. Only banner-two
     * templates are added to the list. The data state ends as success or empty.
     */
    fun getLiveBanner() {
        callForApiRequest<PageBean> {
            sendRequestApi { homeRepository.getLiveBannerById(ConstantUtils.URL_LIVE_BANNER) }

            startNetworkRequest { }

            loadDataSuccess { data, msg ->
                observableList.clear()
                data?.run {
                    templates?.run {
                        this.forEach {
                            it.run {
                                if ((fetchCount?:0) > 0 && (items?.size?:0)>0){
                                    if (getDataItems != null && !getDataItems.isNullOrEmpty()){
                                        getDataItems?.forEach {
                                            if (!TextUtils.isEmpty(it.img2) && ConstantUtils.SWITCHSKIN !=0){
                                                it.img1 =it.img2
                                            }
                                        }
                                    }
                                }
                                if (ConstantUtils.TEMPLATE_TYPE_BANNER_TWO == templateType && (fetchCount?:0) >0 && (items?.size?:0)>0){
                                    getDataItems?.let { observableList.addAll(it) }
                                }
                            }
                        }
                    }
                }
                if (observableList.size > 0){
                    dataState.value = ConstantUtils.DATA_STATE_SUCCESS
                }else{
                    dataState.value = ConstantUtils.DATA_STATE_ISEMPTY
                }
            }
            // A plain failure leaves dataState unchanged; only a network error sets the error
            // state.
            loadDataFailure { data, code, msg ->
                dismissDialog()
            }

            loadNetErrorFailure { data, code, msg ->
                dataState.value = ConstantUtils.DATA_STATE_NET_ERROE
            }

            endNetworkRequest { dismissDialog() }

        }
    }

    /**
     * Read at call time by getDataQueryType and getPayCardInfoData. An empty or unset value stops
     * the purchase query but not the card request.
     */
    val productId = SingleLiveEvent<String>()

}
