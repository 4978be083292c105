/*
 * Maps each verification-code purpose to the string code held in codeType.
 */
package com.km.kmbaselib.business.bean.data

enum class SendCodeType(val codeType: String) {
    REGISTER_TYPE("1"),
    RESET_PWD_TYPE("2"),
    BIND_PHONE_TYPE("3"),

    /** 快速登录验证码 **/
    LOGIN_FAST_TYPE("4")
}
