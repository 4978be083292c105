/*
 * Holds a content item's integer type and its string identifier.
 */
package com.garlenia.chncpa.projection

data class  ContentListBean(
    var  dataType:Int,
    var  dataId:String
)
