package com.km.kmbaselib.business.bean

/**
 * 会员卡消费列表数据
 */
data class CardConsumeBean(
    var cardConsumeInfoId: String,
    var consumerPrice: String,
    var consumerDesc: String,
    var comsumerTime: String
)
