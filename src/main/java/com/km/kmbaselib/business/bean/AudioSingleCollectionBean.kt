/*
 * Pairs an album_ids string with an origin_album_id string.
 */
package com.km.kmbaselib.business.bean

data class AudioSingleCollectionBean(
        var album_ids : String,
        var origin_album_id : String

)
