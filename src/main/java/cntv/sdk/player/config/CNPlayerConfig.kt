package cntv.sdk.player.config

import android.app.Application
import android.content.Context.MODE_PRIVATE
import android.content.SharedPreferences
import android.text.TextUtils

import cntv.sdk.player.Info.CopyRightConfigInfo
import cntv.sdk.player.Info.VideoErrorInfo
import cntv.sdk.player.authenticate.AuthInfo
import cntv.sdk.player.authenticate.AuthManager
import cntv.sdk.player.authenticate.AuthParam
import cntv.sdk.player.authenticate.IAuthInitListener
import cntv.sdk.player.authenticate.UrlConfig
import cntv.sdk.player.base.IPlayerFactory
import cntv.sdk.player.ext.mac
import cntv.sdk.player.model.CopyRightTipsManager
import cntv.sdk.player.tool.LogUtils
import cntv.sdk.player.tool.PackageUtils
import cntv.sdk.player.trackers.CNTracker
import cntv.sdk.player.trackers.CNVideoTrackerFactory

import com.ut.device.UTDevice

/**
 * Every field is a var, so the auth callbacks can later overwrite isAuth, authErrorInfo and
 * urlConfig on the same instance. Direct construction uses clientType 1, while the Builder passes
 * its own default of 0 unless setClientType is called.
 */
