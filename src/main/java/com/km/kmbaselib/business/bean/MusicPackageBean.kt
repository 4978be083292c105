package com.km.kmbaselib.business.bean

import com.km.kmbaselib.player.MusicBean
import java.io.Serializable

/**
 * 音乐包
 */
data class MusicPackageBean(
    val musicPackageId: String,
    val musicPackageName: String,
    val musicPackageDesc: String,
    val imgUrl: String,
    val price: String,
    var isBuy: String, //1 已购买
    val musicNo: String,
    val musicList: ArrayList<MusicBean>,
    val editor: String,
    val editorId: String,
    val editorPic: String,
    val editorProfile: String
) : Serializable
