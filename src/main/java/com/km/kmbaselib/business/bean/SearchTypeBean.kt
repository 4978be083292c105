package com.km.kmbaselib.business.bean

/**
 * Description：搜索结果数据
 */
data class SearchTypeBean(var data:MutableList<SearchResultBean>, var total:Int, var type:String="")
