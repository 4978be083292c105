/*
 * Carries one video collection entry as eleven mutable strings.
 */
package com.km.kmbaselib.business.bean

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * Parcelize generates the parcel writing and reading code from the constructor properties, so all
 * eleven are written whenever the object goes into a Parcel.
 */
@Parcelize
data class VideoCollectionDetailBean(var id: String,
                              var title: String,
                              var desc: String,
                              var length: String,
                              var type: String,
                              var guid: String,
                              var image: String,
                              var album_image: String,
                              var url: String,
                              var sc: String,
                              var fc: String
) : Parcelable
