package com.km.kmbaselib.rxbus.event

/** 网页传来的直播数据 JSON（EventBus） */
class LiveDataEvent(val livedata: String?)
