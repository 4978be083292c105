/*
 * Exposes two policy page addresses as getters, so each read picks up the current value held in
 * ConstantUtils.
 */
package com.garlenia.chncpa.ui.mine.viewmodel

import com.km.kmbaselib.utils.ConstantUtils

/**
 * 会员页用到的 H5 地址（来自下发的配置）：个人信息保护政策、会员服务协议
 */
object H5Utils {
    val personalProtocol: String
        get() = ConstantUtils.h5_privacyPolicy
    val constractPayH5: String
        get() = ConstantUtils.h5_termsOfService
}
