package com.km.kmbaselib.business.bean

import java.io.Serializable

/**
 * 专题bean
 */

data class ColumnBean(
    val columnDesc: String,
    val columnId: String,
    val columnName: String,
    val columnType: Int,
    val dataList: List<DataList>,
    val databrief: List<Databrief>,
    val endSellTime: Long,
    val imgUrl: String,
    val productId: String,
    val share: Share,
    val startSellTime: Long,
    val webUrl: String,
    var price: String? = "0.02",
    var startLiveTime: Long = 0L,
    var endLiveTime: Long = 0L,
    var purchased: String = "2",
    var liveGuid: String,
    val expireTime: Long = System.currentTimeMillis(),
    val productType: Int,
    val ext: ExtBean
): Serializable {
}
