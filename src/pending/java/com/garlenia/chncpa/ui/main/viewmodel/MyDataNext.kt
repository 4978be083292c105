/*
 * Fills guest, description, title and image fields from album info. An exception here closes the
 * dialog and sets the empty state.
 */
package com.garlenia.chncpa.ui.main.viewmodel

import android.text.TextUtils
import com.km.kmbaselib.business.bean.AudioAlbumInfo
import com.km.kmbaselib.utils.ConstantUtils

internal fun AudioDetailViewModel.onMyDataNext(info: AudioAlbumInfo?) {
    try {
        info?.data?.guest.let {
            // TextUtils.isEmpty treats null and "" alike, so a missing guest clears the field
            // instead of showing the prefix.
            if (!TextUtils.isEmpty(it)) {
                guests.value = "嘉　　宾：${info?.data?.guest}"
            } else {
                guests.value = ""
            }
            info?.data?.brief.let {
                if (!TextUtils.isEmpty(it)) {
                    desc.value = "${info?.data?.brief}"
                } else {
                    desc.value = ""
                }
            }

            // Title is assigned directly and may become null.
            title.value = info?.data?.title
            info?.data?.image.let {
                if (!TextUtils.isEmpty(it)) {
                    imgurl.value = info?.data?.image
                    bigurl.value = info?.data?.image2
                } else {
                    imgurl.value = info?.data?.image
                    bigurl.value = info?.data?.image2
                }
            }
        }
    } catch (e: Exception) {
        e.printStackTrace()
        // In this function only the failure path calls dismissDialog.
        dismissDialog()
        dataState.value = ConstantUtils.DATA_STATE_ISEMPTY

    }
}
