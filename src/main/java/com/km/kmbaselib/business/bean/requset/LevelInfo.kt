package com.km.kmbaselib.business.bean.requset

import java.io.Serializable

/**
 * 会员等级
 */
class LevelInfo : Serializable
