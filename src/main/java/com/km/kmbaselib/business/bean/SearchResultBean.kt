/*
 * Holds one record's fields as mutable, non-null properties and carries no logic of its own. Being
 * a data class, its equals, hashCode, copy and toString are built from every constructor property.
 */
package com.km.kmbaselib.business.bean

/**
 * Only TOPFLAG, PUBTIME and goodsImg have defaults, so callers must supply the other 22 values,
 * and none of them may be null.
 */
data class SearchResultBean(
    var ID: String,
    var DRETITLE: String,
    var IMAGELINK2: String,
    var PLAYTIME: String,
    var DURATION: String,
    var IMAGELINK: String,
    var VIDEOCOUNT: String,
    var ALBUM: String,
    var PAGELINK: String,
    var SOURCEDB_ID: String,
    var DETAILSID: String,
    var YINYUECHONGTYPE: String,
    var XWID: String,
    var VTYPE: String,
    var FEE_TYPE: String,
    var OBJECTTYPE: String,
    var COLUMNTYPE: Int,
    var VIPFLAG: Int,
    var ALBUMID: String,
    var ALBUMIMAGELINK: String,
    var originalPrice: String,
    var price: String,
    var TOPFLAG: Int = 0,
    var PUBTIME: String = "",
    var goodsImg: String = ""
)
