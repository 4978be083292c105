/*
 * Holds one process-wide MediaPlayer and one CNVideoView, reached through the lazily created
 * instance. playMusic resets the MediaPlayer and plays a fixed remote MP3, without reading the
 * MusicBean passed in. addMusic instead builds a single checked audio PlayMode pointing at a fixed
 * local cache file. It wraps that mode in a VodVideoInfo carrying the saved user id and the bean's
 * name as title, then starts it on the CNVideoView.
 */
package com.km.kmbaselib.musicplayer

import android.media.MediaPlayer
import cntv.sdk.player.CNVideoView
import cntv.sdk.player.Info.VodVideoInfo
import cntv.sdk.player.bean.Definition
import cntv.sdk.player.bean.PlayMode
import cntv.sdk.player.param.VodUrlParam
import com.km.kmbaselib.base.BaseApplication
import com.km.kmbaselib.player.MusicBean
import com.km.kmbaselib.utils.ConstantUtils
import com.km.kmbaselib.utils.SPUtils
import java.util.ArrayList

class MusicPlayerManager {
    private val TAG="MusicPlayerManager"
    private var mMediaPlay: MediaPlayer = MediaPlayer()
    private var mCNVideoView: CNVideoView

    companion object {
        /**
         * by lazy creates the manager on first access and is synchronized by default, so every
         * caller shares the same player objects.
         */
        val instance: MusicPlayerManager by lazy { MusicPlayerManager() }
    }

    /**
     * The private constructor means instance is the only way to obtain the manager.
     */
    private constructor() {
        // The view is built with the application context, so it is tied to the singleton's
        // lifetime rather than to any screen.
        mCNVideoView = CNVideoView(BaseApplication.baseApplication)
    }

    fun playMusic(mMusicBean: MusicBean) {
        // reset returns the shared player to its idle state, so a new data source can be set on
        // each call.
        mMediaPlay.reset()
        mMediaPlay.setDataSource("http://media.example:8000/flv/flash/mp4video63/TMS/cc/1005053/5036860/3633cb16be3f4b7aae2ffcde2b09fb26_MP3_192.mp3?clientver=3.0.4&clientid=&deviceid=&user=&contentid=3633cb16be3f4b7aae2ffcde2b09fb26")
        mMediaPlay.prepare()
        mMediaPlay.setOnPreparedListener { mMediaPlay.start() }
    }

    fun addMusic(mMusicBean: MusicBean) {
        var currentMode = PlayMode(1, Definition.AUDIO)
        currentMode.title = "\u8d85\u6e05{\u672c}"
        currentMode.playUrl =
                "/storage/emulated/0/MUSIC-STORE/cache/audio/music_play/C59FD7D20FE51D525B0E0B5A79E1B7D5_320.flv"
        currentMode.isChecked = true

        // The list holds just this one mode, so it is the only quality the view can choose.
        var modeList = ArrayList<PlayMode>()
        modeList.add(currentMode)
        var param = VodUrlParam()
        param.userId = SPUtils.getString(ConstantUtils.SP_USER_UUID)
        param.title = mMusicBean.musicName
        param.playerUrl = true
        param.definition = Definition.AUDIO
        var info = VodVideoInfo(param)
        info.playModeList = modeList

        mCNVideoView.setVideoInfo(info)
        mCNVideoView.prepare()
        mCNVideoView.start()
    }


}
