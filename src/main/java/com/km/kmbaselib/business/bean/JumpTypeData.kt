/*
 * Carries jump target data as nullable strings, including list positions, and is Serializable so
 * Java serialization can write it whole.
 */
package com.km.kmbaselib.business.bean

import java.io.Serializable

/**
 * Every field is a nullable String with no default, so each constructor call must pass all seven,
 * null allowed.
 */
data class JumpTypeData(
    var jumptype: String?,
    var pageid: String?,
    var customid: String?,
    var themepostion:String?,  //主题列表Position
    var typepostion:String?,   //主题类型列表Position,顶部导航
    var timepostion : String?,  //主题排序类型列表Position
    //音乐包分类ID
    var musicPackageCategoryId:String?

) :Serializable
