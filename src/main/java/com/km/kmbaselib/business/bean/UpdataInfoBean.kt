package com.km.kmbaselib.business.bean

import java.io.Serializable

/**
 * 版本更新信息
 */
data class UpdataInfoBean(
    val versionCode: Int,
    val versionName: String,
    val forceUpdate: Int, //0 可取消
    val url: String
) : Serializable
