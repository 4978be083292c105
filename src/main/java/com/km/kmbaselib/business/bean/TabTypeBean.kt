package com.km.kmbaselib.business.bean

/**
 * Description：搜索结果的分类标签
 */
data class TabTypeBean(var count: Int,//count:数量
                       var value:String//表示搜索类型
)
