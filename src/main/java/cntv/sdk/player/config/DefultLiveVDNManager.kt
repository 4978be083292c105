/*
 * Loads the fallback live VDN configuration and installs it into DefaultLiveStrategy's shared maps
 * and switches. loadDefaultVdnFromServer first applies the bundled asset JSON and then requests
 * the server copy. A successful response is installed through delData and written to a cache file
 * under filesDir, unless its MD5 matches the cached text. A failed request is reported to the
 * tracker and falls back to the cache file, or to the assets when no cache file exists. State
 * lives in this singleton and in DefaultLiveStrategy, and each non-null parse fires the stored
 * callback.
 */
package cntv.sdk.player.config

import android.app.Application
import android.content.Context
import android.text.TextUtils
import cntv.sdk.player.bean.LiveDefaultVdnInfo
import cntv.sdk.player.ext.text
import cntv.sdk.player.http.HttpUtils
import cntv.sdk.player.http.listener.JsonHttpListener
import cntv.sdk.player.tool.LogUtils
import cntv.sdk.player.tool.ServerMD5
import cntv.sdk.player.trackers.CNTracker
import com.google.gson.Gson
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import okhttp3.Headers
import java.io.File

object DefultLiveVDNManager {


    /**
     * Together with cacheFileName this forms the path filesDir/cacheDir/cacheFileName.json, which
     * is shared by the existence check, the read and the write.
     */
    var cacheDir = "player_defvdn_config"
    var cacheFileName = "liveVdnCache"

    /**
     * Replaced on every server load, so a single load can fire it twice: once for the assets and
     * once for the server or cache result.
     */
    private var mCallback: DefaultLiveStrategyCallback? = null
    // Read on each use: build() loads the assets before CNPlayer.playConfig is assigned
    private val mContext: Application?
        get() = CNPlayer.appContext

    fun loadDefaultVdnFromServer(url: String, tracker: CNTracker?, out:DefaultLiveStrategyCallback?) {

        LogUtils.i("defLiveVdn", "loadDefaultVdnFromServer")
        mCallback = out

        // Runs synchronously before the request so the strategy has data while the network call is
        // pending or if it fails.
        loadDefaultVdnFromAssert()

         val mHeader = Headers.Builder().apply {
            add("Origin", "https://app.example")
            add("Referer", "https://app.example")
         }.build()

        HttpUtils.exec(url,mHeader,object: JsonHttpListener<LiveDefaultVdnInfo>() {
            override fun onSuccess(t: LiveDefaultVdnInfo?) {
                LogUtils.i("defLiveVdn", " success")
                delData(t,true)
            }

            override fun onFailure(e: Exception?, resopnseStr: String?) {
                LogUtils.i("defLiveVdn", "VDN 兜底数据请求 error ，启用本地缓存")
                tracker?.newLiveVdnError(url, "由于VDN静态配置接口域名解析失败或者静态配置域名访问不可达导致连接不上")
                // Failure falls back to whichever local source exists rather than leaving the
                // asset data as the only option.
                loadDefaultVdn()
            }

        })
    }

    /**
     * Builds the manifest maps keyed by each policy's whole channel list. For example, channels
     * [a,b] with both manifests yield [a,b]→cn in the CN map and [a,b]→fn in the FN map. A null
     * input returns early and leaves the previous state untouched.
     */
    internal fun  delData(data: LiveDefaultVdnInfo?,isSaveToFile:Boolean = false) {
        if (data ==null) {
            LogUtils.i("defLiveVdn", "VDN 兜底数据data =null ")
            return
        }
        val kDefLiveVdnCNMap  = mutableMapOf<List<String>, LiveDefaultVdnInfo.LivePolicyBean.NManifestBean>()
        val kDefLiveVdnFNMap  = mutableMapOf<List<String>, LiveDefaultVdnInfo.LivePolicyBean.NManifestBean>()
        data.live_static_switch?.let {
            DefaultLiveStrategy.defauleLiveStaticSwitch = it
        }
        data.live_policy?.forEach { livePolicyBean ->
            val channels = livePolicyBean.channels
            // Policies with no channels are skipped here, while policies from live_policy_ext are
            // stored even under an empty channel list.
            if (channels != null && channels.size > 0) {
                val channleList = mutableListOf<String>()
                livePolicyBean.channels?.forEach {
                    channleList.add(it.channel)
                    if(it.channelExt != null) {
                        // channelExtMap is only added to and overwritten, never cleared, so
                        // extensions from earlier loads persist.
                        DefaultLiveStrategy.channelExtMap.put(it.channel, it.channelExt!!)
                    }
                }

                if (livePolicyBean.cn_manifest != null) {
                    kDefLiveVdnCNMap.put(channleList, livePolicyBean.cn_manifest!!)
                }
                if (livePolicyBean.fn_manifest != null) {
                    kDefLiveVdnFNMap.put(channleList, livePolicyBean.fn_manifest!!)
                }

            }
        }
        // Extended policies are processed after the regular ones, so an identical channel list
        // here overwrites the earlier entry.
        data.live_policy_ext?.forEach {
            val channleList = mutableListOf<String>()
            it?.let {livePolicyBean->
                livePolicyBean.channels?.forEach { liveChannelsBean->
                    liveChannelsBean.channel?.let { channel->
                        channleList.add(channel)
                    }
                }
            }

           if (it.cn_manifest != null) {
               kDefLiveVdnCNMap.put(channleList,  it.cn_manifest!!)
            }
            if (it.fn_manifest != null) {
                kDefLiveVdnFNMap.put(channleList, it.fn_manifest!!)
            }
        }

        // Fresh maps are swapped in only after both loops finish, so readers never see a partly
        // filled map.
        DefaultLiveStrategy.defLiveVdnCNMap = kDefLiveVdnCNMap
        DefaultLiveStrategy.defLiveVdnFNMap  = kDefLiveVdnFNMap
        DefaultLiveStrategy.defaultVDNStrategy = data.client_config
        mCallback?.onSuccess()
        LogUtils.i("defLiveVdn", "VDN 兜底数据success ")


        // The parsed object is re-serialized, so the cache and the MD5 comparison use Gson's
        // rendering rather than the raw response.
        var  httpString = Gson().toJson(data)
        if (isSaveToFile) {
            //同源不缓存
            if (!sameMd5(httpString)) {
                saveJsonToFile(httpString)
            }
        }
    }

