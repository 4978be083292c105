package com.km.kmbaselib.base.viewmodel

/**
 * Model 基类 (AppDataRepository 继承)：即 KmBaseModel
 */
typealias BaseModel = KmBaseModel
