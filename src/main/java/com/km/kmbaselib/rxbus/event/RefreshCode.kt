package com.km.kmbaselib.rxbus.event

/** 刷新验证码（EventBus） */
class RefreshCode(val type: Int)
