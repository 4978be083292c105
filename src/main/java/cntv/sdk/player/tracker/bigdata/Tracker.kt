/*
 * Implements CNTracker by turning each callback into a BigdataAttr of string attributes, logging
 * it under the Bigdata tag and passing it to CNVideoTracker.sendBigDataEvent with type 0 and an
 * event code. startUp reports SDK and app identity taken from the CNPlayerConfig. authenticate and
 * newLiveVdnError both report under code 690009. P2P errors are handed to VideoErrorTracker
 * instead.
 */
package cntv.sdk.player.tracker.bigdata

import cntv.sdk.player.config.CNPlayerConfig
import cntv.sdk.player.tracker.CNVideoTracker
import cntv.sdk.player.tracker.LogUtils
import cntv.sdk.player.trackers.CNTracker

internal class Tracker : CNTracker() {
    override fun startUp(cnPlayerConfig: CNPlayerConfig) {
        val bigdataAttr = BigdataAttr.create()
        // The sdkid value is a fixed literal, while every other start-up attribute comes from the
        // config passed in.
        bigdataAttr.setAttr("sdkid", "Bukr66HI")
        bigdataAttr.setAttr("sdkversion", cnPlayerConfig.sdkVersion)
        bigdataAttr.setAttr("sdkappkey", cnPlayerConfig.appKey)
        bigdataAttr.setAttr("appbundleid", cnPlayerConfig.appPackageName)
        bigdataAttr.setAttr("appversion", cnPlayerConfig.appVersionName)
        bigdataAttr.setAttr("appname", cnPlayerConfig.appName)
        LogUtils.i("Bigdata", "播放器SDK启动统计->>$bigdataAttr")
        CNVideoTracker.sendBigDataEvent(
            0,
            "900000",
            bigdataAttr.toMap()
        )
    }

    override fun authenticate(
        errorCode: String?,
        msg: String?,
        url: String?,
        utdid: String?
    ) {
        val bigdataAttr = BigdataAttr.create()
        bigdataAttr.setAttr("code", errorCode)
        bigdataAttr.setAttr("msg", msg)
        bigdataAttr.setAttr("url", url)
        // The utdid argument is sent under the uid key.
        bigdataAttr.setAttr("uid", utdid)
        LogUtils.i(
            "Bigdata",
            "authenticate->>$bigdataAttr"
        )
        CNVideoTracker.sendBigDataEvent(
            0,
            "690009",
            bigdataAttr.toMap()
        )
    }

    /**
     * Unlike the other callbacks, this one builds no attributes here; VideoErrorTracker produces
     * the whole event from what and extra.
     */
    override fun statP2PError(what: Int, extra: Int) {
        VideoErrorTracker.customP2pInitFailEvent_690009(what, extra)
    }

    override fun newLiveVdnError(url:String,msg: String) {
        val bigdataAttr = BigdataAttr.create()
        // code is set empty because this callback receives no error code, so the code key is still
        // present alongside msg and url.
        bigdataAttr.setAttr("code", "")
        bigdataAttr.setAttr("msg", msg)
        bigdataAttr.setAttr("url", url)
        LogUtils.i(
            "Bigdata",
            "defNewVdn->>$bigdataAttr"
        )
        CNVideoTracker.sendBigDataEvent(
            0,
            "690009",
            bigdataAttr.toMap()
        )
    }



}
