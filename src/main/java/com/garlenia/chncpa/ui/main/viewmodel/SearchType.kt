package com.garlenia.chncpa.ui.main.viewmodel

/**
 * type strings must match SearchResultBean.oBJECTTYPE exactly, since item clicks compare them with
 * plain string equality.
 */
enum class SearchType(val type: String) {
    ALL(type = "all"),//综合
    RECOMMEND(type = "recommend"),//猜你搜的
    VIDEO(type = "video"),//视频
    VIDEO_LIST(type = "videolist"),//视频专辑
    AUDIO(type = "audio"),//音频 数字电台
    AUDIO_LIST(type = "audiolist"),//  数字专辑
    ARTICLE(type = "article"),//文章
    YIN_YUE_AUDIO_LIST(type = "yinyuechongaudiolist"),//音乐会视频专辑
    YIN_YUE_AUDIO(type = "yinyuechongaudio"),//音乐会 视频
    FEE_CLOLUMN(type = "fee_clolumn"),//主题 和音乐商城中的主题栏目
    FEE_AUDIO_LIST(type = "fee_audiolist"),//设置为收费的音乐包
    FEE_AUDIO(type = "fee_audio"),//设置为收费的音乐
    QUANQUKU(type = "quanquku"),//全曲库
}
