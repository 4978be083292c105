/*
 * Groups user identity, session token and device fields into one mutable value with eight required
 * non-null strings.
 */
package com.km.kmbaselib.business.bean

data class UserInfoToH5Bean(
    var authDeviceId: String,
    var userId: String,
    var token: String,
    var nickName: String,
    var urlPhoto: String,
    var phone: String,
    var deviceId: String,
    var deviceType: String
)
