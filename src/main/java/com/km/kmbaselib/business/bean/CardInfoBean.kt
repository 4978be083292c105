package com.km.kmbaselib.business.bean

import java.util.ArrayList

/**
 * 会员卡首页卡片数据
 */
data class CardInfoBean(
    var cardNo: String,//会员卡号
    var expireDate: String,//有效期
    var isUsed: String,// 是否使用
    var cardValue: String,// 面值
    var cardBalance: String,//余额
    var cardConsumeList: ArrayList<CardConsumeBean>//消费记录
)
