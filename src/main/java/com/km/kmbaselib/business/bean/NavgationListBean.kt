package com.km.kmbaselib.business.bean

import java.io.Serializable

/**
 * 导航栏
 */
data class NavgationListBean(
    val templates: ArrayList<NavgationBean>
) : Serializable
