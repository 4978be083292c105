/*
 * Builds a download record for a music track from an optional MusicBean and URL, putting empty
 * strings in place of missing fields, then queues it with DownloadManager.addTask.
 */
package com.garlenia.chncpa.ui.main.viewmodel

import com.km.kmbaselib.download.DownloadLocalBean
import com.km.kmbaselib.download.DownloadManager
import com.km.kmbaselib.player.MusicBean

fun addDownloadMusicTask(musicBean: MusicBean?, url: String?) {
    val download = DownloadLocalBean(
        "${System.currentTimeMillis()}",
        musicBean?.musicName ?: "",
        musicBean?.musicId ?: "",
        "2",
        "1",
        url ?: "",
        musicBean?.retentionB ?: "",
        -1,
        musicBean?.duration ?: "",
        0,
        "${musicBean?.musicName}.mp3",
        musicBean?.pageid ?: "",
    )
    DownloadManager.addTask(download, false)
}
