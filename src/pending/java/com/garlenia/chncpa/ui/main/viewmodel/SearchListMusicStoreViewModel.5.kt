package com.garlenia.chncpa.ui.main.viewmodel

import com.aliyun.atm.analytics.ATMEvent
import com.km.kmbaselib.atm.AtmManager
import com.km.kmbaselib.base.viewmodel.KmBaseViewModel
import com.km.kmbaselib.business.bean.CollectionStatusBean
import com.km.kmbaselib.ext.callForApiRequestGuoTai
import com.km.kmbaselib.ext.showToast

class SearchListMusicStoreViewModel : KmBaseViewModel() {

    // 收藏音乐分包
    fun addCollectionMusicPackage() {
        callForApiRequestGuoTai<CollectionStatusBean> {
            sendRequestApiGuoTai {
                // A null current package still sends the request, with every field as an empty
                // string. The last argument is always empty.
                getHomeRepository().addCollectionGlobal(
                    "9",
                    currentMusicPackageBean.value?.musicPackageId ?: "",
                    currentMusicPackageBean.value?.musicPackageName ?: "",
                    currentMusicPackageBean.value?.musicPackageDesc ?: "",
                    currentMusicPackageBean.value?.imgUrl ?: "",
                    ""
                )
            }
            startNetworkRequest { showDialog() }
            loadDataSuccess { result, msg ->
                showToast("收藏成功")
                val map = hashMapOf<String, String>()
                // The package is read again at success time, so if currentMusicPackageBean changed
                // during the request, the event reports the new package rather than the one
                // favourited.
                map["v_id"] = "${currentMusicPackageBean.value?.musicPackageId ?: ""}"
                map["v_n"] = "${currentMusicPackageBean.value?.musicPackageName ?: ""}"
                map["bt_fav"] = "1"
                val event = ATMEvent()
                event.setEventArgs(map)
                // addCollectionMusic sends this same code, so the two kinds of favourite differ
                // only in v_id and v_n.
                event.setEventCode("910001")
                AtmManager.getInstance().uploadCommonEvent(event)
            }
            // Failures are ignored, so no toast is shown and no tracking event is sent.
            loadDataFailure { _, _, _ -> }
            endNetworkRequest { dismissDialog() }
        }
    }

    // 收藏音乐单曲
    fun addCollectionMusic() {
        callForApiRequestGuoTai<CollectionStatusBean> {
            sendRequestApiGuoTai {
                // If currentMusic is null, the fields fall back to empty strings here too.
                getHomeRepository().addCollectionGlobal(
                    "11",
                    currentMusic.value?.musicId ?: "",
                    currentMusic.value?.musicName ?: "",
                    currentMusic.value?.musicDesc ?: "",
                    currentMusic.value?.retentionB ?: "",
                    ""
                )
            }
            startNetworkRequest { showDialog() }
            loadDataSuccess { result, msg ->
                showToast("收藏成功")
                val map = hashMapOf<String, String>()
                // Read again at success time, like the package event.
                map["v_id"] = "${currentMusic.value?.musicId ?: ""}"
                map["v_n"] = "${currentMusic.value?.musicName ?: ""}"
                map["bt_fav"] = "1"
                val event = ATMEvent()
                event.setEventArgs(map)
                event.setEventCode("910001")
                AtmManager.getInstance().uploadCommonEvent(event)
            }
            loadDataFailure { _, _, _ -> }
            endNetworkRequest { dismissDialog() }
        }
    }

}
