package com.km.kmbaselib.business.bean

import java.io.Serializable

/**
 *<pre>
 *     desc   : 头部工具栏参数
 *</pre>
 **/
data class NavgationBean(var appBarTitle: String, var pageId: String):Serializable
