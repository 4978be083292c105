/*
 * Wraps a list of download entities so it travels as one Parcelable.
 */
package com.km.kmbaselib.m3u8.entity

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class DownListBean(var list: ArrayList<DownloadEntity>) : Parcelable
