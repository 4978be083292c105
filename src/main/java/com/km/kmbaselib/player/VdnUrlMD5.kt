package com.km.kmbaselib.player

import com.km.kmbaselib.utils.MD5

/**
 * 视频信息（VDN）请求地址的校验串
 */
object VdnUrlMD5 {

    /**
     * vc：时间戳（秒）、客户端版本号与设备号拼在一起的 MD5
     */
    @JvmStatic
    fun getVc(time: Long, versionCode: Int, uid: String): String = MD5.md5("$time$versionCode$uid")
}
