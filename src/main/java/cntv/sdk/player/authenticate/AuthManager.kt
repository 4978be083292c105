/*
 * Authorises the player against the licence endpoint and caches the reply. auth marks the session
 * authorised when a 200 reply was stored within 30 days, then starts reading the cached JSON from
 * filesDir/player_config and sends the request. Nothing here orders onCacheSuccess against the
 * network callback. A 200 reply stores its timestamp and JSON for the next run. Every callback
 * receives the single mAuthInfo, which each auth call replaces.
 */
package cntv.sdk.player.authenticate

import android.app.Application
import android.content.Context
import cntv.sdk.player.Info.VideoErrorInfoHelper
import cntv.sdk.player.config.CNPlayer
import cntv.sdk.player.ext.setGetParams
import cntv.sdk.player.http.HttpUtils
import cntv.sdk.player.http.listener.JsonHttpListener
import cntv.sdk.player.tool.LogUtils
import com.google.gson.Gson
import java.io.File
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * description  : 授权管理类
 */
object AuthManager {
    /**
     * lazy keeps its first value, so if CNPlayer.appContext is still null on first use it stays
     * null and all file and preference work is skipped.
     */
    private val mContext: Application? by lazy { CNPlayer.appContext }
    private var mAuthInfo: AuthInfo? = null
    /**
     * With no context this is null, so stored timestamps read as 0 and are never written.
     */
    private val sharedPreferences by lazy {
        mContext?.getSharedPreferences("authenticate", Context.MODE_PRIVATE)
    }

    /**
     * Retry budget for code 1002. It starts at 1 and nothing here resets it, so only the first
     * 1002 reply in the process triggers a retry.
     */
    private var requestCount = 1

    /**
     * The licence endpoint. The Application points it at its server (the one setting) before it
     * builds the CNPlayerConfig.
     */
    @JvmStatic
    var authUrl = "https://api.example/sdk/api/auth"

    fun auth(param: AuthParam, listener: IAuthInitListener) {
        CoroutineScope(Dispatchers.Main).launch {
            mAuthInfo = AuthInfo()
            mAuthInfo?.param = param
            // A missing timestamp reads as 0, which counts as overdue, so a first run starts with
            // isAuth false until the server answers.
            if (!isFileAuthOverdue(param.fileName)) {
                mAuthInfo?.isAuth = true
            }
            readLocalFile(param, listener)
            requestAuth(param, listener)
        }
    }


    private fun requestAuth(
        param: AuthParam,
        listener: IAuthInitListener
    ) {
        // The timestamp is stored on param so the value sent in the query is the one saved after a
        // 200 reply.
        param.timestamp = System.currentTimeMillis()
        var url = "$authUrl?".setGetParams(
            hashMapOf(
                Pair("accessKey", param.appKey),
                Pair("timestamp", "" + param.timestamp),
                Pair("sn", param.sn())
            )
        )
        LogUtils.i("AuthManager", url)
        HttpUtils.exec(url, object : JsonHttpListener<AuthBean>() {
            // A transport failure still sets isAuth to true and reports error 1012 together with
            // the request URL.
            override fun onFailure(exception: Exception?, resopnseStr: String) {
                mAuthInfo?.let {
                    it.errorInfo = VideoErrorInfoHelper.getAuthErrorCode(1012, this)
                    it.isAuth = true
                    listener.onFailure(it, this.url.toString())
                }
            }

            override fun onSuccess(data: AuthBean) {
                LogUtils.i("AuthManager", data.toString())
                // Codes other than those below produce no callback and leave isAuth as it was set
                // before the request.
                when (data.code) {
                    // 鉴权成功
                    200 -> {
                        authPutTimestamp(key = param.fileName, timestamp = param.timestamp)
                        saveFile(param.fileName, data)
                        mAuthInfo?.let {
                            it.authBean = data
                            it.isAuth = true
                            listener.onSuccess(it)
                        }
                    }

                    1001 -> {
                        mAuthInfo?.isAuth = false
                        sendErrorInfo("9001", "参数错误", listener)
                    }

                    1010 -> {
                        mAuthInfo?.isAuth = false
                        sendErrorInfo("9010", "AK鉴权不通过", listener)
                    }

                    // 可重试一次，次数用尽后按成功处理
                    1002 -> {
                        // The first 1002 reply sees 1, lowers it to 0 and resends with a new
                        // timestamp. A second 1002 sees 0 and reports success without setting
                        // authBean here.
                        if (requestCount >= 1) {
                            requestCount--
                            requestAuth(param, listener)
                        } else {
                            mAuthInfo?.let {
                                it.isAuth = true
                                listener.onSuccess(it)
                            }
                        }
                    }

                    1003 -> {
                        mAuthInfo?.isAuth = false
                        sendErrorInfo("9003", "AK未找到", listener)
                    }

                    1004 -> {
                        mAuthInfo?.isAuth = false
                        sendErrorInfo("9004", "AK已停用", listener)
                    }

                    1005 -> {
                        mAuthInfo?.isAuth = false
                        sendErrorInfo("9005", "AK已过期", listener)
                    }
                }
            }
        })
    }

