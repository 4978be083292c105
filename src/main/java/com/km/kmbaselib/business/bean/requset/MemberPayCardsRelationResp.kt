package com.km.kmbaselib.business.bean.requset

import java.io.Serializable

/**
 * 会员已购的会员卡
 */
data class MemberPayCardsRelationResp(
    val payCardInfoId: Int,
    val payCardName: String,
    val expiredTime: Long,
    val isAutoPay: Boolean,
    val orderStatus: Int,
    val type: Int
) : Serializable
