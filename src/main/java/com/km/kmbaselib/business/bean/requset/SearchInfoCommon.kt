/*
 * Request body pairing a command header and search parameters with a token.
 */
package com.km.kmbaselib.business.bean.requset

data class SearchInfoCommon(
    val header: CommandHeader,
    val params: SearchInfoData,
    val token: String
)
