/*
 * Delivers the download entries a query found, or the query's failure.
 */
package com.km.kmbaselib.m3u8.listener

import com.km.kmbaselib.m3u8.entity.DownloadEntity

interface OnM3u8FileListener {

    fun onQueryFile(m3u8s: List<DownloadEntity>)

    fun onQueryError(e: Throwable)
}
