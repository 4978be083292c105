package com.km.kmbaselib.business.bean.requset


/**
 * 全曲库会员卡
 */
data class QuanQuKuData(
    val payCardInfoId: Int,
    val isHave: Boolean,
    val expiredTime: Long
)
