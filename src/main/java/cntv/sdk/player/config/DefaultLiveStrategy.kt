/*
 * Holds a process-wide fallback live-stream configuration and turns it into per-channel manifests.
 * getDefVdnMainfestBean finds the template whose channel-id list contains the requested channel,
 * reading the CN or FN map according to CNPlayer.isCN. buildDefManifestBean fills each stream URL
 * of that template with a channel id, using a per-stream override from channelExtMap when one is
 * set. Both results are cached per channel and tagged with the isCn value they were built under,
 * so a cached entry is reused only while that flag is unchanged.
 */
package cntv.sdk.player.config

import cntv.sdk.player.bean.LiveDefaultVdnInfo.ClientConfigBean
import cntv.sdk.player.bean.LiveDefaultVdnInfo.LivePolicyBean.ChannelExt
import cntv.sdk.player.bean.LiveDefaultVdnInfo.LivePolicyBean.NManifestBean
import cntv.sdk.player.bean.LiveVdnInfo
import cntv.sdk.player.tool.StringUtils
import java.util.Random

object DefaultLiveStrategy {

    var defaultVDNStrategy: ClientConfigBean? = null
    var extLiveVdnMap: Map<String, NManifestBean>? = null

    /**
     * Each key is a list of channel ids that share one template. The CN map is used when
     * CNPlayer.isCN is true and the FN map otherwise.
     */
    var defLiveVdnCNMap: Map<List<String>, NManifestBean>? = null
    var defLiveVdnFNMap: Map<List<String>, NManifestBean>? = null

    var defauleLiveStaticSwitch: String = "0"

    /**
     * Optional per-channel overrides read by getRealChannelId. A channel with no entry uses its
     * own id for every stream.
     */
    var channelExtMap: MutableMap<String, ChannelExt> = mutableMapOf()

    /**
     * Cache of the templates found per channel id. Entries are never removed; one is replaced on a
     * later lookup when its isCn no longer matches.
     */
    private val chooseManifestMapList = LinkedHashMap<String, NManifestBean?>()

    /**
     * Cache of built manifests per channel id, checked by buildDefManifestBean before it builds a
     * new one.
     */
    private val vdnManifestMap = LinkedHashMap<String, LiveVdnInfo.ManifestBean>()

    /**
     * Reports whether the template map for the current region has been assigned. An assigned but
     * empty map still counts as ok.
     */
    fun checkDefVdnOk(): Boolean {
        return if (CNPlayer.isCN) {
            defLiveVdnCNMap != null
        } else {
            defLiveVdnFNMap != null
        }
    }

    /**
     * Returns the cached template if it was chosen under the current isCn value. Otherwise it
     * scans the keys in map order and takes the first list containing the channel id, so if two
     * lists contain it, the earlier key wins.
     */
    fun getDefVdnMainfestBean(channelId: String?): NManifestBean? {
        if (channelId == null)
            return null
        val m = chooseManifestMapList[channelId]
        if (m != null && m.isCn == CNPlayer.isCN) {
            return m
        }
        val defVdnMapInfo = if (CNPlayer.isCN) {
            defLiveVdnCNMap
        } else {
            defLiveVdnFNMap
        }
        if (defVdnMapInfo != null) {
            for (k in defVdnMapInfo.keys) {
                if (k.contains(channelId)) {
                    // Sets isCn on the shared template object itself, so the cache check above
                    // keeps matching until CNPlayer.isCN changes.
                    defVdnMapInfo[k]?.isCn = CNPlayer.isCN
                    chooseManifestMapList[channelId] = defVdnMapInfo[k]
                    return defVdnMapInfo[k]
                }
            }
        }
        return null
    }

