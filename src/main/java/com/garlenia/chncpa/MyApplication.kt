package com.garlenia.chncpa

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
            initFullMode()
        }
    }

    /**
     * 完整模式：同意隐私协议后才初始化的服务
     */
    fun initFullMode() {
        ATMAnalytics.init(this, "", "", BuildConfig.VERSION_NAME, getChannelName())
    }
}
