package com.km.kmbaselib.business.bean

import java.io.Serializable

/**
 * 推荐人列表
 */
data class EditorListBean(
    val editorList: ArrayList<EditorBean>
) : Serializable
