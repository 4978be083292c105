package com.km.kmbaselib.business.bean

import java.io.Serializable

/**
 * 推荐人
 */
data class EditorBean(
    val editorId: String,
    val editorPic: String,
    val editor: String,
    val editorProfile: String
) : Serializable