    /**
     * Picks the channel id to substitute for one stream key: the matching ChannelExt field when
     * both ext and that field are non-null, otherwise the channel itself. An unknown key also
     * falls back to the channel. For example, if only ext.hls_audio is set, only the hls_audio URL
     * gets the other id.
     */
    private fun getRealChannelId(channelId: String?, ext: ChannelExt?, key: String): String? {
        return when (key) {
            "hls_udrm" -> ext?.hls_udrm ?: channelId
            "hls_udrm_timeshift" -> ext?.hls_udrm_timeshift ?: channelId
            "hls_cdrm" -> ext?.hls_cdrm ?: channelId
            "hls_cdrm_timeshift" -> ext?.hls_cdrm_timeshift ?: channelId
            "hls_nd" -> ext?.hls_nd ?: channelId
            "hls_nd_timeshift" -> ext?.hls_nd_timeshift ?: channelId
            "hls_udrm2" -> ext?.hls_udrm2 ?: channelId
            "hls_udrm2_timeshift" -> ext?.hls_udrm2_timeshift ?: channelId
            "hls_udrm_dwk" -> ext?.hls_udrm_dwk ?: channelId
            "hls_udrm_dwk_timeshift" -> ext?.hls_udrm_dwk_timeshift ?: channelId
            "hls_pic" -> ext?.hls_pic ?: channelId
            "hls_audio" -> ext?.hls_audio ?: channelId
            else -> channelId
        }
    }

    fun buildDefManifestBean(channel: String?): LiveVdnInfo.ManifestBean? {
        if (channel == null)
            return null
        var result: LiveVdnInfo.ManifestBean? = null
        val defaultVdn = getDefVdnMainfestBean(channel)
        if (defaultVdn != null) {
            // This is checked only after a template is found, so a cached manifest is not returned
            // once the template lookup fails.
            val m = vdnManifestMap[channel]
            if (m != null && m.isCn == CNPlayer.isCN) {
                return m
            }
            //生成vdn
            val ext = channelExtMap[channel]
            // The same Random instance is passed to every replaceChannel call for this manifest.
            val random = Random()
            result = LiveVdnInfo.ManifestBean()
            result.hls_udrm = StringUtils.replaceChannel(
                defaultVdn.hls_udrm,
                getRealChannelId(channel, ext, "hls_udrm"),
                random,
            )
            result.hls_udrm_timeshift = StringUtils.replaceChannel(
                defaultVdn.hls_udrm_timeshift,
                getRealChannelId(channel, ext, "hls_udrm_timeshift"),
                random,
            )
            result.hls_cdrm = StringUtils.replaceChannel(
                defaultVdn.hls_cdrm,
                getRealChannelId(channel, ext, "hls_cdrm"),
                random,
            )
            result.hls_cdrm_timeshift = StringUtils.replaceChannel(
                defaultVdn.hls_cdrm_timeshift,
                getRealChannelId(channel, ext, "hls_cdrm_timeshift"),
                random,
            )
            result.hls_nd = StringUtils.replaceChannel(
                defaultVdn.hls_nd,
                getRealChannelId(channel, ext, "hls_nd"),
                random,
            )
            result.hls_nd_timeshift = StringUtils.replaceChannel(
                defaultVdn.hls_nd_timeshift,
                getRealChannelId(channel, ext, "hls_nd_timeshift"),
                random,
            )
            result.hls_udrm2 = StringUtils.replaceChannel(
                defaultVdn.hls_udrm2,
                getRealChannelId(channel, ext, "hls_udrm2"),
                random,
            )
            result.hls_udrm2_timeshift = StringUtils.replaceChannel(
                defaultVdn.hls_udrm2_timeshift,
                getRealChannelId(channel, ext, "hls_udrm2_timeshift"),
                random,
            )
            result.hls_udrm_dwk = StringUtils.replaceChannel(
                defaultVdn.hls_udrm_dwk,
                getRealChannelId(channel, ext, "hls_udrm_dwk"),
                random,
            )
            result.hls_udrm_dwk_timeshift = StringUtils.replaceChannel(
                defaultVdn.hls_udrm_dwk_timeshift,
                getRealChannelId(channel, ext, "hls_udrm_dwk_timeshift"),
                random,
            )
            result.hls_pic = StringUtils.replaceChannel(
                defaultVdn.hls_pic,
                getRealChannelId(channel, ext, "hls_pic"),
                random,
            )
            result.hls_audio = StringUtils.replaceChannel(
                defaultVdn.hls_audio,
                getRealChannelId(channel, ext, "hls_audio"),
                random,
            )
            // Tags the manifest with the region it was built for, so the cache check above
            // rebuilds it after CNPlayer.isCN changes.
            result.isCn = CNPlayer.isCN
            vdnManifestMap[channel] = result

        }
        // Null when the channel id is null or no template lists the channel.
        return result
    }

}
