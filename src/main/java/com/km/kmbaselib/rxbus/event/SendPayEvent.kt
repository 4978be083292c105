package com.km.kmbaselib.rxbus.event

/** 支付结果（EventBus） */
class SendPayEvent(val type: Int)
