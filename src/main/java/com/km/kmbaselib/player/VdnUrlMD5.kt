package com.km.kmbaselib.player

import cntv.sdk.player.tool.ServerMD5

/**
 * The vc check value of the video-info request (GetConfigByNetwork.getVideoUrl): the VDN
 * signature MD5 over the request time in seconds, the app's version code and the device id.
 */
object VdnUrlMD5 {
    @JvmStatic
    fun getVc(tsp: Long, versionCode: Int, uid: String): String =
        ServerMD5.MD5(tsp.toString() + versionCode + uid)
}
