package com.km.kmbaselib.business.bean

/**
 * 按钮数据
 */
data class ButtonBean(var buttonName: String,
                      var moreConfigId: String,
                      var buttonCheck:String)
