/*
 * Holds one nullable checked-code string, which defaults to empty when not given.
 */
package com.km.kmbaselib.business.bean.data

data class SlideBlockCheckData(
    val captcha_checked_code: String? = ""
)
