/*
 * Holds one message record as ten mutable, non-null String properties with data-class equality and
 * copy.
 */
package com.km.kmbaselib.business.bean

/**
 * No property has a default, so all ten must be passed.
 */
data class StationLetterBean(
    var subject: String,
    var sendTime: String,
    var sendUser: String,
    var readFlag: String,
    var content: String,
    var previousId: String,
    var nextId: String,
    var messageAcceptId: String,
    var acceptUserId: String,
    var acceptUser: String
)
