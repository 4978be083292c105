package com.km.kmbaselib.rxbus.event

/** 引导页事件（EventBus），type 1 = 引导结束 */
class GuidePage(val type: Int)
