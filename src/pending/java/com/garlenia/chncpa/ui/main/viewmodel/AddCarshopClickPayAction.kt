/*
 * Handles the add-to-cart tap for a track that has not been bought yet. A track flagged as free
 * only shows a toast. Otherwise it asks the view model for purchase card info, keyed by the
 * original video id.
 */
package com.garlenia.chncpa.ui.main.viewmodel

import android.text.TextUtils
import com.km.kmbaselib.ext.showToast

/**
 * 加入购物车按钮 未购买时获取购买信息
 */
internal class AddCarshopClickPayAction(private val viewModel: MusicPlayerViewModel) {

    fun handler() {
        // Only an explicit false stops here; a null flag falls through to the purchase checks.
        if (viewModel.isNeedPayTag.value?.equals(false) == true) {
            showToast("该曲目为免费音乐，无需购买")
            return
        }

        // Both branches need isBuy to be false, so the second branch runs only when musicId is
        // empty. It then uses mpm.musicInfo, whose isBuy must be "2". If neither branch matches,
        // nothing happens.
        if (!TextUtils.isEmpty(viewModel.musicId.value) && viewModel.isBuy.value == false) {
            val musicId = viewModel.mMusicBean.value?.origialVideoId ?: ""
            viewModel.getPayCardInfoData(musicId)
        } else if (viewModel.mpm.musicInfo != null && viewModel.isBuy.value == false
            && viewModel.mpm.musicInfo!!.isBuy == "2"
        ) {
            val musicId = viewModel.mpm.musicInfo?.origialVideoId ?: ""
            viewModel.getPayCardInfoData(musicId)
        }
    }
}
