/*
 * Groups seven nullable strings into one Serializable value, and any of them may be null.
 */
package com.km.kmbaselib.business.bean

import java.io.Serializable

data class JumpTypeBean(var jumptype : String?,var pageid : String?,var customid : String?,
                        var themepostion :String? , var typepostion :String?,var timepostion :String? ,var musicPackageCategoryId : String?) : Serializable
