/*
 * Mutable holder for share content. Every string field starts as an empty string and shareType
 * starts at 0.
 */
package com.garlenia.chncpa.share

/**
 * 分享内容：ShareHelper 分享的标题、描述、链接、图片；shareType 1 音频、2 视频（新浪分享文案按它选择）
 */
class ShareModel {
    var uuid: String? = ""
    var title: String? = ""
    var desc: String? = ""
    var url: String? = ""
    var image: String? = ""
    var shareType: Int = 0
}
