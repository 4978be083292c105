/*
 * Parses HLS master playlists into bandwidth-to-URL maps and matches bitrates to the player's
 * definition names. readFile pairs each stream tag with the URI line that follows it; the two
 * definition helpers consider only definitions with a positive bitrateEnd.
 */
package com.garlenia.chncpa.utils

import com.km.kmbaselib.business.network.AppInjection
import com.km.kmbaselib.business.network.RxSchedulersHelper
import com.km.kmbaselib.m3u8.util.URLUtil
import com.km.kmbaselib.utils.Utils

/**
 * 投屏用的 m3u8 码率处理
 */
object M3u8MainUtil {

    /** 取主 m3u8，结果（码率 → 地址）在主线程交给 block */
    fun getMaxBandwidthM3u8(url: String, block: (Map<Int, String>) -> Unit) {
        AppInjection.provideAppDataRepository().getHLS(url)
            .compose(RxSchedulersHelper.io_main())
            .subscribe(MaxBandwidthM3u8Observer(url, block))
    }

    /**
     * 主 m3u8 的各路流：键是 BANDWIDTH/1024（与播放器 PlayMode.bandWidth 同一单位），值是流的完整地址
     */
    fun readFile(url: String, body: String): Map<Int, String> {
        val map = LinkedHashMap<Int, String>()
        var bandwidth = -1
        body.lines().map { it.trim() }.forEach { line ->
            if (line.startsWith("#EXT-X-STREAM-INF")) {
                // Requiring : or , before BANDWIDTH skips AVERAGE-BANDWIDTH; BANDWIDTH=2048000
                // gives 2000, and a tag without a bandwidth resets the value to -1.
                bandwidth = Regex("[:,]BANDWIDTH=(\\d+)").find(line)?.groupValues?.get(1)?.toInt()?.div(1024) ?: -1
            } else if (line.isNotEmpty() && !line.startsWith("#") && bandwidth >= 0) {
                map[bandwidth] = URLUtil.getUrl(url, line)
                // The reset means a URI line counts only right after a stream tag; when a
                // bandwidth key repeats, the later URL is kept.
                bandwidth = -1
            }
        }
        return map
    }

    /** 直播 dlna 码率（kbps）换成清晰度名称，与播放器的清晰度名称对照 */
    fun formatBitStringList(bitStrList: List<String>): List<String> {
        val definitions = Utils.getDefDefinitions().values.filter { it.bitrateEnd > 0 }
        return bitStrList.mapNotNull { bit ->
            val rate = bit.trim().toIntOrNull() ?: return@mapNotNull null
            // Ranges include both ends and the first match wins; entries that are not numbers or
            // match no range are dropped, so ["800", " 800", "x"] yields at most one name.
            definitions.firstOrNull { rate >= it.bitrateStart && rate <= it.bitrateEnd }?.name
        }.distinct()
    }

    /** 点播清晰度能否投屏：只有按码率分档的清晰度（不含自动、音频、全景声） */
    fun isVideoUseBit(title: String?): Boolean {
        return Utils.getDefDefinitions().values.any { it.bitrateEnd > 0 && it.name == title }
    }
}
