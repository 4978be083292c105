/*
 * Data holder of ten String properties; @Parcelize generates its Parcelable implementation so
 * instances can be written to a Parcel.
 */
package com.km.kmbaselib.business.bean

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class AllAlbumBean(
    var id: String,
    var title: String,
    var    brief: String,
    var    url: String,
    var    channel: String,
    var    page_id: String,
    var    image: String,
    var    image2: String,
    var    image3: String,
    var    sc: String,
) : Parcelable
