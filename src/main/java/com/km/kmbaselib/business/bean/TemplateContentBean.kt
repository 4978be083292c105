/*
 * Holds the mutable fields of one template content item as a data class, and implements
 * Serializable so Java serialization can write and read it whole.
 */
package com.km.kmbaselib.business.bean

import java.io.Serializable

/**
 * The three nullable Long times have no default, so callers must pass them, even as null;
 * skinColor and modelBottomId accept null but default to an empty string.
 */
data class TemplateContentBean(
    var title: String,
    var img1: String,
    var img2: String,
    var videoLength: String,
    var cornerStr: String,
    var vtype: String,
    var itemId: String,
    var price: String,
    var mid: String,
    var itemUrl: String,
    var schemeUrl: String,
    var playid: String,
    var startTime: Long?,
    var endTime: Long?,
    var isVideo: Boolean,
    var source: String,
    var vip_flag: String = "",
    var expireTime: Long?,
    var skinColor: String? = "",
    var cornerBackground: String = "",
    var cornerColour: String = "",
    var modelBottomId: String? = "",
) : Serializable {

}
