package com.km.kmbaselib.rxbus.event

/** 赠送支付参数（网页传来的 JSON） */
data class SendPayBean(
    val isJump: Boolean? = null,
    val userGiftId: String? = null,
    val userGiftInstanceId: String? = null
)
