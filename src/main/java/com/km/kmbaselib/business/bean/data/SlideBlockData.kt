/*
 * Groups block and origin image strings, a secret key and a token, each nullable and defaulting
 * empty.
 */
package com.km.kmbaselib.business.bean.data

data class SlideBlockData(
    val block_image_data: String? = "",
    val origin_image_data: String? = "",
    val secret_key: String? = "",
    val token: String? = ""
)
