/*
 * A no-argument click callback whose invoke does nothing.
 */
package com.garlenia.chncpa.ui.main.viewmodel

import kotlin.jvm.functions.Function0

/**
 * 发送点击回调
 */
internal object SendClickCall : Function0<Unit> {
    override fun invoke() {
        // 无需处理
    }
}
