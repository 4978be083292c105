/*
 * Sets VideoDetailViewModel.desc to the album brief, or to null when albumInfo or its data is
 * null.
 */
package com.garlenia.chncpa.ui.main.viewmodel

import com.km.kmbaselib.business.bean.VideoAlbumInfo

fun VideoDetailViewModel.updateDescription(albumInfo: VideoAlbumInfo?){ //给专辑简介重新赋值
    try {
        desc.value = albumInfo?.data?.brief
    }catch (e: Exception){
        e.printStackTrace()
    }
}
