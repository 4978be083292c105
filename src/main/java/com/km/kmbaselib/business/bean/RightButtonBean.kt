/*
 * Holds a mutable pair of title and brief text.
 */
package com.km.kmbaselib.business.bean

data class RightButtonBean(var title: String, var brief: String)
