package com.km.kmbaselib.m3u8.listener

import com.km.kmbaselib.m3u8.bean.M3u8
import com.km.kmbaselib.m3u8.entity.DownloadEntity

/**
 * One download entity may yield several M3u8 entries, delivered together on success.
 */
interface OnM3u8InfoListener {

    /**
     * 下载M3U8完成
     * @param m3u8File 下载对象
     * @param infos M3u8信息列表
     */
    fun onSuccess(m3u8File: DownloadEntity, infos: List<M3u8>)

    /**
     * 下载M3U8失败
     * @param m3u8File 下载对象
     * @param e 失败异常
     */
    fun onError(m3u8File: DownloadEntity, e: Throwable)
}
