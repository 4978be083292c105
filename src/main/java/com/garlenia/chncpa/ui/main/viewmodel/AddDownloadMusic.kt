/*
 * Builds a local download record from a music bean and the url128 address, then queues it; each
 * missing bean field falls back to an empty string.
 */
package com.garlenia.chncpa.ui.main.viewmodel

import com.km.kmbaselib.download.DownloadLocalBean
import com.km.kmbaselib.download.DownloadManager
import com.km.kmbaselib.player.MusicBean

/**
 * The local download id is the current time in milliseconds, turned into a string.
 */
internal fun addDownloadMusic(mTempMusicBean: MusicBean?, url128: String?) {
    //添加下载列表
    val bean = DownloadLocalBean(
        "" + System.currentTimeMillis(), //本地下载id
        mTempMusicBean?.musicName ?: "", //音乐名称
        mTempMusicBean?.musicId ?: "",//音乐Id
        "2",
        "1",
        url128 ?: "",  //播放地址
        mTempMusicBean?.retentionB ?: "",
        -1,
        mTempMusicBean?.duration ?: "",  //音乐时长
        0,
        mTempMusicBean?.musicName + ".mp3",  //音乐名称+类型
        mTempMusicBean?.pageid ?: "" //pageid
    )

    DownloadManager.addTask(bean, false)

}
