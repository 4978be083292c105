package com.km.kmbaselib.business.bean

import java.io.Serializable

/**
 * 地区
 */
class AreaBean : Serializable
