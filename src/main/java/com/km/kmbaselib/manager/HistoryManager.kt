/*
 * Turns a MusicBean into a history entry and hands it to VisitHistoryManager under one of two list
 * keys, choosing the record id by source type.
 */
package com.km.kmbaselib.manager

import com.km.kmbaselib.business.VisitHistoryManager
import com.km.kmbaselib.business.bean.HistorNormalBean
import com.km.kmbaselib.player.MusicBean

/**
 * 播放记录写入浏览历史：单曲进“音乐”，音频进“音频”（同 VisitHistoryManager 的存储）
 */
object HistoryManager {

    private const val TYPE_MUSIC = "VisitHistoryMusiclist"
    private const val TYPE_AUDIO = "VisitHistoryAudioDetaillist"

    /** 专栏音频（sourceType 12）的记录 id：曲目 id、所在页 id、原视频 id，以逗号连接 */
    private const val SOURCE_AUDIO_COLUMN = 12

    fun addMusicHistory(music: MusicBean) {
        val uid = if (music.sourceType == SOURCE_AUDIO_COLUMN) {
            // Ids m1, page p2 and video v3 give "m1,p2,v3"; formatAudioMusicUid splits it back
            // into three parts only when no id contains a comma.
            listOf(music.musicId, music.pageid, music.origialVideoId).joinToString(",")
        } else {
            music.musicId
        }
        VisitHistoryManager.addVisitHistoryBean(TYPE_MUSIC, historyBean(uid, music))
    }

    /** 音频详情页的记录，按专辑页 id 保存（打开时进该页） */
    fun addAudioHistory(pageid: String, music: MusicBean) {
        VisitHistoryManager.addVisitHistoryBean(TYPE_AUDIO, historyBean(pageid, music))
    }

    /** 拆开 addMusicHistory 写的专栏音频 id */
    fun formatAudioMusicUid(uid: String): List<String> = uid.split(",")

    /**
     * Nullable text fields fall back to "" before the entry is built.
     */
    private fun historyBean(uid: String, music: MusicBean) = HistorNormalBean(
        uid, music.musicName ?: "", music.imageUrl ?: "", music.playerURL128 ?: "", music.musicType,
        music.shareurl ?: "", music.musicDesc ?: "", music.sourceType
    )
}
