/*
 * Carries one video album's details as mutable strings, with three picture fields and three levels
 * of class.
 */
package com.km.kmbaselib.business.bean

data class VideoAlbumBean(
    var video_album_id: String,
    var video_album_title: String,
    var video_album_url: String,
    var video_album_brief: String,
    var video_album_logo: String,
    var video_album_bigpic: String,
    var video_album_smallpic: String,
    var video_album_firstclass: String,
    var video_album_secondclass: String,
    var video_album_thirdclass: String
)
