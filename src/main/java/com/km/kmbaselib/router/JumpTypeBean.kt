/*
 * Holds one jump target's fields in a mutable data class with value equality.
 */
package com.km.kmbaselib.router

/**
 * Only vType must be given; each other field is nullable and defaults to an empty string.
 */
data class JumpTypeBean(
    var vType: String,
    var itemId: String? = "",
    var itemUrl: String? = "",
    var mid: String? = "",
    var vipFlag: String? = "",
    var title: String? = "",
    var source: String? = "",
    var modelBottomId: String? = ""
)
