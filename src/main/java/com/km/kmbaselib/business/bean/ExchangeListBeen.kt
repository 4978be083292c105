/*
 * Describes one exchange record with times and status codes; equityPackageType is -1 when the
 * constructor gets no value, and musicId and vmsIds may be null.
 */
package com.km.kmbaselib.business.bean

data class ExchangeListBeen(
    val channelType: Int,
    val createTime: Long,
    val equityPackageType: Int? = -1,
    val expireTime: Long,
    val id: Long,
    val isHidden: Int,
    val musicId: String?,
    val name: String,
    val payCardInfoId: Int,
    val payCardRuleId: Int,
    val status: Int,
    val timeType: Int,
    val vmsIds: List<String>?
)
