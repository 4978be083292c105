package com.km.kmbaselib.business.bean

import com.km.kmbaselib.player.MusicBean
import java.io.Serializable

/**
 * 购物车
 */
data class ShopCarBean(
    val musicList: ArrayList<MusicBean>,
    val musicPackageList: ArrayList<MusicPackageBean>,
    val musicServiceList: ArrayList<MusicServiceBean>
) : Serializable
