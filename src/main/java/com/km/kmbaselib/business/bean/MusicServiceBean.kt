package com.km.kmbaselib.business.bean

/**
 * Equality and hashCode cover all sixteen mutable fields, so changing one after using an instance
 * as a set element or map key breaks lookup.
 */
data class MusicServiceBean(
    var id: String,         //商品ID
    var serviceId: String, //服务Id
    var serviceName: String,       //服务名称
    var serviceDesc: String,       //服务描述
    var startTime: String,         //优惠开始时间
    var endTime: String,           //优惠结束时间
    var price: String,              //商品价格
    var urlPic: String,             //商品图片
    var sale: String,                //销量
    var playUrl: String,           //试听音乐路径
    var purchased: String,         //已购数量
    var views: String,              //浏览量
    var days: String,               //使用时长
    var userPrice: String,               //用户价格
    var name: String,                   //服务名称
    var picUri:String
)
