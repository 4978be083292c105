/*
 * Wraps a Result payload together with a string result status.
 */
package com.km.kmbaselib.business.bean.requset

data class ZhuanXiangData(
    val result: Result,
    val resultStatus: String
)
