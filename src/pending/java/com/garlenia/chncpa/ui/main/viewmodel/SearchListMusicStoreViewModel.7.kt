package com.garlenia.chncpa.ui.main.viewmodel

import android.util.Log
import androidx.lifecycle.MutableLiveData
import com.google.gson.Gson
import com.km.kmbaselib.base.viewmodel.KmBaseViewModel
import com.km.kmbaselib.business.bean.MusicPackageBean
import com.km.kmbaselib.business.bean.NewPayParagramBean
import com.km.kmbaselib.business.bean.PayGoodsBean
import com.km.kmbaselib.business.bean.requset.CommandHeader
import com.km.kmbaselib.business.bean.requset.HuiYuanData
import com.km.kmbaselib.business.bean.requset.ParamsPayVmsData
import com.km.kmbaselib.business.bean.requset.PayCardInfoTypeCommon
import com.km.kmbaselib.business.bean.requset.Rule
import com.km.kmbaselib.ext.callAuthForApiRequest
import com.km.kmbaselib.player.MusicBean
import com.km.kmbaselib.rxbus.event.SingleLiveEvent
import com.km.kmbaselib.utils.ConstantUtils
import com.km.kmbaselib.utils.SPUtils
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.RequestBody

class SearchListMusicStoreViewModel : KmBaseViewModel() {
    // 当前权益选择的专辑或音乐
    var currentMusic: MutableLiveData<MusicBean>? = MutableLiveData()
    // 当前权益选择的功能包
    var currentMusicPackageBean = MutableLiveData<MusicPackageBean>()
    // 当前权益选择的价格
    var mTotalPrice: SingleLiveEvent<String>? = SingleLiveEvent()
    // 当前权益选择的权益ID
    var mRule: Rule? = null


    fun getPayCardInfoData(vmsId: String?) {

        val uuid = SPUtils.getString(ConstantUtils.SP_USER_UUID)

        // 获取当前的时间戳
        val data = System.currentTimeMillis()

        val sercet = ConstantUtils.HUIYUAN_SERCET

        // The timestamp string is signed with the secret, so the header below must carry this same
        // timestamp value. sign!! throws if no signature is returned.
        val sign = getSignString(data.toString(), sercet)

        Log.e("data--之后", sign!!)

        val HEADER = CommandHeader(
            appid = ConstantUtils.HUIYUAN_APPID,
            sign = sign,
            timestamp = data
        )

        // This request names the item through subjectid and leaves file_id empty. uuid!! throws
        // when no uuid is stored, and an empty uuid is sent as an empty account id.
        val DATA = ParamsPayVmsData(
            contentpackageid = ConstantUtils.HUIYUAN_PRODUCTID!!,
            accountid = if (uuid!!.isEmpty()) "" else uuid,
            categoryid = "",
            subjectid = vmsId!!,
            file_id = ""
        )

        val BODY = PayCardInfoTypeCommon(HEADER, DATA, ConstantUtils.HUIYUAN_TOKEN)

        val getPayCardInfoRequest = Gson().toJson(BODY)
        val payCardInfoRequestBody =
            RequestBody.create("application/json; charset=UTF-8".toMediaTypeOrNull(), getPayCardInfoRequest)

        callAuthForApiRequest<ArrayList<HuiYuanData>>(true) {
            sendRequestApi {
                homeRepository.getPayCardInfoData(payCardInfoRequestBody)
            }
            startNetworkRequest {
                showDialog()
            }
            loadDataSuccess { it, _ ->

                if (it!!.isNotEmpty() && it.size > 0) {

                    val huiyuanData = it[0]

                    mHuiYuanData.value = huiyuanData

                    // mHuiYuanData is already updated at this point. With no rules, no order is
                    // opened and mRule keeps its earlier value.
                    if (huiyuanData.ruleList.isEmpty()) {
                        return@loadDataSuccess
                    }

                    // The first rule is always the one ordered. mRule!! below cannot fail because
                    // it is set here.
                    mRule = huiyuanData.ruleList[0]

                    val payGoodsList = arrayListOf<PayGoodsBean>()

                    val userPhone = SPUtils.getString(ConstantUtils.SP_USER_PHONE)
                    // Throws if currentMusic holds no music. The price falls back to an empty
                    // string when mTotalPrice was never set.
                    payGoodsList.add(
                        PayGoodsBean(
                            (mTotalPrice?.value ?: ""),
                            (currentMusic!!.value!!.musicName),
                            (currentMusic!!.value!!.imgUrl)
                        )
                    )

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
            // Closes the dialog opened in startNetworkRequest.
            endNetworkRequest {
                dismissDialog()
            }
        }
    }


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

        // Here the id goes in file_id and subjectid stays empty, the reverse of
        // getPayCardInfoData.
        val DATA = ParamsPayVmsData(
            contentpackageid = ConstantUtils.HUIYUAN_PRODUCTID!!,
            accountid = if (uuid!!.isEmpty()) "" else uuid,
            categoryid = "",
            subjectid = "",
            file_id = productId!!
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

                    val huiyuanData = it[0]

                    mHuiYuanData.value = huiyuanData

                    if (huiyuanData.ruleList.isEmpty()) {
                        return@loadDataSuccess
                    }

                    mRule = huiyuanData.ruleList[0]

                    val payGoodsList = arrayListOf<PayGoodsBean>()

                    val userPhone = SPUtils.getString(ConstantUtils.SP_USER_PHONE)
                    // Unlike getPayCardInfoData, a missing selection does not throw here. Price,
                    // name and image each fall back to an empty string when
                    // currentMusicServiceBean is unset.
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


    fun immediatelyBuyMusicPackage() {
        val value = currentMusicPackageBean.value
        Log.e("打印", value.toString())
        // A null id is passed on when no package has been selected.
        getMusicPackagePayCardInfoData(value?.musicPackageId)
    }
}