    /**
     * Builds the error from 1012 plus the mapped 90xx code and message, then reports it with an
     * empty URL. Nothing is sent if mAuthInfo is null.
     */
    private fun sendErrorInfo(
        errorCode: String,
        errorMessage: String,
        listener: IAuthInitListener
    ) {
        var errorInfo = VideoErrorInfoHelper.getAuthErrorInfo(1012, errorCode, errorMessage)
        mAuthInfo?.let {
            it.errorInfo = errorInfo
            listener.onFailure(it, "")
        }

    }


    /**
     * Delivers a previously saved reply through onCacheSuccess. A missing file returns early, and
     * a bean is reported only when its config is non-null.
     */
    private fun readLocalFile(param: AuthParam, listener: IAuthInitListener) {
        mContext?.let {
            val context = it
            CoroutineScope(Dispatchers.Main).launch {
                if (!hasCacheFile(context, param.fileName)) {
                    return@launch
                }
                // Reading and parsing run on the IO dispatcher. Any exception, including malformed
                // JSON, is caught here and only logged, which leaves bean null.
                val result = runCatching {
                    withContext(Dispatchers.IO) {
                        val json = loadFileJson(param.fileName, context)
                        Gson().fromJson(
                            json,
                            AuthBean::class.java
                        )
                    }
                }
                val bean = result.getOrNull()
                if (bean?.config != null) {
                    mAuthInfo?.let {
                        it.authBean = bean
                        listener.onCacheSuccess(it)
                    }
                }
                result.exceptionOrNull()?.let {
                    LogUtils.e("AuthManager", it.toString())
                }
            }
        }
    }

    /**
     * Writes the whole reply as JSON to player_config/<fileName>.json on an IO coroutine,
     * overwriting any earlier copy. Failures are only logged.
     */
    private fun saveFile(fileName: String, authBean: AuthBean) {
        mContext?.let {
            val context = it
            CoroutineScope(Dispatchers.IO).launch {
                try {
                    val json = Gson().toJson(authBean)
                    if (!File(context.filesDir, "player_config").exists()) {
                        File(context.filesDir, "player_config").mkdirs()
                    }
                    val file = File(context.filesDir, "player_config/$fileName.json")
                    file.writeText(json)
                } catch (e: Exception) {
                    LogUtils.e("AuthManager", e.message)
                }
            }
        }

    }


    private fun loadFileJson(key: String, context: Context): String {
        return File(context.filesDir, "player_config/$key.json").readText()
    }


    private fun hasCacheFile(context: Context, key: String): Boolean {
        val file = File(context.filesDir, "player_config")
        if (!file.exists() || !file.isDirectory) {
            file.mkdir()
        }
        return File(
            context.filesDir,
            "player_config/" + key + ".json"
        ).exists()
    }

    /**
     * The limit is 60*60*24*30*1000 = 2,592,000,000 ms, beyond Int range, hence 60L. A timestamp
     * 31 days old differs by 2,678,400,000 ms, so it is overdue.
     */
    private fun isFileAuthOverdue(key: String): Boolean {
        var timestamp = sharedPreferences?.getLong(key, 0) ?: 0L
        // 当前时间与缓存时间（毫秒）相差超过 1 个月即视为过期
        return (System.currentTimeMillis() - timestamp) > 60L * 60 * 24 * 30 * 1000
    }

    private fun authPutTimestamp(key: String, timestamp: Long) {
        sharedPreferences?.edit()?.putLong(key, timestamp)?.apply()
    }


}
