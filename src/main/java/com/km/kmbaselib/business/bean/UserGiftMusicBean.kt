/*
 * Carries one gift order record as mutable strings, with a nested SearchBean for the cart content.
 */
package com.km.kmbaselib.business.bean

/**
 * All sixteen properties are non-null and have no defaults, so each must be supplied at
 * construction; the generated equals, hashCode and copy use every one.
 */
data class UserGiftMusicBean(
    var mobile: String,
    var contend: String,
    var userGiftId: String,
    var orderId: String,
    var orderNo: String,
    var giftName: String,
    var isPay: String,
    var userGiftInstanceId: String,
    var insertTime: String,
    var sendStatus: String,
    var giftTime: String,
    var orderFlag: String,
    var exchangeCode: String,
    var acceptFlag: String,
    var smsContend: String,
    var cartContentModel: SearchBean
)
