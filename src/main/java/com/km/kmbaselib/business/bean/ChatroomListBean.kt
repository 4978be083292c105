package com.km.kmbaselib.business.bean

import java.io.Serializable

/**
 * 解析 XML 得到的聊天室列表
 */
data class ChatroomListBean(
    val list: ArrayList<ChatRoomBean>
) : Serializable
