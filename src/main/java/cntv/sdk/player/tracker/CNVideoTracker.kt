/*
 * Process-wide configuration for playback tracking. Building a factory stores the name and scene
 * into Bigdata, converts the heartbeat intervals from seconds to milliseconds into this object's
 * fields, and keeps one event listener; the returned factory hands out an OnBigdataVideoListener.
 * sendBigDataEvent forwards custom events to whichever listener the last factory creation stored,
 * so it does nothing before the first factory is built.
 */
package cntv.sdk.player.tracker

import android.app.Application
import cntv.sdk.player.OnCNVideoListener
import cntv.sdk.player.config.CNPlayer
import cntv.sdk.player.tracker.bigdata.BigDataEventListener
import cntv.sdk.player.tracker.bigdata.Bigdata
import cntv.sdk.player.tracker.bigdata.DefaultATMListener
import cntv.sdk.player.tracker.bigdata.OnBigdataVideoListener
import cntv.sdk.player.tracker.bigdata.Tracker
import cntv.sdk.player.trackers.CNTracker
import cntv.sdk.player.trackers.CNVideoTrackerFactory

/**
 *  name 播放器类型
 *  scene 播放场景
 *  时间单位是秒
 */
object CNVideoTracker {

    var debug: Boolean = false

    var utdid: String? = ""
        get() = if (field.isNullOrEmpty()) CNPlayer.utdid else field
        set(value) {
            field = value
        }

    val appVersionName:String
       get() = CNPlayer.appVersionName

    var appContext: Application? = null

    /**
     * Built on first access.
     */
    val tracker: CNTracker by lazy {
        Tracker()
    }

    private var mBigDataEventListener: BigDataEventListener? = null

    /**
     * 创建事件追踪
     */
    private fun createVideoTrackerFactory(vararg trackers: OnCNVideoListener): CNVideoTrackerFactory {
        return object : CNVideoTrackerFactory() {
            /**
             * Each call builds a new list holding the same listener instances that were captured
             * when the factory was made.
             */
            override fun createVideoTrackers(): List<OnCNVideoListener> {
                val listeners = mutableListOf<OnCNVideoListener>()
                trackers.forEach { listener ->
                    listeners.add(listener)
                }
                return  listeners
            }
        }
    }

    /**
     * 建立默认tracker
     */
    fun creatDefTrackerFactory(
        name: String
    ): CNVideoTrackerFactory {
        // Defaults: scene "APP", all four intervals 30 seconds, and a null listener, which
        // createBigdata replaces with DefaultATMListener.
        return createVideoTrackerFactory(
            name,"APP",30,30,30,30,null
        )
    }


    fun createVideoTrackerFactory(
        name: String,
        scene:String,
        liveHeartbeatTimeSecond: Int,
        vodHeartbeatTime: Int,
        livePlayerHeartTime: Int,
        vodPlayerHeartTime: Int,
        listener: BigDataEventListener?
    ): CNVideoTrackerFactory {
        return createVideoTrackerFactory(
            createBigdata(
                name,
                scene,
                liveHeartbeatTimeSecond,
                vodHeartbeatTime,
                livePlayerHeartTime,
                vodPlayerHeartTime,
                listener
            )
        )
    }

    /**
     * Millisecond values used until createBigdata overwrites them; 20 * 1000 is 20000 ms.
     */
    var liveHeartbeatTime:Long = 20 * 1000  // 直播上传播放记录 时间周期
    var vodHeartbeatTime:Long =  20 * 1000  // 点播播上传播放记录 时间
    var livePlayerHeartBeatTime:Long =  20 * 1000  // 直播播放心跳间隔
    var vodPlayerHeartBeatTime:Long =  20 * 1000  // 点播播放心跳间隔

    /**
     *  liveHeartbeatTimeSecond: 直播上传播放记录时间周期  单位：秒
     *  vodHeartbeatTime: 点播上传播放记录时间周期  单位：秒
     *  livePlayerHeartTime: 直播播放心跳间隔  单位：秒
     *  vodPlayerHeartTime: 点播播放心跳间隔  单位：秒
     *
     */
    private fun createBigdata(
        name: String,
        scene:String,
        liveHeartbeatTimeSecond: Int,
        vodHeartbeatTime: Int,
        livePlayerHeartTime: Int,
        vodPlayerHeartTime: Int,
        listener:BigDataEventListener? = null
    ): OnCNVideoListener {
        // These writes are global: building another factory overwrites name, scene, intervals and
        // listener for every tracker that shares this object.
        Bigdata.NAME = name
        Bigdata.SCENCE = scene
        // Multiplying by 1000L makes the product a Long, so 30 seconds becomes 30000 ms without
        // Int overflow for large inputs.
        this.liveHeartbeatTime = liveHeartbeatTimeSecond * 1000L
        this.vodHeartbeatTime = vodHeartbeatTime * 1000L

        this.livePlayerHeartBeatTime = livePlayerHeartTime * 1000L
        this.vodPlayerHeartBeatTime = vodPlayerHeartTime * 1000L
        mBigDataEventListener = listener ?: DefaultATMListener()
        return OnBigdataVideoListener()
    }



    fun sendBigDataEvent(
            type:Int,
            code:String?,
            params:Map<String,String>?
    ){
        // With no listener stored yet, the event is dropped.
        mBigDataEventListener?.let {
           it?.customEvent(type,code,params)
        }
    }
}
