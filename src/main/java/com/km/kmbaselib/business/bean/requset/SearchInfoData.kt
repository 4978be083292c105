package com.km.kmbaselib.business.bean.requset

import android.os.Build

/**
 * Description:商品搜索请求信息
 */
data class SearchInfoData(
    var productId: String,
    var uid: String,
    var text: String,
    var category: String,
    var page: Int,
    var num: Int,
    var source: String = "1",
    var modelName: String = Build.MANUFACTURER,
    var highlight: Int = 1,
    var mobile: Int = 1,
)
