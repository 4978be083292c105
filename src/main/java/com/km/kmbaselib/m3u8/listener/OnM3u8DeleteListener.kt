/*
 * Callback contract for removing one download by its id, or several entries at once.
 */
package com.km.kmbaselib.m3u8.listener

import com.km.kmbaselib.m3u8.entity.DownloadEntity

interface OnM3u8DeleteListener {

    /**
     * 删除单个视频
     * @param pId
     */
    fun onDelete(pId: String)

    /**
     * 删除多个视频
     */

    fun onDelete(pIds: List<DownloadEntity>)
}
