package cntv.sdk.player.model

import android.content.Context

import cntv.sdk.player.config.CNPlayer
import cntv.sdk.player.http.HttpUtils
import cntv.sdk.player.http.listener.JsonHttpListener
import cntv.sdk.player.tool.LogUtils

import com.google.gson.Gson
import com.google.gson.JsonObject

import java.io.File

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

object CopyRightTipsManager {

    /**
     * Read once on first access and then kept, so if CNPlayer.appContext is null at that moment,
     * readLocalFile and saveFile do nothing afterwards.
     */
    private val mContext by lazy {
        CNPlayer.appContext
    }

    private const val TAG = "copyrightTipsManager"

    private val fileName = "cntvCopyrightTips"
    var mUrl = ""
    var mVersion = ""
    private var mDataJsonObject: JsonObject? = null

    private var requestCount = 1

    /**
     * Filled by success() from parsed JSON, and getTips prefers it over mLocalDefault.
     */
    private val mHttpDefault = mutableMapOf<String, String>()
    /**
     * Fixed texts that getTips returns when a guid entry lacks the key, when nothing has been
     * parsed, or when the lookup throws.
     */
    private val mLocalDefault = mapOf<String, String>(
        "default_video_text" to "暂不支持播放该视频内容",
        "pccanplay_text" to "暂不支持播放该视频内容，请至电脑端观看",
        "listenorpcplay_text" to "暂不支持播放该视频内容，请收听节目或至电脑端观看",
        "listen_text" to "暂不支持播放该视频内容，请收听节目",
        "offline_text" to "暂不支持播放该视频内容",
        "unvalid_text" to "该视频无法播放，请选择观看其他精彩视频",
        "noplay_text" to "暂不支持播放该音频内容",
        "novideo_text" to "暂不支持播放该视频内容，请收听节目"
    )

    private val mSpecialChannelMap = mutableMapOf<String, String>()

    /**
     * Maps a guid to the public_text of a special_guid entry, and getTips uses that text as the
     * name of an array in mDataJsonObject.
     */
    private val mSpecialGuidMap = mutableMapOf<String, String>()


    //读取本地播放文件的版权信息
    fun readLocalCopyright(requestWhenFail:Boolean = false) {
        CoroutineScope(Dispatchers.Main).launch {
            readLocalFile(requestWhenFail)
        }
    }

    //尝试请求版权提示词
    fun requestCopyrightTips(readLocalWhenError: Boolean = true) {
        CoroutineScope(Dispatchers.Main).launch {
            copyrightHttp(readLocalWhenError)
        }

    }

    //从网络请求版权提示词
    private fun copyrightHttp(readLocalWhenError: Boolean = true) {
        HttpUtils.exec(mUrl, object : JsonHttpListener<JsonObject>() {
            override fun onSuccess(data: JsonObject) {
                CNPlayer.playConfig?.copyrightSp?.edit()?.putString("copyrightVersion", mVersion)
                    ?.apply()
                val text = data.toString()
                // saveFile writes on an IO coroutine while success parses at once, so the maps are
                // filled even if the write fails.
                saveFile(fileName, text)
                success(text)
            }

            override fun onFailure(exception: Exception?, resopnseStr: String) {
                // Passing false stops readLocalFile from requesting again, so a failed request
                // followed by a missing cache ends there.
                if (readLocalWhenError)
                    readLocalFile(false)
            }
        })
    }

    private fun readLocalFile(requestWhenFail:Boolean = false) {
        mContext?.let { context ->
            CoroutineScope(Dispatchers.Main).launch {
                // hasCacheFile also creates the player_config directory if it is absent.
                if (!hasCacheFile(context, fileName)) {
                    if (requestWhenFail)
                    copyrightHttp(false)
                    return@launch
                }
                // The read runs on IO, and an exception such as an unreadable file goes to
                // onFailure, which may request once without reading the file again.
                runCatching {
                    withContext(Dispatchers.IO) {
                        loadFileJson(fileName, context)
                    }
                }.onSuccess { data ->
                    success(data)
                }.onFailure {
                    if (requestWhenFail)
                    copyrightHttp(false)
                }
            }
        }
    }

