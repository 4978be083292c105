package com.km.kmbaselib.ext

/**
 * BaseResponse (数字 code) 的返回码
 */
object NetCodeRule {
    /** 请求成功 */
    const val CODE_sucess = 0

    /** 未登录 */
    const val CODE_no_login = -20001

    /** 登录过期 */
    const val CODE_login_pass_time = -10001

    /** 账号在其它设备登录 */
    const val CODE_login_other = -10002

    /** 数据解析错误 (KmGsonResponseBodyConverter 解析失败时给出的 code) */
    const val CODE_data_error = 1001
}

/**
 * BaseAuthResponse (授权登录及会员接口) 的返回码
 */
object AuthNetCodeRule {
    /** 请求成功 */
    const val CODE_sucess = 10000

    /** 未登录 */
    const val CODE_no_login = -20001

    /** 登录过期 */
    const val CODE_login_pass_time = -10001

    /** 账号在其它设备登录 */
    const val CODE_login_other = -10002
}

/**
 * BaseResponseGuotai (字符串 code) 的返回码
 */
object NetCodeRuleGuoTai {
    /** 请求成功 */
    const val CODE_sucess = "0"

    /** 未登录 */
    const val CODE_no_login = "-20001"

    /** 登录过期 */
    const val CODE_login_pass_time = "-10001"

    /** 用户已在其他设备登录，会话失效 */
    const val CODE_login_other = "000059"

    /** 收藏资源已存在 */
    const val CODE_Have_Collection = "-31001"

    /** 数据解析错误 (KmGsonResponseBodyConverter 解析失败时给出的 code) */
    const val CODE_data_error = "1001"
}
