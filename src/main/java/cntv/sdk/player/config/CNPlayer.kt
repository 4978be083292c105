/*
 * Holds one optional CNPlayerConfig and exposes its settings through getters that read playConfig
 * on every access. Because nothing is cached, assigning or replacing the config changes all later
 * reads at once. When the config or one of its fields is missing, each getter falls back to a
 * fixed default. The xP2PInitOk, isCN and useNewVdn flags are stored here directly rather than
 * read from the config.
 */
package cntv.sdk.player.config

import android.app.Application

import cntv.sdk.player.Info.Const
import cntv.sdk.player.Info.VideoErrorInfo
import cntv.sdk.player.authenticate.UrlConfig
import cntv.sdk.player.base.IPlayerFactory
import cntv.sdk.player.trackers.CNTracker
import cntv.sdk.player.trackers.CNVideoTrackerFactory

object CNPlayer {
    /**
     * Null until assigned; the getters below tolerate null, so reads before setup return defaults
     * rather than failing.
     */
    var playConfig: CNPlayerConfig? = null
    var xP2PInitOk: Boolean = false

    var isCN: Boolean = true
    var useNewVdn: Boolean = true

    /**
     * Defaults to Const.CLIENT_THEATER, so isTheater reports true while no config is set.
     */
    val clientType: Int
        get() {
            return playConfig?.clientType ?: Const.CLIENT_THEATER
        }

    // 0 默认，看电视
    // 1 剧场模式


    /**
     * utdid
     */
    val utdid: String
        get() {
            return playConfig?.utdid ?: ""
        }

    /**
     * context
     */
    val appContext: Application?
        get() {
            return playConfig?.appContext
        }

    val appKey: String
        get() {
            return playConfig?.appKey ?: ""
        }

    val appSecret: String
        get() {
            return playConfig?.appSecret ?: ""
        }

    val appName: String
        get() {
            return playConfig?.appName ?: ""
        }

    val appPackageName: String
        get() {
            return playConfig?.appPackageName ?: ""
        }

    val appVersionName: String
        get() {
            return playConfig?.appVersionName ?: ""
        }


    val vdnKey: String
        get() {
            // Read through urlConfig; empty when either the config or its urlConfig is null.
            return playConfig?.urlConfig?.vdnKey ?: ""
        }

    val vdnVn: String
        get() {
            return playConfig?.urlConfig?.vdnVn ?: ""
        }

    val liveVdnKey: String
        get() {
            return playConfig?.urlConfig?.liveVdnKey ?: ""
        }


    val liveVdnVn: String
        get() {
            return playConfig?.urlConfig?.liveVdnVn ?: ""
        }

    val sdkVersion: String
        get() {
            return playConfig?.sdkVersion ?: ""
        }

    val sdkName: String
        get() {
            return playConfig?.sdkName ?: ""
        }

    val defDefinitionIndex: Int
        get() {
            // Both branches end at 0: no config, or a config whose defDefinitionIndex reads null,
            // yields index 0.
            if (playConfig == null) {
                return 0
            } else {
                playConfig?.defDefinitionIndex?.let {
                    return it
                }
                return 0
            }
        }

    val programPollingTime: Int
        get() {
            // Falls back to 3000 both without a config and when the config's value is null.
            if (playConfig == null) {
                return 3000
            } else {
                playConfig?.programPollingTime?.let {
                    return it
                }
                return 3000
            }
        }

    /**
     *设置是否默认开启直播节目单自动轮训检测如果不设置默认是true打开
     */
    val isDefaultEnableProgramPolling: Boolean
        get() {
            // Polling defaults to on; only an explicit false from the config turns it off.
            if (playConfig == null) {
                return true
            } else {
                playConfig?.isDefaultEnableProgramPolling?.let {
                    return it
                }
                return true
            }
        }

    /**
     *设置是否时移后台播放
     */
    val isTimeShiftAndBackAudio: Boolean
        get() {
            // Defaults to off, unlike program polling.
            if (playConfig == null) {
                return false
            } else {
                playConfig?.isTimeShiftAndBackAudio?.let {
                    return it
                }
                return false
            }
        }


    val enableTimeShiftBitrate: Boolean
        get() = playConfig?.isTimeShiftBitrate ?: false

    /**
     * 日志是否打开
     */
    val isDebug: Boolean
        get() {
            return playConfig?.isDebug ?: false
        }

    val isAuth: Boolean
        get() {
            // Defaults to true, so authentication stays enabled when no config is set.
            return playConfig?.isAuth ?: true
        }
    // 是否使用硬解

    val isHardDecoding: Boolean
        get() {
            return playConfig?.isHardDecoding ?: false
        }

    val authenErrorInfo: VideoErrorInfo?
        get() {
            return playConfig?.authErrorInfo
        }


    /**
     * 是否是剧场模式
     */
    val isTheater: Boolean
        get() {
            return this.clientType == Const.CLIENT_THEATER
        }

    /**
     * appTracker
     */
    val tracker: CNTracker?
        get() {
            return playConfig?.tracker
        }

    val videoTrackerFactory: CNVideoTrackerFactory?
        get() {
            return playConfig?.videoTrackerFactory
        }


    // The config's factory wins; a factory set here serves when the config has none
    var exoFactory:IPlayerFactory? = null
        get(){
            return playConfig?.exoFactory ?: field
        }
        set(value){
            field=value
        }
    /**
     * Same precedence as exoFactory: the stored value is returned only when the config is null or
     * has no kooFactory.
     */
    var kooFactory:IPlayerFactory? = null
        get(){
            return playConfig?.kooFactory ?: field
        }
        set(value){
            field=value
        }


    val urlData: UrlConfig
        get() {
            // Without a config this builds a new UrlConfig on each read, so changes made to the
            // returned object are not kept.
            return playConfig?.urlConfig ?: UrlConfig()
        }

    /**
     * mac address
     */
    val mac: String
        get() {
            // Fixed fallback string when there is no config or no mac set.
            return playConfig?.mac ?: "00-00-00-00-00"
        }

    /**
     * vdn测试地址
     */
    val testVdnUlr: String
        get() {
            // Non-empty only in debug mode with a non-blank testVdnUrl; for example, isDebug false
            // returns an empty string even when a URL is configured, and a blank URL also returns
            // an empty string.
            if (isDebug) playConfig?.testVdnUrl?.let {
                if (!it.isNullOrBlank()) {
                    playConfig?.testVdnUrl?.let { return it }
                }
            }
            return ""
        }


    val playerBufferSize: Long
        get() {
            // Zero when the config or its value is absent.
            return playConfig?.playerBufferSize ?: 0
        }
}
