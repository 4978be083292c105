package com.km.kmbaselib.business.bean

/**
 * Every field, including counts, price and yes/no flags, is a non-null String without a default,
 * so callers must supply all fifteen and parse numbers themselves.
 */
data class MusicPackageModel(
    var musicPackageId: String,        //音乐套餐ID
    var musicPackageName: String,     //套餐名称
    var musicNo: String,              //音乐数量
    var sale: String,                //购买量
    var view: String,               //浏览量
    var price: String,              //价格
    var isPromotion: String,       //是否优惠中
    var isBuy: String,               //是否已购买
    var isCollection: String,     //是否已收藏
    var urlPic: String,             // 套餐封面图片地址
    var musicPackageDesc: String,   //套餐描述
    var editorId: String,           //编辑者ID
    var editor: String,             //编辑者
    var editorPic: String,          //编辑者图片地址
    var keywords: String            //标签
)
