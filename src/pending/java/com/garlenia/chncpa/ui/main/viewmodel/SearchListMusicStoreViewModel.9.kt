package com.garlenia.chncpa.ui.main.viewmodel

import android.text.TextUtils
import androidx.lifecycle.MutableLiveData
import com.aliyun.atm.analytics.ATMEvent
import com.km.kmbaselib.atm.AtmManager
import com.km.kmbaselib.base.viewmodel.KmBaseViewModel
import com.km.kmbaselib.business.bean.CollectionStatusBean
import com.km.kmbaselib.business.bean.MusicServiceBeanNew
import com.km.kmbaselib.ext.callForApiRequestGuoTai
import com.km.kmbaselib.ext.showToast
import com.km.kmbaselib.rxbus.event.SingleLiveEvent
import com.km.kmbaselib.utils.ConstantUtils
import com.km.kmbaselib.utils.SPUtils
import java.util.HashMap

class SearchListMusicStoreViewModel: KmBaseViewModel() {
    val showActionDialog = SingleLiveEvent<Boolean>()
    var currentMusicServiceBean = MutableLiveData<MusicServiceBeanNew>()
    var isCollected = MutableLiveData<CollectionStatusBean>()

    fun moreMusicService(mMusicServiceBean: MusicServiceBeanNew?) {
        val uuid = SPUtils.getString(ConstantUtils.SP_USER_UUID)
        // With no stored uuid, the dialog opens without asking for the collection status, and
        // isCollected keeps whatever it held before.
        if (TextUtils.isEmpty(uuid)) {
            //未登录
            currentMusicServiceBean.value = mMusicServiceBean
            showActionDialog.call()
            return
        }
        //已登录
        var type = ""
        // A webUrl containing "/music" wins over the column check; if neither matches, an empty
        // type is sent.
        if (mMusicServiceBean?.webUrl?.contains("/music") == true) {
            type = "10"
        } else if (mMusicServiceBean?.columnId == ConstantUtils.TEMPLATE_ID_CHANGZHENG) {
            type = "8"
        }
        callForApiRequestGuoTai<CollectionStatusBean> {
            sendRequestApiGuoTai {
                homeRepository.getCollectionStatus(type, mMusicServiceBean?.columnId ?: "")
            }
            startNetworkRequest { showDialog() }
            loadDataSuccess { data, msg ->
                isCollected.value = data
                // The bean is set only once the status has arrived, so the dialog opens with a
                // matching isCollected.
                currentMusicServiceBean.value = mMusicServiceBean
                showActionDialog.call()
            }
            // On failure the dialog is never shown.
            loadDataFailure { _, _, _ -> }
            endNetworkRequest { dismissDialog() }
        }
    }

    fun handleCollection() {
        judgeIsBindPhone {
            // Only status 1 counts as collected; a null value or any other status leads to adding.
            if (isCollected.value?.status == 1) {
                //已收藏，取消收藏
                cancleCollection()
            } else {
                addCollectionGoods()
            }
        }
    }

    fun cancleCollection() {
        callForApiRequestGuoTai<Any> {
            sendRequestApiGuoTai {
                homeRepository.cancleCollection("" + isCollected.value?.id)
            }
            startNetworkRequest { showDialog() }
            loadDataSuccess { data, msg ->
                showToast("取消成功")
                // Reset the cached status locally so the next handleCollection adds instead of
                // cancelling, without fetching the status again.
                isCollected.value?.status = 0
                isCollected.value?.id = 0L
                // Which analytics event is sent depends on type.value; any value other than "1",
                // "2" or "4" uploads nothing, though the toast and reset still happen.
                when(type.value) {
                    "1" -> {
                        val args: MutableMap<String, String> = HashMap()
                        args["v_n"] = currentMusicPackageBean.value?.musicPackageName ?: ""
                        args["v_id"] = currentMusicPackageBean.value?.musicPackageId ?: ""
                        args["bt_fav"] = "0" // 0取消收藏
                        val importEvent = ATMEvent()
                        importEvent.eventArgs = args
                        importEvent.eventCode = "910001"
                        AtmManager.getInstance().uploadCommonEvent(importEvent)
                    }
                    "2" -> {
                        val args: MutableMap<String, String> = HashMap()
                        args["v_n"] = currentMusic.value?.musicName ?: ""
                        args["v_id"] = currentMusic.value?.musicId ?: ""
                        args["bt_fav"] = "0" // 0取消收藏
                        val importEvent = ATMEvent()
                        importEvent.eventArgs = args
                        importEvent.eventCode = "910001"
                        AtmManager.getInstance().uploadCommonEvent(importEvent)
                    }
                    "4" -> {
                        val args: MutableMap<String, String> = HashMap()
                        args["v_n"] = currentMusicServiceBean.value?.columnName ?: ""
                        args["v_id"] = currentMusicServiceBean.value?.columnId ?: ""
                        args["bt_fav"] = "0" // 0取消收藏
                        val importEvent = ATMEvent()
                        importEvent.eventArgs = args
                        importEvent.eventCode = "910001"
                        AtmManager.getInstance().uploadCommonEvent(importEvent)
                    }
                }
            }
            loadDataFailure { _, _, _ -> }
            endNetworkRequest { dismissDialog() }
        }
    }
}
