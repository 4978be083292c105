package com.garlenia.chncpa.widget

/**
 * @description 标志视频提示的等级 默认WVIP LoginVVIP LoginVIP LoginPay
 */
enum class VideoHintType {
    /**
     * Ordinals follow declaration order, so reordering changes each value's ordinal.
     */
    DefaultVip,
    WLogin,
    LoginVVip,
    LoginVip,
    LoginPay,
    EXPIRED,
    PURCHASED,
}
