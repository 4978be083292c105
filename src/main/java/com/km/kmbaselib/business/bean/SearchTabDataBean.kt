package com.km.kmbaselib.business.bean

/**
 * Description：搜索第一级结果类型
 */
data class SearchTabDataBean(
    var title: String,//标头
    var tabType: String,//标头类型
    var image: String = "",
    var num: Int = 0
)