    private fun success(data: String) {
        try {
            Gson()
            // The maps are overwritten key by key and never cleared, so entries from an earlier
            // load stay unless the new data replaces them.
            mDataJsonObject = Gson().fromJson(data, JsonObject::class.java)
            mDataJsonObject?.let { jsonObject ->
                //缓存default
                jsonObject["default_video_text"].let { defaultVideoText ->
                    mHttpDefault["default_video_text"] =
                        defaultVideoText?.asString ?: "暂不支持播放该视频内容"
                }
                jsonObject["pccanplay_text"].let { pccanplayText ->
                    mHttpDefault["pccanplay_text"] =
                        pccanplayText?.asString ?: "暂不支持播放该视频内容，请至电脑端观看"
                }
                jsonObject["listenorpcplay_text"].let { listenorpcplayText ->
                    mHttpDefault["listenorpcplay_text"] =
                        listenorpcplayText?.asString ?: "暂不支持播放该视频内容，请收听节目或至电脑端观看"
                }
                jsonObject["listen_text"].let { listenText ->
                    mHttpDefault["listen_text"] =
                        listenText?.asString ?: "暂不支持播放该视频内容，请收听节目"
                }
                jsonObject["offline_text"].let { offlineText ->
                    mHttpDefault["offline_text"] = offlineText?.asString ?: "暂不支持播放该视频内容"
                }
                jsonObject["unvalid_text"].let { unvalidText ->
                    mHttpDefault["unvalid_text"] =
                        unvalidText?.asString ?: "该视频无法播放，请选择观看其他精彩视频"
                }
                jsonObject["noplay_text"].let { noplayText ->
                    mHttpDefault["noplay_text"] =
                        noplayText?.asString ?: "暂不支持播放该音频内容"
                }
                jsonObject["novideo_text"].let { novideoText ->
                    mHttpDefault["novideo_text"] =
                        novideoText?.asString ?: "暂不支持播放该视频内容，请收听节目"
                }
                //缓存指定频道内容
                jsonObject.getAsJsonArray("special_channel").forEach {
                    it.asJsonObject.let { channel ->
                        mSpecialChannelMap[channel["channel_id"].asString] =
                            channel["public_text"].asString
                    }
                }
                //缓存指定guid的频道内容
                jsonObject.getAsJsonArray("special_guid").forEach {
                    it.asJsonObject.let { guidMap ->
                        mSpecialGuidMap[guidMap["guid"].asString] =
                            guidMap["public_text"].asString
                    }
                }
            }
        } catch (e: Exception) {
            // A missing special_channel or special_guid array, or an entry without its fields,
            // ends up here, and texts stored before the failure stay in the maps.
            LogUtils.e(TAG,"success ****** e：$e ")
        }

    }

    /**
     * For example, if sourceId "g1" maps to "arrA", it returns
     * mDataJsonObject["arrA"][0][tipsKey], or mLocalDefault when that value is absent. An empty
     * arrA makes get(0) throw, which also gives mLocalDefault. Without a guid entry, it uses
     * mHttpDefault and then mLocalDefault.
     */
    fun getTips(isLive: Boolean, sourceId: String, tipsKey: String): String {
        // A tipsKey that is not among the eight known keys gives an empty string here.
        val localDefault = mLocalDefault[tipsKey] ?: ""
        var status = ""
        try {
            mSpecialGuidMap[sourceId]?.let { jsonElement ->
                val extraObject = mDataJsonObject?.getAsJsonArray(jsonElement)?.get(0)?.asJsonObject
                status = extraObject?.get(tipsKey)?.asString ?: localDefault
            } ?: run {
                status = mHttpDefault[tipsKey] ?: localDefault
            }
        } catch (e: Exception) {
            return localDefault
        }
        LogUtils.i(TAG,"当前提示语 ****** $status ")
        return status
    }

    private fun saveFile(fileName: String, data: String) {
        mContext?.let { context ->
            CoroutineScope(Dispatchers.IO).launch {
                try {
                    // The directory is created before writing, and writeText replaces any earlier
                    // cache.
                    val file = File(context.filesDir, "player_config")
                    if (!file.exists())
                        file.mkdirs()
                    val saveFile = File(context.filesDir, "player_config/$fileName.json")
                    saveFile.writeText(data)
                } catch (e: Exception) {
                    LogUtils.e(TAG ,"存储失败 ****** e:$e")
                }
            }
        }

    }

    /**
     * Throws if the file is missing or unreadable, and the runCatching in readLocalFile handles
     * that.
     */
    private fun loadFileJson(key: String, context: Context): String {
        val file = File(context.filesDir, "player_config/$key.json")
        return file.readText()
    }

    private fun hasCacheFile(context: Context, key: String): Boolean {
        val file = File(context.filesDir, "player_config")
        // mkdir creates only the single level under filesDir, and its result is ignored because
        // only the file check below decides the answer.
        if (!file.exists() || !file.isDirectory) {
            file.mkdir()
        }
        val configCache = File(context.filesDir, "player_config/$key.json")
        return configCache.exists()
    }
}
