/*
 * Application subclass run once per process: onCreate stores the channel name in SPUtils on every
 * launch, then starts analytics and the player SDK only if the first-guide flag is already false.
 * initFullMode is public, so other code can run the same start-up later. initPlayer points
 * AuthManager at the auth path under BASE_URL_DEFULT and then builds one CNPlayerConfig into
 * CNPlayer.playConfig.
 */
package com.garlenia.chncpa

import cntv.sdk.exo.ExoPlayerFactory
import cntv.sdk.player.authenticate.AuthManager
import cntv.sdk.player.config.CNPlayer
import cntv.sdk.player.config.CNPlayerConfig
import com.aliyun.atm.analytics.ATMAnalytics
import com.km.kmbaselib.base.BaseApplication
import com.km.kmbaselib.ext.getChannelName
import com.km.kmbaselib.utils.ConstantUtils
import com.km.kmbaselib.utils.SPUtils

/**
 * 应用入口：保存渠道号；同意隐私协议后（FristEnterActivity 或之后每次启动）初始化统计等服务
 */
class MyApplication : BaseApplication() {

    override fun onCreate() {
        super.onCreate()
        // 启动页和首次进入页在渠道为空时关闭
        SPUtils.save(ConstantUtils.SP_APP_CHANNL, getChannelName())
        // 已走完首次进入（同意过隐私协议）时直接进入完整模式
        if (!SPUtils.getBoolean(ConstantUtils.SP_IS_FRIST_GUIDE, true)) {
            // A missing key reads as true, so on first launch this line is not reached and
            // onCreate leaves analytics and the player uninitialised.
            initFullMode()
        }
    }

    /**
     * 完整模式：同意隐私协议后才初始化的服务
     */
    fun initFullMode() {
        // Nothing guards repeat calls: each call runs ATMAnalytics.init again and replaces
        // CNPlayer.playConfig.
        ATMAnalytics.init(this, "", "", BuildConfig.VERSION_NAME, getChannelName())
        initPlayer()
    }

    /**
     * 播放器 SDK 配置（exo 内核）；建配置即向授权地址请求授权，授权未通过时每次播放停在 SDK 的拒绝
     */
    private fun initPlayer() {
        AuthManager.authUrl = ConstantUtils.BASE_URL_DEFULT + "sdk/api/auth"
        CNPlayer.playConfig = CNPlayerConfig.Builder()
            .setAppContext(this)
            .setAppKey(ConstantUtils.PLAYER_APP_KEY)
            .setAppSecret(ConstantUtils.PLAYER_APP_SECRET)
            .setExoFactory(ExoPlayerFactory)
            .setVodVdnUrl(ConstantUtils.play_VodVdnUrl)
            .setVodConfigUrl(ConstantUtils.play_VodConfigUrl)
            .setLiveVdnUrl(ConstantUtils.play_LiveVdnUrl)
            .setLiveConfigUrl(ConstantUtils.play_LiveConfigUrl)
            .setRefererUrl(ConstantUtils.play_RefererUrl)
            .setOriginUrl(ConstantUtils.play_OriginUrl)
            .build()
    }
}
