package com.km.kmbaselib.business.bean

import java.io.Serializable

/**
 * @Description:vip提示框跳转数据
 */
data class BottomVipJumpBean(
    var jumpType: Int = 0,
    var jumpItemId: String = ""
    ) : Serializable
