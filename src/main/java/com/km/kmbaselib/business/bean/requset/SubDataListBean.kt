/*
 * Plain data holder of five non-null strings describing one sub-entry.
 */
package com.km.kmbaselib.business.bean.requset

data class SubDataListBean(
    var vtype: String,
    var url: String,
    var title: String,
    var img1: String,
    var itemId: String
)
