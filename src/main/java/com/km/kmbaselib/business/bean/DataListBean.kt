package com.km.kmbaselib.business.bean

import java.io.Serializable

/**
 * 国泰接口的列表数据
 */
data class DataListBean<T>(
    val dataList: ArrayList<T>
) : Serializable