    /**
     * Cache is preferred whenever its file exists; exceptions thrown here, including asset parse
     * errors, are logged and swallowed.
     */
    internal fun loadDefaultVdn(){
        try {
            if(mContext != null && hasCacheFile(mContext!!)) {
                loadDefaultVdnFromCache()
            } else {
                loadDefaultVdnFromAssert()
            }
        } catch (e: Exception) {
            LogUtils.i("defLiveVdn","cache Exception: "+e.message)
        }
    }
    private fun loadDefaultVdnFromAssert(){
        val data = Gson().fromJson(getAssertsFile(), LiveDefaultVdnInfo::class.java)
        LogUtils.i("defLiveVdn", "load from assets")
        delData(data)
    }

    private fun getAssertsFile(): String {
        try {
           // Returns an empty string when there is no context or the asset can't be read; Gson
           // then parses it to null, and delData ignores it.
           return mContext?.assets?.open("live_new_vdn.json")?.text() ?: ""
        } catch (e: Exception) {
            LogUtils.i("defLiveVdn","load from assert error:"+e.message)
        }
        return ""
    }

    private fun loadDefaultVdnFromCache(){
        // A new IO scope is created on each call, so delData and the callback run on a background
        // thread for cache loads.
        val coroutine = CoroutineScope(Dispatchers.IO)
        coroutine.launch {
            val result = runCatching {
                Gson().fromJson(getCacheFile(), LiveDefaultVdnInfo::class.java)
            }.onSuccess {
                LogUtils.i("defLiveVdn", "load from cache success")
                delData(it)
            }

            // A parse failure is only logged, and the previously installed strategy stays in
            // place.
            if (result.isFailure) {
                LogUtils.i("defLiveVdn", "load from cache error")
            }
        }
    }

    /**
     * Returns an empty string when there is no context or the file can't be read.
     */
    internal fun getCacheFile(): String {
        try {
            mContext?.apply {
                return File(filesDir, "${DefultLiveVDNManager.cacheDir}/$cacheFileName.json").readText() ?: ""
            }

        } catch (e:Exception) {
            return ""
        }
        return ""
    }

    private fun saveJsonToFile(json: String) {
        LogUtils.i("defLiveVdn", "saveJsonToFile")
        mContext?.apply {
            // The write is asynchronous, so a cache read right after delData may still return the
            // old contents.
            val coroutine = CoroutineScope(Dispatchers.IO)
            coroutine.launch {
                try {
                    var dir = File(filesDir, DefultLiveVDNManager.cacheDir)
                    if (!dir.exists()) {
                        dir.mkdirs()
                    }
                    val file = File(filesDir, "${DefultLiveVDNManager.cacheDir}/$cacheFileName.json")
                    file.writeText(json)
                } catch (e:Exception) {
                    LogUtils.i("defLiveVdn", "saveJsonToFile error"+e.message)
                }
            }
        }
    }





    private fun hasCacheFile(context: Context): Boolean {
        var dir = File(context.filesDir, cacheDir)
        // Creates the cache directory as a side effect even when the result is false.
        if(!(dir.exists() && dir.isDirectory)) dir.mkdir()
        return File(context.filesDir, "$cacheDir/$cacheFileName.json").exists()
    }

    /**
     * Identical hashes mean the new JSON matches the cache, so the file write is skipped.
     */
    private fun sameMd5(httpJsonString: String): Boolean {
        var localMd5 = ServerMD5.MD5(getCacheFile())
        var httpMd5 = ServerMD5.MD5(httpJsonString)
        LogUtils.i("defLiveVdn", "httpMd5: "+httpMd5 +"  cacheMd5: $localMd5")
        return TextUtils.equals(localMd5,httpMd5)
    }
}
