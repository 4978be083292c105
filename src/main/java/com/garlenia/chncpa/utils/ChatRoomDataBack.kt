package com.garlenia.chncpa.utils

import com.km.kmbaselib.business.bean.ChatRoomBean

/**
 * Receives one page of a classical category from GetConfigByNetwork: the page's items, or null
 * when there are none, and the page number that was asked for.
 */
interface ChatRoomDataBack {
    fun callback(datalist: ArrayList<ChatRoomBean>?, numpage: Int)
}
