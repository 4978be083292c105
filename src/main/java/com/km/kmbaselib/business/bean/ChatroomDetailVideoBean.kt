/*
 * Holds one chatroom video record as fourteen mutable String properties, and as a data class it
 * gets value-based equals, hashCode and copy.
 */
package com.km.kmbaselib.business.bean

data class ChatroomDetailVideoBean(
    var id: String,
    var pid: String,
    var brief: String,
    var image_url: String,
    var ShareURL: String,
    var name: String,
    var guests: String,
    var Composer: String,
    var Conductor: String,
    var SingingGroupsCh: String,
    var videoalbumurl: String,
    var ChangPai: String,
    var SingerCh: String,
    var PublicationTime: String
)
