package com.km.kmbaselib.business.bean

import java.io.Serializable

/**
 * ChatRoomBean
 */
data class ChatRoomBean(
    var pid: String,//聊天室id
    var title: String,//标题
    var image_url: String,//图片路径
    var DetailURL: String,//详情地址
    var time: String//时间

) : Serializable
