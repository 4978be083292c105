/*
 * Handles the result of an order-status query: it records on the MusicBean and the view model
 * whether the track is bought, then queues and starts playback when allowed.
 */
package com.garlenia.chncpa.ui.main.viewmodel

import com.km.kmbaselib.business.bean.requset.QueryOrderStatus
import com.km.kmbaselib.musicplayer.NcpaMusicPlayerManager
import com.km.kmbaselib.player.MusicBean

class GetDataQueryTypeStatusLambda(
    private val data: MusicBean,
    private val viewModel: MusicPlayerViewModel
) : (QueryOrderStatus?, String) -> Unit {
    override fun invoke(status: QueryOrderStatus?, msg: String) {
        // A null status throws here. Both outcomes set isFree to false, and only isBuy differs.
        if (status!!.isBuy) {
            data.isBuy = "1"
            viewModel.isFree.value = false
            viewModel.isBuy.value = true

        } else {
            data.isBuy = "2"
            viewModel.isFree.value = false
            viewModel.isBuy.value = false
        }


        // "1": bought, "2": not bought (played only when a preview exists)
        if ("1" == data.isBuy) {
            // Bought tracks always play, and unbought ones play only when previewUrl is non-null;
            // otherwise nothing is queued. Both paths call player with -2.
            NcpaMusicPlayerManager.getInstance().addMusic(data)
            NcpaMusicPlayerManager.getInstance().player(data, -2)
        } else if ("2" == data.isBuy && null != data.previewUrl) {
            NcpaMusicPlayerManager.getInstance().addMusic(data)
            NcpaMusicPlayerManager.getInstance().player(data, -2)
        }
    }
}
