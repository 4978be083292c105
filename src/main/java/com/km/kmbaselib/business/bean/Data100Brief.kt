/*
 * Serializable data holder whose fields are all strings except position; only position and
 * positionText can change after construction.
 */
package com.km.kmbaselib.business.bean

import java.io.Serializable

data class Data100Brief (
    val titleEnglish: String,
    val brief: String,
    val composer: String,
    val composerEnglish: String,
    val duration: String,
    val isAudition: String,
    val origialVideoId: String,
    val title: String,
    var position:Int,
    var positionText:String
):Serializable {
}