class CNPlayerConfig(
    var appContext: Application? = null,
    var appKey: String = "",
    var appSecret: String = "",
    var appName: String = "",
    var appPackageName: String = "",
    var appVersionName: String = "",
    var sdkVersion: String = "",
    var sdkName: String = "",
    var mac: String = "",
    var defDefinitionIndex: Int = 0,
    var programPollingTime: Int = 3000,
    var isDefaultEnableProgramPolling: Boolean = false,

    var isTimeShiftAndBackAudio: Boolean = true,
    var isDebug: Boolean = false,
    var isAuth: Boolean = true,
    var isHardDecoding: Boolean = false,
    var authErrorInfo: VideoErrorInfo? = null,
    var videoTrackerFactory: CNVideoTrackerFactory? = null,
    var tracker: CNTracker? = null,
    var urlConfig: UrlConfig? = null,
    var clientType: Int = 1,
    var copyRightConfigInfo: CopyRightConfigInfo? = null,
    var isTimeShiftBitrate: Boolean = false,
    var playerBufferSize: Long = 0,
    var kooFactory: IPlayerFactory? = null,
    var exoFactory: IPlayerFactory? = null,
    var testVdnUrl: String = "",
    var enableAuth: Boolean = true,
    var defLiveCallback: DefaultLiveStrategyCallback? = null,
    ) {

    /**
     * Declared above the init block so that its lazy delegate already exists when
     * initCopyrightTips reads it. The value is null when appContext is null.
     */
    val copyrightSp: SharedPreferences? by lazy { appContext?.getSharedPreferences("copyrightTips", MODE_PRIVATE) }
    init {
        if (enableAuth){
            initPlayerAuth(appPackageName, appKey, appSecret)
            LogUtils.i("AuthManager", "执行授权")
        }else{
            LogUtils.i("AuthManager", "授权开关关闭")
        }
        initCopyrightTips()
        initMac()
    }
    /**
     * Lazy, so the device id is looked up only when first read, for example when an auth failure
     * is reported. It is an empty string when appContext is null.
     */
    val utdid: String by lazy {  appContext?.let { UTDevice.getUtdid(it) } ?:""}

    /**
     * Keeps any MAC that was passed in. Through the Builder, mac is empty only if setMac was given
     * an empty string, because the Builder's default and its null fallback are both non-empty.
     */
    private fun initMac() {
        if (mac.isEmpty()){
            mac = appContext?.mac()?: "00-00-00-00-00"
        }
    }

    /**
     * Uses urlConfig.newLiveDefaultVdnUrl, or an empty string when urlConfig is null. Results go
     * to defLiveCallback, and the tracker is passed along with them.
     */
    fun getDefaultLiveVdnInfo(){
        DefultLiveVDNManager.loadDefaultVdnFromServer(urlConfig?.newLiveDefaultVdnUrl?:"", tracker, defLiveCallback)
    }

    private fun initCopyrightTips() {
        copyRightConfigInfo?.let { copyRightConfigInfo ->
            if (!copyRightConfigInfo.url.isNullOrBlank()) {
                CopyRightTipsManager.mUrl = copyRightConfigInfo.url ?: ""
                CopyRightTipsManager.mVersion = copyRightConfigInfo.version ?: ""

                // Request fresh tips when forced or when the configured version differs from the stored one
                copyRightConfigInfo?.apply {
                    val oldUpdateVersions = copyrightSp?.getString("copyrightVersion", "") ?: ""
                    // True when the configured version is non-blank, despite the name. Example:
                    // stored "2" and configured "3" means a request; configured blank means the
                    // local copy is read.
                    val isUpdateVersionsIsEmpty = !copyRightConfigInfo.version.isNullOrBlank()
                    val isTheVersionsDifferent = !TextUtils.equals(oldUpdateVersions, copyRightConfigInfo.version)
                    // forceUpdate is compared with the string "1". If no context was given, the
                    // stored version reads as empty, so any non-blank configured version counts as
                    // different and triggers a request.
                    if (copyRightConfigInfo.forceUpdate == "1" || isUpdateVersionsIsEmpty && isTheVersionsDifferent || copyRightConfigInfo.forceUpdate == "1") {
                        CopyRightTipsManager.requestCopyrightTips(true)
                    } else {
                        CopyRightTipsManager.readLocalCopyright(true)
                    }
                } ?: run {
                    CopyRightTipsManager.readLocalCopyright(true)
                }
            }
        }
    }

    /**
     * The result comes back through the listener rather than a return value. A live result and a
     * cached result are both handled by success().
     */
    private fun initPlayerAuth(packageName: String, appKey: String, appSecret: String) {
        // The timestamp is taken at call time and passed with the package name, key and secret.
        AuthManager.auth(
            AuthParam("YOUR_AUTH_KEY", packageName, appKey, appSecret, System.currentTimeMillis()),
            object : IAuthInitListener {
                override fun onSuccess(authInfo: AuthInfo) {
                    success(authInfo)
                }

                override fun onCacheSuccess(authInfo: AuthInfo) {
                    success(authInfo)
                }

                // Keeps the error and auth flag on this config and reports code, message, request
                // url and device id to the tracker, if one was set. urlConfig is left untouched on
                // failure.
                override fun onFailure(authInfo: AuthInfo, url: String) {
                    authErrorInfo = authInfo.errorInfo
                    isAuth = authInfo.isAuth
                    tracker?.authenticate(
                        authErrorInfo?.code,
                        authErrorInfo?.message,
                        url,
                        utdid
                    )
                }
            }
        )
    }

    /**
     * Sets isAuth from the result. If no UrlConfig exists yet, the server's config is adopted as a
     * whole. Otherwise only the empty fields are filled, and nothing changes when the server sent
     * no config.
     */
    private fun success(authInfo: AuthInfo) {
        this.isAuth = authInfo.isAuth
        // Via the Builder, urlConfig is never null, so this branch is taken only when the class is
        // constructed directly without one.
        if (urlConfig == null) {
            this.urlConfig = authInfo?.authBean?.config
        } else {
            authInfo?.authBean?.config?.let { config ->
                urlConfig?.let { urlConfig ->
                    updateUrlConfig(urlConfig, config)
                }
            }
        }
    }

    /**
     * Copies a server value into a caller's field only when that field is an empty string, so
     * values set through the Builder win. Example: kooDRMUrl set by setPlayerLicense is kept,
     * while an unset vdnKey takes the server's value. Fields not listed here, such as liveVdnKey,
     * smallEpgUrl, refererUrl, originUrl and the newLive URLs, are never filled from the server.
     */
    private fun updateUrlConfig(oldConfig: UrlConfig, newConfig: UrlConfig) {
        if (oldConfig.kooDRMUrl.isEmpty())
            oldConfig.kooDRMUrl = newConfig.kooDRMUrl
        if (oldConfig.uDrmUrl.isEmpty())
            oldConfig.uDrmUrl = newConfig.uDrmUrl
        if (oldConfig.playAppName.isEmpty())
            oldConfig.playAppName = newConfig.playAppName
        if (oldConfig.playAppScene.isEmpty())
            oldConfig.playAppScene = newConfig.playAppScene
        if (oldConfig.vdnVn.isEmpty())
            oldConfig.vdnVn = newConfig.vdnVn
        if (oldConfig.vdnKey.isEmpty())
            oldConfig.vdnKey = newConfig.vdnKey
        if (oldConfig.vodPolicyUrl.isEmpty())
            oldConfig.vodPolicyUrl = newConfig.vodPolicyUrl
        if (oldConfig.vodHbss.isEmpty())
            oldConfig.vodHbss = newConfig.vodHbss
        if (oldConfig.vodVdnUrl.isEmpty())
            oldConfig.vodVdnUrl = newConfig.vodVdnUrl
        if (oldConfig.liveHbss.isEmpty())
            oldConfig.liveHbss = newConfig.liveHbss
        if (oldConfig.liveCopyrightUrl.isEmpty())
            oldConfig.liveCopyrightUrl = newConfig.liveCopyrightUrl
        if (oldConfig.epgUrl.isEmpty())
            oldConfig.epgUrl = newConfig.epgUrl
        if (oldConfig.livePolicyUrl.isEmpty())
            oldConfig.livePolicyUrl = newConfig.livePolicyUrl
        if (oldConfig.liveVdnUrl.isEmpty())
            oldConfig.liveVdnUrl = newConfig.liveVdnUrl
        if (oldConfig.aliVidPlayAuth.isEmpty())
            oldConfig.aliVidPlayAuth = newConfig.aliVidPlayAuth
    }

    /**
     * Setters return the same Builder for chaining. Nothing is validated until build(), and
     * build() can be called more than once, with each call starting a new auth request.
     */
    class Builder {
        private var appContext: Application? = null
        private var appKey: String = ""
        private var appSecret: String = ""
        /**
         * Shared mutable target of the URL setters. The constructed config receives this same
         * object.
         */
        private var urlConfig: UrlConfig = UrlConfig()
        /**
         * Default MAC passed to the config. Because it is non-empty, initMac keeps it rather than
         * asking the context.
         */
        private var mac: String = "00-00-00-00-00"
        private var defDeftinitionIndex: Int = 0
        private var programPollingTime: Int = 3000
        private var isDefaultEnableProgramPolling: Boolean = false

        private var isTimeShiftAndBackAudio: Boolean = true
        private var isDebug: Boolean = false
        private var isAuth: Boolean = true
        private var isHardDecoding: Boolean = false
        private var authErrorInfo: VideoErrorInfo? = null
        private var videoTrackerFactory: CNVideoTrackerFactory? = null
        private var tracker: CNTracker? = null
        /**
         * Default is 0 here, unlike the constructor default of 1.
         */
        private var clientType: Int = 0
        private var copyRightConfigInfo: CopyRightConfigInfo? = null
        private var isTimeShiftBitrate: Boolean = false
        private var playerBufferSize: Long = 0
        private var isVodP2P: Boolean = false
        private var isLiveP2P: Boolean = false

        private var kooFactory: IPlayerFactory? = null
        private var exoFactory: IPlayerFactory? = null
        private var testVdnUrl: String = ""
        private var enableAuth: Boolean = true
        /**
         * When true (the default), build() overwrites the values given to setPackageInfo whenever
         * package info can be read.
         */
        private var isAutoPackageInfo: Boolean = true
        private var appName: String = ""
        private var appPackageName: String = ""
        private var appVersionName: String = ""
        private var mDefLiveCallback:DefaultLiveStrategyCallback? = null
        fun setAppContext(appContext: Application): Builder {
            this.appContext = appContext
            return this
        }

        fun setAppKey(appKey: String?): Builder {
            this.appKey = appKey ?: ""
            return this
        }

        /**
         * Replaces the whole object, so URL fields set by earlier setter calls are lost. Call this
         * before setters such as setVdnKey.
         */
        fun setUrlConfig(urlConfig: UrlConfig): Builder {
            this.urlConfig = urlConfig
            return this
        }

        fun setAutoPackageInfo(autoPackage: Boolean): Builder{
            isAutoPackageInfo = autoPackage
            return this
        }

        fun setPackageInfo(
            appName: String,
            appPackageName: String,
            appVersionName: String
        ): Builder{
            this.appName = appName
            this.appPackageName = appPackageName
            this.appVersionName = appVersionName
            return this
        }

        fun setClientType(type: Int): Builder {
            this.clientType = type
            return this
        }

        fun setAppSecret(appSecret: String?): Builder {
            this.appSecret = appSecret ?: ""
            return this
        }

        /**
         * Like most URL setters, null becomes an empty string. That leaves the field open to being
         * filled from the server config after successful auth.
         */
        fun setVdnKey(vdnKey: String?): Builder {
            urlConfig.vdnKey = vdnKey ?: ""
            return this
        }

        fun setVdnVn(vdnVn: String?): Builder {
            urlConfig.vdnVn = vdnVn ?: ""
            return this
        }

        fun setLiveVdnKey(liveVdnKey: String?): Builder {
            urlConfig.liveVdnKey = liveVdnKey ?: ""
            return this
        }

        fun setLiveVdnVn(liveVdnVn: String?): Builder {
            urlConfig.liveVdnVn = liveVdnVn ?: ""
            return this
        }

        /**
         * A null or empty licence leaves the current kooDRMUrl unchanged instead of clearing it.
         */
        fun setPlayerLicense(playerLicense: String?): Builder {
            if (!playerLicense.isNullOrEmpty())
                urlConfig.kooDRMUrl = playerLicense
            return this
        }

        fun setLiveConfigUrl(liveConfigUrl: String?): Builder {
            urlConfig.livePolicyUrl = liveConfigUrl ?: ""
            return this
        }

        fun setLiveVdnUrl(liveVdnUrl: String?): Builder {
            urlConfig.liveVdnUrl = liveVdnUrl ?: ""
            return this
        }

        fun setVodVdnUrl(vodVdnUrl: String?): Builder {
            urlConfig.vodVdnUrl = vodVdnUrl ?: ""
            return this
        }

        fun setVodConfigUrl(vodConfigUrl: String?): Builder {
            urlConfig.vodPolicyUrl = vodConfigUrl ?: ""
            return this
        }

        fun setTimeShiftUrl(timeShiftUrl: String?): Builder {
            urlConfig.liveCopyrightUrl = timeShiftUrl ?: ""
            return this
        }

        fun setLiveEpgUrl(liveEpgUrl: String?): Builder {
            urlConfig.epgUrl = liveEpgUrl ?: ""
            return this
        }

        fun setSmallEpgUrl(smallEpgUrl: String?): Builder {
            urlConfig.smallEpgUrl = smallEpgUrl ?: ""
            return this
        }

        /**
         * Same rule as setPlayerLicense: only a non-empty value replaces uDrmUrl.
         */
        fun setExoDrmLicense(exoDrmLicense: String?): Builder {
            if (!exoDrmLicense.isNullOrEmpty())
                urlConfig.uDrmUrl = exoDrmLicense
            return this
        }

        fun setVidPlayAuth(vidPlayAuth: String?): Builder {
            urlConfig.aliVidPlayAuth = vidPlayAuth ?: ""
            return this
        }

        fun setNewLiveVdnUrl(newLiveVdnUrl: String?): Builder {
            urlConfig.newLiveVdnUrl = newLiveVdnUrl ?: ""
            return this
        }

        fun setNewLiveVdnSpeedUrl(newLiveVdnSpeedUrl: String?): Builder {
            urlConfig.newLiveVdnSpeedUrl = newLiveVdnSpeedUrl ?: ""
            return this
        }

        fun setNewLiveConfigUrl(newLiveConfigurl: String?): Builder {
            urlConfig.newLiveConfigUrl = newLiveConfigurl ?: ""
            return this
        }

        fun setNewLiveConfigSpeedUrl(newLiveConfiSpeedgurl: String?): Builder {
            urlConfig.newLiveConfigSpeedUrl = newLiveConfiSpeedgurl ?: ""
            return this
        }

        fun setNewLiveTimeShiftUrl(newLiveTimeShiftUrl: String?): Builder {
            urlConfig.newLiveTimeShiftUrl = newLiveTimeShiftUrl ?: ""
            return this
        }

        fun setNewLiveTimeShiftSpeedUrl(newLiveTimeShiftSpeedUrl: String?): Builder {
            urlConfig.newLiveTimeShiftSpeedUrl = newLiveTimeShiftSpeedUrl ?: ""
            return this
        }

        fun setNewLiveDefaultVdnUrl(newLiveDefaultVdnUrl: String?): Builder {
            urlConfig.newLiveDefaultVdnUrl = newLiveDefaultVdnUrl ?: ""
            return this
        }

        fun setHardDecoding(isHardDecoding: Boolean): Builder {
            this.isHardDecoding = isHardDecoding
            return this
        }

        /**
         * A null value falls back to the same fixed string as the default, not to an empty string.
         */
        fun setMac(mac: String?): Builder {
            this.mac = mac ?: "00-00-00-00-00"
            return this
        }

        fun setDefDefinitionIndex(defDefinitionIndex: Int): Builder {
            this.defDeftinitionIndex = defDefinitionIndex
            return this
        }

        fun setProgramPollingTime(programPollingTime: Int): Builder {
            this.programPollingTime = programPollingTime
            return this
        }

        fun setDefaultEnableProgramPolling(isDefaultEnableProgramPolling: Boolean): Builder {
            this.isDefaultEnableProgramPolling = isDefaultEnableProgramPolling
            return this
        }

        fun setTimeShiftAndBackAudio(isTimeShiftAndBackAudio: Boolean): Builder {
            this.isTimeShiftAndBackAudio = isTimeShiftAndBackAudio
            return this
        }

        fun setEnableAuth(auth: Boolean): Builder{
            this.enableAuth = auth
            return this
        }

        fun setDefLiveCallback(callback: DefaultLiveStrategyCallback): Builder{
            this.mDefLiveCallback = callback
            return this
        }

        fun setDebug(isDebug: Boolean): Builder {
            this.isDebug = isDebug
            return this
        }

        fun setVideoTrackerFactory(videoTrackerFactory: CNVideoTrackerFactory?): Builder {
            this.videoTrackerFactory = videoTrackerFactory
            return this
        }

        fun setTracker(tracker: CNTracker): Builder {
            this.tracker = tracker
            return this
        }

        /**
         * Calling this with no argument clears any info set earlier, which makes initCopyrightTips
         * skip its work.
         */
        fun setCopyrightInfo(info: CopyRightConfigInfo? = null): Builder {
            copyRightConfigInfo = info
            return this
        }

        fun setTimeShiftBitrate(isTimeShiftBitrate: Boolean): Builder {
            this.isTimeShiftBitrate = isTimeShiftBitrate
            return this
        }

        fun setTestUrl(url: String): Builder {
            this.testVdnUrl = url
            return this
        }

        fun setPlayerBufferSize(bufferSize: Long): Builder {
            this.playerBufferSize = bufferSize
            return this
        }

        fun setRefererUrl(refererUrl: String?): Builder {
            urlConfig.refererUrl = refererUrl ?: ""
            return this
        }

        fun setOriginUrl(originUrl: String?): Builder {
            urlConfig.originUrl = originUrl ?: ""
            return this
        }

        fun setKooFactory(kooFactory: IPlayerFactory): Builder{
            this.kooFactory = kooFactory
            return this
        }

        fun setExoFactory(exoFactory: IPlayerFactory): Builder{
            this.exoFactory = exoFactory
            return this
        }

        /**
         * Writes the same value to both refererUrl and originUrl. A later setRefererUrl or
         * setOriginUrl call overrides one of them.
         */
        fun setHeaderUrl(headerUrl: String): Builder {
            setRefererUrl(headerUrl)
            setOriginUrl(headerUrl)
            return this
        }

        fun build(): CNPlayerConfig {
            // Needs appContext. Without it, or if package info is not found, the manually set
            // name, package and version are used.
            if (isAutoPackageInfo){
                appContext?.let {
                    val packageInfo = PackageUtils.getPackageInfo(it)
                    packageInfo?.let { info ->
                        val labelRes = info.applicationInfo!!.labelRes
                        // A non-zero label resource is resolved through the app's resources.
                        // Otherwise the non-localized label is used, or an empty string when that
                        // is also missing.
                        appName = if (labelRes != 0) it.resources.getString(labelRes) else info.applicationInfo!!.nonLocalizedLabel?.toString() ?: ""
                        appPackageName = info.packageName
                        appVersionName = info.versionName ?: ""
                    }
                }
            }
            // sdkVersion and sdkName are fixed here and cannot be set through the Builder.
            val config = CNPlayerConfig(
                appContext,
                appKey,
                appSecret,
                appName,
                appPackageName,
                appVersionName,
                sdkVersion = "3.0.036",
                sdkName = "播放器-Andriod",
                mac = mac,
                defDefinitionIndex = defDeftinitionIndex,
                programPollingTime = programPollingTime,
                isDefaultEnableProgramPolling = isDefaultEnableProgramPolling,
                isTimeShiftAndBackAudio = isTimeShiftAndBackAudio,
                isDebug = isDebug,
                isAuth = isAuth,
                isHardDecoding = isHardDecoding,
                authErrorInfo = authErrorInfo,
                videoTrackerFactory = videoTrackerFactory,
                tracker = tracker,
                urlConfig = urlConfig,
                clientType = clientType,
                copyRightConfigInfo = copyRightConfigInfo,
                isTimeShiftBitrate = isTimeShiftBitrate,
                playerBufferSize = playerBufferSize,
                kooFactory = kooFactory,
                exoFactory = exoFactory,
                testVdnUrl = testVdnUrl,
                enableAuth = enableAuth,
                defLiveCallback = mDefLiveCallback
            )
            // Called after construction, so the auth request from the init block has already been
            // started when the tracker first sees the config.
            tracker?.startUp(config)
            // Reads a flag on CNPlayer at build time. The default live VDN request is made only
            // when it is set, using the URL from setNewLiveDefaultVdnUrl.
            if (CNPlayer.useNewVdn){
                config.getDefaultLiveVdnInfo()
            }
            return config
        }
    }
}
