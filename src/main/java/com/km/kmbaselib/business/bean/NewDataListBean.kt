package com.km.kmbaselib.business.bean

import java.io.Serializable

/**
 * 会员接口的列表数据
 */
data class NewDataListBean<T>(
    val count: Int,
    val list: ArrayList<T>
) : Serializable
