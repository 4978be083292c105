package com.km.kmbaselib.business.bean

import java.io.Serializable

/**
 * 音乐包二级分类
 */
class MusicPackageCategorySecondBean : Serializable
