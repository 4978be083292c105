package com.km.kmbaselib.business.bean

import java.io.Serializable

/**
 * 购物车提交结果
 */
class SubmitShopCartBean : Serializable
