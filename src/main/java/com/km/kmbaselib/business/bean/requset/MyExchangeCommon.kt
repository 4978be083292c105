/*
 * Request envelope that bundles a command header, exchange query parameters and a token.
 */
package com.km.kmbaselib.business.bean.requset

data class MyExchangeCommon(
    val header: CommandHeader,
    val params: ParamMyExchange,
    val token: String
)
