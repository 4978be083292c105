/*
 * Carries two brief image strings and a skin style, and can be written with Java serialization.
 */
package com.km.kmbaselib.business.bean

import java.io.Serializable

data class ExtBean(
    val briefImage: String,
    val beirfImg_pc: String,
    val skinStyle: String
) : Serializable
