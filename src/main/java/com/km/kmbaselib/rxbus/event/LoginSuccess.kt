package com.km.kmbaselib.rxbus.event

/** 登录结果返回网页（EventBus） */
class LoginSuccess(val type01: Int)
