package com.km.kmbaselib.business.bean

import com.km.kmbaselib.business.bean.requset.MemberPayCardsRelationResp
import java.io.Serializable

/**
 * 会员购买记录 / 订单列表
 */
data class NewOrderBean(
    val list: ArrayList<MemberPayCardsRelationResp>,
    val datas: NewOrderPageBean?
) : Serializable

data class NewOrderPageBean(
    val totalCount: Int,
    val pageData: ArrayList<OrderNewData>
) : Serializable
