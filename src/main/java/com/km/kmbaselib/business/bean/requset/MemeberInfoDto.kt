package com.km.kmbaselib.business.bean.requset

/**
 * 会员信息
 */
data class MemeberInfoDto(
    val growthBalance: Int,
    val headImg: String,
    val id: Int,
    val isFrozenBoolean: Boolean,
    val isLoginOver: Boolean,
    val levelId: String,
    val levelInfo: LevelInfo,
    val memberPayCardsRelationRespList: ArrayList<MemberPayCardsRelationResp>,
    val nickName: String,
    val organizationId: String,
    val phone: String,
    val pointBalance: Int,
    val status: Int
)
