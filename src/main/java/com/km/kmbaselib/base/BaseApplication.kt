package com.km.kmbaselib.base

import android.app.Application
import com.alibaba.android.arouter.launcher.ARouter
import com.km.kmbaselib.utils.Utils
import com.tencent.mmkv.MMKV

/**
 * 基础Application：保存全局实例，初始化路由与本地存储
 */
open class BaseApplication : Application() {

    companion object {
        lateinit var baseApplication: BaseApplication

        /** 状态栏高度（启动页写入） */
        var actionBarHight: Int = 0

        @JvmName("getBaseApplicationFn")
        fun getBaseApplication(): BaseApplication = baseApplication

        @JvmName("setActionBarHightFn")
        fun setActionBarHight(height: Int) {
            actionBarHight = height
        }
    }

    override fun onCreate() {
        super.onCreate()
        baseApplication = this
        ARouter.init(this)
        Utils.init(this)
        MMKV.initialize(this)
    }
}
