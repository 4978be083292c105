package com.km.kmbaselib.business.bean.data

import java.io.Serializable

/**
 * 卡券兑换结果
 */
class GuDianBean : Serializable
