/*
 * Copies album id, image and title into the view model, with an empty string for any null.
 */
package com.garlenia.chncpa.ui.main.viewmodel

import com.km.kmbaselib.business.bean.AudioAlbumInfo

internal fun AudioDetailViewModel.onCollectionInfoNext(info: AudioAlbumInfo?) {
    mCollectionId.value = info?.data?.id ?: ""
    mCollectionImage.value = info?.data?.image ?: ""
    mCollectionTitle.value = info?.data?.title ?: ""

}
