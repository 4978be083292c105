/*
 * Single constant, video; name() returns it in lowercase.
 */
package com.km.kmbaselib.business.bean.requset


/**
 * 会员专享内容的类型
 */
enum class StateZhuanXiang {
    video
}
