/*
 * Wraps one MusicBean as a list row under an AllMusicViewModel. A row click settles the bean's
 * isBuy flag, sets sourceType, queues and plays it through NcpaMusicPlayerManager, then fires the
 * parent's goToMusicPlayer. The more button hands off to MoreClickAction. isQuanQuku derives
 * subscription state from user info stored in MMKV.
 */
package com.garlenia.chncpa.ui.main.viewmodel

import com.google.gson.Gson
import com.km.kmbaselib.base.binding.commend.BindingAction
import com.km.kmbaselib.base.binding.commend.BindingCommand
import com.km.kmbaselib.base.viewmodel.KmBaseViewModel
import com.km.kmbaselib.base.viewmodel.KmItemViewModel
import com.km.kmbaselib.business.bean.requset.QuanQuKuData
import com.km.kmbaselib.musicplayer.NcpaMusicPlayerManager
import com.km.kmbaselib.player.MusicBean
import com.km.kmbaselib.utils.ConstantUtils
import com.tencent.mmkv.MMKV

class AllMusicListItemViewModel(
    parent: KmBaseViewModel,
    val data: MusicBean,
    title: String,
    desc: String,
    audioNumber: String,
    time: String,
) : KmItemViewModel<KmBaseViewModel>(parent) {

    val desc: String = desc
    val title: String = title
    val audioNumber: String = audioNumber
    val time: String = time

    var itemClick: BindingCommand<Boolean> = BindingCommand<Boolean>(
        object : BindingAction {
            override fun call() {
                // An empty isBuy defaults to "2". An unexpired subscription then forces "1"
                // whatever the bean held.
                if ("" == data.isBuy) {
                    data.isBuy = "2"
                }
                if (isQuanQuku) {
                    data.isBuy = "1"
                }
                data.sourceType=11
                // Both branches add and play the bean the same way. The parent must be an
                // AllMusicViewModel, or the cast throws.
                if ("1" == data.isBuy) {
                    //直接进入播放
                    NcpaMusicPlayerManager.getInstance().addMusic(data)
                    NcpaMusicPlayerManager.getInstance()
                        .player(data, -2)
                    (parent as AllMusicViewModel).goToMusicPlayer.call()

                } else {
                    //直接进入播放
                    NcpaMusicPlayerManager.getInstance().addMusic(data)
                    NcpaMusicPlayerManager.getInstance().player(
                        data,
                        -2
                    )
                    (parent as AllMusicViewModel).goToMusicPlayer.call()
                }
            }
        })


    /**
     * Receives both the parent and this row.
     */
    var moreClick: BindingCommand<Boolean> = BindingCommand<Boolean>(
        MoreClickAction(parent,this)
    )

    //是否全曲库
    val isQuanQuku: Boolean
        @JvmName("getIsQuanQuku")
        get() = try {
            // If no default MMKV instance is available, the string is null and Gson returns null,
            // so the result is false.
            val sp = MMKV.defaultMMKV()
            val string = sp?.decodeString(ConstantUtils.SP_USERINFO)
            val quanQuKuData = Gson().fromJson(string, QuanQuKuData::class.java)
            if (quanQuKuData == null) {
                false
            } else {
                // expiredTime is compared with epoch milliseconds, so an expiredTime of 2000 read
                // at time 1000 counts as active.
                if (quanQuKuData.expiredTime > System.currentTimeMillis()) {
                    true
                } else {
                    false
                }
            }
        } catch (e: Exception) {
            // Unparseable stored JSON also counts as no subscription.
            false
        }
}
