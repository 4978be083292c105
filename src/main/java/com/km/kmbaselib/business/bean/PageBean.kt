package com.km.kmbaselib.business.bean

import java.io.Serializable

/**
 * 页面信息：模板列表
 */
data class PageBean(
    val templates: ArrayList<TemplateBean>
) : Serializable
