package com.km.kmbaselib.business.bean

/***
 * 预约
 */
data class AppointBean(var id:String,var title:String,var starttime:String,var endtime:String,var status:Int)
