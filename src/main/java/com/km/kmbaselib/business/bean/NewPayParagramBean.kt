package com.km.kmbaselib.business.bean

import com.km.kmbaselib.business.bean.requset.HuiYuanData
import com.km.kmbaselib.business.bean.requset.Rule
import java.io.Serializable

/**
 * <pre>
 *     desc   : 支付参数
 * </pre>
 */
data class NewPayParagramBean(
    var allPrice: String,
    var payType: Int,
    var phone: String,
    var title: String,
    var mHuiYuanData: HuiYuanData,
    var mRule: Rule,
    var dataList: ArrayList<PayGoodsBean>
) : Serializable
