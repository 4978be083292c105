package com.km.kmbaselib.business.bean

/**
 * Description：搜索结果第二级
 */
data class SearchResultTypeBean(
    var OBJTYPES: MutableList<TabTypeBean>,//搜索结果的分类标签
    var TOP: MutableList<SearchResultBean>,//搜索结果的三条最热门专辑
    var article: SearchTypeBean,//文章数据
    var audio: SearchTypeBean,//专辑数据
    var audiolist: SearchTypeBean,//有声书的单集
    var fee_audio: SearchTypeBean,//有声书的VIP专辑
    var fee_audiolist: SearchTypeBean,//有声书的VIP单集
    var fee_clolumn: SearchTypeBean,//有声书的VIP专栏
    var quanquku: SearchTypeBean,
    var video: SearchTypeBean,
    var videolist: SearchTypeBean,
    var yinyuechongaudio: SearchTypeBean,
    var yinyuechongaudiolist: SearchTypeBean,
    var flag: String//表示搜索总的结果集合
)
