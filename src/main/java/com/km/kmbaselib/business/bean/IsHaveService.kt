package com.km.kmbaselib.business.bean

import java.io.Serializable

/**
 * 用户是否有服务
 */
class IsHaveService : Serializable
