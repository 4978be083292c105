package com.km.kmbaselib.rxbus.event

/** 第三方登录授权结果（EventBus） */
class ThirdLoginEvent(val accessToken: String?)
