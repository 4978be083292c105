/*
 * Each Double becomes a BigDecimal through its shortest decimal string, and the exact sum is
 * converted back.
 */
package com.garlenia.chncpa.utils

import java.math.BigDecimal

/**
 * 金额计算：按十进制相加，避免 Double 直接相加的误差（0.1 + 0.2 得 0.3）
 */
object UtilsBigDecimal {
    fun add(v1: Double, v2: Double): Double {
        return BigDecimal.valueOf(v1).add(BigDecimal.valueOf(v2)).toDouble()
    }
}
