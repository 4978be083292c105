package com.km.kmbaselib.rxbus.event

/** 登录状态变化（EventBus），type 1 = 登录成功 */
class LoginEvent(val type: Int)
