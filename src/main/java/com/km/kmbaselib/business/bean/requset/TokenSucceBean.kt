/*
 * Holds a token string and its expiry time as an integer.
 */
package com.km.kmbaselib.business.bean.requset

data class TokenSucceBean(
    val expireTime: Int,
    val token: String
)
