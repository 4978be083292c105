package com.garlenia.chncpa.ui.main.viewmodel

import androidx.lifecycle.MutableLiveData
import com.aliyun.atm.analytics.ATMEvent
import com.km.kmbaselib.atm.AtmManager
import com.km.kmbaselib.base.viewmodel.KmBaseViewModel
import com.km.kmbaselib.business.bean.NewPayParagramBean
import com.km.kmbaselib.business.bean.requset.HuiYuanData
import com.km.kmbaselib.business.bean.requset.Rule
import com.km.kmbaselib.ext.callForApiRequestGuoTai
import com.km.kmbaselib.ext.showToast
import com.km.kmbaselib.player.MusicBean
import com.km.kmbaselib.rxbus.event.SingleLiveEvent

/**
 * Handles buying and cart actions for a music item from search results, and reports cart outcomes
 * as ATM events.
 */
class SearchListMusicStoreViewModel : KmBaseViewModel() {

    var mHuiYuanData: SingleLiveEvent<HuiYuanData> = SingleLiveEvent()
    var mGotoNewSureOrder: SingleLiveEvent<NewPayParagramBean> = SingleLiveEvent()

    var mTotalPrice: SingleLiveEvent<String> = SingleLiveEvent()


    private var currentMusic: MutableLiveData<MusicBean> = MutableLiveData()

    var mRule: Rule? = null


    //立即购买
    fun immediatelyBuyMusic() {
        val musicBean = currentMusic.value

        // A missing current music leaves the total price null and passes a null id to the card
        // lookup.
        mTotalPrice?.value = musicBean?.price
        getPayCardInfoData(musicBean?.origialVideoId)
    }


    //加入购物车
    fun addGoodsToShopCart(dataId: String) {
        callForApiRequestGuoTai<Any> {

            sendRequestApiGuoTai {

                // When type has no value, an empty string is sent as the type.
                homeRepository.addGoodsToShopCart(type.value ?: "", dataId)
            }
            startNetworkRequest { showDialog() }

            loadDataSuccess { data, message ->
                showToast("加入购物车成功")

                val customParams: MutableMap<String, String> =
                    HashMap<String, String>()
                // Type "1" reports the music package name and id, "2" the current music's. Any
                // other or unset type sends neither field, so the event carries only bt_shr.
                type.value?.let {
                    when (it) {
                        "1" -> {
                            customParams["v_n"] = currentMusicPackageBean.value?.musicPackageName ?: ""
                            customParams["v_id"] = currentMusicPackageBean.value?.musicPackageId ?: ""
                        }
                        "2" -> {
                            customParams["v_n"] = getCurrentMusic().value?.musicName ?: ""
                            customParams["v_id"] = getCurrentMusic().value?.musicId ?: ""
                        }
                    }
                }

                // bt_shr "1" marks a successful add. The failure branches reuse event 910015 with
                // "2", so that flag is what tells the outcomes apart.
                customParams["bt_shr"] = "1"

                val atmEvent = ATMEvent()
                atmEvent.eventArgs = customParams
                atmEvent.eventCode = "910015"
                AtmManager.getInstance().uploadCommonEvent(atmEvent)

            }
            loadDataFailure { data, code, message ->
                run {
                    // Only "000028" (already ordered) and "000004" (already in cart) upload an
                    // event. "000011" and other codes just show a toast.
                    when (code) {

                        "000028" -> {
                            showToast("该商品已生成订单了")

                            val customParams: MutableMap<String, String> =
                                HashMap<String, String>()
                            type.value?.let {
                                when (it) {
                                    "1" -> {
                                        customParams["v_n"] =
                                            currentMusicPackageBean.value?.musicPackageName ?: ""
                                        customParams["v_id"] =
                                            currentMusicPackageBean.value?.musicPackageId ?: ""
                                    }
                                    "2" -> {
                                        customParams["v_n"] = getCurrentMusic().value?.musicName ?: ""
                                        customParams["v_id"] = getCurrentMusic().value?.musicId ?: ""
                                    }

                                }
                            }

                            customParams["bt_shr"] = "2"

                            val atmEvent = ATMEvent()
                            atmEvent.eventArgs = customParams
                            atmEvent.eventCode = "910015"
                            AtmManager.getInstance().uploadCommonEvent(atmEvent)


                        }
                        "000004" -> {
                            showToast("该商品已在购物车，请去购物车支付")

                            val customParams: MutableMap<String, String> =
                                HashMap<String, String>()
                            type.value?.let {
                                when (it) {
                                    "1" -> {
                                        customParams["v_n"] =
                                            currentMusicPackageBean.value?.musicPackageName ?: ""
                                        customParams["v_id"] =
                                            currentMusicPackageBean.value?.musicPackageId ?: ""
                                    }
                                    "2" -> {
                                        customParams["v_n"] = getCurrentMusic().value?.musicName ?: ""
                                        customParams["v_id"] = getCurrentMusic().value?.musicId ?: ""
                                    }

                                }
                            }

                            customParams["bt_shr"] = "2"

                            val atmEvent = ATMEvent()
                            atmEvent.eventArgs = customParams
                            atmEvent.eventCode = "910015"
                            AtmManager.getInstance().uploadCommonEvent(atmEvent)

                        }
                        "000011" -> {
                            showToast("购物车内已存在全曲库，如不购买全曲库，请清空购物车后添加其他商品。")

                        }
                        else -> {
                            // Unlisted codes show the server message, and nothing at all if it is
                            // null.
                            message?.let { showToast(it) }
                        }
                    }
                }
            }

            // This closes the dialog opened in startNetworkRequest.
            endNetworkRequest { dismissDialog() }
        }

    }

}
