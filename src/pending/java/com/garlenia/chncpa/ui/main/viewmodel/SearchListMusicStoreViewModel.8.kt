package com.garlenia.chncpa.ui.main.viewmodel

import android.text.TextUtils
import androidx.lifecycle.MutableLiveData
import com.google.gson.Gson
import com.km.kmbaselib.base.viewmodel.KmBaseViewModel
import com.km.kmbaselib.business.bean.CollectionStatusBean
import com.km.kmbaselib.business.bean.MusicPackageBean
import com.km.kmbaselib.business.bean.MusicServiceBeanNew
import com.km.kmbaselib.business.bean.NewPayParagramBean
import com.km.kmbaselib.business.bean.PayGoodsBean
import com.km.kmbaselib.business.bean.requset.CommandHeader
import com.km.kmbaselib.business.bean.requset.HuiYuanData
import com.km.kmbaselib.business.bean.requset.ParamsPayVmsData
import com.km.kmbaselib.business.bean.requset.PayCardInfoTypeCommon
import com.km.kmbaselib.business.bean.requset.Rule
import com.km.kmbaselib.ext.callAuthForApiRequest
import com.km.kmbaselib.ext.callForApiRequestGuoTai
import com.km.kmbaselib.player.MusicBean
import com.km.kmbaselib.rxbus.event.SingleLiveEvent
import com.km.kmbaselib.utils.ConstantUtils
import com.km.kmbaselib.utils.SPUtils
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.RequestBody

class SearchListMusicStoreViewModel : KmBaseViewModel() {

    val showActionDialog = SingleLiveEvent<Boolean>()
    var currentMusic = MutableLiveData<MusicBean>()
    var currentMusicPackageBean = MutableLiveData<MusicPackageBean>()
    var currentMusicServiceBean = MutableLiveData<MusicServiceBeanNew>()
    var isCollected = MutableLiveData<CollectionStatusBean>()

    /**
     * Keeps the rule from the last response that had one, since a later response without rules
     * does not reset it.
     */
    var mRule: Rule? = null
    /**
     * 立即支付（购买套餐）
     */
    fun getMusicPackagePayCardInfoData(vmsId:String?,) {
        val userId = SPUtils.getString(ConstantUtils.SP_USER_UUID)
        val time=System.currentTimeMillis()
        // The signature covers the same timestamp sent in the header, so time and sign must come
        // from one value.
        val sign = getSignString("$time", ConstantUtils.HUIYUAN_SERCET)
        val header = CommandHeader(
            signVersionNumber = ConstantUtils.HUIYUAN_APPID,
            sign = sign!!,
            time = time
        )
        // A null stored UUID throws here. An empty one is sent as an empty userId.
        val useId: String = if (userId!!.isEmpty()) {
            ""
        } else {
            userId
        }
        val requestParamsCommon = ParamsPayVmsData(
            productId = ConstantUtils.HUIYUAN_PRODUCTID!!,
            userId = useId,
            productVmsSpecId = vmsId!!,
            userType = "",
            grantId = ""
        )
        val body = PayCardInfoTypeCommon(
            commandHeadreQo = header,
            authKey = ConstantUtils.HUIYUAN_TOKEN,
            commandBodyQoBean = requestParamsCommon,
        )

        val json = Gson().toJson(body)

        val requestBody: RequestBody = RequestBody.create("application/json; charset=UTF-8".toMediaTypeOrNull(), json)
        callAuthForApiRequest<ArrayList<HuiYuanData>> {
            sendRequestApi {
                getHomeRepository().getPayCardInfoData(requestBody)
            }
            startNetworkRequest { showDialog() }
            loadDataSuccess { data, _ ->
                if (data!!.isNotEmpty() && data.size > 0) {
                    // Only the first entry and its first rule are used. An empty list or empty
                    // ruleList leaves mRule and the order screen untouched.
                    val mData: HuiYuanData = data[0]
                    mHuiYuanData.value = mData
                    if (mData.ruleList.isNotEmpty()) {
                        //选择支付的规则
                        mRule = mData.ruleList[0]
                        //////跳转到 确认订单界面
                        val payList = ArrayList<PayGoodsBean>()
                        val uPhone = SPUtils.getString(ConstantUtils.SP_USER_PHONE)
                        // Price, name and image come from currentMusicPackageBean, which
                        // moreMusicPackage sets. If it is unset, empty strings are sent.
                        payList.add(
                            PayGoodsBean(
                                currentMusicPackageBean.value?.price ?: "",
                                currentMusicPackageBean.value?.musicPackageName ?: "",
                                currentMusicPackageBean.value?.imgUrl ?: ""
                            )
                        )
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
                        // Observers of this value open the confirm-order screen.
                        mGotoNewSureOrder.value = bean
                    }
                }
            }
            // Failures only dismiss the dialog through endNetworkRequest; no order is created.
            loadDataFailure { _, _, _ -> }
            loadNetErrorFailure { _, _, _ -> }
            endNetworkRequest { dismissDialog() }
        }
    }


    fun immediatelyBuyMusicServiceBean() {
        // Throws if no service bean has been selected. Column types other than 1 and 2 do nothing.
        val musicServiceBean = currentMusicServiceBean.value!!
        if(musicServiceBean.columnType == 1){
            getChenliPayCardInfoData(musicServiceBean.productId)
        }else if(musicServiceBean.columnType == 2){
            getChenliPayCardInfoData(musicServiceBean.productId)

        }
    }


    fun moreMusic(mMusicBean: MusicBean?) {
        //先校验登录再加载数据
        if (TextUtils.isEmpty(SPUtils.getString(ConstantUtils.SP_USER_UUID))) {
            currentMusic.value=mMusicBean
            showActionDialog.call()
            return
        } else {

            callForApiRequestGuoTai<CollectionStatusBean> {
                sendRequestApiGuoTai {
                    getHomeRepository().getCollectionStatus(
                        "11",
                        mMusicBean?.musicId ?: ""
                    )
                }
                startNetworkRequest { showDialog() }
                loadDataSuccess { bean, _ ->
                    isCollected.value = bean
                    // The selected item and the dialog are set only after the status arrives. On
                    // failure the dialog never opens.
                    currentMusic.value = mMusicBean
                    showActionDialog.call()

                }
                loadDataFailure { _, _, _ -> }
                endNetworkRequest { dismissDialog() }
            }
        }

    }


    fun moreMusicPackage(mMusicPackageBean: MusicPackageBean?) {
        //先校验登录再加载数据
        if (TextUtils.isEmpty(SPUtils.getString(ConstantUtils.SP_USER_UUID))) {
            // As in moreMusic, a logged-out user gets the dialog without a fresh collection
            // status.
            currentMusicPackageBean.value=mMusicPackageBean
            showActionDialog.call()
            return
        } else {

            callForApiRequestGuoTai<CollectionStatusBean> {
                sendRequestApiGuoTai {
                    getHomeRepository().getCollectionStatus(
                        "9",
                        mMusicPackageBean?.musicPackageId ?: ""
                    )
                }
                startNetworkRequest { showDialog() }
                loadDataSuccess { bean, _ ->
                    isCollected.value = bean
                    // Set after the status request succeeds, so a failed request keeps the
                    // previously selected package.
                    currentMusicPackageBean.value = mMusicPackageBean
                    showActionDialog.call()

                }
                loadDataFailure { _, _, _ -> }
                endNetworkRequest { dismissDialog() }
            }
        }

    }
}
