package com.km.kmbaselib.business.bean

/**
 * @desc 用户信息实体
 */
data class UserinfoBean (
    var authDeviceId:String,
    var userId:String,
    var token:String,
    var nickName:String,
    var urlPhoto:String,
    var smsToken:String,
    var identity:String,
    var identityList:String,
    var countryCode:String,
    var countryName:String,
    var provinceCode:String,
    var provinceName:String,
    var cityCode:String,
    var cityName:String,
    var countyCode:String,
    var countyName:String,
    var mobile:String,
    var sexList:String,
    var sex:String
)
