package com.garlenia.chncpa.utils

import com.km.kmbaselib.business.bean.ChatRoomBean

/**
 * 数字唱片分页数据回调：datalist 为该页数据（没有数据或失败时为 null），numpage 为请求的页码
 */
interface ChatRoomDataBack {
    fun callback(datalist: ArrayList<ChatRoomBean>?, numpage: Int)
}
