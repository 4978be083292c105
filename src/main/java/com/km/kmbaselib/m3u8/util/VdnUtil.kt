/*
 * Picks one variant stream URL from an HLS master playlist. getRightBandwidthM3u8 reads the
 * playlist lines and pairs each BANDWIDTH line with the URI line after it. It returns the first
 * URI whose rate matches the requested BitRate. Otherwise it falls back to the highest bandwidth,
 * or to the last URI when the counts differ.
 */
package com.km.kmbaselib.m3u8.util

import java.io.BufferedReader
import java.io.IOException
import java.io.StringReader

/**
 *
 *     文件名:     VdnUtil
 *     说明：      vdn处理
 */

object VdnUtil {

    /**
     * 根据BANDWIDTH选择 合适的码率
     * @param hlsUrl(type:file或网络上)
     * @param bandwidth
     * @return 处理完的path
     */
    @Throws(IOException::class)
    fun getRightBandwidthM3u8(hlsUrl:String, bandwidth: BitRate=BitRate.HIGH): String? {
        val entry = M3u8Util.url2Entry(hlsUrl)

        if (entry!=null){
            val result= BufferedReader(StringReader(String(entry.bytes))).readLines() //读取成数组

            val list = ArrayList<String>()//取出最后一个

            //bandwidth

            val bandwidainList = ArrayList<Long>()

            // Holds the most recent BANDWIDTH, so each URI is judged by the stream-info line above
            // it; a URI with no such line sees 0 or the previous value.
            var bitRateBandwidth:Long=0

            result.forEach {
                when {
                    it.contains("BANDWIDTH") -> {
                        val split = it.split(",")
                        // Reads the BANDWIDTH attribute at any position, e.g.
                        // "#EXT-X-STREAM-INF:PROGRAM-ID=1,BANDWIDTH=800000" gives 800000.
                        val attr = split.first { a -> a.substringAfter(':').trim().startsWith("BANDWIDTH=") }
                        bitRateBandwidth = attr.substringAfter(':').trim().substringAfter("BANDWIDTH=").trim().toLong()
                        bandwidainList.add(bitRateBandwidth)
                    }

                    // Every line not starting with # is taken as a URI and resolved against hlsUrl
                    // through URLUtil.getUrl.
                    !it.startsWith("#") -> {

                        val url = URLUtil.getUrl(hlsUrl,it)
                        if (M3u8Util.getRate(bitRateBandwidth)==bandwidth){
                            return url
                        }
                        list.add(url)
                    }
                }
            }

            // Index pairing is used only when the counts match; bandwidths [800000, 1500000] with
            // two URLs sort so that the 1500000 URL is returned.
            if (list.size==bandwidainList.size){
                val listBean=ArrayList<M3u8Bean>()
                for(i in list.indices){
                    listBean.add(M3u8Bean(list[i],bandwidainList[i]))
                }
                if (listBean.isNotEmpty()) {
                    if (listBean.size > 1) {
                        //降序排列
                        listBean.sortByDescending { it.bitRate }
                    }
                    return listBean.getOrNull(0)?.file ?: list.getOrNull(list.size - 1)
                }
            }


            if (list.isNotEmpty()) {
                // When the counts differ, the last URI in the playlist is returned.
                return list.getOrNull(list.size - 1)
            }
        }
        // Reached when entry is null or the playlist lists no URI.
        return null

    }

}
