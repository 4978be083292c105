package com.km.kmbaselib.business.bean

import com.km.kmbaselib.player.MusicBean
import java.io.Serializable

/**
 * 购物车内容
 */
data class SearchBean(
    val musicList: ArrayList<MusicBean>,
    val musicPackageList: ArrayList<MusicPackageBean>,
    val musicServiceList: ArrayList<MusicServiceBean>,
    val columnList: ArrayList<ColumnBean>
) : Serializable
