/*
 * Mutable record of five user strings; each starts empty and can be reassigned.
 */
package com.km.kmbaselib.business.bean.data

data class UserInfoByTicket(
    var user_id: String = "",
    var nick_name: String = "",
    var mobile: String = "",
    var mail: String = "",
    var face_url: String = ""
)
