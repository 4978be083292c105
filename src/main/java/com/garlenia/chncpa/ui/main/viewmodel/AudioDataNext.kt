/*
 * Handles a successful album load: closes the dialog, marks success, adds one music entry, then
 * refreshes collection state.
 */
package com.garlenia.chncpa.ui.main.viewmodel

import com.km.kmbaselib.business.bean.VideoCollectionDataBean
import com.km.kmbaselib.utils.ConstantUtils

internal fun AudioDetailViewModel.onAudioDataNext(
    data: VideoCollectionDataBean,
    bief: String,
    shareUrl: String
) {
    dismissDialog()
    dataState.value = ConstantUtils.DATA_STATE_SUCCESS
    // Only the first list entry is used, and an empty list throws.
    addMusicBean(data.data.list[0], bief, shareUrl)
    updateCollection()

}
